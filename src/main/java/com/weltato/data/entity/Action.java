/*
 * Holds two parts behind plain getters and setters: a TabMapBean of four int counters and a list
 * of IconListBean entries. Nothing is checked, copied or derived. All three classes implement
 * Serializable, so an Action serializes with its nested beans, provided the list and any Object
 * value set at run time are serializable too.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The serialization id is derived from the class structure, so adding, removing or retyping fields
 * makes earlier serialized forms unreadable.
 */
public class Action implements Serializable {

    private TabMapBean tabMap;
    /**
     * Both reference fields start null, so callers must handle a missing tab map or icon list.
     */
    private List<IconListBean> iconList;

    public TabMapBean getTabMap() {
        return tabMap;
    }

    public void setTabMap(TabMapBean tabMap) {
        this.tabMap = tabMap;
    }

    /**
     * Returns the held list itself, not a copy, so edits through it change this Action.
     */
    public List<IconListBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<IconListBean> iconList) {
        this.iconList = iconList;
    }

    /**
     * Each counter defaults to 0, so a tab never set reads the same as one set to zero.
     */
    public static class TabMapBean implements Serializable {

        private int Tab4;
        private int Tab3;
        private int Tab2;
        private int Tab1;

        public int getTab4() {
            return Tab4;
        }

        public void setTab4(int Tab4) {
            this.Tab4 = Tab4;
        }

        public int getTab3() {
            return Tab3;
        }

        public void setTab3(int Tab3) {
            this.Tab3 = Tab3;
        }

        public int getTab2() {
            return Tab2;
        }

        public void setTab2(int Tab2) {
            this.Tab2 = Tab2;
        }

        public int getTab1() {
            return Tab1;
        }

        public void setTab1(int Tab1) {
            this.Tab1 = Tab1;
        }
    }

    public static class IconListBean implements Serializable {

        private int iconId;
        private String addTime;
        /**
         * Typed Object, unlike the String androidActivity, so its runtime value must be
         * serializable for the enclosing Action to serialize.
         */
        private Object iosActivity;
        private int tipNum;
        private int iconType;
        /**
         * Only stored; nothing here sorts iconList by it, so the list keeps the order it was
         * given.
         */
        private int iconOrder;
        private String linkUrl;
        private String androidActivity;
        private String iconUrl;
        private String title;

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public Object getIosActivity() {
            return iosActivity;
        }

        public void setIosActivity(Object iosActivity) {
            this.iosActivity = iosActivity;
        }

        public int getTipNum() {
            return tipNum;
        }

        public void setTipNum(int tipNum) {
            this.tipNum = tipNum;
        }

        public int getIconType() {
            return iconType;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public int getIconOrder() {
            return iconOrder;
        }

        public void setIconOrder(int iconOrder) {
            this.iconOrder = iconOrder;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getAndroidActivity() {
            return androidActivity;
        }

        public void setAndroidActivity(String androidActivity) {
            this.androidActivity = androidActivity;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
