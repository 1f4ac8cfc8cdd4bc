/*
 * Lays out tappable letter keys from the characters of essay.getRandom() in two rows, and can hide
 * half of the keys whose letters are not in the answer.
 */
package com.mivevio.tebakgambar2.sprite;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.sprite.botton.TutButton;

public class Keyboard extends Rectangle{

	private GameScene gs;
	
	private Essay essay;
	private TutButton[] tuts;
	
	public Keyboard(GameScene gs){
		super(0, 0);
		this.gs = gs;
	}
	
	public void setEssay(Essay e){
		this.essay = e;
		if(tuts != null){
			for(TutButton tut : tuts){
				A.scene.unregisterTouchArea(tut);
				tut.detachSelf();
			}
		}
		// Solved essays get no new keys; the old ones are already detached and unregistered.
		if(e.isSolved()) return;

		int gap = 13;
		char[] chars = essay.getRandom().toCharArray();
		tuts = new TutButton[chars.length];
		int xpos = 0;
		int ypos = 0;
		for(int i = 0; i < chars.length; i++){
			tuts[i] = new TutButton(gs, i, chars[i]);
			attachChild(tuts[i]);
			// two rows of six keys
			if(i == 0 || i == 6) xpos = 12;
			if(i <= 5) ypos = 0;
			else ypos = 80;
			
			tuts[i].setPosition(xpos, ypos);
			xpos += tuts[i].getWidth() + gap;
		}
	}
	
	public void removeTuts(){
		
		int jum = 0;
		for(TutButton tut : tuts){
			if(essay.getEssay().indexOf(tut.getCharacter()) == -1){
				jum++;
			}
		}
		
		// Rounds down: 5 decoy keys hide 2. Keys already hidden are skipped, so repeated calls
		// hide more. With one decoy jum is 0, ctr never equals it, and every visible decoy is
		// hidden.
		jum = jum / 2;
		int ctr = 0;
		for(TutButton tut : tuts){
			if(essay.getEssay().indexOf(tut.getCharacter()) == -1){
				if(tut.isVisible()){
					ctr++;
					tut.setVisible(false);
					if(ctr == jum){
						break;
					}
				}
			}
		}
	}
	
}
