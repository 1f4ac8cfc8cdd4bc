/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.music;

import java.util.ArrayList;

/**
 * Holds the music made for it. No audio is played.
 */
public class MusicManager {

	private final ArrayList<Music> mMusics = new ArrayList<Music>();

	public synchronized void add(final Music pMusic) {
		this.mMusics.add(pMusic);
	}

	public synchronized boolean remove(final Music pMusic) {
		return this.mMusics.remove(pMusic);
	}

	public synchronized int getMusicCount() {
		return this.mMusics.size();
	}
}
