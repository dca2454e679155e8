/*
 * Adds WeChat code, openid, user info and user source to the fields of BaseSDKParam. Only setters
 * are declared, so nothing here reads the values back.
 */
package com.nordetia.vrapp.param.web;

import com.nordetia.android.base.param.BaseSDKParam;
import com.nordetia.vrapp.ret.web.UserInfo;

/**
 * 微信登录参数
 */
public class LoginParam extends BaseSDKParam {

    private String weixinCode;
    private String openid;
    private UserInfo userInfo;
    private String userSource;

    public void setWeixinCode(String weixinCode) {
        this.weixinCode = weixinCode;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }
}
