/*
 * Carries the scoring details of one marked answer as a serializable bean layered on
 * QuestionDetail, adding score, flag and file-id fields plus a list of per-item score entries. It
 * has no logic of its own: each getter returns its field and each setter overwrites it, so values
 * are kept exactly as a caller or a deserializer supplies them. MakingScoreItemsBean is the
 * element type of that list and is itself serializable, which Java serialization of the outer
 * object needs when the list is written.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionMarkedDetail extends QuestionDetail implements Serializable {

    /**
     * Primitive int, so it reads 0 until set; the same holds for every int and double field in
     * this class, which read 0 or 0.0.
     */
    private int missOrMore;
    private double missScore;//漏阅的分数
    private int isCopy;//0 正常，1抄袭
    private double arbitrationScore;//仲裁分数
    /**
     * Typed as Object, like zipFileId3 and zipFileId2, so it accepts any value with no type check
     * and callers must cast; zipFileId1 further down is an int instead.
     */
    private Object zipFileId4;
    private String marks;
    private Object zipFileId3;
    private Object zipFileId2;
    /**
     * Boxed, unlike the int fields, so it stays null when never set; unboxing it into an int then
     * throws NullPointerException.
     */
    private Integer answerStatus;
    /**
     * Nullable Double for the same reason; compare with missScore and arbitrationScore, which are
     * primitives and default to 0.0.
     */
    private Double readScore;

    public int getMissOrMore() {
        return missOrMore;
    }

    public void setMissOrMore(int missOrMore) {
        this.missOrMore = missOrMore;
    }

    public double getMissScore() {
        return missScore;
    }

    public void setMissScore(double missScore) {
        this.missScore = missScore;
    }

    public int getIsCopy() {
        return isCopy;
    }

    public void setIsCopy(int isCopy) {
        this.isCopy = isCopy;
    }

    public double getArbitrationScore() {
        return arbitrationScore;
    }

    public void setArbitrationScore(double arbitrationScore) {
        this.arbitrationScore = arbitrationScore;
    }

    public Object getZipFileId4() {
        return zipFileId4;
    }

    public void setZipFileId4(Object zipFileId4) {
        this.zipFileId4 = zipFileId4;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public Object getZipFileId3() {
        return zipFileId3;
    }

    public void setZipFileId3(Object zipFileId3) {
        this.zipFileId3 = zipFileId3;
    }

    public Object getZipFileId2() {
        return zipFileId2;
    }

    public void setZipFileId2(Object zipFileId2) {
        this.zipFileId2 = zipFileId2;
    }

    public Integer getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(Integer answerStatus) {
        this.answerStatus = answerStatus;
    }

    public Double getReadScore() {
        return readScore;
    }

    public void setReadScore(Double readScore) {
        this.readScore = readScore;
    }

    private int zipFileId1;
    private int isAddRecord;
    private int zipId;
    /**
     * Separate field from missOrMore; the two are set independently and nothing here keeps them in
     * step.
     */
    private int missOrMoreChanged;
    //送分上分详情
    private List<MakingScoreItemsBean> makingScoreItems;

    public int getZipFileId1() {
        return zipFileId1;
    }

    public void setZipFileId1(int zipFileId1) {
        this.zipFileId1 = zipFileId1;
    }

    public int getIsAddRecord() {
        return isAddRecord;
    }

    public void setIsAddRecord(int isAddRecord) {
        this.isAddRecord = isAddRecord;
    }

    public int getZipId() {
        return zipId;
    }

    public void setZipId(int zipId) {
        this.zipId = zipId;
    }

    public int getMissOrMoreChanged() {
        return missOrMoreChanged;
    }

    public void setMissOrMoreChanged(int missOrMoreChanged) {
        this.missOrMoreChanged = missOrMoreChanged;
    }

    /**
     * Returns the stored list itself, or null if never set, so changes made through it show up in
     * this object.
     */
    public List<MakingScoreItemsBean> getMakingScoreItems() {
        return makingScoreItems;
    }

    /**
     * Keeps the caller's reference rather than copying it; for Java serialization the list
     * implementation passed in must be serializable too.
     */
    public void setMakingScoreItems(List<MakingScoreItemsBean> makingScoreItems) {
        this.makingScoreItems = makingScoreItems;
    }

    /**
     * One entry of the makingScoreItems list; a plain field holder with no validation.
     */
    public static class MakingScoreItemsBean implements Serializable{
        private String addTime;
        private int examId;
        private int isDelete;
        private int examMarkingScoreId;
        private int examMarkingScoreItemId;
        /**
         * Stored as a double, so fractional values such as 1.5 survive unchanged.
         */
        private double scoreValue;
        private int markingIndex;

        public int getMarkingIndex() {
            return markingIndex;
        }

        public void setMarkingIndex(int markingIndex) {
            this.markingIndex = markingIndex;
        }

        public int getExamMarkingScoreId() {
            return examMarkingScoreId;
        }

        public void setExamMarkingScoreId(int examMarkingScoreId) {
            this.examMarkingScoreId = examMarkingScoreId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getExamMarkingScoreItemId() {
            return examMarkingScoreItemId;
        }

        public void setExamMarkingScoreItemId(int examMarkingScoreItemId) {
            this.examMarkingScoreItemId = examMarkingScoreItemId;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public double getScoreValue() {
            return scoreValue;
        }

        public void setScoreValue(double scoreValue) {
            this.scoreValue = scoreValue;
        }
    }
}
