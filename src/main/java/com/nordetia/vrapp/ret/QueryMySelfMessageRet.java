/*
 * Returns one page of the user's own messages as VrMessageVo items, together with the zero-based
 * page number they belong to. The list is kept by reference, and the constructor forwards
 * startLong to BaseRet.
 */
package com.nordetia.vrapp.ret;

import com.nordetia.vrapp.common.VrMessageVo;

import java.util.List;

public class QueryMySelfMessageRet extends BaseRet {
    public QueryMySelfMessageRet(Long startLong) {
        super(startLong);
    }

    private List<VrMessageVo> messageList;
    private Integer pageNo;//从0开始

    public List<VrMessageVo> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<VrMessageVo> messageList) {
        this.messageList = messageList;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
