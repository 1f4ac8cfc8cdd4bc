// Stand-in for the Easy Facebook Android SDK: a signed-in session.
package com.easy.facebook.android.facebook;

import android.content.Context;

/**
 * A signed-in session, holding the Context it was made with.
 */
public class Facebook {

	private final Context context;

	public Facebook(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
