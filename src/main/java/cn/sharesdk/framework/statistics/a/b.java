/*
 * Wraps one SQLite database file through SQLiteOpenHelper: a synchronized factory hands out a
 * single shared helper built on the application context, onCreate makes the message table with an
 * auto-increment id, a post time and text, and the four a overloads pass straight to insert,
 * delete, row count and query on the writable or readable database.
 */
package cn.sharesdk.framework.statistics.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite store of the statistics messages (table "message"), one instance per process.
 */
public class b extends SQLiteOpenHelper {
	/**
	 * The shared helper, created once under the class lock in a(Context) and reused by every later
	 * call.
	 */
	private static b a;

	private b(Context context) {
		super(context, "sharesdk_statistics.db", null, 1);
	}

	public synchronized static b a(Context context) {
		if (a == null) {
			// Built on the application context so the cached helper does not keep a caller's
			// Activity alive.
			a = new b(context.getApplicationContext());
		}
		return a;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE message (_id INTEGER PRIMARY KEY AUTOINCREMENT, post_time INTEGER, message_data TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns the new row id, or -1 when SQLite rejects the insert, as SQLiteDatabase.insert does.
	 */
	public long a(String table, ContentValues values) {
		return getWritableDatabase().insert(table, null, values);
	}

	public int a(String table, String whereClause, String[] whereArgs) {
		return getWritableDatabase().delete(table, whereClause, whereArgs);
	}

	/**
	 * Counts rows with a COUNT query, without loading them.
	 */
	public long a(String table) {
		return DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
	}

	/**
	 * The caller owns the returned Cursor and must close it; no grouping or having clause is
	 * applied.
	 */
	public Cursor a(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
		return getReadableDatabase().query(table, columns, selection, selectionArgs, null, null, orderBy);
	}
}
