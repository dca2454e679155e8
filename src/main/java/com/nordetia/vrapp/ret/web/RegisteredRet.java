/*
 * Extends BaseSDKRet with an Integer isFirst and a String sessionId, stored and returned unchanged
 * by plain accessors.
 */
package com.nordetia.vrapp.ret.web;

import com.nordetia.android.base.ret.BaseSDKRet;

public class RegisteredRet extends BaseSDKRet {
    
    private static final long serialVersionUID = 4191795000992708412L;
    
    /**
     * Boxed Integer rather than boolean, so it can be null when unset.
     */
    private Integer isFirst;
    private String sessionId;

    public Integer getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(Integer isFirst) {
        this.isFirst = isFirst;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
