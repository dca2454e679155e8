/*
 * Holds the game id and two small integer codes for where a detail request came from. The setters
 * store any Integer, null included, and never check that a code is one of the listed values.
 */
package com.nordetia.vrapp.param;

/**
 * 游戏大厅进入游戏详情参数
 */

public class GameDetailParam extends BaseParam {

    private Integer footFlag;//足迹标识 0点击/1扫码/2返回/5踏勘
    private Integer gameId;//游戏Id
    private Integer pageFrom;//页面来源：0大厅1我的

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public Integer getFootFlag() {
        return footFlag;
    }

    public void setFootFlag(Integer footFlag) {
        this.footFlag = footFlag;
    }

    public Integer getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(Integer pageFrom) {
        this.pageFrom = pageFrom;
    }
}
