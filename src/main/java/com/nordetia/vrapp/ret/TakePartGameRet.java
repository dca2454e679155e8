/*
 * No fields of its own; the constructor only forwards startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

/**
 * 确定参加游戏的返回
 */

public class TakePartGameRet extends BaseRet {
    public TakePartGameRet(Long startLong) {
        super(startLong);
    }
}
