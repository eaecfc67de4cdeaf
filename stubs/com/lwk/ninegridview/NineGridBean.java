/**
 * Stand-in for NineGridView's NineGridBean (com.lwk.ninegridview, not served): one image of the grid, a thumbnail
 * URL and the original's URL. Bean-shaped (no-arg constructor, getters, setters) because the app stores the grid's
 * list as JSON with fastjson.
 */
package com.lwk.ninegridview;

public class NineGridBean {

    private String thumbUrl;
    private String originUrl;

    public NineGridBean() {
    }

    public NineGridBean(String thumbUrl, String originUrl) {
        this.thumbUrl = thumbUrl;
        this.originUrl = originUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
