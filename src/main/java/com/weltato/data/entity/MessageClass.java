/*
 * Serializable class entry with an int id, a grade name and a class name. The two names are kept
 * separately, so a combined grade-and-class label has to be joined by the caller.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 班级
 */
public class MessageClass implements Serializable {
    private int id;
    private String gradeNewName;
    private String className;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGradeNewName() {
        return gradeNewName;
    }

    public void setGradeNewName(String gradeNewName) {
        this.gradeNewName = gradeNewName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
