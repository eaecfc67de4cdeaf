/*
 * Serializable recipient choice holding an account id, an account name, a role name, a student
 * name and a select flag.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 可选的收信人
 */
public class MessagePerson implements Serializable {
    /**
     * A String id, unlike the long accountId of Account.
     */
    private String accountId;
    /**
     * The selection state lives on the object itself, so toggling it changes every list that holds
     * this instance. It starts false and is serialized with the other fields.
     */
    private boolean select;
    private String accountName;
    private String roleName;
    private String studentName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
