package com.nordetia.vrapp.ret.web;

import com.nordetia.android.base.ret.BaseSDKRet;

import java.util.HashMap;

/**
 * 初始化返回: the server's config version and its key/value pairs, both absent when the app's
 * version is current.
 */
public class InitRet extends BaseSDKRet {

    private static final long serialVersionUID = 1L;

    private String paramVersion;
    private HashMap<String, String> hashmap;

    public String getParamVersion() {
        return paramVersion;
    }

    public HashMap<String, String> getHashmap() {
        return hashmap;
    }
}
