/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * An entity with a vertex buffer (only counted by its VertexBufferObjectManager) that can be a
 * touch area.
 */
public abstract class Shape extends Entity implements ITouchArea {

	private final VertexBufferObjectManager mVertexBufferObjectManager;
	private final int mVertexBufferByteSize;

	protected Shape(final float pX, final float pY, final VertexBufferObjectManager pVertexBufferObjectManager,
			final int pVertexBufferByteSize) {
		super(pX, pY);
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		this.mVertexBufferByteSize = pVertexBufferByteSize;
		if (pVertexBufferObjectManager != null) {
			pVertexBufferObjectManager.onCreate(pVertexBufferByteSize);
		}
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	@Override
	public void dispose() {
		super.dispose();
		if (this.mVertexBufferObjectManager != null) {
			this.mVertexBufferObjectManager.onDispose(this.mVertexBufferByteSize);
		}
	}
}
