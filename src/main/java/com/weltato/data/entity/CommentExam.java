/*
 * Serializable exam entry for writing comments, with type, exam, course and grade names, an add
 * time kept as a string and a commented status kept as an int. Every field is a plain value with a
 * getter and setter. Nothing is parsed or validated, and this class does not define the status
 * codes.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 评语考试
 */
public class CommentExam implements Serializable {
    private String typeName;
    private String examName;
    private String courseName;
    private String gradeName;
    private String addTime;
    /**
     * Reads 0 when it was never set.
     */
    private int commentedStatus;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getCommentedStatus() {
        return commentedStatus;
    }

    public void setCommentedStatus(int commentedStatus) {
        this.commentedStatus = commentedStatus;
    }
}
