/*
 * Carries a list of Integer ids, an Integer pkState and an Integer gameId on top of the BaseRet
 * start value, each stored and returned as given.
 */
package com.nordetia.vrapp.ret.s2c;

import com.nordetia.vrapp.ret.BaseRet;

import java.util.List;

public class S2cPkNotifyRet extends BaseRet {
    private List<Integer> pkUserIdList;
    private Integer pkState;
    private Integer gameId;

    public S2cPkNotifyRet(Long startLong) {
        super(startLong);
    }

    public List<Integer> getPkUserIdList() {
        return pkUserIdList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPkUserIdList.
     */
    public void setPkUserIdList(List<Integer> pkUserIdList) {
        this.pkUserIdList = pkUserIdList;
    }

    public Integer getPkState() {
        return pkState;
    }

    public void setPkState(Integer pkState) {
        this.pkState = pkState;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }
}
