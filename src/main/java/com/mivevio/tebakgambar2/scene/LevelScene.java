/*
 * Level selection screen. It creates levelCount level sprites named LEVEL1 upward, plus a back
 * sprite leading to the menu. loadLevel arranges them in a two-column grid, refreshes each level's
 * score and restarts music.
 */
package com.mivevio.tebakgambar2.scene;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.sprite.BackSprite;
import com.mivevio.tebakgambar2.sprite.LevelSprite;
import com.mivevio.tebakgambar2.sprite.object.GameBackground;

public class LevelScene extends AbstractScene {

	/**
	 * Read only when the constructor sizes the array, so changes take effect on the next
	 * LevelScene built.
	 */
	public static int levelCount = 10;
	
	private GameBackground background;
	private LevelSprite[] levels;
	private BackSprite back;
	
	public LevelScene() {
		super("CategoryScene");
		
		levels = new LevelSprite[levelCount];
		background = new GameBackground();
		this.attachChild(background);
		
		for (int x = 0; x < levels.length; x++) {
			LevelSprite sprite = new LevelSprite("LEVEL"+(x+1));
			levels[x] = sprite;
			this.attachChild(sprite);
		}
		
		back = new BackSprite(MenuScene.class);
		this.attachChild(back);
	}
	
	private void reposition() {
		int y = 15;
		int offsetY = 15;
		for (int x = 0; x < levels.length; x++) {
			LevelSprite sp = levels[x];
			
			// Even indices go left at x=30 and odd ones right at x=270, with row x/2. Index 3 with
			// a 100-tall level image is at (270, 15 + 1*(100+15)) = (270, 130).
			float posX = x % 2 == 0 ? 30 : 270;
			float posY = y + (x/2) * (A.trLevel.load().getHeight() + offsetY);
			
			sp.setPosition(posX, posY);
		}
		back.setPosition(A.gameT.centerX(back), 715);
	}
	
	public void loadLevel() {
		this.reposition();
		
		for (LevelSprite lvl : levels) {
			lvl.loadScore();
		}
		A.ctx.setMusic();
	}
}
