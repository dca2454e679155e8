/*
 * Response to a message view that carries two alternative lists: normal message details as
 * VrMessageDetailVo and special messages as VrMessageVo. The normalSpecialFlag and isInteractive
 * codes use the same values as the matching ViewMessageDetailsParam fields and tell the reader
 * which list applies. Nothing here forces the other list to stay null.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.VrMessageDetailVo;
import com.nordetia.vrapp.common.VrMessageVo;

import java.util.List;

public class ViewMessageDetailsRet extends BaseRet {
    public ViewMessageDetailsRet(Long startLong) {
        super(startLong);
    }

    private Integer isInteractive;//0无互动消息（普通消息）,互动消息
    /**
     * Goes with normalSpecialFlag value 1.
     */
    private List<VrMessageDetailVo> messageNormalList;
    /**
     * Goes with normalSpecialFlag value 2; its items share the VrMessageVo type used by
     * QueryMySelfMessageRet.
     */
    private List<VrMessageVo> messageSpecialList;
    private Integer normalSpecialFlag;//1普通消息 2特殊消息
    /**
     * Zero-based like the request's pageNo, so page 0 is the first page.
     */
    private Integer pageNo;//从0开始

    public List<VrMessageDetailVo> getMessageNormalList() {
        return messageNormalList;
    }

    public void setMessageNormalList(List<VrMessageDetailVo> messageNormalList) {
        this.messageNormalList = messageNormalList;
    }

    public List<VrMessageVo> getMessageSpecialList() {
        return messageSpecialList;
    }

    public void setMessageSpecialList(List<VrMessageVo> messageSpecialList) {
        this.messageSpecialList = messageSpecialList;
    }

    public Integer getNormalSpecialFlag() {
        return normalSpecialFlag;
    }

    public void setNormalSpecialFlag(Integer normalSpecialFlag) {
        this.normalSpecialFlag = normalSpecialFlag;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getIsInteractive() {
        return isInteractive;
    }

    public void setIsInteractive(Integer isInteractive) {
        this.isInteractive = isInteractive;
    }
}
