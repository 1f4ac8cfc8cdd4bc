// Stand-in for the Easy Facebook Android SDK: the login callbacks.
package com.easy.facebook.android.facebook;

/**
 * Told by {@link FBLoginManager} how a login ended; implemented by the activity that builds the
 * manager.
 */
public interface LoginListener {

	/** A session is signed in. */
	void loginSuccess(Facebook facebook);

	/** The session is signed out. */
	void logoutSuccess();

	/** The login did not complete. */
	void loginFail();
}
