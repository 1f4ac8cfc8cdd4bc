/*
 * Builds one FillerButton slot per character of the current essay's answer and judges the player's
 * guess once every slot holds a TutButton. GameScene passes each new essay to setEssay, which
 * discards the previous slots. fill then drops each tapped key into the first empty slot and calls
 * check. A correct answer reveals the picture, adds a point, records the solve, may unlock the
 * next level, and after a one-second timer shows a toast whose finish asks GameScene to load the
 * next essay.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.Language;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.scene.LevelScene;
import com.mivevio.tebakgambar2.sprite.botton.FillerButton;
import com.mivevio.tebakgambar2.sprite.botton.TutButton;
import com.mivevio.tool.ToastCallbackListener;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class AnswerPanel extends Rectangle{

	private GameScene gs;
	/**
	 * Static, so it counts correct answers across every instance; this class only increments it.
	 */
	public static int solved = 0;
	private Essay essay;
	private FillerButton[] fillers;
	
	
	public AnswerPanel(GameScene gs){
		super(0, 0);
		this.gs = gs;
	}
	
	public void setEssay(Essay e){
		essay = e;
		// The shift adds to the current Y, so each call with a solved essay moves the panel
		// another 100 units down.
		if(essay.isSolved()) setY(getY() + 100);
		if(fillers != null){
			// Old slots are unregistered from the scene's touch areas as well as detached, so
			// removed buttons stop receiving touches.
			for(FillerButton fb : fillers){
				A.scene.unregisterTouchArea(fb);
				fb.detachSelf();
			}
		}
		
		char[] chars = e.getEssay().toCharArray();
		fillers = new FillerButton[chars.length];
		float rendered = 0;
		int gap = 8;
		// Centers the row in a 480-unit width. With 5 characters and a 40-unit slot texture, the
		// width is 5*40 + 4*8 = 232 and the left margin is (480-232)/2 = 124.
		float utilWidth = chars.length * A.trFill.load().getWidth() + ((chars.length - 1) * gap);
		float margin = (480 - utilWidth) / 2;
		rendered += margin;
		for(int i = 0; i < chars.length; i++){
			fillers[i] = new FillerButton(gs, e, chars[i]);
			attachChild(fillers[i]);
			fillers[i].setPosition(rendered, 0);
			rendered += fillers[i].getWidth() + gap;
		}
	}
	
	public void fill(TutButton tut){
		if(fillers == null){
			return;
		}
		// Slots fill left to right. When all are occupied, the key is ignored and check is not
		// run.
		for(FillerButton fill : fillers){
			if(fill.getTutButton() == null){
				fill.setTutButton(tut);
				fill.apply();
				check();
				return;
			}
		}
	}
	
	public void check(){
		boolean complete = true;
		String answer = "";
		// Stops at the first empty slot, so the answer is compared only when every slot is filled.
		for(FillerButton fill : fillers){
			if(fill.getTutButton() == null){
				complete = false;
				break;
			}
			answer += fill.getTutButton().getCharacter();
		}
		
		if(complete){
			// Exact, case-sensitive comparison of the assembled characters with the essay text.
			boolean right = essay.getEssay().equals(answer);
			for(FillerButton fill : fillers){
				fill.flick(right);
			}
			if(right){
				gs.getPicturePanel().reordering();
				gs.getPicturePanel().unhidehalf();
				gs.getPicturePanel().unhide();
				A.dbService.increaseOpenPoint(1);
		    	A.dbService.solvedEssay(essay.getEssay());
		    	solved++;
		    	
		    	String appendMessage = "";
		    	int timer = 0;
		    	// Read after solvedEssay, so the count already excludes the essay just solved.
		    	int unsolved = A.dbService.getUnsolvedEssayCount(GameScene.level);
		    	// unlock the next level once only a few essays are left
		    	if(unsolved <= 3){
			    	// Level ids take the form LEVELn. For LEVEL3 this yields 4, which is unlocked
			    	// only if it is within LevelScene.levelCount and still locked.
			    	int gotoLevel = Integer.valueOf(GameScene.level.replace("LEVEL", "")) + 1;
			    	if(gotoLevel <= LevelScene.levelCount){
				    	if(A.dbService.isLock("LEVEL" + gotoLevel)){
				    		A.dbService.unLock("LEVEL" + gotoLevel);
				    		appendMessage = "<br><br>" + Language.insert(Language.popup_opennewlevel, String.valueOf(gotoLevel));
				    		timer += 1000;
				    	}
			    	}
		    	}
		    	// With nothing left, the completion message replaces any new-level message, but
		    	// both still add to the timer: 2000 + 1000 + 1000 gives a four-second toast.
		    	if(unsolved == 0){
		    		appendMessage = "<br><br>" + Language.insert(Language.popup_levelcomplete, LevelSprite.getLevelDesc(GameScene.level));
		    		timer += 1000;
		    	}
	    		final int fTimer = timer + 2000;
	    		final String message = Language.popup_rightanswer + appendMessage;
				ITimerCallback iTimerCallback = new ITimerCallback() {
					public void onTimePassed(TimerHandler pTimerHandler) {
						A.genT.openToast(A.ctx, message, fTimer, new ToastCallbackListener(){
							public void finish() {
								A.ctx.runOnUpdateThread(new Runnable() {
									public void run() {
										gs.loadEssay();
									}
								});
							}
						});
					}
				};
				// Fires once after one second, so the toast opens while the slots are still
				// flicking.
				registerUpdateHandler(new TimerHandler(1, iTimerCallback));
			}
		}
	}
	
	@Deprecated
	public void removeTuts(){
		for(FillerButton fill : fillers){
			if(fill.getTutButton() == null){
				continue;
			}
			if(essay.getEssay().indexOf(fill.getTutButton().getCharacter()) == -1){
				fill.removeTut();
			}
		}
	}

}
