/*
 * Serializable user data holding two nullable Integers: userId can only be read and accountType
 * can only be set.
 */
package com.nordetia.vrapp.ret.web;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer userId;
    private Integer accountType;

    public Integer getUserId() {
        return userId;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }
}
