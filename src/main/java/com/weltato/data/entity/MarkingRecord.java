/*
 * Carries one marking record as a plain Serializable bean: ids, a read score, a structure number,
 * an add-time string and several int status fields. Every accessor stores or returns its field
 * unchanged, with no validation.
 */
package com.weltato.data.entity;

import java.io.Serializable;

public class MarkingRecord implements Serializable {

    private int answerStatus;
    private String addTime;
    /**
     * isReturn, like isProblemPaper and answerStatus, is an int rather than a boolean, so an unset
     * value reads 0 and any value beyond 0 and 1 is kept as given.
     */
    private int isReturn;
    private int examMarkingScoreId;
    private int examPaperQuestionItemId;
    /**
     * Typed Object, so its runtime class is whatever was stored; readers must check it before
     * casting, and serializing the record needs that value to be Serializable too.
     */
    private Object whyReturn;
    private String structureNumber;
    /**
     * A double, so fractional scores such as 2.5 are kept; an unset score reads 0.0 and looks the
     * same as a real zero.
     */
    private double readScore;
    private int isProblemPaper;

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public int getExamMarkingScoreId() {
        return examMarkingScoreId;
    }

    public void setExamMarkingScoreId(int examMarkingScoreId) {
        this.examMarkingScoreId = examMarkingScoreId;
    }

    public int getExamPaperQuestionItemId() {
        return examPaperQuestionItemId;
    }

    public void setExamPaperQuestionItemId(int examPaperQuestionItemId) {
        this.examPaperQuestionItemId = examPaperQuestionItemId;
    }

    public Object getWhyReturn() {
        return whyReturn;
    }

    public void setWhyReturn(Object whyReturn) {
        this.whyReturn = whyReturn;
    }

    public String getStructureNumber() {
        return structureNumber;
    }

    public void setStructureNumber(String structureNumber) {
        this.structureNumber = structureNumber;
    }

    public double getReadScore() {
        return readScore;
    }

    public void setReadScore(double readScore) {
        this.readScore = readScore;
    }

    public int getIsProblemPaper() {
        return isProblemPaper;
    }

    public void setIsProblemPaper(int isProblemPaper) {
        this.isProblemPaper = isProblemPaper;
    }
}
