/*
 * Opens web pages in CommonWebActivity, passing the URL as an extra and the parameters as a
 * Bundle, optionally with the stored session id added.
 */
package com.nordetia.android.mbz.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nordetia.android.mbz.activity.CommonWebActivity;
import com.nordetia.android.mbz.storeage.MbzSharedStoreage;

import java.util.HashMap;
import java.util.Map;

public class IntentSupport {
	public static void openUrlWithSession(String url,Map<String,String> params,Activity activity){
		if(params==null)
			params = new HashMap<String,String>();
		
		// This writes into the caller's map when one is given and always makes the map non-empty,
		// so openUrl always attaches the params Bundle.
		params.put("sessionId", MbzSharedStoreage.getSessionId());
		
		IntentSupport.openUrl(url, params, activity);
	}
	public static void openUrl(String url,Map<String,String> params,Activity activity){
		Intent intent = new Intent(activity, CommonWebActivity.class);
		intent.putExtra("url",url);
		// With null or empty params, no Bundle and no jsObject entry are sent; otherwise jsObject
		// is added to the map before every entry is copied.
		if(params!=null && !params.isEmpty()){
			params.put("jsObject", "fanwei.");
			Bundle bundle = new Bundle();
			for(Map.Entry<String,String> entry:params.entrySet()){
				bundle.putString(entry.getKey(),entry.getValue());
			}
			intent.putExtra("params", bundle);
		}
		activity.startActivity(intent);
	}

}
