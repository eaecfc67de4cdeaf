/*
 * Holds a list of ReturnCountListBean records as serializable beans with no logic; each record
 * carries several ids, an isReturn flag, a whyReturn string, a structure number and a score, all
 * stored exactly as set.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 退回题目详情
 */
public class ReturnData implements Serializable{

    /**
     * Null until set; the setter keeps the caller's list reference without copying.
     */
    private List<ReturnCountListBean> returnCountList;

    public List<ReturnCountListBean> getReturnCountList() {
        return returnCountList;
    }

    public void setReturnCountList(List<ReturnCountListBean> returnCountList) {
        this.returnCountList = returnCountList;
    }

    public static class ReturnCountListBean implements Serializable {
        /**
         * Every numeric field here is a boxed Integer, so any of them can be null when absent from
         * the source data; unboxing a null one throws NullPointerException.
         */
        private Integer examStudentSubjectiveId;
        private Integer isReturn;
        private Integer examMarkingScoreId;
        private String addTime;
        private Integer examPaperQuestionItemId;
        private String whyReturn;
        /**
         * Kept as a String, so leading zeros or separators are preserved and no numeric check is
         * made.
         */
        private String structureNumber;
        /**
         * Typed as Object, so it holds whatever type was assigned, such as a number or a string,
         * and readers must check before casting.
         */
        private Object readScore;

        public Integer getExamStudentSubjectiveId() {
            return examStudentSubjectiveId;
        }

        public void setExamStudentSubjectiveId(Integer examStudentSubjectiveId) {
            this.examStudentSubjectiveId = examStudentSubjectiveId;
        }

        public Integer getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(Integer isReturn) {
            this.isReturn = isReturn;
        }

        public Integer getExamMarkingScoreId() {
            return examMarkingScoreId;
        }

        public void setExamMarkingScoreId(Integer examMarkingScoreId) {
            this.examMarkingScoreId = examMarkingScoreId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public Integer getExamPaperQuestionItemId() {
            return examPaperQuestionItemId;
        }

        public void setExamPaperQuestionItemId(Integer examPaperQuestionItemId) {
            this.examPaperQuestionItemId = examPaperQuestionItemId;
        }

        public String getWhyReturn() {
            return whyReturn;
        }

        public void setWhyReturn(String whyReturn) {
            this.whyReturn = whyReturn;
        }

        public String getStructureNumber() {
            return structureNumber;
        }

        public void setStructureNumber(String structureNumber) {
            this.structureNumber = structureNumber;
        }

        public Object getReadScore() {
            return readScore;
        }

        public void setReadScore(Object readScore) {
            this.readScore = readScore;
        }
    }
}
