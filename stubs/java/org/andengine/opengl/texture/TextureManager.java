/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * What textures are made for. Nothing goes to a GPU, so it holds nothing.
 */
public class TextureManager {

	public void unloadTexture(final BitmapTextureAtlas pTexture) {
	}
}
