/*
 * Turns a DataTask result message into a UI callback: it reads SUCCESS, RESPONSE and MESSAGE from
 * the bundle and calls onCompletedUIBiz or onErrorUI on this handler's Looper thread. The key
 * constants are shared with DataTask, which fills the bundle.
 */
package com.nordetia.android.mbz.lib.network;

import android.os.Handler;
import android.os.Message;

import com.nordetia.android.base.ret.BaseSDKRet;

public class DataTaskUIHandler<E extends BaseSDKRet> extends Handler {
	
	public static final String SUCCESS= "success";
	public static final String MESSAGE= "message";
	public static final String RESPONSE= "response";
	
	private DataHandlerCallback<E> callback;
	
	/**
	 * Without a callback, messages are read and discarded.
	 */
	public DataTaskUIHandler() {
		
	}
	
	public DataTaskUIHandler(DataHandlerCallback<E> callback) {
		this.callback = callback;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		@SuppressWarnings("unchecked")
		E response =  (E) msg.getData().getSerializable(RESPONSE);
		String message = msg.getData().getString(MESSAGE);
		// getBoolean defaults to false, so a message without SUCCESS is treated as an error,
		// possibly with a null text.
		boolean success = msg.getData().getBoolean(SUCCESS);
		
		if(success) {
			if(callback !=  null) {
				callback.onCompletedUIBiz(response);
			}
		} else {
			if(callback !=  null) {
				callback.onErrorUI(message);
			}
		}
	}
}
