/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * A rectangle of a texture.
 */
public interface ITextureRegion {

	float getTextureX();

	float getTextureY();

	float getWidth();

	float getHeight();

	ITexture getTexture();

	ITextureRegion deepCopy();
}
