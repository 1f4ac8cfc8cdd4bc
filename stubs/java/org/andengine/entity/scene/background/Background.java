/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/**
 * A plain colour behind a scene. It is only drawn, so the colour is not kept.
 */
public class Background {

	public Background(final Color pColor) {
	}
}
