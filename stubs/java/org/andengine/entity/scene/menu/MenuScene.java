/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;

/**
 * A scene of menu items. addMenuItem attaches the item and registers it as a touch area;
 * buildAnimations stacks the items, each centred, in the middle of the camera's area (without the
 * fade-in animation of the engine).
 */
public class MenuScene extends Scene {

	private final Camera mCamera;
	private final ArrayList<SpriteMenuItem> mMenuItems = new ArrayList<SpriteMenuItem>();

	public MenuScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public void addMenuItem(final SpriteMenuItem pMenuItem) {
		this.mMenuItems.add(pMenuItem);
		this.attachChild(pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	public void buildAnimations() {
		float maximumWidth = 0;
		float overallHeight = 0;
		for (final SpriteMenuItem menuItem : this.mMenuItems) {
			maximumWidth = Math.max(maximumWidth, menuItem.getWidth());
			overallHeight += menuItem.getHeight();
		}
		final float baseX = (this.mCamera.getWidth() - maximumWidth) * 0.5f;
		final float baseY = (this.mCamera.getHeight() - overallHeight) * 0.5f;
		float offsetY = 0;
		for (final SpriteMenuItem menuItem : this.mMenuItems) {
			menuItem.setPosition(baseX + (maximumWidth - menuItem.getWidth()) * 0.5f, baseY + offsetY);
			offsetY += menuItem.getHeight();
		}
	}
}
