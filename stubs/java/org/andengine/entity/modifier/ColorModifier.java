/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

/**
 * Moves the entity's colour from one colour to another over the duration.
 */
public class ColorModifier extends DurationEntityModifier {

	private final Color mFromColor;
	private final Color mToColor;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor) {
		super(pDuration);
		this.mFromColor = pFromColor;
		this.mToColor = pToColor;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pPercentageDone) {
		pEntity.setColor(
				this.mFromColor.getRed() + (this.mToColor.getRed() - this.mFromColor.getRed()) * pPercentageDone,
				this.mFromColor.getGreen() + (this.mToColor.getGreen() - this.mFromColor.getGreen()) * pPercentageDone,
				this.mFromColor.getBlue() + (this.mToColor.getBlue() - this.mFromColor.getBlue()) * pPercentageDone);
	}
}
