/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * A scene of menu items. addMenuItem attaches the item and registers it as a touch area; a touch on
 * an item selects it (and is handled), and releasing it there unselects it and calls the
 * IOnMenuItemClickListener, if one is set. buildAnimations stacks the items, each centred, in the
 * middle of the camera's area (without the fade-in animation of the engine).
 */
public class MenuScene extends Scene implements Scene.IOnAreaTouchListener {

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
				float pMenuItemLocalY);
	}

	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(final Camera pCamera) {
		this(pCamera, null);
	}

	public MenuScene(final Camera pCamera, final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mCamera = pCamera;
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
		this.setOnAreaTouchListener(this);
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.mMenuItems.add(pMenuItem);
		this.attachChild(pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	public int getMenuItemCount() {
		return this.mMenuItems.size();
	}

	public IMenuItem getMenuItem(final int pIndex) {
		return this.mMenuItems.get(pIndex);
	}

	public void buildAnimations() {
		float maximumWidth = 0;
		float overallHeight = 0;
		for (final IMenuItem menuItem : this.mMenuItems) {
			maximumWidth = Math.max(maximumWidth, menuItem.getWidth());
			overallHeight += menuItem.getHeight();
		}
		final float baseX = (this.mCamera.getWidth() - maximumWidth) * 0.5f;
		final float baseY = (this.mCamera.getHeight() - overallHeight) * 0.5f;
		float offsetY = 0;
		for (final IMenuItem menuItem : this.mMenuItems) {
			menuItem.setPosition(baseX + (maximumWidth - menuItem.getWidth()) * 0.5f, baseY + offsetY);
			offsetY += menuItem.getHeight();
		}
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (!(pTouchArea instanceof IMenuItem) || !this.mMenuItems.contains(pTouchArea)) {
			return false;
		}
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
			if (this.mSelectedMenuItem != null && this.mSelectedMenuItem != menuItem) {
				this.mSelectedMenuItem.onUnselected();
			}
			this.mSelectedMenuItem = menuItem;
			menuItem.onSelected();
			return true;
		}
		if (pSceneTouchEvent.isActionUp()) {
			final boolean handled = this.mOnMenuItemClickListener != null
					&& this.mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, pTouchAreaLocalX,
							pTouchAreaLocalY);
			menuItem.onUnselected();
			this.mSelectedMenuItem = null;
			return handled;
		}
		if (pSceneTouchEvent.isActionCancel()) {
			menuItem.onUnselected();
			this.mSelectedMenuItem = null;
			return true;
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		if (!handled && this.mSelectedMenuItem != null) {
			this.mSelectedMenuItem.onUnselected();
			this.mSelectedMenuItem = null;
		}
		return handled;
	}
}
