/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Runs its modifier again each time it finishes, forever.
 */
public class LoopEntityModifier extends EntityModifier {

	private final DurationEntityModifier mModifier;

	public LoopEntityModifier(final DurationEntityModifier pEntityModifier) {
		this.mModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float remaining = pSecondsElapsed;
		while (remaining > 0) {
			remaining -= this.mModifier.onUpdate(remaining, pEntity);
			if (this.mModifier.isFinished()) {
				this.mModifier.reset();
			}
		}
		return pSecondsElapsed;
	}
}
