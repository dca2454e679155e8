/*
 * Extends BaseSDKRet with a VrUserInfoVo and four Integer counts, set and read through plain
 * accessors, with no logic linking the fields.
 */
package com.nordetia.vrapp.ret.web;

import com.nordetia.android.base.ret.BaseSDKRet;
import com.nordetia.vrapp.common.VrUserInfoVo;

public class ActivityHomeRet extends BaseSDKRet {

    /**
     * Fixed serial version id; changing it stops older serialized instances from being read back.
     */
    private static final long serialVersionUID = -8094793934310758534L;
    /**
     * Returned by reference, so changes made through the getter alter this result's user data.
     */
    private VrUserInfoVo userInfo;
    /**
     * All four counts are boxed Integers and stay null until set.
     */
    private Integer coinsLeft;
    private Integer dayCoins;
    private Integer assistantCount;
    private Integer todayStepCount;

    public VrUserInfoVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(VrUserInfoVo userInfo) {
        this.userInfo = userInfo;
    }

    public Integer getCoinsLeft() {
        return coinsLeft;
    }

    public void setCoinsLeft(Integer coinsLeft) {
        this.coinsLeft = coinsLeft;
    }

    public Integer getDayCoins() {
        return dayCoins;
    }

    public void setDayCoins(Integer dayCoins) {
        this.dayCoins = dayCoins;
    }

    public Integer getAssistantCount() {
        return assistantCount;
    }

    public void setAssistantCount(Integer assistantCount) {
        this.assistantCount = assistantCount;
    }

    public Integer getTodayStepCount() {
        return todayStepCount;
    }

    public void setTodayStepCount(Integer todayStepCount) {
        this.todayStepCount = todayStepCount;
    }
}
