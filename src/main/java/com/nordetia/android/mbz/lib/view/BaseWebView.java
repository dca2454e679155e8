/*
 * WebView with JavaScript enabled by both constructors, plus an empty hook that subclasses
 * override to add their page bridges.
 */
package com.nordetia.android.mbz.lib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView with JavaScript on; subclasses add their page bridges in addJavascriptInterface().
 */
public class BaseWebView extends WebView {

	public BaseWebView(Context context) {
		super(context);
		init();
	}

	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface();
	}

	/**
	 * Called during construction, so an override runs before its own class's field initialisers
	 * have run.
	 */
	protected void addJavascriptInterface() {
	}
}
