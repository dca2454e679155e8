package com.nordetia.android.mbz.lib.support;

/**
 * A request failure whose message is one of the ErrorMsg texts.
 */
public class CommonException extends Exception {

	private static final long serialVersionUID = 1L;

	public CommonException(String message) {
		super(message);
	}
}
