/*
 * Button for a paid hint that calls removeTuts on the game keyboard and takes one coin. On release
 * it reads the open point count from A.dbService. With at least one point it asks for confirmation
 * and, if accepted, runs both actions on the engine's update thread; with fewer it shows a
 * not-enough-points toast. It keeps no used flag, so the hint can be bought repeatedly. idle stays
 * false while the dialog or toast is open and blocks new presses.
 */
package com.mivevio.tebakgambar2.sprite;

import android.content.DialogInterface;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.Language;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tool.DialogCallbackListener;
import com.mivevio.tool.ToastCallbackListener;

import org.andengine.input.touch.TouchEvent;

public class RemoveSprite extends Sprite {

	private GameScene gs;
	
	private boolean idle = true;
	
	public RemoveSprite(GameScene gs) {
		
		super(A.trRemove.load());
		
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
			
			// The point count is read when the button is released, before the dialog opens; the
			// coin is taken only after confirmation.
			int pointNum = A.dbService.getOpenPoint();
			if(pointNum >= 1){
				
				A.genT.openDialog(A.ctx, 
						Language.popup_confirmation, 
						Language.popup_invalidwordreduce, 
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
							    		
										// Both calls run together on the update thread; cancelling
										// runs neither.
										gs.getKeyboard().removeTuts();
					    	    		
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
	
	@Override
	public void onAttached(){
		
		super.onAttached();
		A.scene.registerTouchArea(this);
		
	}

}
