package com.nordetia.android.mbz.lib.utils;

import android.content.Context;

public class DensityUtils {

	/** dp to pixels, rounded to the nearest pixel */
	public static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
