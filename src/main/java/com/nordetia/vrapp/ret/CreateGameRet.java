/*
 * Response with no fields of its own; it only passes startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class CreateGameRet extends BaseRet {
    public CreateGameRet(Long startLong) {
        super(startLong);
    }
}
