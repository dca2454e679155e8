/*
 * Base request parameter holding one nullable Long, startLong, that subclasses inherit.
 */
package com.nordetia.vrapp.param;

public class BaseParam {

    private Long startLong;

    public Long getStartLong() {
        return startLong;
    }

    public void setStartLong(Long startLong) {
        this.startLong = startLong;
    }
}
