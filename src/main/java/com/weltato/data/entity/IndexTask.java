/*
 * Holds one task entry (title, content, an addTime string and a long accountTaskId) as plain
 * serializable fields with no checks.
 */
package com.weltato.data.entity;

import java.io.Serializable;

public class IndexTask implements Serializable {

    private String taskContent;
    private String addTime;
    private String taskTitle;
    /**
     * A long, unlike the int ids elsewhere, so it must not be narrowed to int without checking its
     * range.
     */
    private long accountTaskId;

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public long getAccountTaskId() {
        return accountTaskId;
    }

    public void setAccountTaskId(long accountTaskId) {
        this.accountTaskId = accountTaskId;
    }
}
