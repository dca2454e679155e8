package com.nordetia.android.mbz.activity;

import android.content.Intent;
import android.os.Bundle;

import com.nordetia.android.base.param.BaseSDKParam;
import com.nordetia.android.mbz.R;
import com.nordetia.android.mbz.biz.LoginSuccessBiz;
import com.nordetia.android.mbz.lib.network.BaseHandlerCallback;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.vrapp.constant.VrGameConstant;
import com.nordetia.vrapp.ret.web.QueryServerInfoRet;

public class MainActivity extends BaseActivity {

	/** The guide was opened once, so coming back with the flag still unset means back was pressed. */
	private boolean mGuideShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from GuideActivity re-reads the flag and continues to
		// login, or leaves the app when the guide was left with back.
		showGuide();
	}

	
	private void login() {
		final String sessionid = MbzSharedStoreage.getSessionId();
		// A stored session is checked with the server. Without one, the user goes straight to
		// LoginActivity.
		if (sessionid != null) {
			//验证session是否有效
			BaseSDKParam param = new BaseSDKParam();
			param.setSessionid(sessionid);
			VrAppApi.getServer(this, param, new BaseHandlerCallback<QueryServerInfoRet>() {
				@Override
				public void onCompletedUIBiz(QueryServerInfoRet response) {
					// A null response or a non-zero code is treated like a network error: the
					// session counts as invalid.
					if (response == null || response.getCode() != VrGameConstant.RETURN_CODE.SUCCESS) {//无效登陆
						new LoginSuccessBiz(MainActivity.this).loginFalse(true);
						return;
					}
					new LoginSuccessBiz(MainActivity.this).loginSuccess(sessionid);
				}
				
				@Override
				public void onErrorUI(String error) {
					new LoginSuccessBiz(MainActivity.this).loginFalse(true);
				}
			});
		}else {
			goNext(LoginActivity.class, true);
		}
	}
	
	private void showGuide() {
		boolean isFirstLogin = MbzSharedStoreage.isFirstLogin();
		// The guide is shown while this flag is false. GuideActivity's start button calls
		// setFirstLogin.
		if(isFirstLogin==false){
			if (mGuideShown) {
				finish();
				return;
			}
			mGuideShown = true;
			Intent intent =new Intent(this,GuideActivity.class);
			startActivity(intent);
		}else{
			setContentView(R.layout.activity_main_layout);
			login();
		}
	}
}
