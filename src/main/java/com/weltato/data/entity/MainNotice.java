/*
 * Serializable school notice about marking times, with a title and content. Because showModal is a
 * String, a check for "1" must compare strings, and null or any other value means no popup.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 学校阅卷时间提示，showModal 为 "1" 时弹出
 */
public class MainNotice implements Serializable {
    private String showModal;
    private String title;
    private String content;

    public String getShowModal() {
        return showModal;
    }

    public void setShowModal(String showModal) {
        this.showModal = showModal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
