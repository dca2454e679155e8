/*
 * Mutable holder for the outcome of one PK step: the PK's id, which round was just played, whether
 * the PK has ended and who won. It has no logic, so callers fill it through setters, and every
 * field stays null until set.
 */
package com.nordetia.vrapp.common;

/**
 * @Description: 玩家pk结果实体
 */
public class DoPKIngVo {

    // pk唯一标识
    private Integer pkId;
    // pk回合数  1：第一回合 5:第五回合  5有可能出现平手情况
    private Integer thisPkRecord;
    // pk是否结束  1是 0否
    private Integer isEnd;
    // pk胜者id
    private Integer winnerId;

    public Integer getPkId() {
        return pkId;
    }

    public void setPkId(Integer pkId) {
        this.pkId = pkId;
    }

    public Integer getThisPkRecord() {
        return thisPkRecord;
    }

    public void setThisPkRecord(Integer thisPkRecord) {
        this.thisPkRecord = thisPkRecord;
    }

    public Integer getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(Integer isEnd) {
        this.isEnd = isEnd;
    }

    public Integer getWinnerId() {
        return winnerId;
    }

    public void setWinnerId(Integer winnerId) {
        this.winnerId = winnerId;
    }
}
