/*
 * Footprint response with no fields of its own; it only forwards startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class UserFootprintRet extends BaseRet {
    public UserFootprintRet(Long startLong) {
        super(startLong);
    }
}
