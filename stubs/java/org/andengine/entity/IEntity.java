/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity;

/**
 * A node of the scene tree, as the game's tests walk it.
 */
public interface IEntity {

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	float getX();

	float getY();

	boolean isVisible();
}
