/*
 * Holds a nested, serializable snapshot of exam data built around a list of questions, each of
 * which carries its own list of arbitration entries. The outer object groups one exam record, one
 * setting record, one paper record, one card-configuration record and the question list. Each
 * nested static class is a plain holder with one getter and setter per field and no other logic.
 * Nothing here validates, copies or cross-checks values, so ids repeated at several levels, such
 * as answercardId and structureNumber, agree only if whoever fills the object makes them agree.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object works for the whole graph only because every nested bean type also
 * implements Serializable. Any list placed in questions or arbitrationList must itself be a
 * serializable list implementation, or writing the object fails with NotSerializableException. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and changing a
 * field here makes earlier serialized forms fail to read back.
 */
public class MarkArbQuestion implements Serializable {

    /**
     * Each nested record stays null until its setter runs. The getters hand back the stored
     * reference, so changing a returned bean changes this object as well.
     */
    private ExamBean exam;
    private MakingSettingBean makingSetting;
    private ExamPaperBean examPaper;
    /**
     * This is a primitive int, so an object whose card id was never set reports 0 rather than a
     * missing value. The same id is also stored on each QuestionsBean and is not kept in step with
     * this one.
     */
    private int answercardId;
    private CardConfigBean cardConfig;
    /**
     * The setter stores the caller's list and the getter returns that same reference, so adding or
     * removing questions through either side changes this object. The list is null until set, so
     * callers should check before iterating it.
     */
    private List<QuestionsBean> questions;

    public ExamBean getExam() {
        return exam;
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }

    public MakingSettingBean getMakingSetting() {
        return makingSetting;
    }

    public void setMakingSetting(MakingSettingBean makingSetting) {
        this.makingSetting = makingSetting;
    }

    public ExamPaperBean getExamPaper() {
        return examPaper;
    }

    public void setExamPaper(ExamPaperBean examPaper) {
        this.examPaper = examPaper;
    }

    public int getAnswercardId() {
        return answercardId;
    }

    public void setAnswercardId(int answercardId) {
        this.answercardId = answercardId;
    }

    public CardConfigBean getCardConfig() {
        return cardConfig;
    }

