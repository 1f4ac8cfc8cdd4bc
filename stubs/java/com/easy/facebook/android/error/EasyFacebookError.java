// Stand-in for the Easy Facebook Android SDK: a failed call.
package com.easy.facebook.android.error;

/**
 * A Graph call that failed.
 */
public class EasyFacebookError extends Exception {

	private static final long serialVersionUID = 1L;

	public EasyFacebookError(String message) {
		super(message);
	}
}
