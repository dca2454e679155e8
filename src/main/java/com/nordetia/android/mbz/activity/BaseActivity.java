/*
 * Base screen whose two helpers let a layout button close the screen, or open another screen and
 * optionally close this one.
 */
package com.nordetia.android.mbz.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class BaseActivity extends Activity {

	/** 返回按钮 */
	public void back(View view) {
		finish();
	}

	/** 跳转到下一个界面 */
	public void goNext(Class<?> cls, boolean finish) {
		// Starts cls first, then finishes this screen only when finish is true; with false the
		// current screen stays on the back stack.
		startActivity(new Intent(this, cls));
		if (finish) {
			finish();
		}
	}
}
