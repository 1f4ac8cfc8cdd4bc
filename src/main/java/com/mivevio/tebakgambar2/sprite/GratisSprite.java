/*
 * Sprite that plays the press sound and grows to 1.1 on touch down, returns to normal size on
 * release, and never reports the touch as handled.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;

import org.andengine.input.touch.TouchEvent;

public class GratisSprite extends Sprite {


	public GratisSprite() {
		super(A.trGratis.load());
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
			
		}
		if(pSceneTouchEvent.isActionUp()){
			setScale(1.0f);
			
			
		}
		return false;
	}

	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}
	
}
