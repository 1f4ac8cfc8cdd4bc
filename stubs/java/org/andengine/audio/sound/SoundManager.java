/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.sound;

import java.util.ArrayList;

/**
 * Holds the sounds made for it. No audio is played.
 */
public class SoundManager {

	private final ArrayList<Sound> mSounds = new ArrayList<Sound>();

	public synchronized void add(final Sound pSound) {
		this.mSounds.add(pSound);
	}

	public synchronized boolean remove(final Sound pSound) {
		return this.mSounds.remove(pSound);
	}

	public synchronized int getSoundCount() {
		return this.mSounds.size();
	}
}
