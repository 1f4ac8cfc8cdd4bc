/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * An image to place in a BitmapTextureAtlas; its size is the image's own.
 */
public interface IBitmapTextureAtlasSource {

	int getTextureWidth();

	int getTextureHeight();
}
