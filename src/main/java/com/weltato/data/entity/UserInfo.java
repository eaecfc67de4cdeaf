/*
 * Serializable user profile holding display strings (avatar, account name, user name) and a list
 * of roles, where each role is a nested serializable bean of names. Everything is plain getter and
 * setter storage with no validation. The list is kept by reference, so changes made through the
 * list returned by getRoleList show up in this object.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户资料
 */
public class UserInfo implements Serializable {
    private String headPic;
    private String accountName;
    private String userName;
    /**
     * Null until setRoleList runs, so callers that iterate it must handle null as well as an empty
     * list.
     */
    private List<RoleListBean> roleList;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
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

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * Static nested, so it can be created and serialized without an outer UserInfo. It must itself
     * be Serializable for roleList to serialize.
     */
    public static class RoleListBean implements Serializable {
        private String roleName;
        /**
         * Plural names held as single strings; any separator format comes from the data, not from
         * this class.
         */
        private String gradeNames;
        private String subjectNames;
        private String classNames;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getGradeNames() {
            return gradeNames;
        }

        public void setGradeNames(String gradeNames) {
            this.gradeNames = gradeNames;
        }

        public String getSubjectNames() {
            return subjectNames;
        }

        public void setSubjectNames(String subjectNames) {
            this.subjectNames = subjectNames;
        }

        public String getClassNames() {
            return classNames;
        }

        public void setClassNames(String classNames) {
            this.classNames = classNames;
        }
    }
}
