/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers one after another; time left over when one finishes goes to the next. It is
 * finished when the last one is.
 */
public class SequenceEntityModifier extends EntityModifier {

	private final IEntityModifier[] mSubSequenceModifiers;
	private int mCurrentSubSequenceModifierIndex;
	private float mSecondsElapsed;
	private final float mDuration;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) throws IllegalArgumentException {
		if (pEntityModifiers.length == 0) {
			throw new IllegalArgumentException("pEntityModifiers must not be empty!");
		}
		this.mSubSequenceModifiers = pEntityModifiers.clone();
		float duration = 0;
		for (final IEntityModifier modifier : pEntityModifiers) {
			if (modifier.getDuration() < 0) {
				duration = -1;
				break;
			}
			duration += modifier.getDuration();
		}
		this.mDuration = duration;
	}

	public int getCurrentSubSequenceModifierIndex() {
		return this.mCurrentSubSequenceModifierIndex;
	}

	@Override
	public float getDuration() {
		return this.mDuration;
	}

	@Override
	public float getSecondsElapsed() {
		return this.mSecondsElapsed;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		float remaining = pSecondsElapsed;
		while (remaining > 0 && !this.mFinished) {
			final IEntityModifier current = this.mSubSequenceModifiers[this.mCurrentSubSequenceModifierIndex];
			final float used = current.onUpdate(remaining, pEntity);
			remaining -= used;
			if (current.isFinished()) {
				this.mCurrentSubSequenceModifierIndex++;
				if (this.mCurrentSubSequenceModifierIndex >= this.mSubSequenceModifiers.length) {
					this.mCurrentSubSequenceModifierIndex = this.mSubSequenceModifiers.length - 1;
					this.mFinished = true;
				}
			} else if (used <= 0) {
				break;
			}
		}
		final float used = pSecondsElapsed - remaining;
		this.mSecondsElapsed += used;
		return used;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mSecondsElapsed = 0;
		this.mCurrentSubSequenceModifierIndex = 0;
		for (final IEntityModifier modifier : this.mSubSequenceModifiers) {
			modifier.reset();
		}
	}
}
