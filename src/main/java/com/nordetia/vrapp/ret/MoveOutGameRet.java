/*
 * Response telling the client which follow-up screen action to take through the opType code;
 * startLong goes to BaseRet.
 */
package com.nordetia.vrapp.ret;

/**
 * 退踏勘返回
 */

public class MoveOutGameRet extends BaseRet {
    private Integer opType;//1：返回大厅提示 2：如果是推广码重新扫描或加载列表 3：返回到我的页面

    public Integer getOpType() {
        return opType;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public MoveOutGameRet(Long startLong) {
        super(startLong);
    }


}
