/*
 * Carries two Integer values, moFaShouTaoNum and oneBackpackId, on top of the BaseRet start value,
 * with a plain getter and setter for each.
 */
package com.nordetia.vrapp.ret.s2c;

import com.nordetia.vrapp.ret.BaseRet;

public class S2cBackpackInfoNotifyRet extends BaseRet {
    /**
     * Boxed Integer, so it stays null until setMoFaShouTaoNum is called.
     */
    private Integer moFaShouTaoNum;
    private Integer oneBackpackId;

    public S2cBackpackInfoNotifyRet(Long startLong) {
        super(startLong);
    }

    public Integer getMoFaShouTaoNum() {
        return moFaShouTaoNum;
    }

    public void setMoFaShouTaoNum(Integer moFaShouTaoNum) {
        this.moFaShouTaoNum = moFaShouTaoNum;
    }

    public Integer getOneBackpackId() {
        return oneBackpackId;
    }

    public void setOneBackpackId(Integer oneBackpackId) {
        this.oneBackpackId = oneBackpackId;
    }
}
