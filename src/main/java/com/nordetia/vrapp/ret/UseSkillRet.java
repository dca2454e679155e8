/*
 * Skill-use response with no fields of its own; it only forwards startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

public class UseSkillRet extends BaseRet {
    public UseSkillRet(Long startLong) {
        super(startLong);
    }
}
