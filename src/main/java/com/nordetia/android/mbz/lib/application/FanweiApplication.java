package com.nordetia.android.mbz.lib.application;

import android.app.Application;

import com.nordetia.android.mbz.lib.res.Res;

public class FanweiApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Res must be initialised before any lookup by name.
		Res.init(this);
	}
}
