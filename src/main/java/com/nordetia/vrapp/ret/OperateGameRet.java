/*
 * Bare response with no fields of its own; it only forwards startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class OperateGameRet extends BaseRet {
    public OperateGameRet(Long startLong) {
        super(startLong);
    }
}
