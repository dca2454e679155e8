/*
 * Adds no fields; it only forwards the Long start value to the BaseRet constructor.
 */
package com.nordetia.vrapp.ret.inner;

import com.nordetia.vrapp.ret.BaseRet;

public class InnerGamePlayersChangeRet extends BaseRet {

    public InnerGamePlayersChangeRet(Long startLong) {
        super(startLong);
    }

}
