/*
 * Carries the requested upgrade distance as an unparsed String, plus startLong.
 */
package com.nordetia.vrapp.param;

public class UpgradeMoveSkillParam extends BaseParam {

    private String dis;//dis：传入升级米数

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }
}
