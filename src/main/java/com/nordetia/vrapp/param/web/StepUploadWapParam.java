/*
 * Same step-upload shape as StepUploadParam, but built on BaseSDKParam and holding
 * VrActivityStepInfo items. The list is stored and returned by reference, and the upload time
 * stays a String.
 */
package com.nordetia.vrapp.param.web;

import com.nordetia.android.base.param.BaseSDKParam;
import com.nordetia.vrapp.common.VrActivityStepInfo;

import java.util.List;

/**
 * 踏勘步数的信息上传参数
 */

public class StepUploadWapParam extends BaseSDKParam {

    private List<VrActivityStepInfo> stepList;//stepList：未上传的步数信息，顺序：先计数，后距离
    private String uploadTime;//uploadTime：当前秒时间戳，非毫秒

    public List<VrActivityStepInfo> getStepList() {
        return stepList;
    }

    public void setStepList(List<VrActivityStepInfo> stepList) {
        this.stepList = stepList;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
