/*
 * Bare overlay scene at (200, 200) showing the popup background image, with the scene background
 * disabled so the content behind it stays visible.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.Sprite;

import org.andengine.entity.scene.Scene;

public class PopupScene extends Scene {

	public PopupScene() {
		super();
		
		this.setPosition(200, 200);
		
		Sprite spBg = new Sprite(A.trBgpopup.load());
		this.attachChild(spBg);
		
		this.setBackgroundEnabled(false);
	}
}
