/*
 * Holds a flat record of ids, counters, scores and int flags, plus a list of MakingScoresBean
 * entries and a list of FilesBean entries, all as plain fields behind getters and setters. Nothing
 * here validates, derives or links values. The outer record and each nested entry keep their own
 * examId, examPaperId, schoolId, schoolClassId and other ids, and nothing makes them agree. All
 * three classes implement Serializable, so writing an instance also writes both lists and every
 * Object-typed field, each of which must then hold a serializable value.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The serialization id is derived from the class structure, so adding, removing or retyping any
 * field here or in the nested classes makes earlier serialized forms unreadable.
 */
public class ArbitrationDetail implements Serializable {

    /**
     * Both are plain strings with no URL or date parsing here, so any text, including null, is
     * kept and returned unchanged.
     */
    private String saveFileUrl;
    private String addTime;

    /**
     * Typed Object while scoreValue and missScore are doubles, so a caller must check its runtime
     * type, or null when unset, before treating it as a number.
     */
    private Object finallyScore;

    /**
     * These int flags and counters accept any int; nothing restricts them to 0 or 1, and each
     * reads 0 until set.
     */
    private int isAddRecord;
    private int isDelete;
    private int isRead;
    private int schoolClassId;
    private int questionNumber;
    /**
     * Kept apart from missOrMoreChanged; setting one never updates the other.
     */
    private int missOrMore;

    private int examStudentSubjectiveId;
    /**
     * A plain counter; it changes only through setReadTimes and is never incremented by a getter.
     */
    private int readTimes;
    private int sysCourseId;
    private int schoolId;
    /**
     * Scores are binary doubles, so sums of fractional values such as 0.1 + 0.2 do not equal 0.3
     * exactly; compare them with a tolerance.
     */
    private double missScore;
    private double scoreValue;

    /**
     * Unlinked to accountId and arbitrationAccountId in MakingScoresBean; nothing maps one to
     * another.
     */
    private int readerAccountId;
    private int examPaperId;
    /**
     * A String while questionNumber is an int; the two are never compared or converted here.
     */
    private String structureNumber;
    private int zipId;
    private int examId;
    /**
     * The four zipFileId fields differ in type: zipFileId2 is an int that reads 0 when unset,
     * while zipFileId1, 3 and 4 are Object and read null. Code treating them alike must branch on
     * both cases.
     */
    private Object zipFileId1;
    private int zipFileId2;
    private int schoolStudentId;
    private String courseName;
    private int sysSubjectTypeId;
    private Object zipFileId3;
    private Object zipFileId4;

    /**
     * Accepts any int; no constant set or switch in this class limits its values.
     */
    private int readType;
    private int missOrMoreChanged;
    /**
     * Both are Object-typed, unlike the int sysCourseId, and each returns whatever was set, or
     * null.
     */
    private Object sysCourseIdSub;
    private Object artsScience;

    /**
     * Both lists start null, not empty, so iterating them on a record never filled throws
     * NullPointerException.
     */
    private List<MakingScoresBean> makingScores;
    private List<FilesBean> files;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Object getArtsScience() {
        return artsScience;
    }

