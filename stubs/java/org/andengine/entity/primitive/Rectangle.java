/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.primitive;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A plain coloured rectangle.
 */
public class Rectangle extends RectangularShape {

	/** 4 vertices of x, y and packed colour, in bytes. */
	private static final int RECTANGLE_SIZE = 4 * 3 * 4;

	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager, RECTANGLE_SIZE);
	}
}
