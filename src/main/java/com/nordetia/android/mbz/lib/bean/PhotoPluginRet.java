package com.nordetia.android.mbz.lib.bean;

import java.io.Serializable;

/**
 * One failed image upload, kept for the resend button.
 */
public class PhotoPluginRet implements Serializable {

	private static final long serialVersionUID = 1L;

}
