/*
 * Identifies the game and the target user for a skill use. Both are nullable Integers, stored as
 * passed with no checks.
 */
package com.nordetia.vrapp.param;

/**
 * 使用技能参数
 */

public class UseSkillParam extends BaseParam {

    private Integer gameId;//游戏Id
    private Integer toUserId;//被技能击中的人的userId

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
