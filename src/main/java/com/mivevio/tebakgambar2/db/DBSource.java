/*
 * Stores and reads the game's lookup, response and essay rows in an SQLite database obtained from
 * DBHelper. Each public method that touches the database first calls reopen, so a connection that
 * was never opened or was closed is opened again on demand. Queries bind their arguments through
 * "?" placeholders, and the cursorTo* mappers read columns by position, so they depend on the
 * order of DBHelper's column arrays. When an essay is inserted, its scrambled "random" form is
 * built here: the text is uppercased, padded with letters to 12 characters, and each word is
 * shuffled so that none of its original letter pairs stay side by side, when ten tries allow it.
 */
package com.mivevio.tebakgambar2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.mivevio.tebakgambar2.A;
import com.mivevio.tebakgambar2.model.Essay;
import com.mivevio.tebakgambar2.model.Lookup;
import com.mivevio.tebakgambar2.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.util.debug.Debug;

public class DBSource {
	// Database fields
	private SQLiteDatabase db;
	private DBHelper dbHelper;
	/**
	 * Pool of padding letters that getUnrandom appends to short essays.
	 */
	private char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	/**
	 * Seeded from the clock, so shuffles differ between runs; only looprandom draws from it, while
	 * padding letters and random row picks go through A.genT.
	 */
	private Random random = new Random(System.currentTimeMillis());

	public DBSource(Context context) {
		dbHelper = new DBHelper(context);
	}

	/**
	 * Opens through the helper and can throw SQLException, which is passed on to the caller.
	 */
	public void open() throws SQLException {
		Debug.i("DbDataSource.open");
		db = dbHelper.getWritableDatabase();
	}

	/**
	 * Closes through the helper but keeps the db reference, so reopen detects the closed state
	 * through isOpen rather than through null.
	 */
	public void close() {
		Debug.i("DbDataSource.close");
		dbHelper.close();
	}

	public void reopen() {
		if (db == null || !db.isOpen())
			open();
	}

	/**
	 * Does nothing for a null or already closed cursor, so the query methods can close a cursor
	 * early and still call this in their finally blocks.
	 */
	public void close(Cursor cursor) {
		if (cursor != null && !cursor.isClosed())
			cursor.close();
	}

	/**
	 * Draws from 0..length-1 until the draw differs from exception; with length 1 and exception 0
	 * no other value exists, so callers must pass a length of at least 2.
	 */
	private int looprandom(int length, int exception) {
		int result;
		do {
			result = random.nextInt(length);
		} while (result == exception);
		return result;
	}

	/**
	 * Swaps every position but the last with some other random position, so the result always holds
	 * exactly the same characters in a new order. A single character comes back as it is, and two
	 * characters are always swapped.
	 */
	private String genRandomWord(String text) {
		char[] data = text.toCharArray();
		for (int i = 0; i < data.length - 1; i++) {
			char fromC = data[i];
			// The loop runs only when the text has two or more characters, so looprandom always
			// gets a length of at least 2 here.
			int to = looprandom(data.length, i);

			data[i] = data[to];
			data[to] = fromC;
		}
		return new String(data);
	}

	/**
	 * A one-letter text gives an empty array, and an empty text asks for an array of size -1,
	 * which throws NegativeArraySizeException.
	 */
	public String[] cutWord(String text) {
		// BATTERY -> BA,AT,TT,TE,ER,RY
		String[] array = new String[text.length() - 1];
		for (int i = 0; i < array.length; i++) {
			array[i] = text.substring(i, i + 2);
		}
		return array;
	}

	/**
	 * Shuffles up to 10 times and stops at the first result that contains none of the original
	 * adjacent pairs; if all ten still contain one, the tenth shuffle is returned anyway. For "AB"
	 * the only pair is "AB", and the shuffle always gives "BA", so the first try is kept; a
	 * one-letter word has no pairs and comes back unchanged.
	 */
	public String getRandomWordLoop(String text) {
		String[] array = cutWord(text);
		String returnWord = null;
		for (int i = 0; i < 10; i++) {
			returnWord = genRandomWord(text);
			boolean found = false;
			for (String kata : array) {
				if (returnWord.indexOf(kata) >= 0) {
					found = true;
					break;
				}
			}
			if (!found)
				break;
		}
		return returnWord;
	}

