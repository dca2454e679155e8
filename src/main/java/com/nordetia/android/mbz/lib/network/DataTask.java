/*
 * Runs one HTTP request and reports its outcome twice: first directly through onCompleted or
 * onError on the executing thread, then as a message to mHandler, which calls the UI variants.
 * execute optionally shows a progress dialog, then runs process on a new thread or inline. process
 * sends a POST with a JSON body or a GET built from the parameter object, depending on
 * requestFormat, and dismisses the dialog before any callback. JSONException and CommonException
 * are turned into error messages by processRun.
 */
package com.nordetia.android.mbz.lib.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.nordetia.android.base.ret.BaseSDKRet;
import com.nordetia.android.mbz.lib.push.NetProgressDialog;
import com.nordetia.android.mbz.lib.support.CommonException;
import com.nordetia.android.mbz.lib.utils.JsonUtils;

import org.json.JSONException;

public class DataTask<E extends BaseSDKRet> implements Runnable {

	// 请求地址
	protected String url;
	// 请求参数
	protected Object param;
	// 回调处理
	protected DataHandlerCallback<E> callback;
	// 请求结果
	protected Class<E> responseClass;
	// 请求对话框
	protected ProgressDialog pd;
	// 是否需要弹出请求框
	protected boolean isShowPb;
	// 是否需要在子线程执行
	protected boolean isThread;
	// 数据传输格式
	protected String requestFormat = "json";
	// 上下文
	protected Context mContext;

	protected Handler mHandler = null;
	protected String pdText;

	public DataTask(Context context, Class<E> responseClass, boolean isShowPb,
			boolean isThread, String url, Object param,
			DataHandlerCallback<E> callback) {
		this.isShowPb = isShowPb;
		this.isThread = isThread;

		if (isShowPb) {
			pd = new NetProgressDialog(context, null);
		}
		setmContext(context);
		this.callback = callback;
		this.url = url;
		this.param = param;
		this.responseClass = responseClass;
		// The default handler uses Handler's no-argument constructor, so it binds to the
		// constructing thread's Looper; constructing the task on the UI thread is what makes the
		// UI callbacks run there.
		this.mHandler = new DataTaskUIHandler<E>(callback);
	}

	public DataTask(Context context, Class<E> responseClass, boolean isShowPb,
			boolean isThread, String url, Object param,
			DataHandlerCallback<E> callback, DataTaskUIHandler mHandler) {
		this.isShowPb = isShowPb;
		this.isThread = isThread;

		if (isShowPb) {
			pd = new NetProgressDialog(context, null);
		}
		setmContext(context);
		this.callback = callback;
		this.url = url;
		this.param = param;
		this.responseClass = responseClass;
		// A null handler falls back to the default one built from the callback.
		if (mHandler != null) {
			this.mHandler = mHandler;
		} else {
			this.mHandler = new DataTaskUIHandler<E>(callback);
		}

	}

	public void execute() {
		if (isShowPb) {
			try {
				// The isShowing check keeps a repeated execute from showing the dialog twice; any
				// failure while showing is only printed, so the request still runs.
				if (pd != null && !pd.isShowing()) {
					pd.setCanceledOnTouchOutside(false);
					pd.show();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		// With isThread false the request, including its blocking network I/O, runs on the
		// caller's thread.
		if (isThread) {
			new Thread(this).start();
		} else {
			processRun();
		}
	}

	private void processRun() {
		try {
			process();
		} catch (JSONException e) {
			cancelPb();
			if (callback != null) {
				callback.onError(ErrorMsg.PARSEERROR);
				// The bundle carries SUCCESS false and MESSAGE, which makes DataTaskUIHandler
				// route the message to onErrorUI.
				Message mes = mHandler.obtainMessage();
				Bundle b = new Bundle();
				b.putBoolean(DataTaskUIHandler.SUCCESS, false);
				b.putString(DataTaskUIHandler.MESSAGE, ErrorMsg.PARSEERROR);
				mes.setData(b);
				mHandler.sendMessage(mes);
			}
		} catch (CommonException e) {
			cancelPb();
			if (callback != null) {
				callback.onError(e.getMessage());
				Message mes = mHandler.obtainMessage();
				Bundle b = new Bundle();
				b.putBoolean(DataTaskUIHandler.SUCCESS, false);
				b.putString(DataTaskUIHandler.MESSAGE, e.getMessage());
				mes.setData(b);
				mHandler.sendMessage(mes);
			}
		}
	}

	@Override
	public void run() {
		processRun();
	}

	public void process() throws JSONException, CommonException {
		HttpHandler<E> handler = new HttpHandler<E>(responseClass);
		E response = null;
		// Any format other than "json" takes the GET path; a null JSON string becomes the empty
		// object "{ }".
		if (requestFormat.equals("json")) {
			String jsonParam = JsonUtils.getJsonString(param);
			if (jsonParam == null)
				jsonParam = "{ }";
			response = handler.execute(url, jsonParam);
		} else {
			response = handler.get(url, param);
		}

		// The dialog is dismissed before callbacks, so it is gone whatever the callbacks do.
		cancelPb();
		if (callback != null) {
			callback.onCompleted(response);
			Message mes = mHandler.obtainMessage();
			Bundle b = new Bundle();
			b.putBoolean(DataTaskUIHandler.SUCCESS, true);
			// The parsed object travels in the bundle under RESPONSE; a null response is still
			// reported as success.
			b.putSerializable(DataTaskUIHandler.RESPONSE, response);
			mes.setData(b);
			mHandler.sendMessage(mes);
		} 
	}

	public void cancelPb() {
		try {
			// The field is cleared after dismissal so later calls do nothing; errors while
			// dismissing are swallowed.
			if (isShowPb && pd != null && pd.isShowing()) {
				pd.dismiss();
				pd = null;
			}
		} catch (Throwable e) {

		}
	}

	public Context getmContext() {
		return mContext;
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Any value other than "json" switches process to a GET request.
	 */
	public void setRequestFormat(String requestFormat) {
		this.requestFormat = requestFormat;
	}

	public String getPdText() {
		return pdText;
	}

	public void setPdText(String pdText) {
		this.pdText = pdText;
	}

	/**
	 * The given dialog is shown only if isShowPb was true at construction.
	 */
	public void setPd(ProgressDialog pd) {
		this.pd = pd;
	}

}
