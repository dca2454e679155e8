/*
 * onCompleted and onError run on the thread that performs the request; the UI variants arrive
 * afterwards through DataTaskUIHandler on that handler's thread.
 */
package com.nordetia.android.mbz.lib.network;

import com.nordetia.android.base.ret.BaseSDKRet;

public interface DataHandlerCallback<E extends BaseSDKRet> {
	public void onCompleted(E response);

	//需要切换到UI线程执行
	public void onCompletedUIBiz(E response);

	public void onError(String str);
	
	//需要切换到UI线程执行
	public void onErrorUI(String str);
}
