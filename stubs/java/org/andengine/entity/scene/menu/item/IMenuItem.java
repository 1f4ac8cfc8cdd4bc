/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

/**
 * An item of a MenuScene, known by its id.
 */
public interface IMenuItem extends IEntity, ITouchArea {

	int getID();

	float getWidth();

	float getHeight();

	void onSelected();

	void onUnselected();
}
