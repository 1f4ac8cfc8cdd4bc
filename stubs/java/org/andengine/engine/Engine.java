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

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the shown scene, the managers, and the update loop. Everything runs on the main thread:
 * <ul>
 * <li>While started (the activity is resumed) it posts a frame on the main looper every 16 ms of
 * SystemClock.uptimeMillis; each frame calls onUpdate with the time since the last one. Under
 * Robolectric, shadowOf(getMainLooper()).idleFor(...) therefore drives timers and modifiers.</li>
 * <li>onUpdate runs the Runnables queued with runOnUpdateThread (in the order queued; those queued
 * meanwhile wait for the next update), then the scene's onUpdate.</li>
 * <li>A MotionEvent (from the content view, or given to onTouch) becomes a TouchEvent at scene point
 * (camera x min + x, camera y min + y), no scaling, with MotionEvent.getAction() as its action and
 * pointer 0, and goes to the shown scene's onSceneTouchEvent at once, started or not.</li>
 * </ul>
 */
public class Engine implements View.OnTouchListener {

	/** Time between two frames of the update loop. */
	public static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;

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
	private float mSecondsElapsedTotal;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
		this.mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	/**
	 * @throws IllegalStateException unless the EngineOptions' AudioOptions need sound
	 */
	public SoundManager getSoundManager() throws IllegalStateException {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return this.mSoundManager;
	}

	/**
	 * @throws IllegalStateException unless the EngineOptions' AudioOptions need music
	 */
	public MusicManager getMusicManager() throws IllegalStateException {
		if (this.mMusicManager == null) {
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		}
		return this.mMusicManager;
	}

	// Scene

	public Scene getScene() {
		return this.mScene;
	}

	/**
	 * Shows the scene (it is not attached to anything, and its onAttached is not called).
	 */
	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	// Update loop

	public synchronized boolean isRunning() {
		return this.mRunning;
	}

	/**
	 * Starts the update loop (the first frame comes FRAME_MILLIS later).
	 */
	public synchronized void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMillis = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
		}
	}

	public synchronized void stop() {
		if (this.mRunning) {
			this.mRunning = false;
			this.mHandler.removeCallbacks(this.mFrame);
		}
	}

	private void onFrame() {
		final long elapsedMillis;
		synchronized (this) {
			if (!this.mRunning) {
				return;
			}
			final long now = SystemClock.uptimeMillis();
			elapsedMillis = now - this.mLastTickMillis;
			this.mLastTickMillis = now;
		}
		try {
			this.onUpdate(elapsedMillis * 1000000L);
		} finally {
			synchronized (this) {
				if (this.mRunning) {
					this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
				}
			}
		}
	}

	/**
	 * One update by the given engine time: queued runnables, then the scene. The loop calls it; a
	 * test may call it too.
	 */
	public void onUpdate(final long pNanosecondsElapsed) {
		final float secondsElapsed = pNanosecondsElapsed / 1000000000f;
		this.mSecondsElapsedTotal += secondsElapsed;

		final ArrayList<Runnable> runnables;
		synchronized (this.mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
			this.mUpdateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}

		final Scene scene = this.mScene;
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
	}

	/**
	 * @return the engine time that has passed in updates, in seconds
	 */
	public float getSecondsElapsedTotal() {
		return this.mSecondsElapsedTotal;
	}

	/**
	 * Queues the runnable for the next update (any thread may call it).
	 */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	// Touch

	@Override
	public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
		return this.onTouch(pSurfaceMotionEvent);
	}

	/**
	 * Gives the MotionEvent to the shown scene as a TouchEvent (see the class comment).
	 *
	 * @return true (the engine takes every touch)
	 */
	public boolean onTouch(final MotionEvent pSurfaceMotionEvent) {
		final TouchEvent touchEvent = TouchEvent.obtain(this.mCamera.getXMin() + pSurfaceMotionEvent.getX(),
				this.mCamera.getYMin() + pSurfaceMotionEvent.getY(), pSurfaceMotionEvent.getAction(), 0,
				pSurfaceMotionEvent);
		this.onTouchEvent(touchEvent);
		return true;
	}

	/**
	 * Gives a TouchEvent in scene coordinates to the shown scene.
	 *
	 * @return whether the scene handled it
	 */
	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene scene = this.mScene;
		return scene != null && scene.onSceneTouchEvent(pSceneTouchEvent);
	}
}
