/*
 * Holds a player's prop stock for a prop PK: two prop counts and a backpack id. All are nullable
 * Integers, with no logic or checks.
 */
package com.nordetia.vrapp.common;

/**
 * 道具对战
 */
public class PropPkVo {

    // 反射镜数量
    private Integer impactNum;
    // 魔法手套数量
    private Integer moFaShouTaoNum;
    // 一号背包id
    private Integer oneBackpackId;

    public Integer getImpactNum() {
        return impactNum;
    }

    /**
     * Callers must null-check before unboxing a count, as auto-unboxing a null Integer throws
     * NullPointerException.
     */
    public void setImpactNum(Integer impactNum) {
        this.impactNum = impactNum;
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
