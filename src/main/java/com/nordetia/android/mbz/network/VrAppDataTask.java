/*
 * Subclass of DataTask that passes every constructor argument straight to DataTask and then sets a
 * ProgressDialog built from the same Context.
 */
package com.nordetia.android.mbz.network;

import android.app.ProgressDialog;
import android.content.Context;

import com.nordetia.android.base.ret.BaseSDKRet;
import com.nordetia.android.mbz.lib.network.DataHandlerCallback;
import com.nordetia.android.mbz.lib.network.DataTask;

public class VrAppDataTask<E extends BaseSDKRet> extends DataTask {

	public VrAppDataTask(Context context, Class responseClass, boolean isShowPb,
			boolean isThread, String url, Object sdkRequest,
			DataHandlerCallback callback) {
		super(context, responseClass, isShowPb, isThread, url, sdkRequest,
				callback);
		// The dialog is set after super returns, whatever isShowPb is.
		setPd(new ProgressDialog(context));
	}

}
