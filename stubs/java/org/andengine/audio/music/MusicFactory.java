/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {

	private MusicFactory() {
	}

	/**
	 * @throws IOException when the asset does not exist
	 */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
