/*
 * Serializable record of marking progress for one question structure, keyed by the structureNumber
 * string. The three counts and the totalProgress fraction are stored exactly as given. No setter
 * checks that hasRead stays within total, and nothing derives totalProgress from the counts.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 题目阅卷进度
 */
public class TaskCount implements Serializable {
    private String structureNumber;
    /**
     * Until their setters run, the ints are 0 and totalProgress is 0.0.
     */
    private int hasRead;
    private int total;
    private int hasMe;
    private double totalProgress;

    public String getStructureNumber() {
        return structureNumber;
    }

    public void setStructureNumber(String structureNumber) {
        this.structureNumber = structureNumber;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getHasMe() {
        return hasMe;
    }

    public void setHasMe(int hasMe) {
        this.hasMe = hasMe;
    }

    public double getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(double totalProgress) {
        this.totalProgress = totalProgress;
    }
}
