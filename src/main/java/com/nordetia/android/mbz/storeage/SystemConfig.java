/*
 * Key/value row for the sys_config table, with static helpers for insert, update, bulk insert,
 * delete-all and lookup by key. All of them open the database through the shared
 * SystemConfigDbHelper. The config version is stored as an ordinary row under VERSION_KEY in the
 * same table, so deleteAll removes it along with the other settings. In
 * MbzSharedStoreage.saveSystemConfig the order is deleteAll, then insertAll, then saveVersion;
 * after the delete, saveVersion finds no row and takes the insert path. There is no unique
 * constraint on the key, so saveVersion and selectValue rely on looking a key up before writing
 * it.
 */
package com.nordetia.android.mbz.storeage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class SystemConfig {

	public String configKey;

	public String configValue;

	/**
	 * Shares the table with the server's config keys, so a config entry with this key would be
	 * treated as the version row.
	 */
	private static String VERSION_KEY = "android_version_key";

	public static void saveVersion(Context context, Integer version) {

		// Looks the row up first to choose between insert and update, because the table does not
		// reject duplicate keys.
		SystemConfig config = selectValue(context, VERSION_KEY);

		if (null == config) {
			config = new SystemConfig();
			config.configKey = VERSION_KEY;
			config.configValue = String.valueOf(version);
			insert(context, config);
		} else {
			config.configKey = VERSION_KEY;
			config.configValue = String.valueOf(version);
			update(context, config);
		}

	}

	public static Integer getVersion(Context context) {
		SystemConfig config = selectValue(context, VERSION_KEY);
		// Gives 0 when no version row has been saved, for example straight after deleteAll.
		return null == config ? 0 : Integer.valueOf(config.configValue);
	}

	public static void insert(Context context, SystemConfig config) {
		if (null != config) {
			SQLiteDatabase db = SystemConfigDbHelper.getInstance(context)
					.getWritableDatabase();

			// The values follow the column order _id (null lets SQLite assign it), config_name,
			// config_value.
			db.execSQL("INSERT INTO " + SystemConfigDbHelper.TABLE_NAME
					+ " VALUES(null, ?, ?)", new Object[] { config.configKey,
					config.configValue });
		}
	}

	/** Returns false when an insert failed, so the caller does not store the new version. */
	public static boolean insertAll(Context context, List<SystemConfig> configs) {
		if (null != configs && !configs.isEmpty()) {
			SQLiteDatabase db = SystemConfigDbHelper.getInstance(context)
					.getWritableDatabase();
			// Every insert succeeds or none does: if any one throws, setTransactionSuccessful is
			// never reached, and endTransaction in finally rolls back the rest.
			db.beginTransaction();
			try {
				for (SystemConfig config : configs) {
					db.execSQL("INSERT INTO " + SystemConfigDbHelper.TABLE_NAME
							+ " VALUES(null, ?, ?)", new Object[] {
							config.configKey, config.configValue });
				}
				db.setTransactionSuccessful();
			} catch (Throwable e) {
				e.printStackTrace();
				return false;
			} finally {
				db.endTransaction();
			}
		}
		// Also returns true for a null or empty list, although nothing is written.
		return true;
	}

	public static void update(Context context, SystemConfig config) {
		if (null != config) {
			SQLiteDatabase db = SystemConfigDbHelper.getInstance(context)
					.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put(SystemConfigDbHelper.C_CONFIG_VALUE, config.configValue);

			// Only config_value changes, on every row whose name matches.
			db.update(SystemConfigDbHelper.TABLE_NAME,
					values,
					SystemConfigDbHelper.C_CONFIG_NAME + " = ?",
					new String[] { config.configKey });
		}
	}

	public static void deleteAll(Context context) {
		SQLiteDatabase db = SystemConfigDbHelper.getInstance(context)
				.getWritableDatabase();
		// This removes the version row as well.
		db.execSQL("delete from " + SystemConfigDbHelper.TABLE_NAME);

	}

	public static SystemConfig selectValue(Context context, String key) {
		SQLiteDatabase db = SystemConfigDbHelper.getInstance(context)
				.getWritableDatabase();

		SystemConfig result = null;
		Cursor cursor = db.rawQuery("select "
				+ SystemConfigDbHelper.C_CONFIG_NAME + " , "
				+ SystemConfigDbHelper.C_CONFIG_VALUE + " from "
				+ SystemConfigDbHelper.TABLE_NAME + " where "
				+ SystemConfigDbHelper.C_CONFIG_NAME + " = ?",
				new String[] { key });

		// When a key has several rows, the last one read wins.
		while (cursor.moveToNext()) {
			result = new SystemConfig();
			result.configKey = cursor.getString(cursor
					.getColumnIndex(SystemConfigDbHelper.C_CONFIG_NAME));
			result.configValue = cursor.getString(cursor
					.getColumnIndex(SystemConfigDbHelper.C_CONFIG_VALUE));

		}
		cursor.close();
		return result;
	}

}
