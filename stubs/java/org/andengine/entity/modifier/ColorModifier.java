/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

/**
 * Moves the entity's red, green and blue from one colour to another over the duration (alpha is
 * left alone).
 */
public class ColorModifier extends DurationEntityModifier {

	private final float mFromRed;
	private final float mFromGreen;
	private final float mFromBlue;
	private final float mToRed;
	private final float mToGreen;
	private final float mToBlue;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor) {
		this(pDuration, pFromColor.getRed(), pToColor.getRed(), pFromColor.getGreen(), pToColor.getGreen(),
				pFromColor.getBlue(), pToColor.getBlue());
	}

	public ColorModifier(final float pDuration, final float pFromRed, final float pToRed, final float pFromGreen,
			final float pToGreen, final float pFromBlue, final float pToBlue) {
		super(pDuration);
		this.mFromRed = pFromRed;
		this.mToRed = pToRed;
		this.mFromGreen = pFromGreen;
		this.mToGreen = pToGreen;
		this.mFromBlue = pFromBlue;
		this.mToBlue = pToBlue;
	}

	@Override
	protected void onSetInitialValues(final IEntity pEntity) {
		pEntity.setColor(this.mFromRed, this.mFromGreen, this.mFromBlue);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pPercentageDone) {
		if (pPercentageDone >= 1) {
			pEntity.setColor(this.mToRed, this.mToGreen, this.mToBlue);
			return;
		}
		pEntity.setColor(this.mFromRed + (this.mToRed - this.mFromRed) * pPercentageDone,
				this.mFromGreen + (this.mToGreen - this.mFromGreen) * pPercentageDone,
				this.mFromBlue + (this.mToBlue - this.mFromBlue) * pPercentageDone);
	}
}
