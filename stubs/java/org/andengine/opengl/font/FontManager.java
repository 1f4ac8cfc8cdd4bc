/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.font;

/**
 * What fonts are made for. Nothing is drawn, so it holds nothing.
 */
public class FontManager {
}