	/**
	 * Splits on single spaces and shuffles each word on its own, so word lengths and word order
	 * are kept; two spaces in a row would make an empty word, which makes cutWord throw.
	 */
	private String genRandomLine(String text) {
		String[] words = text.split(" ");
		String result = "";
		for (String word : words) {
			word = getRandomWordLoop(word);
			// Puts a space only between words, so the result has no leading space.
			result += ("".equals(result) ? "" : " ") + word;
		}
		return result;
	}

	public void createLookup(Lookup lookup) {
		Debug.i("DbDataSource.createLookup lookup=" + lookup);
		// Inserts without checking whether the name already exists.
		reopen();
		ContentValues values = new ContentValues();

		values.put("name", lookup.getName());
		values.put("value", lookup.getValue());

		db.insert("lookup", null, values);
	}

	public Lookup getLookup(String name) {
		Debug.i("DbDataSource.getLookup name=" + name);
		reopen();
		Cursor cursor = db.query("lookup", dbHelper.lookupColums, "name = ?", new String[] { name }, null, null, null);

		Lookup lookup = null;
		// If several rows share the name, only the first is returned; with none, null is returned.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			lookup = cursorToLookup(cursor);
			cursor.close();
		}
		close(cursor);
		return lookup;
	}

	public int updateLookup(Lookup lookup) {
		Debug.i("DbDataSource.updateLookup lookup=" + lookup);
		reopen();
		ContentValues values = new ContentValues();
		values.put("value", lookup.getValue());
		// Returns the number of rows changed, which is 0 when no lookup has that name, since this
		// never inserts.
		return db.update("lookup", values, "name = ?", new String[] { lookup.getName() });
	}

	private Lookup cursorToLookup(Cursor cursor) {
		// Column 0 and column 1 are taken in the order of dbHelper.lookupColums.
		return new Lookup(cursor.getString(0), cursor.getString(1));
	}

	public void createResponse(Response response) {
		Debug.i("DbDataSource.createResponse response=" + response);
		reopen();
		ContentValues values = new ContentValues();
		values.put("facebook", response.getFacebook());
		values.put("user", response.getUser());
		values.put("answer", response.getAnswer());

		db.insert("response", null, values);
	}

	/**
	 * Returns every response with this facebook value; with no match, moveToFirst fails and
	 * isAfterLast is already true, so the list comes back empty rather than null.
	 */
	public List<Response> getResponse(String facebook) {
		Debug.i("DbDataSource.getResponse facebook=" + facebook);
		reopen();
		List<Response> listResponse = new ArrayList<Response>();
		Cursor cursor = null;
		try {
			cursor = db.query("response", dbHelper.responseColums, "facebook = ?", new String[] { facebook }, null, null, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Response response = cursorToResponse(cursor);
				listResponse.add(response);
				cursor.moveToNext();
			}
			cursor.close();
			return listResponse;
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
	}

	/**
	 * Matches all three fields exactly and returns the first match, or null when nothing matches.
	 */
	public Response getResponse(Response response) {
		Debug.i("DbDataSource.getResponse response=" + response);
		reopen();
		Response res = null;
		Cursor cursor = null;
		try {
			cursor = db.query("response", dbHelper.responseColums, "facebook = ? and user = ? and answer = ?", new String[] { response.getFacebook(), response.getUser(), response.getAnswer() }, null, null, null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				res = cursorToResponse(cursor);
				cursor.close();
			}
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		return res;
	}

	private Response cursorToResponse(Cursor cursor) {
		Response response = new Response();
		response.setFacebook(cursor.getString(0));
		response.setUser(cursor.getString(1));
		response.setAnswer(cursor.getString(2));
		return response;
	}

	/**
	 * Example: "kucing" becomes "KUCING", 6 characters, so sisa is 6 and six letters are appended
	 * to reach 12, then the line is shuffled. Spaces count toward the 12, the padding joins the
	 * last word because no space is added, and text already longer than 12 gives a negative sisa
	 * and is not cut.
	 */
	public String getUnrandom(String essay) {
		String s = essay.toUpperCase();

		// HARUS 12 HURUF;
		int sisa = 12 - s.length();
		for (int i = 0; i < sisa; i++)
			s += alphabet[A.genT.random(alphabet.length)];
		return genRandomLine(s);
	}

	public void createEssay(Essay essay) {
		Debug.i("DbDataSource.createEssay essay=" + essay);
		reopen();
		ContentValues values = new ContentValues();
		values.put("essay", essay.getEssay());
		values.put("level", essay.getLevel());
		// The scrambled form is computed at insert time from the essay text, so reading an essay
		// does not shuffle it again.
		values.put("random", getUnrandom(essay.getEssay()));
		// Booleans are stored as 1 or 0, which cursorToEssay turns back into booleans by comparing
		// with 1.
		values.put("solved", essay.isSolved() ? 1 : 0);
		values.put("facebook", essay.getFacebook());
		values.put("picUsed", essay.isPicUsed() ? 1 : 0);
		values.put("rotateUsed", essay.isRotateUsed() ? 1 : 0);
		values.put("filename", essay.getFilename());
		values.put("no", essay.getNo());
		db.insert("essay", null, values);
	}

	public Essay getEssay(String essayId) {
		Debug.i("DbDataSource.getEssay essayId=" + essayId);
		reopen();
		Essay essay = null;
		Cursor cursor = null;
		try {
			// The essay text serves as the lookup key, and only the first matching row is used.
			cursor = db.query("essay", dbHelper.essayColums, "essay = ?", new String[] { essayId }, null, null, null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				essay = cursorToEssay(cursor);
				cursor.close();
			}
		} finally {
			close(cursor);
		}
		return essay;
	}

	/**
	 * Sets the flag on every row whose essay text matches and returns how many rows changed, 0
	 * when none match; the three methods below work the same way for their own columns.
	 */
	public int solvedEssay(String essay) {
		Debug.i("DbDataSource.solvedEssay essay=" + essay);
		reopen();
		ContentValues values = new ContentValues();
		values.put("solved", 1);
		return db.update("essay", values, "essay = ?", new String[] { essay });
	}

	public int picUsedEssay(String essay) {
		Debug.i("DbDataSource.picUsedEssay essay=" + essay);
		reopen();
		ContentValues values = new ContentValues();
		values.put("picUsed", 1);
		return db.update("essay", values, "essay = ?", new String[] { essay });
	}

	public int rotateUsedEssay(String essay) {
		Debug.i("DbDataSource.rotateUsedEssay essay=" + essay);
		reopen();
		ContentValues values = new ContentValues();
		values.put("rotateUsed", 1);
		return db.update("essay", values, "essay = ?", new String[] { essay });
	}

	public int facebookEssay(String essay, String messageId) {
		Debug.i("DbDataSource.facebookEssay essay=" + essay + ", messageId=" + messageId);
		reopen();
		ContentValues values = new ContentValues();
		values.put("facebook", messageId);
		return db.update("essay", values, "essay = ?", new String[] { essay });
	}

	/**
	 * Counts by fetching every essay row, then closes the cursor in the finally block after the
	 * count is read.
	 */
	public int getAllEssayCount() {
		Debug.i("DbDataSource.getAllEssayCount");
		reopen();
		Cursor cursor = null;
		try {
			cursor = db.query("essay", dbHelper.essayColums, null, null, null, null, null);
			return cursor.getCount();
		} finally {
			close(cursor);
		}
	}

	public List<Essay> getAllEssay() {
		Debug.i("DbDataSource.getAllEssay");
		reopen();
		List<Essay> listEssay = new ArrayList<Essay>();
		Cursor cursor = null;
		try {
			cursor = db.query("essay", dbHelper.essayColums, null, null, null, null, null);
			// Returns the empty list early when the table has no rows.
			if (cursor.getCount() == 0) {
				cursor.close();
				return listEssay;
			}
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Essay essay = cursorToEssay(cursor);
				listEssay.add(essay);
				cursor.moveToNext();
			}
			cursor.close();
			return listEssay;
		} finally {
			close(cursor);
		}
	}

	/**
	 * Picks one unsolved essay of the level at random, or returns null when none is left.
	 */
	public Essay getUnsolvedEssay(String level) {
		Debug.i("DbDataSource.getUnsolvedEssay level=" + level);
		reopen();
		Cursor cursor = null;
		Essay essay;
		try {
			cursor = db.query("essay", dbHelper.essayColums, "level = ? and solved = 0", new String[] { level }, null, null, null);
			if (cursor.getCount() == 0) {
				cursor.close();
				return null;
			}
			// move is relative to the start position, which is just before the first row, so an
			// offset of k+1 lands on row k. With 3 rows, a value of 2 gives move(3) and lands on
			// the third row, so the value must lie between 0 and count-1.
			cursor.move(A.genT.random(cursor.getCount()) + 1);
			essay = cursorToEssay(cursor);
			cursor.close();
		} finally {
			close(cursor);
		}
		return essay;
	}

	/**
	 * Same as getUnsolvedEssay, but only for rows whose solved column is 1.
	 */
	public Essay getSolvedEssay(String level) {
		Debug.i("DbDataSource.getSolvedEssay level=" + level);
		reopen();
		Cursor cursor = null;
		Essay essay;
		try {
			cursor = db.query("essay", dbHelper.essayColums, "level = ? and solved = 1", new String[] { level }, null, null, null);
			if (cursor.getCount() == 0) {
				cursor.close();
				return null;
			}
			cursor.move(A.genT.random(cursor.getCount()) + 1);
			essay = cursorToEssay(cursor);
			cursor.close();
		} finally {
			close(cursor);
		}
		return essay;
	}

	/**
	 * Counts all essays of a level; the two methods below add the solved filter.
	 */
	public int getTotalEssayCount(String level) {
		Debug.i("DbDataSource.getTotalEssayCount level=" + level);
		reopen();
		Cursor cursor = null;
		try {
			cursor = db.query("essay", dbHelper.essayColums, "level = ?", new String[] { level }, null, null, null);
			return cursor.getCount();
		} finally {
			close(cursor);
		}
	}

	public int getUnsolvedEssayCount(String level) {
		Debug.i("DbDataSource.getUnsolvedEssayCount level=" + level);
		reopen();
		Cursor cursor = null;
		try {
			cursor = db.query("essay", dbHelper.essayColums, "level = ? and solved = 0", new String[] { level }, null, null, null);
			return cursor.getCount();
		} finally {
			close(cursor);
		}

	}

	public int getSolvedEssayCount(String level) {
		Debug.i("DbDataSource.getSolvedEssayCount level=" + level);
		reopen();
		Cursor cursor = null;
		try {
			cursor = db.query("essay", dbHelper.essayColums, "level = ? and solved = 1", new String[] { level }, null, null, null);
			return cursor.getCount();
		} finally {
			close(cursor);
		}
	}

	/**
	 * Reads columns 0 to 8 in the order of dbHelper.essayColums, and any stored value other than 1
	 * reads back as false.
	 */
	private Essay cursorToEssay(Cursor cursor) {
		Essay essay = new Essay();
		essay.setEssay(cursor.getString(0));
		essay.setLevel(cursor.getString(1));
		essay.setRandom(cursor.getString(2));
		essay.setSolved(cursor.getInt(3) == 1);
		essay.setFacebook(cursor.getString(4));
		essay.setPicUsed(cursor.getInt(5) == 1);
		essay.setRotateUsed(cursor.getInt(6) == 1);
		essay.setFilename(cursor.getString(7));
		essay.setNo(cursor.getInt(8));
		return essay;
	}

}
