/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * A modifier that runs for a fixed number of seconds, moving linearly from its start value to its
 * end value; the end value is applied exactly once the time is up.
 */
public abstract class DurationEntityModifier extends EntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;

	public DurationEntityModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mSecondsElapsed = this.mDuration;
			this.mFinished = true;
		}
		this.onSetValues(pEntity, this.mFinished ? 1 : this.mSecondsElapsed / this.mDuration);
		return used;
	}

	/**
	 * Starts it over: not finished, no time elapsed.
	 */
	public void reset() {
		this.mFinished = false;
		this.mSecondsElapsed = 0;
	}

	/**
	 * Applies the values at the given fraction (0 to 1) of the way from start to end.
	 */
	protected abstract void onSetValues(Entity pEntity, float pPercentageDone);
}
