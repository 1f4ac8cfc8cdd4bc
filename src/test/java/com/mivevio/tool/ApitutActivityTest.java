/*
 * Taps the ApitutActivity render surface under a StrictMode policy that kills main-thread network
 * use, so the Graph calls it makes must run on other threads. The first tap must sign in and post
 * a status whose id lands in messageId, and a later tap prints that status's comments. The second
 * test shows that a post failing offline leaves messageId null, so the next tap posts again.
 */
package com.mivevio.tool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.easy.facebook.android.apicall.GraphApi;
import com.easy.facebook.android.data.Comment;
import com.easy.facebook.android.data.Message;
import com.easy.facebook.android.facebook.FBLoginManager;
import com.easy.facebook.android.facebook.Facebook;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApitutActivityTest {

	private ApitutActivity a;

	@Before
	public void start() {
		// Set before the activity is built so that its own setup runs under the policy as well.
		strict();
		a = Robolectric.buildActivity(ApitutActivity.class).setup().get();
	}

	/** As on a device, the network may not be used on the main thread. */
	private static void strict() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeathOnNetwork().build());
	}

	@After
	public void lax() {
		// Puts the lax policy back so that later tests on this thread are not killed.
		StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
	}

	/** Graph calls run on threads of their own. */
	private static void await(Callable<Boolean> done) throws Exception {
		// Polls up to 250 times, 20 ms apart, for about 5 s; the final assert fails the test if
		// the condition never became true.
		for (int i = 0; i < 250 && !done.call(); i++) Thread.sleep(20);
		assertTrue(done.call());
	}

	private void tap() {
		long t = SystemClock.uptimeMillis();
		// A down event at (150, 150); idling the main looper then runs whatever the tap posted.
		a.getRenderSurfaceView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 150, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads the private messageId by reflection; it stays null until a post succeeds.
	 */
	private String id() throws Exception {
		Field f = ApitutActivity.class.getDeclaredField("messageId");
		f.setAccessible(true);
		return (String) f.get(a);
	}

	/** The first tap signs in and posts a status; a later tap prints its comments. */
	@Test
	public void postsThenPrintsComments() throws Exception {
		tap();
		await(() -> id() != null);
		assertTrue(new FBLoginManager(a, 0, "", null).existsSavedFacebook());
		// The test runs on the main thread, so the policy is relaxed for this direct read and made
		// strict again after it.
		lax();
		Message m = new GraphApi(new Facebook(a)).getMessage(id());
		strict();
		assertEquals("Status", m.getMessage());
		// The comment is added to the message object the store returned; the next tap must then
		// print "msg hai".
		m.getComment().add(new Comment("hai"));
		PrintStream o = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try {
			tap();
			await(() -> b.toString().contains("msg hai"));
		} finally {
			System.setOut(o);
		}
	}

	/** A post that fails offline leaves no status, so the next tap signs in and posts again. */
	@Test
	public void failedPostRetries() throws Exception {
		ConnectivityManager c = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo n = c.getActiveNetworkInfo();
		// With no active network, setStatus throws "No network connection", which the test waits
		// to see logged under the AndEngine tag.
		shadowOf(c).setActiveNetworkInfo(null);
		tap();
		await(() -> ShadowLog.getLogsForTag("AndEngine").stream().anyMatch(l -> "No network connection".equals(l.msg)));
		assertNull(id());
		// Restores the saved network so that the second tap's post can succeed.
		shadowOf(c).setActiveNetworkInfo(n);
		tap();
		await(() -> id() != null);
	}
}
