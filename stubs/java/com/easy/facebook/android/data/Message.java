// Stand-in for the Easy Facebook Android SDK: a posted status and its comments.
package com.easy.facebook.android.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A posted status; its comment list is mutable.
 */
public class Message {

	private final String message;
	private final List<Comment> comments = new ArrayList<Comment>();

	public Message(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public List<Comment> getComment() {
		return comments;
	}
}
