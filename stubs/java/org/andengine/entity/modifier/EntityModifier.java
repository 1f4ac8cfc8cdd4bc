/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Changes an entity as engine time passes. An entity runs its modifiers on each of its updates
 * and drops a finished one whose auto-unregister flag is set (the default).
 */
public abstract class EntityModifier {

	protected boolean mFinished;
	private boolean mAutoUnregisterWhenFinished = true;

	/**
	 * Advances the modifier by up to pSecondsElapsed and applies it to pEntity.
	 *
	 * @return the seconds it used (less than given once it finishes)
	 */
	public abstract float onUpdate(float pSecondsElapsed, Entity pEntity);

	public boolean isFinished() {
		return this.mFinished;
	}

	public boolean isAutoUnregisterWhenFinished() {
		return this.mAutoUnregisterWhenFinished;
	}

	public void setAutoUnregisterWhenFinished(final boolean pAutoUnregisterWhenFinished) {
		this.mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
	}
}
