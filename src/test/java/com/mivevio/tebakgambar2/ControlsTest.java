/*
 * Robolectric tests that drive menu-level sprites and buttons by touching their centres through
 * the render surface. They then check the shown scene, settings, music, sounds, toasts and sign-in
 * state that result. Each test first runs the game to the menu, then attaches the sprite under
 * test directly onto the scene being shown.
 */
package com.mivevio.tebakgambar2;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.easy.facebook.android.facebook.FBLoginManager;
import com.mivevio.tebakgambar2.scene.CorporateScene;
import com.mivevio.tebakgambar2.scene.CreditScene;
import com.mivevio.tebakgambar2.scene.HelpScene;
import com.mivevio.tebakgambar2.scene.LevelScene;
import com.mivevio.tebakgambar2.scene.PopupMenuScene;
import com.mivevio.tebakgambar2.sprite.ButtonSprite;
import com.mivevio.tebakgambar2.sprite.FacebookSprite;
import com.mivevio.tebakgambar2.sprite.GratisSprite;
import com.mivevio.tebakgambar2.sprite.MemorySprite;
import com.mivevio.tebakgambar2.sprite.StartSprite;
import com.mivevio.tebakgambar2.sprite.botton.BackButton;
import com.mivevio.tebakgambar2.sprite.botton.CreditButton;
import com.mivevio.tebakgambar2.sprite.botton.FacebookButton;
import com.mivevio.tebakgambar2.sprite.botton.HelpButton;
import com.mivevio.tebakgambar2.sprite.botton.MusicButton;
import com.mivevio.tebakgambar2.sprite.botton.PlayButton;

import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ControlsTest extends GameTestBase {

	private <T extends IEntity> T add(T e) {
		// Attaches to whatever A.scene is now, so after a tap that changes the scene, later adds
		// go onto the new scene.
		A.scene.attachChild(e);
		return e;
	}

	private boolean signedIn() {
		// Asks the sign-in library whether a session has been saved, which tells whether an
		// earlier login stored one.
		return new FBLoginManager(activity, 0, "", null).existsSavedFacebook();
	}

	/** FacebookSprite signs in, posts the promotion and thanks; offline it shows the failure toast. */
	@Test
	public void facebookSprite() {
		startToMenu();
		FacebookSprite f = add(new FacebookSprite());
		// While online, the tap is expected to sign in, post, and end with the thank-you toast.
		tap(f);
		assertTrue(signedIn());
		assertEquals("Terima kasih telah mempromosikan program kami", ShadowToast.getTextOfLatestToast());
		offline();
		// With no active network, the same tap is expected to end with the failure toast instead.
		tap(f);
		assertEquals("Gagal mengirim status ke facebook", ShadowToast.getTextOfLatestToast());
	}

	/** HelpButton, CreditButton and PlayButton open their scenes. */
	@Test
	public void sceneButtons() {
		startToMenu();
		ButtonSprite[] b = {new HelpButton(), new CreditButton(A.trInfo.load()), new PlayButton(A.trInfo.load())};
		Class<?>[] s = {HelpScene.class, CreditScene.class, LevelScene.class};
		// Each button is added to the scene the previous tap opened, so the order Help, Credit,
		// Play is part of the test.
		for (int i = 0; i < 3; i++) {
			tap(add(b[i]));
			assertSame(s[i], activity.getEngine().getScene().getClass());
		}
	}

	/** MusicButton flips the Music setting, its tile and the music; FacebookButton signs in; BackButton sounds and opens the popup menu. */
	@Test
	public void settingButtons() throws Exception {
		startToMenu();
		// The activity's music is private, so it is read by reflection to check whether it is
		// playing.
		Music music = (Music) field(activity, "music");
		MusicButton m = add(new MusicButton(A.trSound.load()));
		// The menu starts with Music on, so this first tap turns the setting and the playback off
		// and shows tile 2.
		tap(m);
		assertFalse(A.dbService.isMusic() || music.isPlaying());
		assertEquals(2, m.getCurrentTileIndex());
		tap(m);
		assertTrue(A.dbService.isMusic() && music.isPlaying());
		assertEquals(0, m.getCurrentTileIndex());
		assertFalse(signedIn());
		tap(add(new FacebookButton(A.trInfo.load())));
		assertTrue(signedIn());
		// Counted before the back tap, so the check sees exactly one press sound from it.
		int n = A.sndPress.getPlayCount();
		tap(add(new BackButton(null, CorporateScene.class)));
		assertEquals(n + 1, A.sndPress.getPlayCount());
		// The back tap is expected to open a popup menu as a child scene rather than switch
		// scenes.
		assertTrue(A.scene.getChildScene() instanceof PopupMenuScene);
	}

	/** GratisSprite grows while pressed and passes the tap on; MemorySprite moves 4x a drag with history and shows the native heap. */
	@Test
	public void touchSprites() {
		startToMenu();
		float[] c = first(StartSprite.class).getSceneCenterCoordinates();
		GratisSprite g = add(new GratisSprite());
		// Puts the sprite's top-left 32 up and to the left of the start sprite's centre, so the
		// touch point lands inside it too.
		g.setPosition(c[0] - 32, c[1] - 32);
		touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
		assertEquals(1.1f, g.getScaleX(), 0);
		touch(MotionEvent.ACTION_UP, c[0], c[1]);
		assertEquals(1, g.getScaleX(), 0);
		// The release also reaches the start sprite underneath, which opens the level scene.
		assertTrue(activity.getEngine().getScene() instanceof LevelScene);

		MemorySprite m = add(new MemorySprite(A.fontLevel));
		List<Text> t = find(m, Text.class);
		// The expected figure subtracts the third text's own share, LETTER_SIZE per possible
		// character, from the manager's native heap size. The label then shows that figure divided
		// by 1000 with integer division.
		int k = activity.getVertexBufferObjectManager().getNativeHeapMemoryByteSize() - Text.LETTER_SIZE * t.get(2).getCharactersMaximum();
		assertEquals("Native " + k / 1000, t.get(2).getText().toString());
		m.setPosition(100, 100);
		float x = 100 + m.getWidth() / 2, y = 100 + m.getHeight() / 2;
		// A plain move with no history is expected to leave the sprite where it is; only the
		// batched move below counts.
		touch(MotionEvent.ACTION_MOVE, x, y);
		long now = SystemClock.uptimeMillis();
		// The historical point is x-1, y-2 and the current point is x, y, so the drag is +1, +2.
		// Four times that moves the sprite from 100,100 to 104,108.
		MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x - 1, y - 2, 0);
		e.addBatch(now + 10, x, y, 1, 1, 0);
		activity.getRenderSurfaceView().dispatchTouchEvent(e);
		assertEquals(104, m.getX(), 0);
		assertEquals(108, m.getY(), 0);
	}
}
