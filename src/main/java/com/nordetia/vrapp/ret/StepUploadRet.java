/*
 * Step upload response with no fields of its own; it forwards startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class StepUploadRet extends BaseRet {
    public StepUploadRet(Long startLong) {
        super(startLong);
    }
}
