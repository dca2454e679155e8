/*
 * Callback interface that receives a URL string through one of its two methods, doOther or doBiz.
 */
package com.nordetia.android.mbz.listener;

public interface URLWebViewListener {

	void doOther(String url);

	void doBiz(String url);

}
