/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Changes an entity as engine time passes. An entity runs its modifiers on each of its updates
 * and drops a finished one whose auto-unregister flag is set (the default).
 */
public interface IEntityModifier {

	/**
	 * Advances the modifier by up to pSecondsElapsed and applies it to pEntity.
	 *
	 * @return the seconds it used (less than given once it finishes)
	 */
	float onUpdate(float pSecondsElapsed, IEntity pEntity);

	/**
	 * Starts it over: not finished, no time elapsed.
	 */
	void reset();

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();

	void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished);

	/**
	 * @return its length in seconds, or -1 when it never ends
	 */
	float getDuration();

	float getSecondsElapsed();
}
