/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what the engine shows. Touches (in scene coordinates) go through
 * onSceneTouchEvent:
 * <ol>
 * <li>the child scene, if any, gets the touch first; if it handles it, that is all;</li>
 * <li>then every registered touch area that contains the point, the newest registered first, gets
 * onAreaTouched with the point in its local coordinates; the first one returning true ends it (an
 * area's false also lets the scene's IOnAreaTouchListener, if set, take it). The areas are those
 * registered when the touch came; one unregistered meanwhile is skipped.</li>
 * </ol>
 * Visibility is not looked at. An update runs the scene's own subtree (see Entity) and then the
 * child scene.
 */
public class Scene extends Entity {

	/**
	 * Offered a touch that an area did not handle itself.
	 */
	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
				float pTouchAreaLocalY);
	}

	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private Scene mParentScene;
	private Scene mChildScene;
	private Background mBackground = new Background();
	private boolean mBackgroundEnabled = true;
	private IOnAreaTouchListener mOnAreaTouchListener;
	private float mSecondsElapsedTotal;

	public Scene() {
		super(0, 0);
	}

	public float getSecondsElapsedTotal() {
		return this.mSecondsElapsedTotal;
	}

	// Background

	public Background getBackground() {
		return this.mBackground;
	}

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public boolean isBackgroundEnabled() {
		return this.mBackgroundEnabled;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	// Child scene

	public Scene getParentScene() {
		return this.mParentScene;
	}

	public void setParentScene(final Scene pParentScene) {
		this.mParentScene = pParentScene;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public boolean hasChildScene() {
		return this.mChildScene != null;
	}

	public void setChildScene(final Scene pChildScene) {
		if (pChildScene != null) {
			pChildScene.setParentScene(this);
		}
		this.mChildScene = pChildScene;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	/**
	 * Closes this scene's child scene, and the child's own children.
	 */
	public void back() {
		this.clearChildScene();
		if (this.mParentScene != null) {
			this.mParentScene.clearChildScene();
			this.mParentScene = null;
		}
	}

	// Touch areas

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/**
	 * Removes one registration of the area.
	 */
	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	/**
	 * The registered areas, oldest first (a copy).
	 */
	public ArrayList<ITouchArea> getTouchAreas() {
		return new ArrayList<ITouchArea>(this.mTouchAreas);
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public IOnAreaTouchListener getOnAreaTouchListener() {
		return this.mOnAreaTouchListener;
	}

	/**
	 * @param pSceneTouchEvent a touch in scene coordinates
	 * @return whether the child scene or a touch area handled it
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = this.mChildScene;
		if (childScene != null && childScene.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		final float sceneX = pSceneTouchEvent.getX();
		final float sceneY = pSceneTouchEvent.getY();
		final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>(this.mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea touchArea = touchAreas.get(i);
			if (!this.mTouchAreas.contains(touchArea)) {
				continue;
			}
			if (touchArea.contains(sceneX, sceneY)) {
				final float[] local = touchArea.convertSceneToLocalCoordinates(sceneX, sceneY);
				if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
				final IOnAreaTouchListener listener = this.mOnAreaTouchListener;
				if (listener != null && listener.onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}

	// Update

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsedTotal += pSecondsElapsed;
		super.onManagedUpdate(pSecondsElapsed);
		final Scene childScene = this.mChildScene;
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}
}
