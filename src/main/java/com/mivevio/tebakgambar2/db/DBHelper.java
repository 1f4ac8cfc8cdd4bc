/*
 * Opens the SQLite file at schema version 1 and builds three tables (essay, lookup, response)
 * whose column names come from the public arrays. An upgrade drops all three tables and rebuilds
 * them empty.
 */
package com.mivevio.tebakgambar2.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.andengine.util.debug.Debug;

/**
 * Helper untuk database sqlite, di dalam class ini di tentukan struktur table, nama table dan lifecycle database ketika upgrade version.
 *
 */
public class DBHelper extends SQLiteOpenHelper {
	
	public String[] lookupColums = { "name", "value"};
	public String[] essayColums = { "essay", "level", "random", "solved", "facebook", "picUsed", "rotateUsed", "filename", "no"};
	public String[] responseColums = { "facebook", "user", "answer"};
	
	public DBHelper(Context context) {
		// Raising this version number makes Android run onUpgrade on existing databases.
		super(context, "tebakgambar2.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Debug.i("DBSQLHelper.onCreate db="+db);
		
		// Columns are created in array order, and index 0 (essay) is the primary key, so inserting
		// an existing essay fails.
		String sqlCreateTableEssay = "create table essay ("+
												essayColums[0]+" text primary key, "+
												essayColums[1]+" text not null, "+
												essayColums[2]+" text not null, "+
												essayColums[3]+" text not null, "+
												essayColums[4]+" text not null, "+
												essayColums[5]+" text not null, "+
												essayColums[6]+" text not null, "+
												essayColums[7]+" text not null, "+
												essayColums[8]+" text not null)";
		db.execSQL(sqlCreateTableEssay);
		
		// Each lookup name is unique and holds a single value.
		String sqlCreateTableLookup  = "create table lookup ("+
												lookupColums[0]+" text primary key, "+
												lookupColums[1]+" text not null)";
		db.execSQL(sqlCreateTableLookup);
		
		// This table has no key, so identical rows can be stored more than once.
		String sqlCreateTableResponse  = "create table response ("+
												responseColums[0]+" text not null, "+
												responseColums[1]+" text not null, "+
												responseColums[2]+" text not null)";		
		db.execSQL(sqlCreateTableResponse);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Debug.i("DBSQLHelper.onUpgrade db="+db+", oldVersion="+oldVersion+", newVersion="+newVersion);
		
		// The tables must be dropped first, because onCreate uses plain create table, which fails
		// if a table already exists.
		db.execSQL("DROP TABLE IF EXISTS essay");
		db.execSQL("DROP TABLE IF EXISTS lookup");
		db.execSQL("DROP TABLE IF EXISTS response");
	    onCreate(db);
	}
}
