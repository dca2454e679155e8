package com.nordetia.android.mbz.biz;

import android.app.Activity;
import android.content.Intent;

import com.nordetia.android.mbz.activity.HomeActivity;
import com.nordetia.android.mbz.activity.LoginActivity;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;

/**
 * What follows a login's outcome; the activity it was made with is finished either way.
 */
public class LoginSuccessBiz {

	private Activity activity;

	public LoginSuccessBiz(Activity activity) {
		this.activity = activity;
	}

	/** 登录成功: keeps the session and opens the home screen */
	public void loginSuccess(String sessionid) {
		MbzSharedStoreage.saveSessionId(sessionid);
		activity.startActivity(new Intent(activity, HomeActivity.class));
		activity.finish();
	}

	/** 登录失败: opens the login screen when toLogin is true */
	public void loginFalse(boolean toLogin) {
		if (toLogin) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		}
		activity.finish();
	}
}
