/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * An image from the app's assets. A missing or undecodable asset throws IllegalArgumentException
 * (the engine fails on such an image too), so a screen cannot open without its art.
 */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {

	private final String mAssetPath;
	private final int mWidth;
	private final int mHeight;

	private AssetBitmapTextureAtlasSource(final String pAssetPath, final int pWidth, final int pHeight) {
		this.mAssetPath = pAssetPath;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public static AssetBitmapTextureAtlasSource create(final AssetManager pAssetManager, final String pAssetPath) {
		final int[] size;
		try {
			size = BitmapSize.read(pAssetManager.open(pAssetPath), "asset '" + pAssetPath + "'");
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: "
					+ pAssetPath, e);
		}
		return new AssetBitmapTextureAtlasSource(pAssetPath, size[0], size[1]);
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	@Override
	public int getTextureWidth() {
		return this.mWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mHeight;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "(" + this.mAssetPath + ")";
	}
}
