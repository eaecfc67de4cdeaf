/*
 * Represents a user account with profile fields, school and area ids, a token and its roles, and
 * converts it to and from JSON with fastjson. toJsonString and parseJson are the entry points;
 * parseJson returns null for empty input, so callers must handle a missing user. The nested
 * HeadVOBean, RoleListBean and AccountRoleItemVOListBean are plain holders filled by the same
 * parser, and the only behavior beyond accessors is RoleListBean.toString returning the role name.
 * User and its nested classes do not implement Serializable; the JSON helpers are the conversion
 * this class provides.
 */
package com.weltato.data.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class User{

    /**
     * Null unless the source JSON has a headVO object; its fields are all Strings.
     */
    private HeadVOBean headVO;

    /**
     * Ids are long rather than int, so values above 2147483647 fit without overflow.
     */
    private long accountRoleId;

    /**
     * sex, msgNum, areaLevel, userType, initPassword and showVirtualInfo are plain ints, read as 0
     * when absent; no allowed range is checked.
     */
    private int sex;

    private String userName;

    private long sysAreaId;

    private int msgNum;

    private String companyShortName;

    private String accountName;

    private String headPic;

    /**
     * Written out by toJsonString like every field with a public getter, so the JSON string
     * carries the token.
     */
    private String token;

    /**
     * Same name as the accountId in each RoleListBean; nothing here checks that the two agree.
     */
    private long accountId;

    private String mobileNum;

    private long sysCompanyId;

    private String areaName;

    /**
     * schoolId, sysAreaId, sysCompanyId and itemThirdId also appear in each
     * AccountRoleItemVOListBean, stored independently of these top-level copies.
     */
    private long schoolId;

    private String roleCode;

    private String roleName;

    private int areaLevel;

    private String schoolName;

    private String email;

    /**
     * Null when the JSON has no roleList; each element is parsed into a RoleListBean through the
     * generic type.
     */
    private List<RoleListBean> roleList;

    private long itemThirdId;

    private int userType;

    private String showUnitName;

    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String birthday;


    private int initPassword;//初始密码

    private int showVirtualInfo;

    /**
     * fastjson writes each property that has a getter, including nested beans and lists, so headVO
     * and roleList are serialized in full.
     */
    public static String toJsonString(User user){
        return JSON.toJSONString(user);
    }

    /**
     * Returns null for null or empty text instead of calling the parser; malformed non-empty text
     * makes fastjson throw a JSONException.
     */
    public static User parseJson(String json){
        if (TextUtils.isEmpty(json))return null;
        // Fields absent from the JSON keep their Java defaults: 0 for numbers, false for booleans,
        // null for objects.
        return JSON.parseObject(json,User.class);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public long getAccountRoleId() {
        return accountRoleId;
    }

    public void setAccountRoleId(long accountRoleId) {
        this.accountRoleId = accountRoleId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getSysAreaId() {
        return sysAreaId;
    }

    public void setSysAreaId(long sysAreaId) {
        this.sysAreaId = sysAreaId;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public HeadVOBean getHeadVO() {
        return headVO;
    }

    public void setHeadVO(HeadVOBean headVO) {
        this.headVO = headVO;
    }

    public String getShowUnitName() {
        return showUnitName;
    }

    public void setShowUnitName(String showUnitName) {
        this.showUnitName = showUnitName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public long getSysCompanyId() {
        return sysCompanyId;
    }

    public void setSysCompanyId(long sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public long getItemThirdId() {
        return itemThirdId;
    }

    public void setItemThirdId(long itemThirdId) {
        this.itemThirdId = itemThirdId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list are
     * visible here.
     */
    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public int getInitPassword() {
        return initPassword;
    }

    public void setInitPassword(int initPassword) {
        this.initPassword = initPassword;
    }

    public int getShowVirtualInfo() {
        return showVirtualInfo;
    }

    public void setShowVirtualInfo(int showVirtualInfo) {
        this.showVirtualInfo = showVirtualInfo;
    }

    /**
     * Four String fields with no parsing; any date or week text is stored exactly as received.
     */
    public static class HeadVOBean {

        private String todayDate;

        private String timeInterval;

        private String todayWeek;

        private String weatherPic;

        public String getWeatherPic() {
            return weatherPic;
        }

        public void setWeatherPic(String weatherPic) {
            this.weatherPic = weatherPic;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getTodayWeek() {
            return todayWeek;
        }

        public void setTodayWeek(String todayWeek) {
            this.todayWeek = todayWeek;
        }

        public String getTodayDate() {
            return todayDate;
        }

        public void setTodayDate(String todayDate) {
            this.todayDate = todayDate;
        }
    }

    /**
     * One role of the account; the currentRole flag marks an entry, but nothing here ensures only
     * one entry in roleList has it set.
     */
    public static class RoleListBean {

        private long accountId;

        private long accountRoleId;

        private String roleCode;

        private String roleName;

        private boolean currentRole;

        /**
         * Null when absent; each element carries the ids for one role item.
         */
        private List<AccountRoleItemVOListBean> accountRoleItemVOList;

        /**
         * Returns roleName, so string concatenation or any display that calls toString shows the
         * role name, or null when roleName is unset.
         */
        @Override
        public String toString() {
            return roleName;
        }

        /**
         * RoleListBean fields default to 0, null or false when missing from the JSON.
         */
        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public long getAccountRoleId() {
            return accountRoleId;
        }

        public void setAccountRoleId(long accountRoleId) {
            this.accountRoleId = accountRoleId;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        /**
         * The boolean getter is named isCurrentRole, so fastjson maps it to the property
         * currentRole.
         */
        public boolean isCurrentRole() {
            return currentRole;
        }

        public void setCurrentRole(boolean currentRole) {
            this.currentRole = currentRole;
        }

        public List<AccountRoleItemVOListBean> getAccountRoleItemVOList() {
            return accountRoleItemVOList;
        }

        /**
         * Stores the given list reference without copying.
         */
        public void setAccountRoleItemVOList(List<AccountRoleItemVOListBean> accountRoleItemVOList) {
            this.accountRoleItemVOList = accountRoleItemVOList;
        }

        /**
         * Id holder for one role item; every field is a long defaulting to 0, except
         * itemThirdList.
         */
        public static class AccountRoleItemVOListBean {

            private long accountId;

            private long sysCompanyId;

            private long accountRoleId;

            private long schoolId;

            private long sysRoleId;

            private long itemThirdId;

            private long accountRoleItemId;

            private long sysAreaId;

            /**
             * Element type is a wildcard, so the parser picks the element classes itself and
             * readers must check types before casting.
             */
            private List<?> itemThirdList;

            public long getAccountId() {
                return accountId;
            }

            public void setAccountId(long accountId) {
                this.accountId = accountId;
            }

            public long getSysCompanyId() {
                return sysCompanyId;
            }

            public void setSysCompanyId(long sysCompanyId) {
                this.sysCompanyId = sysCompanyId;
            }

            public long getAccountRoleId() {
                return accountRoleId;
            }

            public void setAccountRoleId(long accountRoleId) {
                this.accountRoleId = accountRoleId;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public long getSysRoleId() {
                return sysRoleId;
            }

            public void setSysRoleId(long sysRoleId) {
                this.sysRoleId = sysRoleId;
            }

            public long getItemThirdId() {
                return itemThirdId;
            }

            public void setItemThirdId(long itemThirdId) {
                this.itemThirdId = itemThirdId;
            }

            public long getAccountRoleItemId() {
                return accountRoleItemId;
            }

            public void setAccountRoleItemId(long accountRoleItemId) {
                this.accountRoleItemId = accountRoleItemId;
            }

            public long getSysAreaId() {
                return sysAreaId;
            }

            public void setSysAreaId(long sysAreaId) {
                this.sysAreaId = sysAreaId;
            }

            /**
             * Returns the stored list reference, or null if the JSON had none.
             */
            public List<?> getItemThirdList() {
                return itemThirdList;
            }

            public void setItemThirdList(List<?> itemThirdList) {
                this.itemThirdList = itemThirdList;
            }
        }
    }
}
