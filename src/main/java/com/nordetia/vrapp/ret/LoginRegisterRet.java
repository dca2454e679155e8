/*
 * Login response carrying a single user info object; that one reference is its only state beyond
 * BaseRet.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.VrUserInfoVo;

/**
 * 登陆返回
 */

public class LoginRegisterRet extends BaseRet {
    public LoginRegisterRet(Long startLong) {
        super(startLong);
    }

    private VrUserInfoVo loginUserInfo;//loginUserInfo:返回用户信息对象

    public VrUserInfoVo getLoginUserInfo() {
        return loginUserInfo;
    }

    public void setLoginUserInfo(VrUserInfoVo loginUserInfo) {
        this.loginUserInfo = loginUserInfo;
    }
}
