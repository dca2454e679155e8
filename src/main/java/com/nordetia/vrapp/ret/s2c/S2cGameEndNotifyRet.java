/*
 * Carries one Integer, gameId, on top of the BaseRet start value, read and written through plain
 * accessors.
 */
package com.nordetia.vrapp.ret.s2c;

import com.nordetia.vrapp.ret.BaseRet;

public class S2cGameEndNotifyRet extends BaseRet {
    private Integer gameId;

    public S2cGameEndNotifyRet(Long startLong) {
        super(startLong);
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }
}
