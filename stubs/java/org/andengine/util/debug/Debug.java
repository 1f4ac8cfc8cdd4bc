/*
 * Stand-in for the AndEngine engine (org.andengine, GLES2 branch), written for this project so that
 * its code runs under Robolectric; it draws nothing. Only what the game calls is here.
 */
package org.andengine.util.debug;

import android.util.Log;

/**
 * AndEngine's logger: every message goes to android.util.Log with the tag "AndEngine".
 */
public final class Debug {

	public static final String TAG = "AndEngine";

	private Debug() {
	}

	private static String text(final String pMessage) {
		return pMessage == null ? "null" : pMessage;
	}

	public static void v(final String pMessage) {
		Log.v(TAG, text(pMessage));
	}

	public static void d(final String pMessage) {
		Log.d(TAG, text(pMessage));
	}

	public static void d(final String pMessage, final Throwable pThrowable) {
		Log.d(TAG, text(pMessage), pThrowable);
	}

	public static void i(final String pMessage) {
		Log.i(TAG, text(pMessage));
	}

	public static void i(final String pMessage, final Throwable pThrowable) {
		Log.i(TAG, text(pMessage), pThrowable);
	}

	public static void w(final String pMessage) {
		Log.w(TAG, text(pMessage));
	}

	public static void w(final String pMessage, final Throwable pThrowable) {
		Log.w(TAG, text(pMessage), pThrowable);
	}

	public static void e(final String pMessage) {
		Log.e(TAG, text(pMessage));
	}

	public static void e(final Throwable pThrowable) {
		Log.e(TAG, TAG, pThrowable);
	}

	public static void e(final String pMessage, final Throwable pThrowable) {
		Log.e(TAG, text(pMessage), pThrowable);
	}
}
