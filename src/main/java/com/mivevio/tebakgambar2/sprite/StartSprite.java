/*
 * Start button: a press plays the sound and grows the sprite to scale 1.1, and a release restores
 * scale 1 and switches A.ctx to the scene named "LEVEL". It has no idle guard, so every release
 * triggers the switch. It registers as a touch area with A.scene when attached.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;

import org.andengine.input.touch.TouchEvent;

public class StartSprite extends Sprite {

	public StartSprite() {

		super(A.trStart.load());
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touchevent, float x, float y) {
		
		if(touchevent.isActionDown()){
			
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
			
		}

		if(touchevent.isActionUp()){
			
			setScale(1f);
			A.ctx.setScene("LEVEL");
			
		}
		
		return false;
		
	}
	
	@Override
	public void onAttached(){
		
		super.onAttached();
		A.scene.registerTouchArea(this);
		
	}

}
