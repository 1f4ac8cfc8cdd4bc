/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.sound;

/**
 * A short sound from an asset. Nothing is heard; it counts how often it was played.
 */
public class Sound {

	private final SoundManager mSoundManager;
	private final String mAssetPath;
	private int mPlayCount;
	private boolean mLooping;

	Sound(final SoundManager pSoundManager, final String pAssetPath) {
		this.mSoundManager = pSoundManager;
		this.mAssetPath = pAssetPath;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public void play() {
		this.mPlayCount++;
	}

	public void stop() {
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	/**
	 * Stand-in only: how many times play() was called.
	 */
	public int getPlayCount() {
		return this.mPlayCount;
	}
}
