/*
 * One page of hall game entries, returned with its zero-based page number and an isOnlyMe flag.
 * The constructor forwards startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.GameInfo;

import java.util.List;

public class HallGameInfoRet extends BaseRet {

    public HallGameInfoRet(Long startLong) {
        super(startLong);
    }

    private List<GameInfo> gameInfoList;
    /**
     * Integer flag whose values this class neither defines nor checks.
     */
    private Integer isOnlyMe;
    private Integer pageNo;//从0开始

    public List<GameInfo> getGameInfoList() {
        return gameInfoList;
    }

    public void setGameInfoList(List<GameInfo> gameInfoList) {
        this.gameInfoList = gameInfoList;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getIsOnlyMe() {
        return isOnlyMe;
    }

    public void setIsOnlyMe(Integer isOnlyMe) {
        this.isOnlyMe = isOnlyMe;
    }
}
