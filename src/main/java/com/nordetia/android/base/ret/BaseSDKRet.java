package com.nordetia.android.base.ret;

import java.io.Serializable;

/**
 * Base result of the web API. code 0 means success.
 */
public class BaseSDKRet implements Serializable {

	private static final long serialVersionUID = 1L;

	protected int code;

	public int getCode() {
		return code;
	}

}
