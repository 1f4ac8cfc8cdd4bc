/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an image's size with BitmapFactory (inJustDecodeBounds), as the engine's bitmap sources
 * do. Stand-in helper, not part of AndEngine.
 */
final class BitmapSize {

	private BitmapSize() {
	}

	/**
	 * @return { width, height }
	 * @throws IllegalArgumentException if the stream holds no image BitmapFactory can decode
	 */
	static int[] read(final InputStream pInputStream, final String pWhat) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeStream(pInputStream, null, options);
		} finally {
			pInputStream.close();
		}
		// A stream BitmapFactory cannot decode has no mime type (and, on a device, a size of -1).
		if (options.outMimeType == null || options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Failed loading Bitmap: " + pWhat + " is not a decodable image.");
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
