/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Runs its modifiers one after another; time left over when one finishes goes to the next. It is
 * finished when the last one is.
 */
public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mSubSequenceModifiers;
	private int mCurrentSubSequenceModifierIndex;

	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		this.mSubSequenceModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float remaining = pSecondsElapsed;
		while (remaining > 0 && !this.mFinished) {
			final EntityModifier current = this.mSubSequenceModifiers[this.mCurrentSubSequenceModifierIndex];
			remaining -= current.onUpdate(remaining, pEntity);
			if (current.isFinished()) {
				this.mCurrentSubSequenceModifierIndex++;
				this.mFinished = this.mCurrentSubSequenceModifierIndex == this.mSubSequenceModifiers.length;
			}
		}
		return pSecondsElapsed - remaining;
	}
}
