/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.music;

/**
 * A piece of music from an asset. Nothing is heard: it only keeps whether it is playing and
 * whether it loops (a non-looping piece plays until paused or stopped).
 */
public class Music {

	private final MusicManager mMusicManager;
	private final String mAssetPath;
	private boolean mPlaying;
	private boolean mLooping;

	Music(final MusicManager pMusicManager, final String pAssetPath) {
		this.mMusicManager = pMusicManager;
		this.mAssetPath = pAssetPath;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
