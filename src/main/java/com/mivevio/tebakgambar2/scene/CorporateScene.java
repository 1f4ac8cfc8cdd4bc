/*
 * Shows a splash screen with a centred logo and a spinning loading icon. It switches to the menu
 * once resources are flagged as loaded. While the splash is shown, two background threads run if
 * the device is online. One fetches an update note and shows it in a dialog. The other fetches a
 * two-line text and an image that replace the banner texture and its two target URLs.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.Language;
import com.mivevio.tebakgambar2.sprite.Sprite;
import com.mivevio.tebakgambar2.sprite.object.BannerSprite;

import java.net.URL;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class CorporateScene extends AbstractScene {

	private Sprite spCorporate;
	private Sprite spLoading;
	
	public CorporateScene() {
		super("CorporateScene");
		this.setBackground(new Background(Color.WHITE));
		
		spCorporate = new Sprite(A.trCorporate.load());
		this.attachChild(spCorporate);
		spCorporate.setPosition(A.gameT.centerX(spCorporate), A.gameT.centerY(spCorporate));
		// The logo never changes, so the engine skips its updates.
		spCorporate.setIgnoreUpdate(true);
		
		// Loading
		spLoading = new Sprite(A.trLoading.load());
		this.attachChild(spLoading);
		spLoading.setPosition(A.gameT.centerX(spLoading), 750);
		// One full turn per second, repeated forever, until the scene is dropped.
		spLoading.registerEntityModifier(new LoopEntityModifier(new RotationModifier(1f, 0, 360)));
		
		// The first check comes after 5 seconds. If resources are not ready, the timer is cut to 1
		// second and rearmed, so it keeps polling once a second until A.resLoaded is true.
		this.registerUpdateHandler(new TimerHandler(5, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (A.resLoaded) {
					A.ctx.setScene("MENU");
				} else {
					pTimerHandler.setTimerSeconds(1);
					// Without reset, the handler would not fire again and the splash would never
					// leave.
					pTimerHandler.reset();
				}
			}
		}));
		
		
		// Update checker
		if (A.webT.isConnected()) {
			// Network calls run off the engine thread so they do not stall the splash. Any
			// exception is only logged.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						URL url = new URL("http://www.gamestudio.example/tebakgambar2/update.txt");
						byte[] byteUpdate = A.webT.webSynch(url);
						String contentUpdate = new String(byteUpdate);
						Debug.i("Content update text " + contentUpdate);
						
						String updateMsg = A.genT.parseUpdate(contentUpdate, "bhs");
						// A null result means no message, so no dialog is opened.
						if (updateMsg != null) {
							A.genT.openDialog(A.ctx, Language.popup_news, updateMsg, Language.popup_close, null);
						}
					} catch (Exception e) {
						Debug.e(e.getMessage(), e);
					}
				}
			}).start();
		}
		
		// Iklan fetching
		if (A.webT.isConnected()) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Debug.i("Start Iklan Fetching " + System.currentTimeMillis());
						URL url = new URL("http://www.gamestudio.example/tebakgambar2/iklan.txt");
						byte[] byteOpen = A.webT.webSynch(url, 1024);
						String contentOpen = new String(byteOpen);
						if (contentOpen != null) {
							contentOpen = contentOpen.trim();
							Debug.i("Comercial content " + contentOpen);
							String[] array = contentOpen.split("\n");
							// Only exactly two lines are accepted: the first is a market URL, the
							// second a web URL. Any other shape leaves the banner unchanged.
							if (array.length == 2) {
								array[0] = array[0].trim();
								array[1] = array[1].trim();
								
								// load the commercial image
								TextureRegion tr = A.gameT.texture(480, 800, A.webT.webSynch(new URL("http://www.gamestudio.example/tebakgambar2/iklan.png")));
								// The texture is replaced before the two URLs are set.
								A.trBanner.setTextureRegion(tr);
								
								BannerSprite.GOOGLEPLAY_IKLAN_MARKET_URL = array[0];
								BannerSprite.GOOGLEPLAY_IKLAN_HTTP_URL = array[1];
								Debug.i("Finish loading texture iklan");
							}
						}
						Debug.i("End Iklan Fetching " + System.currentTimeMillis());
					} catch (Exception e) {
						Debug.e(e.getMessage(), e);
					}
				}
			}).start();
		}
	}
}
