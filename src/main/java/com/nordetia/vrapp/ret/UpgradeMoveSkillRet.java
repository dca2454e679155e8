/*
 * Response to a move-skill upgrade that returns the player's usable step count as a nullable
 * Integer; startLong goes to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class UpgradeMoveSkillRet extends BaseRet {


    public UpgradeMoveSkillRet(Long startLong) {
        super(startLong);
    }

    private Integer canMoveDis;//canMoveDis: 返回玩家可用步数
    public Integer getCanMoveDis() {
        return canMoveDis;
    }

    public void setCanMoveDis(Integer canMoveDis) {
        this.canMoveDis = canMoveDis;
    }
}
