/*
 * Response wrapping a single DoPKIngVo result of the in-progress PK, with startLong passed through
 * to the BaseRet constructor.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.DoPKIngVo;

public class DoPKIngGameRet extends BaseRet {

    public DoPKIngGameRet(Long startLong) {
        super(startLong);
    }

    private DoPKIngVo pkProcessResult;

    public DoPKIngVo getPkProcessResult() {
        return pkProcessResult;
    }

    public void setPkProcessResult(DoPKIngVo pkProcessResult) {
        this.pkProcessResult = pkProcessResult;
    }
}
