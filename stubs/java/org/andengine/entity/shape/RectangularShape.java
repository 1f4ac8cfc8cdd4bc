/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A shape with a width and height, and a vertex buffer that its VertexBufferObjectManager counts
 * from its making until dispose(). It rotates and scales about its middle. It can be a Scene's
 * touch area: it contains a scene point when the point, taken into its local coordinates, lies in
 * [0, width) x [0, height) (visibility is not looked at, as in AndEngine). onAreaTouched returns
 * false.
 */
public abstract class RectangularShape extends Entity {

	private float mWidth;
	private float mHeight;
	private final VertexBufferObjectManager mVertexBufferObjectManager;
	private final int mVertexBufferByteSize;

	protected RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager, final int pVertexBufferByteSize) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		this.mVertexBufferByteSize = pVertexBufferByteSize;
		pVertexBufferObjectManager.onCreate(pVertexBufferByteSize);
	}

	public void dispose() {
		this.mVertexBufferObjectManager.onDispose(this.mVertexBufferByteSize);
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	@Override
	protected float getCenterX() {
		return this.mWidth * 0.5f;
	}

	@Override
	protected float getCenterY() {
		return this.mHeight * 0.5f;
	}

	/**
	 * @return the scene point of the shape's middle (a point a test can tap)
	 */
	public float[] getSceneCenterCoordinates() {
		return this.convertLocalToSceneCoordinates(this.mWidth * 0.5f, this.mHeight * 0.5f);
	}

	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[1] >= 0 && local[0] < this.mWidth && local[1] < this.mHeight;
	}

	/**
	 * Called by a Scene with the touch in local coordinates.
	 *
	 * @return true to stop the scene offering the touch to other areas
	 */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
