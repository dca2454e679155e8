/*
 * On top of the result code, carries a session id and the user's info, both exposed through
 * getters only.
 */
package com.nordetia.vrapp.ret.web;

import com.nordetia.android.base.ret.BaseSDKRet;

/**
 * 登录返回
 */
public class LoginRet extends BaseSDKRet {

    private static final long serialVersionUID = 1L;

    private String sessionId;
    private UserInfo userInfo;

    public String getSessionId() {
        return sessionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
