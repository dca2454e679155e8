/*
 * Carries a list of VrStepInfo records and a String upload time for a step upload, on top of
 * startLong. The list reference is stored and returned as given, not copied.
 */
package com.nordetia.vrapp.param;

import com.nordetia.vrapp.common.VrStepInfo;

import java.util.List;

public class StepUploadParam extends BaseParam {
    private List<VrStepInfo> stepList;//stepList：未上传的步数信息，顺序：先计数，后距离
    private String uploadTime;//uploadTime：当前秒时间戳，非毫秒

    public List<VrStepInfo> getStepList() {
        return stepList;
    }

    public void setStepList(List<VrStepInfo> stepList) {
        this.stepList = stepList;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
