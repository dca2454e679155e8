/*
 * Default DataHandlerCallback whose only behaviour is a long toast on UI errors; the other methods
 * are empty so subclasses override only what they need.
 */
package com.nordetia.android.mbz.lib.network;

import android.widget.Toast;

import com.nordetia.android.base.ret.BaseSDKRet;
import com.nordetia.android.mbz.lib.res.Res;

public class BaseHandlerCallback<E extends BaseSDKRet> implements
		DataHandlerCallback<E> {

	@Override
	public void onCompletedUIBiz(E response) {

	}

	@Override
	public void onErrorUI(String msg) {
		// No toast is shown without an application context. A message equal to TIMEOUT is replaced
		// by the "net_error" resource, and since CONNECTERROR holds the same text it matches too.
		if (Res.getApplication() != null) {
			if (ErrorMsg.TIMEOUT.equals(msg)) {
				Toast.makeText(Res.getApplication(),
						Res.getString("net_error"), Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(Res.getApplication(), msg, Toast.LENGTH_LONG)
						.show();
			}

		}

	}

	@Override
	public void onError(String msg) {

	}

	@Override
	public void onCompleted(E response) {
		
	}

}
