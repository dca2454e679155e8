/*
 * Callback interface whose single method receives the Activity it is handed.
 */
package com.nordetia.android.mbz.listener;

import android.app.Activity;

public interface UpdateUIListener {

	void updateUI(Activity context);

}
