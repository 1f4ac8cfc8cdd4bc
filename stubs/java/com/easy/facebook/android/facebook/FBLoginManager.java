// Stand-in for the Easy Facebook Android SDK: signs in at once and keeps the session in the
// activity's SharedPreferences.
package com.easy.facebook.android.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Signs the activity in and tells it through its {@link LoginListener}.
 */
public class FBLoginManager {

	private static final String KEY_SESSION = "facebook_session";

	private final Activity activity;
	private final String appId;

	public FBLoginManager(Activity activity, int layout, String appId, String[] permissions) {
		this.activity = activity;
		this.appId = appId;
	}

	private SharedPreferences prefs() {
		return activity.getPreferences(Context.MODE_PRIVATE);
	}

	/** Whether a session was saved by an earlier login. */
	public boolean existsSavedFacebook() {
		return prefs().getString(KEY_SESSION, null) != null;
	}

	/** Signs in from the saved session. */
	public void loadFacebook() {
		if (existsSavedFacebook())
			signedIn();
		else
			((LoginListener) activity).loginFail();
	}

	/** Signs in at once and saves the session. */
	public void login() {
		prefs().edit().putString(KEY_SESSION, appId).commit();
		signedIn();
	}

	/** Completes a login from onActivityResult: success with data, failure without. */
	public void loginSuccess(Intent data) {
		if (data != null)
			login();
		else
			((LoginListener) activity).loginFail();
	}

	public void displayToast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	private void signedIn() {
		((LoginListener) activity).loginSuccess(new Facebook(activity));
	}
}
