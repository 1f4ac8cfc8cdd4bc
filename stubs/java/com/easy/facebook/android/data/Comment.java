// Stand-in for the Easy Facebook Android SDK: a comment on a status.
package com.easy.facebook.android.data;

/**
 * A comment on a status.
 */
public class Comment {

	private final String message;

	public Comment(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
