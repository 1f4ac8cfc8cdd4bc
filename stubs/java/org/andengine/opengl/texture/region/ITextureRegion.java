/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * A rectangle of a texture. Nothing is drawn, so only its size is kept.
 */
public interface ITextureRegion {

	float getWidth();

	float getHeight();

	BitmapTextureAtlas getTexture();

	ITextureRegion deepCopy();
}
