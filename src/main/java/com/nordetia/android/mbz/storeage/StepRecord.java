/*
 * Row object for the step_record table, with static helpers that insert a row, update one and look
 * one up by user id and day value. Each helper opens the database through the shared
 * StepRecordDbHelper. The schema does not enforce one row per (userid, record_date), so update
 * changes total and unsync_step on every matching row, while selectValue returns the last matching
 * row it reads, or null if none match. StepService reads, counts and writes rows through these
 * helpers.
 */
package com.nordetia.android.mbz.storeage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class StepRecord {

	public Integer userid;

	public Long record_date;

	public Integer total;

	public Integer unsync_step;

	public static void insert(Context context, StepRecord record) {
		if (null != record) {
			SQLiteDatabase db = StepRecordDbHelper.getInstance(context)
					.getWritableDatabase();

			// The values follow the column order set in StepRecordDbHelper.onCreate: _id (null
			// lets SQLite assign it), userid, record_date, total, unsync_step.
			db.execSQL(
					"INSERT INTO " + StepRecordDbHelper.TABLE_NAME
							+ " VALUES(null, ?, ?, ?, ?)",
					new Object[] { record.userid, record.record_date,
							record.total, record.unsync_step });
		}
	}

	public static void update(Context context, StepRecord record) {
		if (null != record) {
			SQLiteDatabase db = StepRecordDbHelper.getInstance(context)
					.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put(StepRecordDbHelper.C_TOTAL, record.total);
			values.put(StepRecordDbHelper.C_UNSYNC_STEP, record.unsync_step);

			// userid and record_date must be non-null because toString is called on them; only
			// total and unsync_step are changed.
			db.update(StepRecordDbHelper.TABLE_NAME, values,
					StepRecordDbHelper.C_USERID
							+ " = ? and "+StepRecordDbHelper.C_DATE+" = ?",
					new String[] { record.userid.toString(),
							record.record_date.toString() });
		}
	}

	public static StepRecord selectValue(Context context, Integer userid,
			Long record_date) {
		SQLiteDatabase db = StepRecordDbHelper.getInstance(context)
				.getWritableDatabase();

		StepRecord result = null;
		// Both arguments are turned into strings for the bind parameters, so a null userid or
		// record_date throws NullPointerException.
		Cursor cursor = db.rawQuery("select " + StepRecordDbHelper.C_USERID
				+ " , " + StepRecordDbHelper.C_DATE + " , "
				+ StepRecordDbHelper.C_TOTAL + " , "
				+ StepRecordDbHelper.C_UNSYNC_STEP + " from "
				+ StepRecordDbHelper.TABLE_NAME + " where "
				+ StepRecordDbHelper.C_USERID + " = ? and "
				+ StepRecordDbHelper.C_DATE + " = ?", new String[] {
				userid.toString(), record_date.toString() });

		// If duplicate rows exist, each one overwrites result and the last one read wins.
		while (cursor.moveToNext()) {
			result = new StepRecord();
			result.userid = cursor.getInt(cursor
					.getColumnIndex(StepRecordDbHelper.C_USERID));
			result.record_date = cursor.getLong(cursor
					.getColumnIndex(StepRecordDbHelper.C_DATE));
			result.total = cursor.getInt(cursor
					.getColumnIndex(StepRecordDbHelper.C_TOTAL));

			result.unsync_step = cursor.getInt(cursor
					.getColumnIndex(StepRecordDbHelper.C_UNSYNC_STEP));

		}
		cursor.close();
		return result;
	}

}
