/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what the engine shows. Touches (in scene coordinates) go through
 * onSceneTouchEvent:
 * <ol>
 * <li>the child scene, if any, gets the touch first; if it handles it, that is all;</li>
 * <li>then every registered touch area that contains the point, the newest registered first, gets
 * onAreaTouched with the point in its local coordinates; the first one returning true ends it. The
 * areas are those registered when the touch came; one unregistered meanwhile is skipped.</li>
 * </ol>
 * Visibility is not looked at. The background is only drawn, so it is not kept.
 */
public class Scene extends Entity {

	private final ArrayList<RectangularShape> mTouchAreas = new ArrayList<RectangularShape>();
	private Scene mChildScene;

	public Scene() {
		super(0, 0);
	}

	public void setBackground(final Background pBackground) {
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public void setChildScene(final Scene pChildScene) {
		this.mChildScene = pChildScene;
	}

	public void registerTouchArea(final RectangularShape pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/**
	 * Removes one registration of the area.
	 */
	public void unregisterTouchArea(final RectangularShape pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
	}

	/**
	 * @param pSceneTouchEvent a touch in scene coordinates
	 * @return whether the child scene or a touch area handled it
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (this.mChildScene != null && this.mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		final float sceneX = pSceneTouchEvent.getX();
		final float sceneY = pSceneTouchEvent.getY();
		final ArrayList<RectangularShape> touchAreas = new ArrayList<RectangularShape>(this.mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			final RectangularShape touchArea = touchAreas.get(i);
			if (this.mTouchAreas.contains(touchArea) && touchArea.contains(sceneX, sceneY)) {
				final float[] local = touchArea.convertSceneToLocalCoordinates(sceneX, sceneY);
				if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
