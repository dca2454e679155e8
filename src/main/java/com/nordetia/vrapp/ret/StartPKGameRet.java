/*
 * Response whose only added field is the PK record id; startLong is forwarded to BaseRet.
 */
package com.nordetia.vrapp.ret;

/**
 * 开始玩家PK游戏，返回
 */

public class StartPKGameRet extends BaseRet {
    public StartPKGameRet(Long startLong) {
        super(startLong);
    }

    private Integer pkId;   //pkId:PK记录Id

    public Integer getPkId() {
        return pkId;
    }

    public void setPkId(Integer pkId) {
        this.pkId = pkId;
    }
}
