package com.mivevio.tebakgambar2.model;

/**
 * One row of the response table: a user's answer to a facebook post.
 */
public class Response {

	private String facebook;
	private String user;
	private String answer;

	public Response() {
	}

	public String getFacebook() {
		return facebook;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String toString() {
		return "Response facebook=" + facebook + ", user=" + user + ", answer=" + answer;
	}
}
