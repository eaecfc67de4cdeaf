/*
 * Serializable record of which students' parents follow a class, split into followList and
 * noFollowList, which share one entry type. Both lists are stored as given, without a copy, and
 * are null until set.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 班级家长关注情况
 */
public class AttentionClass implements Serializable {
    private List<FollowListBean> followList;
    private List<FollowListBean> noFollowList;

    public List<FollowListBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FollowListBean> followList) {
        this.followList = followList;
    }

    public List<FollowListBean> getNoFollowList() {
        return noFollowList;
    }

    public void setNoFollowList(List<FollowListBean> noFollowList) {
        this.noFollowList = noFollowList;
    }

    /**
     * Each entry carries only a student name.
     */
    public static class FollowListBean implements Serializable {
        private String studentName;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }
}
