/*
 * Serializable current marking task. Besides exam and paper ids, a type, a read status and a
 * course name, it nests an ExamInfoBean with exam details. It also holds two ProgressBean
 * counters, one for all markers and one for the current one. HistoryTask reuses both nested types,
 * so changing them changes that entity as well.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 当前阅卷任务，type 1 阅卷 2 仲裁 3 问题卷
 */
public class CurrentTask implements Serializable {
    private int examId;
    private int examPaperId;
    /**
     * The class comment gives 1 for marking, 2 for arbitration and 3 for a problem paper. Nothing
     * here checks the value, and an unset field reads 0, which matches none of these.
     */
    private int type;
    /**
     * An int status stored as given; its codes are not defined in this class.
     */
    private int markingReadStatus;
    private String courseName;
    /**
     * Null until set, so code that reads examInfo or either progress field must handle a task that
     * arrived without them.
     */
    private ExamInfoBean examInfo;
    private ProgressBean allProgress;
    private ProgressBean myProgress;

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

    public int getMarkingReadStatus() {
        return markingReadStatus;
    }

    public void setMarkingReadStatus(int markingReadStatus) {
        this.markingReadStatus = markingReadStatus;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public void setExamInfo(ExamInfoBean examInfo) {
        this.examInfo = examInfo;
    }

    public ProgressBean getAllProgress() {
        return allProgress;
    }

    public void setAllProgress(ProgressBean allProgress) {
        this.allProgress = allProgress;
    }

    public ProgressBean getMyProgress() {
        return myProgress;
    }

    public void setMyProgress(ProgressBean myProgress) {
        this.myProgress = myProgress;
    }

    /**
     * Exam details shared with HistoryTask; startDate stays a string and examLevel stays an int
     * code.
     */
    public static class ExamInfoBean implements Serializable {
        private String examName;
        private String gradeName;
        private String startDate;
        private int examLevel;
        private String examPassword;

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getExamLevel() {
            return examLevel;
        }

        public void setExamLevel(int examLevel) {
            this.examLevel = examLevel;
        }

        public String getExamPassword() {
            return examPassword;
        }

        public void setExamPassword(String examPassword) {
            this.examPassword = examPassword;
        }
    }

    /**
     * A pair of a done count and a total count. A percentage needs a guard for totalNum 0; for
     * example, readNum 30 of totalNum 120 gives 25%.
     */
    public static class ProgressBean implements Serializable {
        private int readNum;
        private int totalNum;

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
