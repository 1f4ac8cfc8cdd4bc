/*
 * Level-select card: a base sprite and a paper layer with a border share one random tilt, plus
 * either a lock icon or the level name and a solved/total score read through A.dbService.
 * loadScore must be called after construction to show the labels, and again to refresh them.
 * Tapping an unlocked card stores its id in GameScene.level and switches to the GAME scene; a
 * locked card only plays the sound and turns its paper.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.sprite.text.ShadowText;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class LevelSprite extends Sprite {

	private LockSprite spLock;
	private ShadowText txtLevel;
	private ShadowText txtScore;
	private String level;
	private Sprite spPaper;
	private Sprite spBorder;
	
	public LevelSprite(String level){
		super(A.trLevel.load());
		// The card itself is excluded from per-frame updates.
		setIgnoreUpdate(true);
		this.level = level;
		// The base tilts left by A.genT.random(10) degrees, while paper and border share a
		// separate rightward tilt.
		setRotation(-A.genT.random(10));
		
		int rotation = A.genT.random(10);
		spPaper = new Sprite(A.trLevel.load().deepCopy());
		attachChild(spPaper);
		spPaper.setRotation(rotation);
		spBorder = new Sprite(A.trLevelBorder.load().deepCopy());
		attachChild(spBorder);
		spBorder.setRotation(rotation);
		spBorder.setIgnoreUpdate(true);
	}
	
	public void loadScore(){
		    	
		// Earlier labels and the lock are detached first, so repeated calls do not stack them.
		if(txtLevel != null){
			txtLevel.detachSelf();
		}
		if(txtScore != null){
			txtScore.detachSelf();
		}
		if(spLock != null){
		    spLock.detachSelf();
		}
    	
    	boolean lock = A.dbService.isLock(level);
    	if(lock){
    		spLock = new LockSprite();
    		attachChild(spLock);
    		// The lock sits 20 units right of center.
    		spLock.setPosition(A.gameT.centerX(spLock, this) + 20, A.gameT.centerY(spLock, this));
    	}else{
    		txtLevel = new ShadowText(A.fontLevel, getLevelDesc(level));
    		txtLevel.setColor(A.gray, Color.BLACK);
    		// The name and score are horizontally centered at fixed heights of 55 and 95.
    		txtLevel.setPosition(A.gameT.centerX(txtLevel, this), 55);
    		attachChild(txtLevel);
    		
    		int solved = A.dbService.getSolvedEssayCount(level);
    		int total = A.dbService.getTotalEssayCount(level);
    		
    		txtScore = new ShadowText(A.fontLevel, solved + "/" + total);
    		txtScore.setColor(A.gray, Color.BLACK);
    		txtScore.setPosition(A.gameT.centerX(txtScore, this), 95);
    		attachChild(txtScore);
    	}

		
	}

    /**
     * Maps LEVEL1 to LEVEL10 to display names. The constant is on the left of equals, so null or
     * any other id yields an empty string.
     */
    public static String getLevelDesc(String level){
    	String desc = "LEVEL1".equals(level) ? "Level 1" : 
	           "LEVEL2".equals(level) ? "Level 2" : 
	           "LEVEL3".equals(level) ? "Level 3" : 
	           "LEVEL4".equals(level) ? "Level 4" : 
	           "LEVEL5".equals(level) ? "Level 5" : 
	           "LEVEL6".equals(level) ? "Level 6" : 
	           "LEVEL7".equals(level) ? "Level 7" : 
	           "LEVEL8".equals(level) ? "Level 8" : 
	           "LEVEL9".equals(level) ? "Level 9" : 
	           "LEVEL10".equals(level) ? "Level 10" : "";
	     return desc;
    }
    
    /**
     * Same mapping as getLevelDesc, but returns only the number, for example "7" for LEVEL7.
     */
    public static String getSimpleLevelDesc(String level){
    	String desc = "LEVEL1".equals(level) ? "1" : 
	           "LEVEL2".equals(level) ? "2" : 
	           "LEVEL3".equals(level) ? "3" : 
	           "LEVEL4".equals(level) ? "4" : 
	           "LEVEL5".equals(level) ? "5" : 
	           "LEVEL6".equals(level) ? "6" : 
	           "LEVEL7".equals(level) ? "7" : 
	           "LEVEL8".equals(level) ? "8" : 
	           "LEVEL9".equals(level) ? "9" : 
	           "LEVEL10".equals(level) ? "10" : "";
	     return desc;
    }
    
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			A.ctx.playSound(A.sndPress);
			if(spPaper != null){
				// Press turns the paper 5 degrees and release turns it back.
				spPaper.setRotation(spPaper.getRotation() + 5);
			}
		}
		if(pSceneTouchEvent.isActionUp()){
			if(spPaper != null){
				spPaper.setRotation(spPaper.getRotation() - 5);
			}
			// The lock is read again at release instead of cached, so a level unlocked since the
			// card was built opens on tap.
			boolean lock = A.dbService.isLock(level);
	    	if(!lock){
	    		GameScene.level = level;
	    		A.ctx.setScene("GAME");
	    	}
		}
		return false;
	}

	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}
	
}
