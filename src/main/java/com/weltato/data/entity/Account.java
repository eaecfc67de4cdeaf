/*
 * Serializable holder for a linked account with a numeric id, an account name and a user name,
 * each with a plain getter and setter.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 关联账号
 */
public class Account implements Serializable {
    /**
     * Stored as a long, unlike the String accountId of message recipients.
     */
    private long accountId;
    private String accountName;
    private String userName;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
