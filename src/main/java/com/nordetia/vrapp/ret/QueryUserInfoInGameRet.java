/*
 * Response holding a single UserInfoInGameVo for a user inside a game; startLong is passed
 * unchanged to BaseRet's constructor.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.UserInfoInGameVo;

public class QueryUserInfoInGameRet extends BaseRet {

    public QueryUserInfoInGameRet(Long startLong) {
        super(startLong);
    }

    private UserInfoInGameVo userInfo;//userInfo：用户信息

    public UserInfoInGameVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoInGameVo userInfo) {
        this.userInfo = userInfo;
    }
}
