/*
 * Request parameter adding a single String field, uselessParam, to the inherited startLong.
 */
package com.nordetia.vrapp.param;

public class GameRewardsPunishmentsParam extends BaseParam {

    private String uselessParam;

    public String getUselessParam() {
        return uselessParam;
    }

    public void setUselessParam(String uselessParam) {
        this.uselessParam = uselessParam;
    }
}
