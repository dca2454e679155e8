/*
 * Selects which messages to page through: two Integer flags choose the message kind, pageNo picks
 * the page, and interactiveId and sendUserId narrow a detail view. All fields are nullable and
 * unchecked.
 */
package com.nordetia.vrapp.param;

/**
 * 查看消息详情参数
 */

public class ViewMessageDetailsParam extends BaseParam {

    private Integer interactiveId;//interactiveId：互动消息表Id,（消息详情）
    /**
     * Stored as a raw Integer code; this class does not restrict it to the noted values.
     */
    private Integer isInteractive;//0无互动消息（普通消息）,互动消息
    private Integer normalSpecialFlag;//1普通消息 2特殊消息（列表）
    /**
     * Zero-based, so the first page is 0 and the third page is 2.
     */
    private Integer pageNo;//从0开始
    private Integer sendUserId;//sendUserId：发送消息人userId ,(消息详情)

    public Integer getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(Integer sendUserId) {
        this.sendUserId = sendUserId;
    }

    public Integer getNormalSpecialFlag() {
        return normalSpecialFlag;
    }

    public void setNormalSpecialFlag(Integer normalSpecialFlag) {
        this.normalSpecialFlag = normalSpecialFlag;
    }

    public Integer getIsInteractive() {
        return isInteractive;
    }

    public void setIsInteractive(Integer isInteractive) {
        this.isInteractive = isInteractive;
    }

    public Integer getInteractiveId() {
        return interactiveId;
    }

    public void setInteractiveId(Integer interactiveId) {
        this.interactiveId = interactiveId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
