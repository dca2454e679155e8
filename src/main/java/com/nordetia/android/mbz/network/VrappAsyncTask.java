/*
 * AsyncTask subclass whose background step does nothing and returns null.
 */
package com.nordetia.android.mbz.network;

import android.os.AsyncTask;

public class VrappAsyncTask extends AsyncTask {

	@Override
	protected Object doInBackground(Object[] params) {
		return null;
	}

}
