/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabase, with only the
 * members this project calls. The served library's native code can't load on a desktop JVM, so
 * every call hands on to android.database.sqlite, which Robolectric runs. It does not encrypt.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class SQLiteDatabase {
	final android.database.sqlite.SQLiteDatabase db;

	SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
		this.db = db;
	}

	// Nothing to load: android.database.sqlite's own native SQLite is already there.
	public static void loadLibs(Context context) {
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy) {
		return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	public long insert(String table, String nullColumnHack, ContentValues values) {
		return db.insert(table, nullColumnHack, values);
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		return db.update(table, values, whereClause, whereArgs);
	}

	public void close() {
		db.close();
	}

	/**
	 * Empty here, unlike SQLCipher's CursorFactory, which declares newCursor.
	 */
	public interface CursorFactory {
	}
}
