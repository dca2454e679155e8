/*
 * Carries a session id as a plain field with a getter and setter.
 */
package com.nordetia.android.base.param;

public class BaseSDKParam {

	protected String sessionid;

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

}
