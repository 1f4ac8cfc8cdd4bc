/*
 * Back button: touch down plays the press sound and enlarges it to 1.1, and release restores the
 * size and switches to the LEVEL or MENU scene chosen by the class given at construction.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.scene.LevelScene;
import com.mivevio.tebakgambar2.scene.MenuScene;

import org.andengine.input.touch.TouchEvent;

public class BackSprite extends Sprite{


	private boolean idle = true;
	/**
	 * Any class other than LevelScene or MenuScene makes the release only reset the scale.
	 */
	private Class clazz;
	
	public BackSprite(Class clazz){
		super(A.trBack.load());
		this.clazz = clazz;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		  
		if (idle && pSceneTouchEvent.isActionDown()) {
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
		}
		
		if (idle && pSceneTouchEvent.isActionUp()) {
			setScale(1.0f);
		
			// idle is cleared only around the scene switch and set back right after, so later
			// touches still work.
			idle = false;
			
			if(clazz == LevelScene.class) A.ctx.setScene("LEVEL");
			if(clazz == MenuScene.class) A.ctx.setScene("MENU");
			
			idle = true;
		}
		return false;
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}
	
}
