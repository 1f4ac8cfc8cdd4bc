/*
 * Promotion button: press plays a sound and enlarges it. Release connects to Facebook, and after a
 * successful login it posts the promotion through A.ctx, showing a toast if that throws and a
 * thank-you toast when the status post succeeds.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.callback.FacebookCallback;

import org.andengine.input.touch.TouchEvent;

public class FacebookSprite extends Sprite{


	public FacebookSprite(){
		super(A.trFacebook.load());
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// True only on release, so the up event is reported as handled while the down event passes
		// on.
		boolean stop = false;
		
		if(pSceneTouchEvent.isActionDown()){
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
		}
		if(pSceneTouchEvent.isActionUp()){
			setScale(1.0f);
			stop = true;
			
			A.ctx.connectToFB(new FacebookCallback() {
				public void logoutSuccess() {
				}
				
				public void loginSuccess() {
					try{
					    A.ctx.fbCommentPromote();
					}catch(Exception e){ A.genT.openToast(A.ctx, "Gagal mengirim status ke facebook", 2000); }
				}
				
				public void loginFail() {
				}
	
				public void statusSuccess(String id) {
					System.out.println("HALOOOOOOOO"); 
					A.genT.openToast(A.ctx, "Terima kasih telah mempromosikan program kami", 3000);
				}
			});
		}
		return stop;
	}

	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}
	
}
