/*
 * Serializable recipient of a sent message, holding an account name, a student name, a role name
 * and a head picture string.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 消息的收信人
 */
public class MessageUser implements Serializable {
    private String accountName;
    private String studentName;
    private String roleName;
    /**
     * The head picture is kept as a string that is never checked; loading it is left to the code
     * that displays the recipient.
     */
    private String headPic;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
