package com.mivevio.tool;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the ApitutActivity sample in Robolectric and taps its square twice (sign in and post, then
 * print the comments): mvn test -Dtest=RunApitut -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class RunApitut {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ApitutActivity activity = Robolectric.buildActivity(ApitutActivity.class).setup().get();
		for (int i = 0; i < 2; i++) {
			long time = SystemClock.uptimeMillis();
			MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 150, 150, 0);
			activity.getRenderSurfaceView().dispatchTouchEvent(down);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// The graph calls run on threads of their own.
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
		}
	}
}
