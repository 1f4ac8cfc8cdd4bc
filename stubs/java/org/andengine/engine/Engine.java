/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;

/**
 * Holds the shown scene and the update loop. Everything runs on the main thread:
 * <ul>
 * <li>While started (the activity is resumed) it posts a frame on the main looper every 16 ms of
 * SystemClock.uptimeMillis; each frame runs the Runnables queued with runOnUpdateThread (in the
 * order queued; those queued meanwhile wait for the next frame), then the scene's onUpdate with the
 * time since the last frame. Under Robolectric, shadowOf(getMainLooper()).idleFor(...) therefore
 * drives timers and modifiers.</li>
 * <li>A MotionEvent from the content view becomes a TouchEvent at scene point (camera x min + x,
 * camera y min + y), no scaling, and goes to the shown scene's onSceneTouchEvent at once, started
 * or not.</li>
 * </ul>
 */
public class Engine implements View.OnTouchListener {

	private static final long FRAME_MILLIS = 16;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			Engine.this.onFrame();
		}
	};

	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	/**
	 * Shows the scene (it is not attached to anything, and its onAttached is not called).
	 */
	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	/**
	 * Starts the update loop (the first frame comes 16 ms later).
	 */
	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMillis = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	private void onFrame() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastTickMillis) / 1000f;
		this.mLastTickMillis = now;

		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
		this.mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(secondsElapsed);
		}

		if (this.mRunning) {
			this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
		}
	}

	/**
	 * Queues the runnable for the next frame.
	 */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	/**
	 * Gives the MotionEvent to the shown scene as a TouchEvent (see the class comment).
	 *
	 * @return true (the engine takes every touch)
	 */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
		if (this.mScene != null) {
			this.mScene.onSceneTouchEvent(new TouchEvent(this.mCamera.getXMin() + pSurfaceMotionEvent.getX(),
					this.mCamera.getYMin() + pSurfaceMotionEvent.getY(), pSurfaceMotionEvent.getAction(),
					pSurfaceMotionEvent));
		}
		return true;
	}
}
