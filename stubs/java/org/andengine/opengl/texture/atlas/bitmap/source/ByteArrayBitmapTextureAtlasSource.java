/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;

/**
 * An image from bytes (such as a downloaded PNG), sized with BitmapFactory (inJustDecodeBounds).
 * Bytes BitmapFactory cannot decode throw IllegalArgumentException.
 */
public class ByteArrayBitmapTextureAtlasSource {

	private final int mWidth;
	private final int mHeight;

	public ByteArrayBitmapTextureAtlasSource(final byte[] pBytes) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// decodeStream, as Robolectric's decodeByteArray leaves outMimeType unset.
		BitmapFactory.decodeStream(new ByteArrayInputStream(pBytes), null, options);
		// Bytes BitmapFactory cannot decode give no mime type (and, on a device, a size of -1).
		if (options.outMimeType == null || options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Failed loading Bitmap: " + pBytes.length
					+ " bytes are not a decodable image.");
		}
		this.mWidth = options.outWidth;
		this.mHeight = options.outHeight;
	}

	public int getTextureWidth() {
		return this.mWidth;
	}

	public int getTextureHeight() {
		return this.mHeight;
	}
}
