/*
 * Shows toasts, throttled through one shared static timestamp. Any toast, short or long, that
 * comes within 3000 ms of the last shown one is dropped: a short toast at 0 ms blocks a long one
 * at 2000 ms, but not one at 3000 ms.
 */
package com.nordetia.android.mbz.lib.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	private static long toastTime;

	/**
	 * 短吐消息
	 * 
	 * @param activity
	 * @param text
	 */
	public static void showShortToast(Context activity, String text) {
		long now = System.currentTimeMillis();
		if (now - toastTime >= 3000) {
			toastTime = now;
			Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 长吐消息
	 * 
	 * @param activity
	 * @param text
	 */
	public static void showLongToast(Context activity, String text) {
		long now = System.currentTimeMillis();
		if (now - toastTime >= 3000) {
			toastTime = now;
			Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
		}
	}
}
