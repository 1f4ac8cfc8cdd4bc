/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture;

import java.util.ArrayList;

/**
 * Keeps the set of loaded textures.
 */
public class TextureManager {

	private final ArrayList<ITexture> mTexturesLoaded = new ArrayList<ITexture>();

	/**
	 * @return true if the texture was not loaded before
	 */
	public synchronized boolean loadTexture(final ITexture pTexture) {
		if (pTexture == null) {
			throw new IllegalArgumentException("pTexture must not be null!");
		}
		pTexture.setLoadedToHardware(true);
		if (this.mTexturesLoaded.contains(pTexture)) {
			return false;
		}
		this.mTexturesLoaded.add(pTexture);
		return true;
	}

	/**
	 * @return true if the texture was loaded
	 */
	public synchronized boolean unloadTexture(final ITexture pTexture) {
		if (pTexture == null) {
			throw new IllegalArgumentException("pTexture must not be null!");
		}
		pTexture.setLoadedToHardware(false);
		return this.mTexturesLoaded.remove(pTexture);
	}

	public synchronized boolean hasLoadedTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.contains(pTexture);
	}

	public synchronized int getTexturesLoadedCount() {
		return this.mTexturesLoaded.size();
	}
}
