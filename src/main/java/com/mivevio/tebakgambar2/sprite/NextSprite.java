/*
 * Shows a button that, when released, asks the player to confirm moving on to the next essay and,
 * if confirmed, makes the game scene load it on the engine's update thread. The idle flag blocks
 * further presses from the release that opens the dialog until either dialog button is clicked.
 * The sprite registers itself as a touch area with A.scene when it is attached.
 */
package com.mivevio.tebakgambar2.sprite;

import android.content.DialogInterface;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.Language;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tool.DialogCallbackListener;

import org.andengine.input.touch.TouchEvent;

public class NextSprite extends Sprite {

	private GameScene gs;
	
	/**
	 * True while no confirmation dialog is pending; a release clears it, and either dialog answer
	 * sets it again.
	 */
	private boolean idle = true;
	
	public NextSprite(GameScene gs) {
		
		super(A.trNext.load());
		
		this.gs = gs;
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchevent, float x, float y) {
		
		
		// A press plays the sound and enlarges the button; the matching release below restores
		// scale 1.
		if(idle && touchevent.isActionDown()){
			
	    	A.ctx.playSound(A.sndPress);
	    	setScale(1.1f);
    	
	    }
		
		if(idle && touchevent.isActionUp()){
			
			idle = false;
			
			setScale(1f);
						
			A.genT.openDialog(A.ctx, 
					Language.popup_confirmation, 
					Language.popup_nextessay, 
					Language.popup_continue, 
					Language.popup_cancel, 
					new DialogCallbackListener() {

						@Override
						public void positiveClick(DialogInterface dialog, int which) {
							
							idle = true;
							
							// Set a Runnable on UpdateThread
							A.ctx.runOnUpdateThread(new Runnable() {

								@Override
						    	public void run() {
						    		
						    		// Queued with runOnUpdateThread so the essay change runs on
						    		// the engine's update thread rather than inside the dialog
						    		// callback.
						    		gs.loadEssay();
						    		
						    	}
								
							});
							
						}

						@Override
						public void negativeClick(DialogInterface dialog,
								int which) {
							
							idle = true;
							
						}
				
			});

		}
		
		// Returning false leaves the touch event unconsumed.
		return false;
		
	}
	
	@Override
	public void onAttached(){
		
		super.onAttached();
		A.scene.registerTouchArea(this);
		
	}

}
