/*
 * Writes info and error logs under one shared tag, dropping null messages.
 */
package com.nordetia.android.mbz.utils;

import android.util.Log;

public class L {
	private static final String TAG = "vrapp";
	public static void i(String msg){
		if(msg!=null)
			Log.i(TAG,msg);
	}
	public static void e(String msg){
		if(msg!=null)
			Log.e(TAG, msg);
	}
}
