package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the push SDK, which can't be had here: it starts nothing and receives nothing.
 */
public class PushManager {

	private static final PushManager INSTANCE = new PushManager();

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
	}
}
