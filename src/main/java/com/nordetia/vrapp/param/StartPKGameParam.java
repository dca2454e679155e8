/*
 * Names the game and the opponent for starting a player PK. Both ids are boxed Integers that stay
 * null until their setters run.
 */
package com.nordetia.vrapp.param;

/**
 * 开始玩家PK游戏 参数实体
 */

public class StartPKGameParam extends BaseParam {


    private Integer gameId; //gameId:游戏Id
    private Integer toUserId;//toUserId:被PK人的userId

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
}
