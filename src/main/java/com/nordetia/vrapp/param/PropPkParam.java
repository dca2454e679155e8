/*
 * Holds the three Integer ids that a prop PK request uses: backpack, game and target user. They
 * sit on top of startLong, are nullable and unvalidated, and any field left unset stays null.
 */
package com.nordetia.vrapp.param;

/**
 * 道具PK参数
 */

public class PropPkParam extends BaseParam {

    private Integer backpackId;//背包Id
    private Integer gameId;//游戏Id
    private Integer toUserId;//被PK人的userId

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public Integer getToUserId() {
        return toUserId;
    }

    public void setToUserId(Integer toUserId) {
        this.toUserId = toUserId;
    }

    public Integer getBackpackId() {
        return backpackId;
    }

    public void setBackpackId(Integer backpackId) {
        this.backpackId = backpackId;
    }
}
