/*
 * Serializable past marking task. It has the same ids, type and course name as CurrentTask and
 * uses its nested ExamInfoBean and ProgressBean types, but holds no read status and only the
 * user's own progress.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 历史阅卷任务
 */
public class HistoryTask implements Serializable {
    private int examId;
    private int examPaperId;
    /**
     * Uses the same codes as CurrentTask.type, as listed in that class's comment.
     */
    private int type;
    private String courseName;
    /**
     * Typed with CurrentTask's nested classes, so any change to those also changes what this
     * entity holds and serializes.
     */
    private CurrentTask.ExamInfoBean examInfo;
    private CurrentTask.ProgressBean myProgress;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public CurrentTask.ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public void setExamInfo(CurrentTask.ExamInfoBean examInfo) {
        this.examInfo = examInfo;
    }

    public CurrentTask.ProgressBean getMyProgress() {
        return myProgress;
    }

    public void setMyProgress(CurrentTask.ProgressBean myProgress) {
        this.myProgress = myProgress;
    }
}
