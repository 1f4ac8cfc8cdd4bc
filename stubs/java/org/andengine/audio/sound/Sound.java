/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.sound;

/**
 * A short sound from an asset. Nothing is heard; it counts how often it was played.
 */
public class Sound {

	private int mPlayCount;

	Sound() {
	}

	public void play() {
		this.mPlayCount++;
	}

	/**
	 * Stand-in only: how many times play() was called.
	 */
	public int getPlayCount() {
		return this.mPlayCount;
	}
}
