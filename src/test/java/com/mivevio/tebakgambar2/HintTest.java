/*
 * Checks the three hint buttons of a level 1 game (order, unhide and remove) against the stored
 * open points and the coin sprites shown for them. The driving helpers are open, use and
 * usedAgain. open spends points before the level is built. use taps a hint and answers its
 * confirmation dialog. usedAgain checks that a second tap only shows a toast. The checking helpers
 * are points, covered and wrong: points compares A.dbService's count with the visible coins,
 * covered counts the hidden picture tiles, and wrong counts the keys that are not in the answer.
 */
package com.mivevio.tebakgambar2;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.sprite.*;
import com.mivevio.tebakgambar2.sprite.botton.*;

import org.andengine.entity.shape.RectangularShape;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HintTest extends GameTestBase {

	private GameScene gs;

	/**
	 * Spends take points before the level opens, so the game scene builds its coins from the
	 * reduced count; open(5) uses up all 5 starting points.
	 */
	private void open(int take) {
		startToMenu();
		A.dbService.reduceOpenPoint(take);
		gs = openLevel1();
	}

	/**
	 * Expects a confirmation dialog whose positive button reads popup_continue, then clicks OK or
	 * Cancel. The dialog shadow is reset afterwards, so a later getLatestAlertDialog returns null
	 * unless a new dialog opens, which usedAgain relies on.
	 */
	private void use(RectangularShape hint, boolean ok) {
		tap(hint);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Language.popup_continue, d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		d.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0.1);
		ShadowAlertDialog.reset();
	}

	/**
	 * The stored count and the number of visible CoinSprites must both equal n.
	 */
	private void points(int n) {
		assertEquals(n, A.dbService.getOpenPoint());
		int c = 0;
		for (CoinSprite s : find(gs.getCoinPanel(), CoinSprite.class)) if (s.isVisible()) c++;
		assertEquals(n, c);
	}

	private int covered() {
		int n = 0;
		for (PictureTile t : find(gs.getPicturePanel(), PictureTile.class)) if (t.isHide()) n++;
		return n;
	}

	/**
	 * Counts each scrambled letter that does not appear in the answer, with repeats; for example,
	 * two Q keys and one Z key against an answer without them gives 3.
	 */
	private static int wrong(Essay x) {
		int n = 0;
		for (char c : x.getRandom().toCharArray()) if (x.getEssay().indexOf(c) < 0) n++;
		return n;
	}

	/**
	 * A repeated use must open no dialog, show popup_functionused and charge nothing; idling 2.1 s
	 * lets the toast's time pass first.
	 */
	private void usedAgain(RectangularShape hint, int p) {
		tap(hint);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Language.popup_functionused, ShadowToast.getTextOfLatestToast());
		idle(2.1);
		points(p);
	}

	/** Order: a confirmed use puts every tile in grid order for 1 point, once per essay. */
	@Test
	public void order() {
		open(0);
		points(5);
		use(first(OrderSprite.class), true);
		points(4);
		java.util.List<PictureTile> ts = find(gs.getPicturePanel(), PictureTile.class);
		// Tile k must sit in column k%5 and row k/5, starting at 25 with a 2-pixel gap; k=7 gives
		// x = 25 + 2*(w+2) and y = 25 + 1*(h+2).
		float w = ts.get(0).getWidth(), h = ts.get(0).getHeight();
		for (int k = 0; k < 25; k++) {
			assertEquals(25 + (k % 5) * (w + 2), ts.get(k).getX(), 0.01);
			assertEquals(25 + (k / 5) * (h + 2), ts.get(k).getY(), 0.01);
		}
		usedAgain(first(OrderSprite.class), 4);
	}

	/** Unhide: Cancel takes nothing; a confirmed use uncovers half the covered tiles for 1 point, once. */
	@Test
	public void unhide() {
		open(0);
		int n = covered();
		// At least two covered tiles are needed so that halving shows a change.
		assertTrue(n > 1);
		use(first(UnhideSprite.class), false);
		assertEquals(n, covered());
		points(5);
		use(first(UnhideSprite.class), true);
		int m = covered();
		// Either rounding is accepted: 5 covered tiles may leave 2 or 3.
		assertTrue(m == n / 2 || m == (n + 1) / 2);
		points(4);
		usedAgain(first(UnhideSprite.class), 4);
		assertEquals(m, covered());
	}

	/** Remove: a confirmed use hides half (rounded down) of the keys not in the answer, for 1 point. */
	@Test
	public void remove() throws Exception {
		startToMenu();
		Essay best = null;
		// Keeps the level 1 essay with the most wrong keys unsolved and marks every other one
		// solved, so openLevel1 has to show best; on a tie the earlier essay stays best and the
		// later one is solved.
		for (Essay x : A.dbService.getAllEssay()) {
			if (!x.getLevel().equals("LEVEL1")) continue;
			if (best != null && wrong(x) > wrong(best)) A.dbService.solvedEssay(best.getEssay());
			if (best == null || wrong(x) > wrong(best)) best = x;
			else A.dbService.solvedEssay(x.getEssay());
		}
		int wrong = wrong(best);
		// Needs more than one wrong key so that wrong / 2 is at least 1.
		assertTrue(wrong > 1);
		gs = openLevel1();
		String e = essay(gs).getEssay();
		assertEquals(best.getEssay(), e);
		use(first(RemoveSprite.class), true);
		int hid = 0;
		for (TutButton t : find(gs.getKeyboard(), TutButton.class)) {
			if (!t.isVisible()) {
				assertTrue(e.indexOf(t.getCharacter()) < 0);
				hid++;
			}
		}
		// For example, 5 wrong keys must leave exactly 2 hidden.
		assertEquals(wrong / 2, hid);
		points(4);
	}

	/** With 0 points each hint says "Poin tidak cukup." and opens no confirmation. */
	@Test
	public void noPoints() {
		open(5);
		int n = covered();
		for (Class<? extends RectangularShape> c : java.util.Arrays.asList(OrderSprite.class, UnhideSprite.class, RemoveSprite.class)) {
			// The toast shadow is reset for each hint so that each toast is checked on its own.
			ShadowToast.reset();
			tap(first(c));
			assertEquals(Language.popup_pointnotenough, ShadowToast.getTextOfLatestToast());
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
			// Lets each toast's time pass before the next hint is tapped.
			idle(2.1);
		}
		assertEquals(n, covered());
		points(0);
	}
}
