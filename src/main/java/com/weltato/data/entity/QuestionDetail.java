/*
 * Stores, as a mutable bean, the data for one exam question item: exam, paper, school, class,
 * student, course and reader ids, question and structure numbers, read type and count, two double
 * scores, int flags and a list of FilesBean entries. Every member is a plain getter/setter pair,
 * and nothing is computed or validated. The nested FilesBean class follows the same pattern for
 * each file block. QuestionDetailWrap reaches instances through its question and questions fields,
 * which hold QuestionMarkedDetail, a subtype.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the value in artsScience and the list in
 * files are Serializable. FilesBean elements already are.
 */
public class QuestionDetail implements Serializable {

    /**
     * finallyScore and scoreValue are doubles, so sums are not exact: 0.1 + 0.2 gives
     * 0.30000000000000004. Compare scores with a tolerance rather than ==.
     */
    private double finallyScore;
    /**
     * A plain string, not a parsed date, so ordering by it is by characters.
     */
    private String addTime;

    /**
     * Typed as Object, so the getter returns whatever was stored and callers must check and cast
     * the value themselves.
     */
    private Object artsScience;
    /**
     * isDelete, isRead and isCut are ints, not booleans, and their setters accept any int value.
     */
    private int isDelete;
    private int isRead;
    private int isCut;


    /**
     * These accessors come before the remaining field declarations. Java resolves fields
     * regardless of where they are declared, so moving either part does not change behaviour.
     */
    public int getIsCut() {
        return isCut;
    }

    public void setIsCut(int isCut) {
        this.isCut = isCut;
    }

    private int examPaperId;
    private String saveFileUrl;

    private int schoolClassId;
    private String structureNumber;
    private int sysSubjectTypeId;
    private int questionNumber;
    /**
     * Unlike most ids in this class it is a String, so comparisons need equals, and numeric
     * parsing throws on non-numeric text.
     */
    private String examStudentSubjectiveId;
    private String courseName;
    private int readTimes;
    private int sysCourseId;
    private int schoolStudentId;
    private int schoolId;
    private int examId;
    private int readType;
    private double scoreValue;
    private int readerAccountId;
    /**
     * Null until setFiles is called.
     */
    private List<FilesBean> files;

    /**
     * A String id, compared with equals.
     */
    private String examPaperQuestionItemId;

    private String magicCode;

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

    public double getFinallyScore() {
        return finallyScore;
    }

    public void setFinallyScore(double finallyScore) {
        this.finallyScore = finallyScore;
    }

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

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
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

    public String getStructureNumber() {
        return structureNumber;
    }

    public void setStructureNumber(String structureNumber) {
        this.structureNumber = structureNumber;
    }

    public int getSysSubjectTypeId() {
        return sysSubjectTypeId;
    }

    public void setSysSubjectTypeId(int sysSubjectTypeId) {
        this.sysSubjectTypeId = sysSubjectTypeId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getExamStudentSubjectiveId() {
        return examStudentSubjectiveId;
    }

    public void setExamStudentSubjectiveId(String examStudentSubjectiveId) {
        this.examStudentSubjectiveId = examStudentSubjectiveId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    public int getSchoolStudentId() {
        return schoolStudentId;
    }

    public void setSchoolStudentId(int schoolStudentId) {
        this.schoolStudentId = schoolStudentId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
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

    /**
     * Returns the stored list itself, so edits by the caller change this object's files.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public String getExamPaperQuestionItemId() {
        return examPaperQuestionItemId;
    }

    public void setExamPaperQuestionItemId(String examPaperQuestionItemId) {
        this.examPaperQuestionItemId = examPaperQuestionItemId;
    }

    public String getMagicCode() {
        return magicCode;
    }

    public void setMagicCode(String magicCode) {
        this.magicCode = magicCode;
    }

    /**
     * Static, so it carries no hidden reference to an enclosing QuestionDetail and can be created
     * through its implicit no-argument constructor on its own. It is Serializable, so a files list
     * of these entries serializes with its owner.
     */
    public static class FilesBean implements Serializable {

        private int blockId;
        /**
         * A String, while blockId is an int, so the two are not interchangeable without parsing.
         */
        private String blockIndex;
        private int schoolStudentId;
        /**
         * Stored as raw text; nothing here parses or checks its format.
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
