/*
 * Response carrying the coin count for an upgrade calculation; its constructor hands startLong
 * straight to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class CalculateUpgradeMoveSkillRet extends BaseRet {

    public CalculateUpgradeMoveSkillRet(Long startLong) {
        super(startLong);
    }

    private Integer coinCount;//coinCount:使用金币个数

    public Integer getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }
}
