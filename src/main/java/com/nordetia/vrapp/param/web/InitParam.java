/*
 * Extends BaseSDKParam rather than BaseParam, adding only a String version that identifies the
 * filter conditions.
 */
package com.nordetia.vrapp.param.web;

import com.nordetia.android.base.param.BaseSDKParam;

/**
 * 初始化信息
 */

public class InitParam extends BaseSDKParam {

    private String paramVersion;//筛选条件的版本号

    public String getParamVersion() {
        return paramVersion;
    }

    public void setParamVersion(String paramVersion) {
        this.paramVersion = paramVersion;
    }
}
