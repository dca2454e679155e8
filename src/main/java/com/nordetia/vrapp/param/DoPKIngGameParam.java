/*
 * Request parameter for the PK page of a game already in progress. It adds three nullable Integer
 * fields to the inherited startLong, and the setters store whatever value they are given without
 * any check.
 */
package com.nordetia.vrapp.param;

/**
 * 当前游戏正在进行中状态进入PK页面
 */

public class DoPKIngGameParam extends BaseParam {

    private Integer backpackId;//backpackId：背包Id
    private Integer lastPkRecord;//lastPkRecord：上次所剩血量
    private Integer pkId;//pkId：业务PKId

    public Integer getPkId() {
        return pkId;
    }

    public void setPkId(Integer pkId) {
        this.pkId = pkId;
    }

    public Integer getLastPkRecord() {
        return lastPkRecord;
    }

    public void setLastPkRecord(Integer lastPkRecord) {
        this.lastPkRecord = lastPkRecord;
    }

    public Integer getBackpackId() {
        return backpackId;
    }

    public void setBackpackId(Integer backpackId) {
        this.backpackId = backpackId;
    }
}
