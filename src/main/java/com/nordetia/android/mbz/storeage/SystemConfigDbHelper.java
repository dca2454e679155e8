/*
 * Makes one SQLiteOpenHelper for sys_config.db per process, on first use, and defines the
 * sys_config table with the column names that SystemConfig uses in its SQL. The database is at
 * version 1 and onUpgrade does nothing.
 */
package com.nordetia.android.mbz.storeage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SystemConfigDbHelper extends SQLiteOpenHelper {

	private static SystemConfigDbHelper instance = null;

	/**
	 * Synchronized so that concurrent first calls create a single helper; the Context of the first
	 * call is the one kept.
	 */
	public static synchronized SystemConfigDbHelper getInstance(Context context) {  
        if(instance == null) {  
            instance = new SystemConfigDbHelper(context);  
        }  
        return instance;  
    }

	// The index (key) column name for use in where clauses.
	public static final String C_CONFIG_NAME = "config_name";

	public static final String C_CONFIG_VALUE = "config_value";

	// The name and version of the database that we are creating.
	private static final String DATABASE_NAME = "sys_config.db";

	private static final int DATABASE_VERSION = 1;

	public static final String TABLE_NAME = "sys_config";

	public SystemConfigDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order is _id, config_name, config_value; SystemConfig's INSERT statements
		// give their values in this order.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ C_CONFIG_NAME + " VARCHAR, "
				+ C_CONFIG_VALUE + " VARCHAR)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
