/*
 * Drives navigation between the menu, level selection and the game by tapping sprites found in the
 * current engine scene. It also checks the sound toggle, which level cards are locked, the
 * solved-count text and the coin display against A.dbService.
 */
package com.mivevio.tebakgambar2;

import static org.junit.Assert.*;

import com.mivevio.tebakgambar2.db.DbMaster;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.scene.LevelScene;
import com.mivevio.tebakgambar2.scene.MenuScene;
import com.mivevio.tebakgambar2.sprite.BackSprite;
import com.mivevio.tebakgambar2.sprite.CoinSprite;
import com.mivevio.tebakgambar2.sprite.LevelSprite;
import com.mivevio.tebakgambar2.sprite.LockSprite;
import com.mivevio.tebakgambar2.sprite.StartSprite;
import com.mivevio.tebakgambar2.sprite.botton.SoundButton;

import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class MenuTest extends GameTestBase {

	private Object scene() {
		return activity.getEngine().getScene();
	}

	/**
	 * Joins every Text on a card with ";" after each one, so a card showing X and 0/25 gives
	 * "X;0/25;" and a contains check matches the end of a whole text.
	 */
	private String score(LevelSprite l) {
		String s = "";
		for (Text t : find(l, Text.class)) s += t.getText() + ";";
		return s;
	}

	private int coins(GameScene gs) {
		int n = 0;
		for (CoinSprite c : find(gs.getCoinPanel(), CoinSprite.class)) if (c.isVisible()) n++;
		return n;
	}

	/** Start shows 10 cards, only Level 1 open with 0/25; Back returns to the menu. */
	@Test
	public void startShowsLevelsAndBackReturns() {
		startToMenu();
		tap(first(StartSprite.class));
		assertTrue(scene() instanceof LevelScene);
		List<LevelSprite> ls = find(A.scene, LevelSprite.class);
		assertEquals(10, ls.size());
		assertTrue(score(ls.get(0)).contains("0/25;"));
		assertTrue(find(ls.get(0), LockSprite.class).isEmpty());
		// Each of the nine other cards must carry exactly one LockSprite.
		for (LevelSprite l : ls.subList(1, 10)) assertEquals(1, find(l, LockSprite.class).size());
		tap(first(BackSprite.class));
		assertTrue(scene() instanceof MenuScene);
	}

	/** The sound button flips the stored setting, its tile and the music, both ways. */
	@Test
	public void soundButtonFlipsSoundAndMusic() throws Exception {
		startToMenu();
		SoundButton b = first(SoundButton.class);
		// Reads the activity's music object so that playback can be checked alongside the setting.
		Music m = (Music) field(activity, "music");
		// Each pass checks the state and then taps, so the three passes see on, off and on again,
		// with tile index 0 for on and 2 for off.
		for (boolean on : new boolean[] {true, false, true}) {
			assertEquals(on, A.dbService.isSound());
			assertEquals(on ? 0 : 2, b.getCurrentTileIndex());
			assertEquals(on, m.isPlaying());
			tap(b);
		}
	}

	/** A locked card does nothing; the open one starts the game on an unsolved essay of its level. */
	@Test
	public void levelCardStartsGameOnUnsolvedEssay() throws Exception {
		startToMenu();
		String last = null;
		// Marks every level 1 essay solved except the last one in listEssay order, so exactly one
		// unsolved essay remains for the game to pick.
		for (Essay e : DbMaster.listEssay())
			if (e.getLevel().equals("LEVEL1")) {
				if (last != null) A.dbService.solvedEssay(last);
				last = e.getEssay();
			}
		// Cleared so that the assertNull after tapping the locked card at index 1 proves the tap
		// set no level.
		GameScene.level = null;
		tap(first(StartSprite.class));
		tap(find(A.scene, LevelSprite.class).get(1));
		assertTrue(scene() instanceof LevelScene);
		assertNull(GameScene.level);
		tap(find(A.scene, LevelSprite.class).get(0));
		GameScene gs = (GameScene) scene();
		Essay e = essay(gs);
		assertEquals("LEVEL1", GameScene.level);
		assertEquals("LEVEL1", e.getLevel());
		assertFalse(e.isSolved());
		assertEquals(last, e.getEssay());
	}

	/** Back in the game returns to level selection, whose Level 1 score counts the solved essay. */
	@Test
	public void backFromGameShowsSolvedCount() throws Exception {
		startToMenu();
		GameScene gs = openLevel1();
		// Marked solved only after the game opened; the score is read from the level scene that
		// Back rebuilds.
		A.dbService.solvedEssay(essay(gs).getEssay());
		tap(find(gs, BackSprite.class).get(0));
		assertTrue(scene() instanceof LevelScene);
		assertTrue(score(find(A.scene, LevelSprite.class).get(0)).contains("1/25;"));
	}

	/** Coins show the 5 stored points at the start, and at most 45. */
	@Test
	public void coinsShowStoredPoints() throws Exception {
		startToMenu();
		GameScene gs = openLevel1();
		assertEquals(5, coins(gs));
		// 5 + 100 would be 105, but the stored value stops at 45.
		A.dbService.increaseOpenPoint(100);
		assertEquals(45, A.dbService.getOpenPoint());
		// Leaving and re-entering builds a new GameScene, whose coins come from the stored points.
		tap(find(gs, BackSprite.class).get(0));
		tap(find(A.scene, LevelSprite.class).get(0));
		assertEquals(45, coins((GameScene) scene()));
	}
}
