/*
 * Receives WeChat SDK results for login and sharing. onCreate and onNewIntent hand the incoming
 * intent to the SDK, which calls back onReq or onResp on this activity. A successful login
 * response is sent to the server through VrAppApi.login, and the returned session and user are
 * stored; share responses show a result toast and close the activity.
 */
package com.nordetia.android.mbz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.nordetia.android.mbz.activity.LoginActivity;
import com.nordetia.android.mbz.biz.LoginSuccessBiz;
import com.nordetia.android.mbz.lib.network.BaseHandlerCallback;
import com.nordetia.android.mbz.network.VrAppApi;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;
import com.nordetia.vrapp.constant.VrGameConstant;
import com.nordetia.vrapp.param.web.LoginParam;
import com.nordetia.vrapp.ret.web.LoginRet;
import com.nordetia.vrapp.ret.web.UserInfo;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api = null; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false); 
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent in step with the newest intent when the activity is reused,
		// and handleIntent then processes that new result.
		setIntent(intent);
        api.handleIntent(intent, this);
	}
	
	/**
	 * Requests coming from WeChat are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {
		
	}
	@Override
	public void onResp(BaseResp resp) {
		final LoginSuccessBiz biz = new LoginSuccessBiz(this);
		switch (resp.getType()) {
		case ConstantsAPI.COMMAND_SENDAUTH:
			SendAuth.Resp authResp = (SendAuth.Resp) resp;
			if(authResp.errCode ==  BaseResp.ErrCode.ERR_OK){
				// The authorization code and openId from WeChat are sent to the server with a
				// WEIXIN account type and user source "1".
				LoginParam param = new LoginParam();
				UserInfo user = new UserInfo();
				user.setAccountType(VrGameConstant.ACCOUNT_TYPE.WEIXIN);
				
				param.setWeixinCode(authResp.code);
				param.setOpenid(authResp.openId);
				param.setUserInfo(user);
				param.setUserSource("1");
				VrAppApi.login(this, param, new BaseHandlerCallback<LoginRet>() {
					@Override
					public void onCompletedUIBiz(LoginRet ret) {
						// A null result counts as a failed login, the same as an authorization
						// response that is not OK.
						if(ret==null){
							biz.loginFalse(true);
							return;
						}
						
						// Closes the login screen, when one is open, before the session and user
						// are recorded.
						if(LoginActivity.instance!=null){
							LoginActivity.instance.finish();
						}
						
						biz.loginSuccess(ret.getSessionId());
						MbzSharedStoreage.saveUser(ret.getUserInfo());
					}
				});
			}else{
				biz.loginFalse(true);
			}
			
			break;
		case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
			// Every outcome closes this activity; success shows the success toast, and all other
			// error codes show the same failure toast.
			if(resp.errCode ==  BaseResp.ErrCode.ERR_OK){
				Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
				this.finish();
			}else if(resp.errCode == -4) {
				Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
				this.finish();
			}else if( resp.errCode == -2 ){
				Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
				this.finish();
			}else{
				Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
				this.finish();
			}
			break;

		default:
			break;
		}
		
	}

}
