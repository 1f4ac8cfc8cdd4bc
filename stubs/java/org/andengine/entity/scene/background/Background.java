/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/**
 * A plain colour behind a scene (black by default).
 */
public class Background {

	private final Color mColor = new Color(0, 0, 0, 1);
	private boolean mColorEnabled = true;

	public Background() {
	}

	public Background(final Color pColor) {
		this.mColor.set(pColor);
	}

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue);
	}

	public Color getColor() {
		return this.mColor;
	}

	public void setColor(final Color pColor) {
		this.mColor.set(pColor);
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue);
	}

	public boolean isColorEnabled() {
		return this.mColorEnabled;
	}

	public void setColorEnabled(final boolean pColorEnabled) {
		this.mColorEnabled = pColorEnabled;
	}
}
