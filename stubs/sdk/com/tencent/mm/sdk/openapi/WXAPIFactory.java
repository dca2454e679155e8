package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK. There is no WeChat app here: sendReq keeps the request in
 * lastReq, and WeChat's answer comes back as an intent whose EXTRA_RESP extra holds a BaseResp.
 */
public class WXAPIFactory {

	public static final String EXTRA_RESP = "_wxapi_baseresp";

	/** the last request sent to WeChat */
	public static volatile BaseReq lastReq;

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				Object resp = intent == null ? null : intent.getSerializableExtra(EXTRA_RESP);
				if (!(resp instanceof BaseResp)) {
					return false;
				}
				handler.onResp((BaseResp) resp);
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				lastReq = req;
				return true;
			}
		};
	}
}
