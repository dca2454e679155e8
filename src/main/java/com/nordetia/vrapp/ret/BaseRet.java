package com.nordetia.vrapp.ret;

/**
 * Shared result base; every class in this ret package passes its startLong here.
 */
public class BaseRet {

    private Long startLong;

    public BaseRet(Long startLong) {
        this.startLong = startLong;
    }
}
