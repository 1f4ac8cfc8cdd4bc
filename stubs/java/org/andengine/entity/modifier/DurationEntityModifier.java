/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * A modifier that runs for a fixed number of seconds, moving linearly from its start value to its
 * end value. The start value is applied on its first update; the end value exactly once the time
 * is up.
 */
public abstract class DurationEntityModifier extends EntityModifier {

	protected final float mDuration;
	private float mSecondsElapsed;

	public DurationEntityModifier(final float pDuration) {
		this.mDuration = pDuration;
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
	public final float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		if (this.mSecondsElapsed == 0) {
			this.onSetInitialValues(pEntity);
		}
		final float used;
		if (this.mSecondsElapsed + pSecondsElapsed < this.mDuration) {
			used = pSecondsElapsed;
		} else {
			used = this.mDuration - this.mSecondsElapsed;
		}
		this.mSecondsElapsed += used;
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mSecondsElapsed = this.mDuration;
			this.mFinished = true;
		}
		final float percentageDone = this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration;
		this.onSetValues(pEntity, this.mFinished ? 1 : percentageDone);
		return used;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mSecondsElapsed = 0;
	}

	/**
	 * Applies the start values.
	 */
	protected abstract void onSetInitialValues(IEntity pEntity);

	/**
	 * Applies the values at the given fraction (0 to 1) of the way from start to end.
	 */
	protected abstract void onSetValues(IEntity pEntity, float pPercentageDone);
}
