/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/**
 * Something a Scene can offer touches to once it is registered with registerTouchArea.
 */
public interface ITouchArea {

	/**
	 * @return whether the scene point lies inside the area
	 */
	boolean contains(float pX, float pY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);

	float[] convertLocalToSceneCoordinates(float pX, float pY);

	/**
	 * Called with the touch in the area's local coordinates.
	 *
	 * @return true to stop the scene offering the touch to other areas
	 */
	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
