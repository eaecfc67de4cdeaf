/*
 * Serializable message detail. The nested MsgDetailsBean holds the message itself (id, title,
 * sender, send time and content), while the outer object adds a read count, an account count and
 * two int flags.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 消息详情
 */
public class MessageDetail implements Serializable {
    /**
     * Null until set, so code that reads the message body must handle a detail that arrived
     * without it.
     */
    private MsgDetailsBean msgDetails;
    /**
     * Two plain counts. If they are shown as a ratio such as 12 of 40, an accountNum of 0 needs a
     * guard before dividing.
     */
    private int readNum;
    private int accountNum;
    /**
     * replyAllow and isShow are int flags, not booleans. This class does not define their codes,
     * and both read 0 when unset.
     */
    private int replyAllow;
    private int isShow;

    public MsgDetailsBean getMsgDetails() {
        return msgDetails;
    }

    public void setMsgDetails(MsgDetailsBean msgDetails) {
        this.msgDetails = msgDetails;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(int accountNum) {
        this.accountNum = accountNum;
    }

    public int getReplyAllow() {
        return replyAllow;
    }

    public void setReplyAllow(int replyAllow) {
        this.replyAllow = replyAllow;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * The message body; its id is an int, like Message.id.
     */
    public static class MsgDetailsBean implements Serializable {
        private int id;
        private String msgTitle;
        private String senderName;
        private String sendTime;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
