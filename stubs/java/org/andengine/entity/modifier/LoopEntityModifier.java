/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifier again each time it finishes: forever, or the given number of times.
 */
public class LoopEntityModifier extends EntityModifier {

	public static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoop;
	private float mSecondsElapsed;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		this.mModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	/**
	 * @return how many runs of the modifier have finished
	 */
	public int getLoop() {
		return this.mLoop;
	}

	public int getLoopCount() {
		return this.mLoopCount;
	}

	@Override
	public float getDuration() {
		if (this.mLoopCount == LOOP_CONTINUOUS || this.mModifier.getDuration() < 0) {
			return -1;
		}
		return this.mModifier.getDuration() * this.mLoopCount;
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
			final float used = this.mModifier.onUpdate(remaining, pEntity);
			remaining -= used;
			if (this.mModifier.isFinished()) {
				this.mLoop++;
				if (this.mLoopCount != LOOP_CONTINUOUS && this.mLoop >= this.mLoopCount) {
					this.mFinished = true;
				} else {
					this.mModifier.reset();
				}
			}
			if (used <= 0) {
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
		this.mLoop = 0;
		this.mSecondsElapsed = 0;
		this.mModifier.reset();
	}
}
