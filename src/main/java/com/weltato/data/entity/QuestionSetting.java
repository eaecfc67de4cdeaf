/*
 * Stores per-question display and input preferences as JSON in CacheManager, one entry per
 * question id, and reads them back with defaults. getSetting loads or creates the entry, then
 * always overwrites screenType with a value stored under one shared key, so the screenType saved
 * for a question is never what getSetting returns.
 */
package com.weltato.data.entity;

import com.alibaba.fastjson.JSON;
import com.weltato.data.cache.CacheManager;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionSetting implements Serializable {
    private int type;
    private int clickType;
    /**
     * Field initializers set the defaults: a fresh object, or JSON missing these keys parsed by
     * fastjson through the no-arg constructor, keeps mutiImage 1, interval 1 and screenType 0.
     */
    private int mutiImage = 1;
    private int compositionOrientation;
    private int orientation;
    private int submitType;
    private double interval = 1;
    private ArrayList<Double> displaySelecteds;//是否显示加减选项
    private int screenType = 0;

    /**
     * Example: questionId "7" uses key QuestionSetting_7; on a miss the defaults are saved at once
     * so later calls find the entry.
     */
    public static QuestionSetting getSetting(String questionId) {
        String data =CacheManager.getInstance().get(true, "QuestionSetting_" + questionId, null);
        QuestionSetting settings;
        if (data == null) {
            settings = new QuestionSetting();
            saveSetting(settings, questionId);
        }else {
            settings = JSON.parseObject(data,QuestionSetting.class);
        }
        settings.setScreenType(getInitScreenType());
        return settings;
    }


    /**
     * Integer.parseInt throws NumberFormatException if the stored value is not an integer; an
     * absent key yields the default "0", giving 0.
     */
    public static int getInitScreenType(){
        return Integer.parseInt(CacheManager.getInstance().get(false, "screenOrientation", "0"));
    }


    public static void saveSetting(QuestionSetting setting, String questionId) {
        CacheManager.getInstance().put(true, "QuestionSetting_" + questionId, JSON.toJSONString(setting));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public int getCompositionOrientation() {
        return compositionOrientation;
    }

    public void setCompositionOrientation(int compositionOrientation) {
        this.compositionOrientation = compositionOrientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getSubmitType() {
        return submitType;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    /**
     * Zero is treated as unset: interval 0 returns 1, while 0.5 returns 0.5. fastjson serializes
     * through getters, so saveSetting writes 1 in place of a stored 0.
     */
    public double getInterval() {
        return interval == 0 ? 1 : interval;
    }

    public void setInterval(double interval) {
        this.interval = interval;
    }

    public ArrayList<Double> getDisplaySelecteds() {
        return displaySelecteds;
    }

    public void setDisplaySelecteds(ArrayList<Double> displaySelecteds) {
        this.displaySelecteds = displaySelecteds;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getMutiImage() {
        return mutiImage;
    }

    public void setMutiImage(int mutiImage) {
        this.mutiImage = mutiImage;
    }
}
