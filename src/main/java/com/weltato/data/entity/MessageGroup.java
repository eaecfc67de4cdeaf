/*
 * Serializable message group with a String id, a name, an int group type and a member count.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 消息分组
 */
public class MessageGroup implements Serializable {
    /**
     * The id is a String here, as in SendMessageInfo.GroupBean, which carries the same id, name
     * and type but no member count.
     */
    private String msgGroupId;
    private String groupName;
    private int groupType;
    private int peopleNumber;

    public String getMsgGroupId() {
        return msgGroupId;
    }

    public void setMsgGroupId(String msgGroupId) {
        this.msgGroupId = msgGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }
}
