/*
 * Base for Robolectric tests that launch MainActivity and play it through touch events sent to the
 * render surface, advancing the main looper's clock so timed steps run. start builds a fresh
 * activity, startToMenu waits past the splash, and openLevel1 taps through to the game scene. find
 * walks the entity tree so tests can reach sprites, and field reads private state by reflection.
 */
package com.mivevio.tebakgambar2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.scene.GameScene;
import com.mivevio.tebakgambar2.scene.MenuScene;
import com.mivevio.tebakgambar2.sprite.AnswerPanel;
import com.mivevio.tebakgambar2.sprite.LevelSprite;
import com.mivevio.tebakgambar2.sprite.StartSprite;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as a player would and taps the shown scene; the looper clock drives engine time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	protected MainActivity start() {
		// AnswerPanel.solved is static and outlives the activity, so it is cleared here or a count
		// from an earlier test would carry over.
		AnswerPanel.solved = 0;
		// setup() runs create, start and resume, so the engine options and resources are in place
		// when it returns.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Starts the game and lets the splash pass. */
	protected MainActivity startToMenu() {
		start();
		// Advances 5.1 seconds of looper time, by which point the splash is expected to have
		// handed over to the menu.
		idle(5.1);
		assertTrue(activity.getEngine().getScene() instanceof MenuScene);
		return activity;
	}

	/** From the menu: Start, then the Level 1 card. */
	protected GameScene openLevel1() {
		tap(first(StartSprite.class));
		// Takes the first LevelSprite in tree order as the Level 1 card.
		tap(find(A.scene, LevelSprite.class).get(0));
		return (GameScene) activity.getEngine().getScene();
	}

	protected void idle(double seconds) {
		// The cast drops fractions of a millisecond, so 0.0005 s becomes 0 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected void offline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes WebTool.isConnected report false.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	protected void touch(int action, float x, float y) {
		long time = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		activity.getRenderSurfaceView().dispatchTouchEvent(event);
		// Hands the event back to the MotionEvent pool once it has been dispatched.
		event.recycle();
	}

	protected void tap(RectangularShape shape) {
		// Sends a down and an up at the shape's centre, passing scene coordinates straight in as
		// touch coordinates.
		float[] center = shape.getSceneCenterCoordinates();
		touch(MotionEvent.ACTION_DOWN, center[0], center[1]);
		touch(MotionEvent.ACTION_UP, center[0], center[1]);
	}

	protected <T> T first(Class<T> type) {
		return find(A.scene, type).get(0);
	}

	/**
	 * Searches depth-first, parent before its children and children in index order, so get(0) is
	 * the first match in that order.
	 */
	public static <T> List<T> find(IEntity root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) found.add(type.cast(root));
		for (int i = 0; i < root.getChildCount(); i++) {
			found.addAll(find(root.getChildByIndex(i), type));
		}
		return found;
	}

	/** The essay the game scene shows. */
	protected Essay essay(GameScene scene) throws Exception {
		return (Essay) field(scene.getAnswerPanel(), "essay");
	}

	protected static Object field(Object owner, String name) throws Exception {
		// Looks only at fields declared on the owner's own class, so a field inherited from a
		// superclass is not found and NoSuchFieldException is thrown.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
