/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * An image from bytes (such as a downloaded PNG). Bytes BitmapFactory cannot decode throw
 * IllegalArgumentException.
 */
public class ByteArrayBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {

	private final byte[] mBytes;
	private final int mWidth;
	private final int mHeight;

	public ByteArrayBitmapTextureAtlasSource(final byte[] pBytes) {
		if (pBytes == null) {
			throw new IllegalArgumentException("pBytes must not be null!");
		}
		this.mBytes = pBytes;
		final int[] size;
		try {
			size = BitmapSize.read(new ByteArrayInputStream(pBytes), pBytes.length + " bytes");
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed reading Bitmap bytes", e);
		}
		this.mWidth = size[0];
		this.mHeight = size[1];
	}

	public byte[] getBytes() {
		return this.mBytes;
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
		return this.getClass().getSimpleName() + "(" + this.mBytes.length + " bytes)";
	}
}
