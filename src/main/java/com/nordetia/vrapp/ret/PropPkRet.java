/*
 * Response that wraps one PropPkVo outcome of a prop PK, forwarding startLong to the BaseRet
 * constructor.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.PropPkVo;

public class PropPkRet extends BaseRet {

    public PropPkRet(Long startLong) {
        super(startLong);
    }

    private PropPkVo propPkVo;

    public PropPkVo getPropPkVo() {
        return propPkVo;
    }

    public void setPropPkVo(PropPkVo propPkVo) {
        this.propPkVo = propPkVo;
    }
}
