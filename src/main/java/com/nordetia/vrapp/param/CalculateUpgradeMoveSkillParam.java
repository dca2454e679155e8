/*
 * Request parameter carrying dis as an unparsed String, plus the inherited startLong.
 */
package com.nordetia.vrapp.param;

public class CalculateUpgradeMoveSkillParam extends BaseParam {

    private String dis;

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }
}
