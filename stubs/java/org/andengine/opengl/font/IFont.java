/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.opengl.font;

public interface IFont {

	/**
	 * @return the height of one line of text in pixels
	 */
	float getLineHeight();

	/**
	 * Stand-in only (AndEngine measures letter by letter): the width in pixels of one line of text.
	 */
	float measureText(CharSequence pText);
}