    public void setArtsScience(Object artsScience) {
        this.artsScience = artsScience;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getSchoolClassId() {
        return schoolClassId;
    }

    public void setSchoolClassId(int schoolClassId) {
        this.schoolClassId = schoolClassId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public int getMissOrMore() {
        return missOrMore;
    }

    public void setMissOrMore(int missOrMore) {
        this.missOrMore = missOrMore;
    }

    public int getExamStudentSubjectiveId() {
        return examStudentSubjectiveId;
    }

    public void setExamStudentSubjectiveId(int examStudentSubjectiveId) {
        this.examStudentSubjectiveId = examStudentSubjectiveId;
    }

    public int getReadTimes() {
        return readTimes;
    }

    public void setReadTimes(int readTimes) {
        this.readTimes = readTimes;
    }

    public int getSysCourseId() {
        return sysCourseId;
    }

    public void setSysCourseId(int sysCourseId) {
        this.sysCourseId = sysCourseId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public double getMissScore() {
        return missScore;
    }

    public void setMissScore(double missScore) {
        this.missScore = missScore;
    }

    public double getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(double scoreValue) {
        this.scoreValue = scoreValue;
    }

    public int getReaderAccountId() {
        return readerAccountId;
    }

    public void setReaderAccountId(int readerAccountId) {
        this.readerAccountId = readerAccountId;
    }

    public int getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

    public String getSaveFileUrl() {
        return saveFileUrl;
    }

    public void setSaveFileUrl(String saveFileUrl) {
        this.saveFileUrl = saveFileUrl;
    }

    /**
     * Returns null when never set, unlike the double scores, which return 0.0.
     */
    public Object getFinallyScore() {
        return finallyScore;
    }

    public void setFinallyScore(Object finallyScore) {
        this.finallyScore = finallyScore;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public Object getSysCourseIdSub() {
        return sysCourseIdSub;
    }

    public void setSysCourseIdSub(Object sysCourseIdSub) {
        this.sysCourseIdSub = sysCourseIdSub;
    }

    public Object getZipFileId4() {
        return zipFileId4;
    }

    public void setZipFileId4(Object zipFileId4) {
        this.zipFileId4 = zipFileId4;
    }

    public Object getZipFileId3() {
        return zipFileId3;
    }

    public void setZipFileId3(Object zipFileId3) {
        this.zipFileId3 = zipFileId3;
    }

    public String getStructureNumber() {
        return structureNumber;
    }

    public void setStructureNumber(String structureNumber) {
        this.structureNumber = structureNumber;
    }

    public int getZipFileId2() {
        return zipFileId2;
    }

    public void setZipFileId2(int zipFileId2) {
        this.zipFileId2 = zipFileId2;
    }

    public int getSysSubjectTypeId() {
        return sysSubjectTypeId;
    }

    public void setSysSubjectTypeId(int sysSubjectTypeId) {
        this.sysSubjectTypeId = sysSubjectTypeId;
    }

    public Object getZipFileId1() {
        return zipFileId1;
    }

    public void setZipFileId1(Object zipFileId1) {
        this.zipFileId1 = zipFileId1;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    public int getSchoolStudentId() {
        return schoolStudentId;
    }

    public void setSchoolStudentId(int schoolStudentId) {
        this.schoolStudentId = schoolStudentId;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getReadType() {
        return readType;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public int getMissOrMoreChanged() {
        return missOrMoreChanged;
    }

    public void setMissOrMoreChanged(int missOrMoreChanged) {
        this.missOrMoreChanged = missOrMoreChanged;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes entries changes
     * this record's list.
     */
    public List<MakingScoresBean> getMakingScores() {
        return makingScores;
    }

    /**
     * Stores the caller's list reference directly; later changes the caller makes to that list
     * show through getMakingScores.
     */
    public void setMakingScores(List<MakingScoresBean> makingScores) {
        this.makingScores = makingScores;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Each entry is independent of the outer record. Its examId, examPaperId, schoolId,
     * schoolClassId, sysCourseId and structureNumber are set on their own and may differ from the
     * enclosing ArbitrationDetail's.
     */
    public static class MakingScoresBean implements Serializable {

        /**
         * This and the other is-prefixed int fields take any int value; none is checked or turned
         * into a boolean here.
         */
        private int isReturn;
        private String addTime;
        private int examPaperQuestionItemId;
        private String accountName;
        private int examItemId;
        /**
         * Kept apart from addTime, with no format check or ordering between the two strings.
         */
        private String markTime;
        private Object sysCourseIdSub;
        private int isDisposeProblemPaper;
        private int isProblemPaper;
        private int sysCourseId;
        /**
         * Object while comment and marks are Strings, so its runtime type must be checked, and
         * null handled, before use.
         */
        private Object whyReturn;
        private int schoolId;
        private int isCopy;
        private int isPrincipal;
        private int accountId;
        private int examPaperId;
        private int answerStatus;
        private int arbitrationAccountId;
        /**
         * arbitrationScoreLine, arbitrationScore and readScore are independent doubles. Nothing
         * here compares readScore with arbitrationScoreLine or sets arbitrationScore from either.
         */
        private double arbitrationScoreLine;
        private int examMarkingScoreId;
        private int problemType;
        /**
         * Kept as one string; nothing here parses or splits it.
         */
        private String marks;
        private String structureNumber;
        private int isDelete;
        private double readScore;
        private int examId;
        private String comment;
        private double arbitrationScore;
        private int schoolClassId;

        public int getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(int isReturn) {
            this.isReturn = isReturn;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getExamPaperQuestionItemId() {
            return examPaperQuestionItemId;
        }

        public void setExamPaperQuestionItemId(int examPaperQuestionItemId) {
            this.examPaperQuestionItemId = examPaperQuestionItemId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public int getExamItemId() {
            return examItemId;
        }

        public void setExamItemId(int examItemId) {
            this.examItemId = examItemId;
        }

        public String getMarkTime() {
            return markTime;
        }

        public void setMarkTime(String markTime) {
            this.markTime = markTime;
        }

        public int getSchoolClassId() {
            return schoolClassId;
        }

        public void setSchoolClassId(int schoolClassId) {
            this.schoolClassId = schoolClassId;
        }

        public int getIsDisposeProblemPaper() {
            return isDisposeProblemPaper;
        }

        public void setIsDisposeProblemPaper(int isDisposeProblemPaper) {
            this.isDisposeProblemPaper = isDisposeProblemPaper;
        }

        public int getIsProblemPaper() {
            return isProblemPaper;
        }

        public void setIsProblemPaper(int isProblemPaper) {
            this.isProblemPaper = isProblemPaper;
        }

        public int getSysCourseId() {
            return sysCourseId;
        }

        public void setSysCourseId(int sysCourseId) {
            this.sysCourseId = sysCourseId;
        }

        public Object getWhyReturn() {
            return whyReturn;
        }

        public void setWhyReturn(Object whyReturn) {
            this.whyReturn = whyReturn;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getIsCopy() {
            return isCopy;
        }

        public void setIsCopy(int isCopy) {
            this.isCopy = isCopy;
        }

        public int getIsPrincipal() {
            return isPrincipal;
        }

        public void setIsPrincipal(int isPrincipal) {
            this.isPrincipal = isPrincipal;
        }

        public int getExamPaperId() {
            return examPaperId;
        }

        public void setExamPaperId(int examPaperId) {
            this.examPaperId = examPaperId;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public double getArbitrationScore() {
            return arbitrationScore;
        }

        public void setArbitrationScore(double arbitrationScore) {
            this.arbitrationScore = arbitrationScore;
        }

        public int getExamMarkingScoreId() {
            return examMarkingScoreId;
        }

        public void setExamMarkingScoreId(int examMarkingScoreId) {
            this.examMarkingScoreId = examMarkingScoreId;
        }

        public int getArbitrationAccountId() {
            return arbitrationAccountId;
        }

        public void setArbitrationAccountId(int arbitrationAccountId) {
            this.arbitrationAccountId = arbitrationAccountId;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public Object getSysCourseIdSub() {
            return sysCourseIdSub;
        }

        public void setSysCourseIdSub(Object sysCourseIdSub) {
            this.sysCourseIdSub = sysCourseIdSub;
        }

        public String getMarks() {
            return marks;
        }

        public void setMarks(String marks) {
            this.marks = marks;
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

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public double getArbitrationScoreLine() {
            return arbitrationScoreLine;
        }

        public void setArbitrationScoreLine(double arbitrationScoreLine) {
            this.arbitrationScoreLine = arbitrationScoreLine;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getProblemType() {
            return problemType;
        }

        public void setProblemType(int problemType) {
            this.problemType = problemType;
        }
    }

    /**
     * Also independent of the outer record; its schoolStudentId is set separately and nothing
     * checks it against the enclosing record's.
     */
    public static class FilesBean implements Serializable {

        private int blockId;
        /**
         * A String while blockId is an int, so even a numeric-looking index must be parsed by the
         * caller before any arithmetic.
         */
        private String blockIndex;
        private int schoolStudentId;
        /**
         * Stored as opaque text; no structure is read from it here.
         */
        private String posInfo;
        private String fileUrl;

        public int getBlockId() {
            return blockId;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public String getBlockIndex() {
            return blockIndex;
        }

        public void setBlockIndex(String blockIndex) {
            this.blockIndex = blockIndex;
        }

        public int getSchoolStudentId() {
            return schoolStudentId;
        }

        public void setSchoolStudentId(int schoolStudentId) {
            this.schoolStudentId = schoolStudentId;
        }

        public String getPosInfo() {
            return posInfo;
        }

        public void setPosInfo(String posInfo) {
            this.posInfo = posInfo;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
