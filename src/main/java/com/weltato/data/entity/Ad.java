/*
 * Serializable home-page ad with a title, a pics string and a url, each a plain field with a
 * getter and setter; no field is checked or converted.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 首页广告
 */
public class Ad implements Serializable {
    private String title;
    private String pics;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
