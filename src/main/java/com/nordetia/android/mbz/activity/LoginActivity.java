/*
 * Login screen: a button sends a WeChat authorization request, and a static field points at the
 * live screen so other code can reach and finish it.
 */
package com.nordetia.android.mbz.activity;

import android.os.Bundle;
import android.view.View;

import com.nordetia.android.mbz.R;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信登录; WXEntryActivity receives WeChat's answer and finishes this screen after a login.
 */
public class LoginActivity extends BaseActivity {

	/**
	 * Holds the screen from onCreate until onDestroy and is null otherwise, so readers must check
	 * for null.
	 */
	public static LoginActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_layout);
		instance = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	/** 微信登录按钮 */
	public void clickLogin(View view) {
		// Sends the request and returns; the answer does not come back to this method.
		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		api.sendReq(req);
	}
}
