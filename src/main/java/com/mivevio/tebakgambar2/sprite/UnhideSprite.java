/*
 * One-time paid hint that reveals about half of the still-hidden picture tiles through the panel's
 * unhidehalf. On release it refuses with a toast if the hint is already used; otherwise it checks
 * the open point count from A.dbService. With at least one point, a confirmed dialog sets used,
 * calls unhidehalf and takes one coin on the update thread. idle blocks presses while a toast or
 * dialog is pending, and refresh clears used.
 */
package com.mivevio.tebakgambar2.sprite;

import android.content.DialogInterface;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.Language;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tool.DialogCallbackListener;
import com.mivevio.tool.ToastCallbackListener;

import org.andengine.input.touch.TouchEvent;

public class UnhideSprite extends Sprite {
	
private GameScene gs;

	/**
	 * Set when the hint is bought and stays set until refresh.
	 */
	private boolean used = false;
	
	private boolean idle = true;
	
	public UnhideSprite(GameScene gs) {
		
		super(A.trUnhide.load());
		
		this.gs = gs;
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchevent, float x, float y) {
				
		if(idle && touchevent.isActionDown()){
			
	    	A.ctx.playSound(A.sndPress);
	    	setScale(1.1f);
    	
	    }
		
		if(idle && touchevent.isActionUp()){
			
			setScale(1f);
			
			idle = false;
			
			// If the hint is already used, a toast is shown and the method returns true early;
			// idle is restored only when the toast finishes.
			if(used){
				
				A.genT.openToast(A.ctx, 
						Language.popup_functionused, 
						2000, 
						new ToastCallbackListener() {
			
					@Override
					public void finish() {
						
						idle = true;
						
					}
					
				});
				
				return true;
				
			}
			
			int pointNum = A.dbService.getOpenPoint();
			// With fewer than one point the dialog is skipped and a not-enough-points toast is
			// shown, so no coin is taken.
			if(pointNum >= 1){
				
				A.genT.openDialog(A.ctx, 
						Language.popup_confirmation, 
						Language.popup_rotatereduce, 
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
									
										used = true;
							    		
							    		// unhidehalf picks a random starting parity, so the
							    		// revealed half can differ each time.
							    		gs.getPicturePanel().unhidehalf();
					    	    		
					    	    		gs.getCoinPanel().reduceCoin(1);
							    		
							    	}
									
								});
								
							}

							@Override
							public void negativeClick(DialogInterface dialog,
									int which) {
								idle = true;
							}
					
				});
				
			}else{
				
				A.genT.openToast(A.ctx, 
						Language.popup_pointnotenough, 
						2000, 
						new ToastCallbackListener() {
			
					@Override
					public void finish() {
						
						idle = true;
						
					}
					
				});
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Makes the hint available again.
	 */
	public void refresh(){
		
		used = false;
		
	}
	
	@Override
	public void onAttached(){
		
		super.onAttached();
		A.scene.registerTouchArea(this);
		
	}

}
