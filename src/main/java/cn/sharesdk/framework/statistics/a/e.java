/*
 * Stores, deletes and reads rows of the "message" table through the DAO from b.a(context). Reading
 * groups rows into batches: up to 100 _id values go into batch.b, and their message_data strings,
 * joined by newlines, go into batch.a. All methods are static and synchronized on the class, so
 * calls run one at a time.
 */
package cn.sharesdk.framework.statistics.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class e {
	public static int a;
	public static int b_3 = 1;
	public static int c = 2;

	/**
	 * Null or blank data is not stored; -1 is returned without touching the DAO.
	 */
	public synchronized static long a(Context context, String data, long time) {

		if (null == data || data.trim().length() == 0) {
			return -1;
		}

		b dao = b.a(context);
		ContentValues values = new ContentValues();
		values.put("post_time", time);

		values.put("message_data", data);
		return dao.a("message", values);
	}

	public synchronized static long a(Context context, ArrayList<String> ids) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ids.size(); i++) {
			sb.append("'").append(ids.get(i)).append("'").append(",");
		}
		// Drops the trailing comma, so ids must not be empty; ["3","7"] becomes '3','7'.
		String s = sb.toString().substring(0, sb.length() - 1);

		String whereClause = "_id in ( " + s + " )";

		b dao = b.a(context);
		return dao.a("message", whereClause, null);
	}

	public synchronized static ArrayList<d> a(Context context) {
		ArrayList<d> messages = new ArrayList<d>();

		b dao = b.a(context);

		long c = dao.a("message");
		if (c > 0) {
			messages = a(context, null, null);
		}
		return messages;
	}

	private synchronized static ArrayList<d> a(Context context, String whereClause,
			String[] params) {
		ArrayList<d> messages = new ArrayList<d>();
		StringBuilder sb = new StringBuilder();
		d batch = new d();

		b dao = b.a(context);
		Cursor cursor = dao.a("message", new String[] { "_id", "post_time", "message_data" },
				whereClause, params, null);
		while (cursor != null && cursor.moveToNext()) {
			batch.b.add(cursor.getString(0));
			// The 100th row's data is appended without a newline, which closes the batch; 250 rows
			// give batches of 100, 100 and 50, and the last one has its trailing newline cut after
			// the loop.
			if (batch.b.size() == 100) { // 整合100条message到一项实体

				batch.a = sb.append(cursor.getString(2)).toString();
				messages.add(batch);

				batch = new d();
				sb = new StringBuilder();
				continue;
			}

			sb.append(cursor.getString(2) + "\n");
		}
		cursor.close();
		// 循环结束时仍然存在不足100条的消息项，独立整合为一项实体
		if (batch.b.size() != 0) {
			batch.a = sb.toString().substring(0, sb.length() - 1);
			messages.add(batch);
		}

		return messages;
	}
}
