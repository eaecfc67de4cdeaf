/*
 * Serializable version-update record: the offered version string, its text, a forceUpgrade int and
 * a url. The class only stores these values, and the meaning of each forceUpgrade value is left to
 * callers.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 版本更新
 */
public class UpdateInfo implements Serializable {
    private String appVersion;
    private String content;
    /**
     * Kept as a raw int rather than a boolean; it reads 0 until set.
     */
    private int forceUpgrade;
    private String url;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(int forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
