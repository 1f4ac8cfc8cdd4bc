/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.music;

/**
 * A piece of music from an asset. Nothing is heard: it only keeps whether it is playing.
 */
public class Music {

	private boolean mPlaying;

	Music() {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	/**
	 * Nothing is heard, so looping changes nothing.
	 */
	public void setLooping(final boolean pLooping) {
	}
}
