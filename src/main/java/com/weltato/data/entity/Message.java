/*
 * Serializable message list item holding an id, a read state, a title, a description, a send time,
 * a type name and a colour code string.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 消息，msgState 0 未读 1 已读
 */
public class Message implements Serializable {
    private int id;
    /**
     * The class comment gives 0 for unread and 1 for read. An unset field reads 0, so a message
     * counts as unread until a state is set.
     */
    private int msgState;
    private String msgTitle;
    private String msgDescribe;
    /**
     * Kept as a string; this class does not parse the time.
     */
    private String sendTime;
    private String typeName;
    /**
     * The colour is kept as a plain string, and this class does not turn it into a colour.
     */
    private String colourCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgDescribe() {
        return msgDescribe;
    }

    public void setMsgDescribe(String msgDescribe) {
        this.msgDescribe = msgDescribe;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getColourCode() {
        return colourCode;
    }

    public void setColourCode(String colourCode) {
        this.colourCode = colourCode;
    }
}
