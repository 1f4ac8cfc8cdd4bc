/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.shape;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A shape with a width and height. Its rotation and scale centres start at its middle. It contains
 * a scene point when the point, taken into its local coordinates, lies in [0, width) x [0, height)
 * (visibility is not looked at, as in AndEngine). onAreaTouched returns false.
 */
public abstract class RectangularShape extends Shape {

	protected float mWidth;
	protected float mHeight;

	protected RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager, final int pVertexBufferByteSize) {
		super(pX, pY, pVertexBufferObjectManager, pVertexBufferByteSize);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.resetRotationCenter();
		this.resetScaleCenter();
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

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidthScaled() {
		return this.mWidth * this.mScaleX;
	}

	public float getHeightScaled() {
		return this.mHeight * this.mScaleY;
	}

	public void resetRotationCenter() {
		this.setRotationCenter(this.mWidth * 0.5f, this.mHeight * 0.5f);
	}

	public void resetScaleCenter() {
		this.setScaleCenter(this.mWidth * 0.5f, this.mHeight * 0.5f);
	}

	/**
	 * @return the scene point of the shape's middle (a point a test can tap)
	 */
	public float[] getSceneCenterCoordinates() {
		return this.convertLocalToSceneCoordinates(this.mWidth * 0.5f, this.mHeight * 0.5f);
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[1] >= 0 && local[0] < this.mWidth && local[1] < this.mHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
