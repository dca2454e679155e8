/*
 * Static access to a SharedPreferences instance and to the SystemConfig table. mSettings starts
 * null, so init must run before any method that reads or writes preferences. Preferences hold the
 * first-login flag, the session id and the user serialized as JSON. System configuration is
 * replaced as a whole: saveSystemConfig deletes all rows, inserts the new map in one transaction
 * and saves the version only if that insert succeeds. getSystemConfigStr and getSystemConfigInt
 * read single keys back from that table.
 */
package com.nordetia.android.mbz.storeage;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.nordetia.android.mbz.lib.res.Res;
import com.nordetia.android.mbz.lib.utils.JsonUtils;
import com.nordetia.android.mbz.lib.utils.StringUtil;
import com.nordetia.vrapp.ret.web.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public class MbzSharedStoreage {

	private static SharedPreferences mSettings;

	/** 是否是第一次登录 */
	private static final String FIRST_LOGIN = "firstLogin";

	public static boolean isFirstLogin() {
		// Returns false until setFirstLogin has run once.
		return mSettings.getBoolean(FIRST_LOGIN, false);
	}

	/** 设置第一次登录标记 */
	public static void setFirstLogin() {
		Editor editor = mSettings.edit();
		editor.putBoolean(FIRST_LOGIN, true);
		// commit writes the change before returning.
		editor.commit();
	}

	public static void init(SharedPreferences prefs) {
		MbzSharedStoreage.mSettings = prefs;
	}

	/** 记录当前的sessionid */
	public static void saveSessionId(String sessionId) {

		Editor editor = mSettings.edit();

		// getSessionId reads this same "sessionid" key, so the two strings must match.
		editor.putString("sessionid", sessionId);

		editor.commit();

	}


	private static final String LAST_SERVER_COINS_LEFT = "lastServerCoinsLeft";

	/** 缓存用户信息 */
	public static void saveUser(UserInfo userInfo) {
		Editor editor = mSettings.edit();
		// Stored as a JSON string; getUser turns it back into a UserInfo through JsonUtils.
		editor.putString("userInfo", JsonUtils.getJsonString(userInfo));
		editor.commit();
	}

	/** 获取用户信息 */
	public static UserInfo getUser() {
		String userInfoStr = mSettings.getString("userInfo", null);
		return (UserInfo) JsonUtils.getObject(userInfoStr, UserInfo.class);
	}

	/** 保存系统配置信息 */
	public static void saveSystemConfig(HashMap<String, String> configMap,
			Integer version) {

		// A null or empty map leaves the old config rows and the stored version untouched.
		if (null != configMap && !configMap.isEmpty()) {

			// 删除之前配置
			SystemConfig.deleteAll(Res.getApplication());

			List<SystemConfig> systemConfigs = new ArrayList<SystemConfig>(
					configMap.size());

			Iterator<Entry<String, String>> it = configMap.entrySet()
					.iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				SystemConfig config = new SystemConfig();
				config.configKey = entry.getKey();
				config.configValue = entry.getValue();
				systemConfigs.add(config);
			}

			// The delete above runs outside insertAll's transaction, so if the insert fails the
			// old rows are already gone and the stored version does not change.
			if (SystemConfig.insertAll(Res.getApplication(), systemConfigs)) {
				SystemConfig.saveVersion(Res.getApplication(), version);
			}

		}
	}

	public static String getSystemConfigStr(String key) {
		String result = "";
		if (StringUtil.isEmpty(key)) {
			// An empty key gives "", while a key with no row gives null.
			return result;
		} else {
			SystemConfig config = SystemConfig.selectValue(Res.getApplication(),
					key);
			return null == config ? null : config.configValue;
		}

	}

	public static Integer getSystemConfigInt(String key) {
		Integer result = null;
		if (StringUtil.isEmpty(key)) {
			return result;
		} else {
			String str = getSystemConfigStr(key);
			if (StringUtil.isNotEmpty(str)) {
				// parseInt throws NumberFormatException when the stored text is not a whole
				// number.
				result = Integer.parseInt(str);
			}
			return result;
		}
	}

	public static String getSessionId() {
		return mSettings.getString("sessionid", null);
	}

}
