/*
 * Serializable holder for one shared item: a title, a description, an icon string and a url. It
 * only stores them through plain getters and setters, and every field stays null until its setter
 * runs.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 分享内容
 */
public class ShareData implements Serializable {
    private String title;
    private String describe;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
