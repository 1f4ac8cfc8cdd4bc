/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.ByteArrayBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Makes regions of images placed on an atlas, sized as the images are. A missing asset or an
 * undecodable image throws IllegalArgumentException, so a screen cannot open without its art.
 */
public final class BitmapTextureAtlasTextureRegionFactory {

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		return createFromSource(pBitmapTextureAtlas, fromAsset(pContext, pAssetPath), pTextureX, pTextureY);
	}

	/**
	 * Cuts the image into pTileColumns x pTileRows equal tiles, row by row.
	 */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY,
			final int pTileColumns, final int pTileRows) {
		final ByteArrayBitmapTextureAtlasSource source = fromAsset(pContext, pAssetPath);
		pBitmapTextureAtlas.addTextureAtlasSource(source);
		final ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pBitmapTextureAtlas, source.getTextureWidth() / pTileColumns,
					source.getTextureHeight() / pTileRows);
		}
		return new TiledTextureRegion(tiles);
	}

	public static TextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas,
			final ByteArrayBitmapTextureAtlasSource pBitmapTextureAtlasSource, final int pTextureX,
			final int pTextureY) {
		pBitmapTextureAtlas.addTextureAtlasSource(pBitmapTextureAtlasSource);
		return new TextureRegion(pBitmapTextureAtlas, pBitmapTextureAtlasSource.getTextureWidth(),
				pBitmapTextureAtlasSource.getTextureHeight());
	}

	private static ByteArrayBitmapTextureAtlasSource fromAsset(final Context pContext, final String pAssetPath) {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			return new ByteArrayBitmapTextureAtlasSource(in.readAllBytes());
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap from asset '" + pAssetPath + "'", e);
		}
	}
}
