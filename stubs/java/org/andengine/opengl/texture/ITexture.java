/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture;

/**
 * A texture of a given size. "Loaded" means its TextureManager holds it as loaded; nothing goes
 * to a GPU.
 */
public interface ITexture {

	int getWidth();

	int getHeight();

	TextureOptions getTextureOptions();

	/**
	 * Loads it through its TextureManager.
	 */
	void load();

	/**
	 * Unloads it through its TextureManager.
	 */
	void unload();

	boolean isLoadedToHardware();

	void setLoadedToHardware(boolean pLoadedToHardware);
}
