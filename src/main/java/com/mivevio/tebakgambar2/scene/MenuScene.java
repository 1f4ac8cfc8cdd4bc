/*
 * Main menu that draws the background, a title image, a centred start sprite, a bottom banner and
 * a sound toggle. Music starts when it is constructed.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.FacebookSprite;
import com.mivevio.tebakgambar2.sprite.Sprite;
import com.mivevio.tebakgambar2.sprite.StartSprite;
import com.mivevio.tebakgambar2.sprite.botton.SoundButton;
import com.mivevio.tebakgambar2.sprite.object.BannerSprite;
import com.mivevio.tebakgambar2.sprite.object.GameBackground;
import com.mivevio.tebakgambar2.sprite.text.ShadowText;

public class MenuScene extends AbstractScene {

	private GameBackground background = new GameBackground();
	private Sprite spMenu;
	private StartSprite spStart;
	private BannerSprite spBanner;
	private SoundButton btnSound;
	private ShadowText txt2dArtis;
	private Sprite spDevelopment;
	private FacebookSprite spFacebook;
	
	public MenuScene() {
		super("MenuScene");
		this.attachChild(background);
		
		// Banner
		spMenu = new Sprite(A.trMenu.load());
		this.attachChild(spMenu);
		spMenu.setPosition(35, 5);
		// The title image is static, so engine updates are skipped for it.
		spMenu.setIgnoreUpdate(true);
		
		// Button
		spStart = new StartSprite();
		this.attachChild(spStart);
		spStart.setPosition(A.gameT.centerX(spStart), 500);
		
		spBanner = new BannerSprite();
		this.attachChild(spBanner);
		// Bottom-aligned. A 100-tall banner sits at y 700.
		spBanner.setPosition(A.gameT.centerX(spBanner), 800 - spBanner.getHeight());
		
		btnSound = new SoundButton();
		this.attachChild(btnSound);
		btnSound.setPosition(25, 535);
		
		// sound
		A.ctx.setMusic();
	}
}
