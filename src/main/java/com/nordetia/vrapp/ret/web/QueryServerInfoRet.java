package com.nordetia.vrapp.ret.web;

import com.nordetia.android.base.ret.BaseSDKRet;

/**
 * 查询服务器信息返回; only the code is read.
 */
public class QueryServerInfoRet extends BaseSDKRet {

    private static final long serialVersionUID = 1L;
}
