/*
 * Plays Level 1 through real taps on the keyboard, answer slots, hint sprites and picture tiles,
 * then checks the saved progress, points, text colours, toasts, dialogs and level locks that
 * follow. Helpers find the slots, tiles and visible keys under the game scene, type a word key by
 * key, and solve the shown essay by typing its own answer. Progress is also set up directly
 * through database calls. The looper clock is advanced so that flicks, toasts and the next essay
 * arrive.
 */
package com.mivevio.tebakgambar2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.mivevio.tebakgambar2.db.DbMaster;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.sprite.AnswerPanel;
import com.mivevio.tebakgambar2.sprite.NextSprite;
import com.mivevio.tebakgambar2.sprite.OrderSprite;
import com.mivevio.tebakgambar2.sprite.PicturePanel;
import com.mivevio.tebakgambar2.sprite.RemoveSprite;
import com.mivevio.tebakgambar2.sprite.UnhideSprite;
import com.mivevio.tebakgambar2.sprite.botton.FillerButton;
import com.mivevio.tebakgambar2.sprite.botton.PictureTile;
import com.mivevio.tebakgambar2.sprite.botton.TutButton;
import com.mivevio.tebakgambar2.sprite.text.ShadowText;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GameplayTest extends GameTestBase {

	private GameScene gs;

	private void game() {
		startToMenu();
		// Each call builds a fresh activity, goes to the menu, and keeps Level 1's game scene in
		// gs.
		gs = openLevel1();
	}

	private List<FillerButton> slots() {
		return find(gs.getAnswerPanel(), FillerButton.class);
	}

	private List<PictureTile> tiles() {
		return find(gs.getPicturePanel(), PictureTile.class);
	}

	private TutButton key(char c) {
		// Only visible keys count, since a used key is hidden. If two visible keys share a letter,
		// the first in tree order is picked; if none match it returns null, and the tap then
		// throws.
		for (TutButton t : find(gs.getKeyboard(), TutButton.class)) if (t.isVisible() && t.getCharacter() == c) return t;
		return null;
	}

	private void type(String w) {
		for (char c : w.toCharArray()) tap(key(c));
	}

	private Color fg() {
		// The colour of the first slot's front text, used to tell the red and green flicks apart.
		return find(slots().get(0), ShadowText.class).get(0).getFgText().getColor();
	}

	private String toast() {
		CharSequence t = ShadowToast.getTextOfLatestToast();
		// Null when no toast has been shown.
		return t == null ? null : t.toString();
	}

	/** Answers the shown essay right and lets the toast pass; gives the toast's text. */
	private String solve() throws Exception {
		// Types the essay's own answer, so it is always right; the 5.1 s covers the toast and the
		// move to the next essay.
		type(essay(gs).getEssay());
		idle(5.1);
		return toast();
	}

	private static List<String> words(String level) {
		List<String> l = new ArrayList<String>();
		// Reads the word list from DbMaster rather than the database, keeping its order.
		for (Essay e : DbMaster.listEssay()) if (e.getLevel().equals(level)) l.add(e.getEssay());
		return l;
	}

	private AlertDialog click(int button) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Clicks a button on the most recent dialog, then idles so whatever the click posted to
		// the looper runs.
		d.getButton(button).performClick();
		idle(0);
		return d;
	}

	/** Keys fill and slots give back; wrong flicks red and saves nothing; right flicks green, reveals, scores, toasts, moves on; first tiles covered and slots centred. */
	@Test
	public void answering() throws Exception {
		game();
		Essay e = essay(gs);
		String w = e.getEssay();
		int hidden = 0;
		for (PictureTile t : tiles()) if (t.isHide()) hidden++;
		assertTrue(tiles().get(0).isHide());
		// At most 9 tiles start covered, and the first tile is always among them.
		assertTrue(hidden <= 9);
		List<FillerButton> s = slots();
		FillerButton z = s.get(s.size() - 1);
		assertEquals(w.length(), s.size());
		// The left gap equals the right gap, meaning the slot row is centred on the 480-wide
		// screen.
		assertEquals(480 - z.getX() - z.getWidth(), s.get(0).getX(), 0.01);

		// A key for the second letter goes into the first empty slot; tapping that slot is
		// expected to give the key back.
		TutButton k = key(w.charAt(1));
		tap(k);
		assertSame(k, s.get(0).getTutButton());
		assertFalse(k.isVisible());
		tap(s.get(0));
		assertNull(s.get(0).getTutButton());
		assertTrue(k.isVisible());

		// The answer rotated left by one letter is meant as the right letters in the wrong order.
		type(w.substring(1) + w.charAt(0));
		idle(0.1);
		assertTrue(fg().getRed() > 0 && fg().getGreen() == 0);
		idle(3);
		// A wrong answer saves nothing: no essay is marked solved and the points stay at 5.
		assertEquals(0, A.dbService.getSolvedEssayCount("LEVEL1"));
		assertEquals(5, A.dbService.getOpenPoint());
		assertNull(toast());
		assertSame(e, essay(gs));

		// Tapping each slot returns its key, emptying the row before the right answer is typed.
		for (FillerButton f : s) tap(f);
		type(w);
		idle(0.1);
		assertTrue(fg().getGreen() > 0 && fg().getRed() == 0);
		for (PictureTile t : tiles()) assertFalse(t.isHide());
		// One point more than the 5 before.
		assertEquals(6, A.dbService.getOpenPoint());
		assertTrue(A.dbService.getEssay(w).isSolved());
		// The toast appears after 1 s while the same essay is still shown; after 2.1 s more, a new
		// unsolved essay is in place and the old slots are detached.
		idle(1);
		assertEquals("Jawaban benar!", toast());
		assertSame(e, essay(gs));
		idle(2.1);
		assertNotSame(e, essay(gs));
		assertFalse(essay(gs).isSolved());
		assertFalse(s.get(0).hasParent());
	}

	/** Level 2 opens at 3 left (not at 4), Level 1 completes at 0; at start LEVEL8 with 3 left opens LEVEL9. */
	@Test
	public void progressOpensLevels() throws Exception {
		game();
		String w = essay(gs).getEssay();
		int n = 0;
		// Marks 20 other Level 1 words solved besides the shown one, because n++ < 20 holds for n
		// from 0 to 19.
		for (String x : words("LEVEL1")) if (!x.equals(w) && n++ < 20) A.dbService.solvedEssay(x);
		String[] m = {"", "\n\nLevel 2 terbuka!", "", "", "\n\nLevel 1 selesai!"};
		// Each solve leaves one fewer word unsolved. The second solve reaches 3 left and brings
		// the Level 2 message; the fifth reaches 0 and completes Level 1, as the count below
		// checks.
		for (int i = 0; i < m.length; i++) {
			assertEquals("Jawaban benar!" + m[i], solve());
			// LEVEL2 is still locked only after the first solve, when i < 1.
			assertEquals(i < 1, A.dbService.isLock("LEVEL2"));
		}
		assertEquals(0, A.dbService.getUnsolvedEssayCount("LEVEL1"));

		List<String> l8 = words("LEVEL8");
		// At i = 20, 21 words are solved and LEVEL9 is still locked after a fresh start. At i =
		// 21, 22 are solved and start-up opens it. Each new activity reassigns A.dbService, and
		// the check reads that instance.
		for (int i = 0; i < 22; i++) {
			A.dbService.solvedEssay(l8.get(i));
			if (i < 20) continue;
			Robolectric.buildActivity(MainActivity.class).setup();
			assertEquals(i < 21, A.dbService.isLock("LEVEL9"));
		}
	}

	/** Next asks first: Cancel keeps the essay, Continue loads another. */
	@Test
	public void nextAsksThenLoadsAnother() throws Exception {
		game();
		Essay e = essay(gs);
		// Kept to see whether the old slots stay attached after each choice.
		FillerButton f = slots().get(0);
		NextSprite b = find(gs, NextSprite.class).get(0);
		tap(b);
		click(AlertDialog.BUTTON_NEGATIVE);
		idle(0.1);
		assertSame(e, essay(gs));
		assertTrue(f.hasParent());
		tap(b);
		click(AlertDialog.BUTTON_POSITIVE);
		idle(0.1);
		assertNotSame(e, essay(gs));
		assertFalse(f.hasParent());
		assertFalse(essay(gs).isSolved());
	}

	/** A covered tile does not zoom; an uncovered one does, and tapping the zoom closes it; another essay closes it too, and only its picture stays on the atlas. */
	@Test
	public void zoomOnUncoveredTileOnly() throws Exception {
		game();
		PicturePanel p = gs.getPicturePanel();
		// Tile 0 starts covered, as the answering test checks, so this tap should not zoom.
		tap(tiles().get(0));
		assertFalse(p.isZoom());
		PictureTile t = null;
		// Picks the last uncovered tile in tree order.
		for (PictureTile x : tiles()) if (!x.isHide()) t = x;
		tap(t);
		assertTrue(p.isZoom());
		// The zoom sprite is private, so it is read by reflection.
		RectangularShape z = (RectangularShape) field(p, "spriteZoom");
		assertTrue(z.getWidth() > t.getWidth());
		tap(z);
		assertFalse(p.isZoom());
		// Zooms again before loading another essay; after the load the atlas is expected to hold
		// exactly one source.
		tap(t);
		gs.loadEssay();
		assertFalse(p.isZoom());
		assertEquals(1, ((List<?>) field(field(p, "atlas"), "mTextureAtlasSources")).size());
	}

	/** Every 3rd solved, connected and unrated, the game may ask to rate; Rate saves it and opens the market; then, or offline, it never asks. */
	@Test
	public void rateAsksEveryThirdSolved() throws Exception {
		game();
		// With the count at 2, loading an essay leaves it unchanged.
		AnswerPanel.solved = 2;
		gs.loadEssay();
		assertEquals(2, AnswerPanel.solved);
		AlertDialog d = null;
		// The ask is not guaranteed each time, so up to 40 loads are tried with the count at 3.
		// Every one of them resets the count to 0, whether it asked or not.
		for (int i = 0; i < 40 && d == null; i++) {
			AnswerPanel.solved = 3;
			gs.loadEssay();
			assertEquals(0, AnswerPanel.solved);
			d = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertTrue(shadowOf(d).getMessage().toString().contains("Google Play"));
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(A.dbService.isRated());
		assertEquals("market://details?id=com.mivevio.tebakgambar2", shadowOf(activity).getNextStartedActivity().getDataString());
		ShadowAlertDialog.reset();
		// Once rated, 20 more loads at 3 show no dialog.
		for (int i = 0; i < 20; i++) {
			AnswerPanel.solved = 3;
			gs.loadEssay();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		offline();
		AnswerPanel.solved = 3;
		gs.loadEssay();
		// Offline, the count stays at 3, because the loader does not reset it without a network.
		assertEquals(3, AnswerPanel.solved);
	}

	/** A fully solved level shows a solved essay in order, uncovered, spelled, without keys or hints; its coins stay put when spent. */
	@Test
	public void solvedLevelShowsSolvedEssay() throws Exception {
		startToMenu();
		// Solving every Level 1 word before opening the level makes the scene show a solved essay.
		for (String x : words("LEVEL1")) A.dbService.solvedEssay(x);
		gs = openLevel1();
		String w = essay(gs).getEssay();
		assertTrue(essay(gs).isSolved());
		List<PictureTile> p = tiles();
		// Tiles sit in a 5x5 grid starting at 25,25 with a 2-pixel gap. Tile 7 is at column 2, row
		// 1, so its x is 25 + 2*tw and its y is 25 + th.
		float tw = p.get(0).getWidth() + 2, th = p.get(0).getHeight() + 2;
		for (int i = 0; i < 25; i++) {
			assertFalse(p.get(i).isHide());
			assertEquals(25 + i % 5 * tw, p.get(i).getX(), 0.01);
			assertEquals(25 + i / 5 * th, p.get(i).getY(), 0.01);
		}
		List<FillerButton> s = slots();
		assertEquals(w.length(), s.size());
		// Each slot shows its own letter of the answer.
		for (int i = 0; i < s.size(); i++) assertEquals("" + w.charAt(i), find(s.get(i), Text.class).get(0).getText().toString());
		assertTrue(find(gs.getKeyboard(), TutButton.class).stream().noneMatch(TutButton::isVisible));
		assertFalse(find(gs, OrderSprite.class).get(0).isVisible());
		assertFalse(find(gs, UnhideSprite.class).get(0).isVisible());
		assertFalse(find(gs, RemoveSprite.class).get(0).isVisible());
		// The coin panel's y must be the same before and after spending one coin.
		float y = gs.getCoinPanel().getY();
		gs.getCoinPanel().reduceCoin(1);
		assertEquals(y, gs.getCoinPanel().getY(), 0);
	}
}
