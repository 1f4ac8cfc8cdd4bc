/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.audio.sound;

/**
 * What sounds are made for. No audio is played, so it holds nothing.
 */
public class SoundManager {
}
