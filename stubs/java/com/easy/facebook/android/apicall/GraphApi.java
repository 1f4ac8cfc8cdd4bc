// Stand-in for the Easy Facebook Android SDK: posts and reads statuses in an in-memory store.
package com.easy.facebook.android.apicall;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.easy.facebook.android.data.Message;
import com.easy.facebook.android.error.EasyFacebookError;
import com.easy.facebook.android.facebook.Facebook;

import dalvik.system.BlockGuard;

import java.util.HashMap;
import java.util.Map;

/**
 * Graph calls on a session. Posted statuses live in a static store (id -> Message), so a later
 * GraphApi finds them. Each call is network use, so the thread's StrictMode policy sees it, as a
 * socket would tell it on a device: on an app's main thread it throws NetworkOnMainThreadException.
 */
public class GraphApi {

	private static final Map<String, Message> statuses = new HashMap<String, Message>();
	private static int lastId = 0;

	private final Facebook facebook;

	public GraphApi(Facebook facebook) {
		this.facebook = facebook;
	}

	/**
	 * Posts a status; fails when the device is offline.
	 * @return the new status's id
	 */
	public String setStatus(String message, String picture, String link, String name,
			String actionLink, String actionName) throws EasyFacebookError {
		BlockGuard.getThreadPolicy().onNetwork();
		ConnectivityManager cm = (ConnectivityManager) facebook.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected())
			throw new EasyFacebookError("No network connection");
		synchronized (statuses) {
			String id = "status_" + (++lastId);
			statuses.put(id, new Message(message));
			return id;
		}
	}

	/** The status with this id, with its comments. */
	public Message getMessage(String id) throws EasyFacebookError {
		BlockGuard.getThreadPolicy().onNetwork();
		synchronized (statuses) {
			Message m = statuses.get(id);
			if (m == null)
				throw new EasyFacebookError("Unknown status " + id);
			return m;
		}
	}
}
