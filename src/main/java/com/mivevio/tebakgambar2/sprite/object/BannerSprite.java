/*
 * A sprite built from A.trBanner.load() that registers itself as a touch area of A.scene once
 * attached. On a touch release it opens the store listing through a market: URI, and if starting
 * that activity throws, it opens the https listing instead.
 */
package com.mivevio.tebakgambar2.sprite.object;

import android.content.Intent;
import android.net.Uri;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.Sprite;

import org.andengine.input.touch.TouchEvent;

public class BannerSprite extends Sprite {
	public BannerSprite() {
		super(A.trBanner.load());
	}

	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}

	public static String GOOGLEPLAY_IKLAN_MARKET_URL = "market://details?id=com.mivevio.susunkata";
	public static String GOOGLEPLAY_IKLAN_HTTP_URL = "https://play.google.com/store/apps/details?id=com.mivevio.susunkata"; 
	
	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		if (event.isActionUp()) {
			try {
				A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(GOOGLEPLAY_IKLAN_MARKET_URL)));
			} catch (Exception e) {
				// No market app available, fall back to the web store page
				A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(GOOGLEPLAY_IKLAN_HTTP_URL)));
			}
		}
		// Every touch event, not only a release, is passed on to the base handler, and its result
		// is returned.
		return super.onAreaTouched(event, x, y);
	}

}
