/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.ByteArrayBitmapTextureAtlasSource;

/**
 * A texture of a fixed size that images are placed on. It keeps every image placed on it until
 * they are cleared, as each would be decoded again on load. Nothing goes to a GPU.
 */
public class BitmapTextureAtlas {

	private final int mWidth;
	private final int mHeight;
	private final ArrayList<ByteArrayBitmapTextureAtlasSource> mTextureAtlasSources = new ArrayList<ByteArrayBitmapTextureAtlasSource>();

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	void addTextureAtlasSource(final ByteArrayBitmapTextureAtlasSource pTextureAtlasSource) {
		this.mTextureAtlasSources.add(pTextureAtlasSource);
	}

	public void clearTextureAtlasSources() {
		this.mTextureAtlasSources.clear();
	}

	/**
	 * Nothing goes to a GPU, so there is nothing to load.
	 */
	public void load() {
	}
}