    public void setCardConfig(CardConfigBean cardConfig) {
        this.cardConfig = cardConfig;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Month, year and start date are kept as strings exactly as supplied, with no parsing or
     * format check. The numeric codes are primitives that read 0 when unset, so an empty ExamBean
     * reports examId 0 while examName is null.
     */
    public static class ExamBean implements Serializable {

        private String areaCode;
        private String examName;
        private int examStatus;
        /**
         * An examId field also exists on MakingSettingBean, and nothing here links the two values.
         */
        private int examId;
        private int examType;
        private String examMonth;
        private int examLevel;
        private String examYear;
        private String startDate;
        private int examTypeId;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public int getExamStatus() {
            return examStatus;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public String getExamMonth() {
            return examMonth;
        }

        public void setExamMonth(String examMonth) {
            this.examMonth = examMonth;
        }

        public int getExamLevel() {
            return examLevel;
        }

        public void setExamLevel(int examLevel) {
            this.examLevel = examLevel;
        }

        public String getExamYear() {
            return examYear;
        }

        public void setExamYear(String examYear) {
            this.examYear = examYear;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getExamTypeId() {
            return examTypeId;
        }

        public void setExamTypeId(int examTypeId) {
            this.examTypeId = examTypeId;
        }
    }

    public static class MakingSettingBean implements Serializable {

        private String addTime;
        /**
         * isDelete and markOpen are ints rather than booleans, so any integer is accepted. No
         * range is enforced, and an unset value reads as 0.
         */
        private int isDelete;
        private int examPaperId;
        private int examId;
        private int markOpen;
        private int modelType;
        /**
         * This field is typed as Object, so it accepts any value, including null. Whatever is
         * stored must be Serializable, or serializing the enclosing MarkArbQuestion throws
         * NotSerializableException. Callers must check or cast the runtime type before using it.
         */
        private Object markCloseTime;
        private int makingSettingId;
        /**
         * The same Object typing as markCloseTime applies here. The open and close values are
         * never compared or ordered in this class.
         */
        private Object markOpenTime;

        public int getExamPaperId() {
            return examPaperId;
        }

        public void setExamPaperId(int examPaperId) {
            this.examPaperId = examPaperId;
        }

        public Object getMarkOpenTime() {
            return markOpenTime;
        }

        public void setMarkOpenTime(Object markOpenTime) {
            this.markOpenTime = markOpenTime;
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

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public int getMarkOpen() {
            return markOpen;
        }

        public void setMarkOpen(int markOpen) {
            this.markOpen = markOpen;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public Object getMarkCloseTime() {
            return markCloseTime;
        }

        public void setMarkCloseTime(Object markCloseTime) {
            this.markCloseTime = markCloseTime;
        }

        public int getMakingSettingId() {
            return makingSettingId;
        }

        public void setMakingSettingId(int makingSettingId) {
            this.makingSettingId = makingSettingId;
        }
    }

    /**
     * Only a course name and a course id are held for the paper, and the id reads 0 until set.
     */
    public static class ExamPaperBean implements Serializable {

        private String courseName;
        private int sysCourseId;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getSysCourseId() {
            return sysCourseId;
        }

        public void setSysCourseId(int sysCourseId) {
            this.sysCourseId = sysCourseId;
        }
    }

    /**
     * totalPage and pageColumns are accepted as given, so zero or negative counts are not rejected
     * here. Any code that divides by them must guard against the default of 0.
     */
    public static class CardConfigBean implements Serializable {

        private int totalPage;
        /**
         * judgeType and stuidType are free strings, and no allowed set of values is checked.
         */
        private String judgeType;
        private int pageColumns;
        private String stuidType;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public String getJudgeType() {
            return judgeType;
        }

        public void setJudgeType(String judgeType) {
            this.judgeType = judgeType;
        }

        public int getPageColumns() {
            return pageColumns;
        }

        public void setPageColumns(int pageColumns) {
            this.pageColumns = pageColumns;
        }

        public String getStuidType() {
            return stuidType;
        }

        public void setStuidType(String stuidType) {
            this.stuidType = stuidType;
        }
    }

    /**
     * The scores are primitive doubles that default to 0.0, so a score that was never supplied
     * can't be told apart from a real zero. The arbitration entries nested under this question use
     * Double instead, where null marks an absent value.
     */
    public static class QuestionsBean implements Serializable {

        private int correct;
        private int examMarkingTypeId;
        private double ratioOrNum;
        /**
         * Like the Object fields on MakingSettingBean, mergeExamMarkingTypeId and abtype take any
         * value. Each must hold something serializable, or null, for the enclosing object to
         * serialize.
         */
        private Object mergeExamMarkingTypeId;
        private int subQuestionNums;
        /**
         * score, missScore and conversionScore are independent fields. No method here computes one
         * from another or limits any of them to a range.
         */
        private double score;
        private int pointScale;
        private double conversionScore;
        private int id;
        private double missScore;
        private int indexNum;
        /**
         * The question-level arbitrationScore is a primitive double, while
         * ArbitrationListBean.arbitrationScore is a nullable Double. Nothing here derives one from
         * the other, so any aggregation over arbitrationList is left to the caller.
         */
        private double arbitrationScore;
        /**
         * cutPos, optionalMin and structureNumber are stored as text, verbatim. optionalMin is a
         * string even though optionalNum beside it is an int, so comparing the two requires
         * parsing first.
         */
        private String cutPos;
        private String optionalMin;
        private String structureNumber;
        private int examMarkingArbitratorId;
        private String arbitration;
        private int topicType;
        private int singleOrDouble;
        private int doubleGradeType;
        /**
         * This repeats the outer MarkArbQuestion answercardId for each question, and no code keeps
         * the copies equal.
         */
        private int answercardId;
        private String answer;
        /**
         * isStep is an int flag and stepNum an int count, and neither is checked against the
         * other. A nonzero stepNum can therefore sit beside an isStep of 0.
         */
        private int stepNum;
        private Object abtype;
        private int optionalNum;
        private int isStep;
        /**
         * This list behaves like the outer questions list: the reference is stored and returned as
         * is, and it is null until set.
         */
        private List<ArbitrationListBean> arbitrationList;

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getExamMarkingTypeId() {
            return examMarkingTypeId;
        }

        public void setExamMarkingTypeId(int examMarkingTypeId) {
            this.examMarkingTypeId = examMarkingTypeId;
        }

        public double getRatioOrNum() {
            return ratioOrNum;
        }

        public void setRatioOrNum(double ratioOrNum) {
            this.ratioOrNum = ratioOrNum;
        }

        public Object getMergeExamMarkingTypeId() {
            return mergeExamMarkingTypeId;
        }

        public void setMergeExamMarkingTypeId(Object mergeExamMarkingTypeId) {
            this.mergeExamMarkingTypeId = mergeExamMarkingTypeId;
        }

        public int getSubQuestionNums() {
            return subQuestionNums;
        }

        public void setSubQuestionNums(int subQuestionNums) {
            this.subQuestionNums = subQuestionNums;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getPointScale() {
            return pointScale;
        }

        public void setPointScale(int pointScale) {
            this.pointScale = pointScale;
        }

        public double getConversionScore() {
            return conversionScore;
        }

        public void setConversionScore(double conversionScore) {
            this.conversionScore = conversionScore;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getMissScore() {
            return missScore;
        }

        public void setMissScore(double missScore) {
            this.missScore = missScore;
        }

        public int getIndexNum() {
            return indexNum;
        }

        public void setIndexNum(int indexNum) {
            this.indexNum = indexNum;
        }

        public double getArbitrationScore() {
            return arbitrationScore;
        }

        public void setArbitrationScore(double arbitrationScore) {
            this.arbitrationScore = arbitrationScore;
        }

        public String getCutPos() {
            return cutPos;
        }

        public void setCutPos(String cutPos) {
            this.cutPos = cutPos;
        }

        public String getOptionalMin() {
            return optionalMin;
        }

        public void setOptionalMin(String optionalMin) {
            this.optionalMin = optionalMin;
        }

        public String getStructureNumber() {
            return structureNumber;
        }

        public void setStructureNumber(String structureNumber) {
            this.structureNumber = structureNumber;
        }

        public int getExamMarkingArbitratorId() {
            return examMarkingArbitratorId;
        }

        public void setExamMarkingArbitratorId(int examMarkingArbitratorId) {
            this.examMarkingArbitratorId = examMarkingArbitratorId;
        }

        public String getArbitration() {
            return arbitration;
        }

        public void setArbitration(String arbitration) {
            this.arbitration = arbitration;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public int getSingleOrDouble() {
            return singleOrDouble;
        }

        public void setSingleOrDouble(int singleOrDouble) {
            this.singleOrDouble = singleOrDouble;
        }

        public int getDoubleGradeType() {
            return doubleGradeType;
        }

        public void setDoubleGradeType(int doubleGradeType) {
            this.doubleGradeType = doubleGradeType;
        }

        public int getAnswercardId() {
            return answercardId;
        }

        public void setAnswercardId(int answercardId) {
            this.answercardId = answercardId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getStepNum() {
            return stepNum;
        }

        public void setStepNum(int stepNum) {
            this.stepNum = stepNum;
        }

        public Object getAbtype() {
            return abtype;
        }

        public void setAbtype(Object abtype) {
            this.abtype = abtype;
        }

        public int getOptionalNum() {
            return optionalNum;
        }

        public void setOptionalNum(int optionalNum) {
            this.optionalNum = optionalNum;
        }

        public int getIsStep() {
            return isStep;
        }

        public void setIsStep(int isStep) {
            this.isStep = isStep;
        }

        public List<ArbitrationListBean> getArbitrationList() {
            return arbitrationList;
        }

        public void setArbitrationList(List<ArbitrationListBean> arbitrationList) {
            this.arbitrationList = arbitrationList;
        }

        public static class ArbitrationListBean implements Serializable{

            /**
             * The numeric values here are Double wrappers, so each can be null. Assigning a getter
             * result to a double, or using it in arithmetic, auto-unboxes it and throws
             * NullPointerException when it is null. For example, double s =
             * entry.getArbitrationScore(); fails for an entry whose score was never set.
             */
            private Double arbitrationScoreLine;
            private Double arbitrationScore;
            /**
             * examPaperQuestionItemId and examItemId are primitive ints and read 0 when unset,
             * unlike the nullable numeric fields in the same entry.
             */
            private int examPaperQuestionItemId;
            private int examItemId;
            private Double mx;
            private Double mi;
            /**
             * This repeats a field of the enclosing QuestionsBean. Entries in a question's
             * arbitrationList are not checked to carry the matching value.
             */
            private String structureNumber;

            public Double getArbitrationScoreLine() {
                return arbitrationScoreLine;
            }

            public void setArbitrationScoreLine(Double arbitrationScoreLine) {
                this.arbitrationScoreLine = arbitrationScoreLine;
            }

            public Double getArbitrationScore() {
                return arbitrationScore;
            }

            public void setArbitrationScore(Double arbitrationScore) {
                this.arbitrationScore = arbitrationScore;
            }

            public int getExamPaperQuestionItemId() {
                return examPaperQuestionItemId;
            }

            public void setExamPaperQuestionItemId(int examPaperQuestionItemId) {
                this.examPaperQuestionItemId = examPaperQuestionItemId;
            }

            public int getExamItemId() {
                return examItemId;
            }

            public void setExamItemId(int examItemId) {
                this.examItemId = examItemId;
            }

            public Double getMx() {
                return mx;
            }

            public void setMx(Double mx) {
                this.mx = mx;
            }

            public Double getMi() {
                return mi;
            }

            public void setMi(Double mi) {
                this.mi = mi;
            }

            public String getStructureNumber() {
                return structureNumber;
            }

            public void setStructureNumber(String structureNumber) {
                this.structureNumber = structureNumber;
            }
        }
    }
}
