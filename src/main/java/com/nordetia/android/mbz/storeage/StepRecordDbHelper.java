/*
 * Makes one SQLiteOpenHelper for step_record.db per process, on first use, and defines the
 * step_record table with the column names that StepRecord uses in its SQL. The database is at
 * version 1 and onUpgrade does nothing.
 */
package com.nordetia.android.mbz.storeage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StepRecordDbHelper extends SQLiteOpenHelper {

	private static StepRecordDbHelper instance = null;

	/**
	 * Synchronized so that concurrent first calls create a single helper; the Context of the first
	 * call is the one kept.
	 */
	public static synchronized StepRecordDbHelper getInstance(Context context) {  
        if(instance == null) {  
            instance = new StepRecordDbHelper(context);  
        }  
        return instance;  
    }

	private static final String DATABASE_NAME = "step_record.db";

	private static final int DATABASE_VERSION = 1;

	public static final String TABLE_NAME = "step_record";

	public static final String C_USERID = "userid";

	public static final String C_DATE = "record_date";

	public static final String C_TOTAL = "total";

	public static final String C_UNSYNC_STEP = "unsync_step";

	public StepRecordDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order is _id, then userid, record_date (BIGINT for long day values), total
		// and unsync_step; StepRecord.insert relies on this order in its VALUES list.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " + C_USERID
				+ " INTEGER, " + C_DATE + " BIGINT, " + C_TOTAL + " INTEGER, "
				+ C_UNSYNC_STEP + " INTEGER )");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
