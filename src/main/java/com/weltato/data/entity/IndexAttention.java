/*
 * Holds summary figures (an isShow flag, activityLevel, indexText, allNum, activityNum,
 * allPercent) plus a list of ClassListBean per-class counts, behind plain getters and setters with
 * no computation. Both classes are Serializable, so classList and its contents must be
 * serializable when the object is written.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

public class IndexAttention implements Serializable {

    /**
     * An int, so any value is accepted; unset reads 0.
     */
    private int isShow;
    private double activityLevel;
    private String indexText;
    private int allNum;
    private int activityNum;
    /**
     * Only stored; nothing here computes it from activityNum and allNum, so with allNum 40 and
     * activityNum 10 it still reads 0.0 until set.
     */
    private double allPercent;
    /**
     * Starts null, not empty; getClassList returns this same reference, not a copy.
     */
    private List<ClassListBean> classList;

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public double getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(double activityLevel) {
        this.activityLevel = activityLevel;
    }

    public double getAllPercent() {
        return allPercent;
    }

    public void setAllPercent(double allPercent) {
        this.allPercent = allPercent;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    public String getIndexText() {
        return indexText;
    }

    public void setIndexText(String indexText) {
        this.indexText = indexText;
    }

    /**
     * parentFollowNum and parentNoFollowNum are independent of parentFollowPercent; with counts 3
     * and 1, the percent stays at its set value, or 0.0 if never set.
     */
    public static class ClassListBean implements Serializable {

        private int parentFollowNum;
        private String className;
        private int id;
        private int parentNoFollowNum;
        private double parentFollowPercent;

        public int getParentFollowNum() {
            return parentFollowNum;
        }

        public void setParentFollowNum(int parentFollowNum) {
            this.parentFollowNum = parentFollowNum;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentNoFollowNum() {
            return parentNoFollowNum;
        }

        public void setParentNoFollowNum(int parentNoFollowNum) {
            this.parentNoFollowNum = parentNoFollowNum;
        }

        public double getParentFollowPercent() {
            return parentFollowPercent;
        }

        public void setParentFollowPercent(double parentFollowPercent) {
            this.parentFollowPercent = parentFollowPercent;
        }
    }
}
