/*
 * Holds one marking task's data as a tree of mutable beans: a top-level object with exam,
 * marking-setting, paper and card-configuration beans, an answer card id, a string v and a list of
 * question beans. Each question bean carries its own progress bean and step-score list. Every type
 * is a plain field-plus-accessor bean with no logic, validation or copying, so values pass through
 * exactly as set, and unset values read back as null, 0 or false. All nested types are static, so
 * each can be built, held or serialized without an outer instance. No type declares a
 * serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * retyping a member makes instances serialized earlier fail to deserialize.
 */
package com.weltato.data.entity;

import com.weltato.data.SelectAble;

import java.io.Serializable;
import java.util.List;

/**
 * Groups the exam, marking setting, paper, card configuration and question list. Serializable
 * reaches only fields whose runtime values are Serializable too, as its nested beans are.
 */
public class MarkQuestion implements Serializable {

    /**
     * Null until setExam is called, since no method here builds a default; callers reading nested
     * fields through it must check for null first.
     */
    private ExamBean exam;
    private MakingSettingBean makingSetting;
    private ExamPaperBean examPaper;
    /**
     * Primitive, so it reads 0 when never set rather than null; QuestionsBean has its own
     * answercardId field, and setting one never changes the other.
     */
    private int answercardId;
    private CardConfigBean cardConfig;
    /**
     * Plain String, stored and returned unchanged and null until set; MarkingReturn has a field
     * with the same name and type, and nothing here copies between them.
     */
    private String v;
    /**
     * Question beans in the order the caller put them; the field stays null until set, and an
     * empty list is kept as given.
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

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Returns the stored list itself, not a copy, so adding, removing or reordering through it
     * changes this object's questions too.
     */
    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getQuestions.
     */
    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Static nested type, so an instance holds no reference to a MarkQuestion and can be created
     * on its own with new MarkQuestion.ExamBean().
     */
    public static class ExamBean implements Serializable {

        private String areaCode;
        /**
         * This examId and MakingSettingBean.examId are separate fields; nothing in this class
         * checks that they match.
         */
        private int examId;
        private int examLevel;
        /**
         * examYear, examMonth and startDate are kept as strings, so no date parsing or range
         * checking happens here; any format check falls to the reader.
         */
        private String examMonth;
        private String examName;
        /**
         * Status, type, level and type id are raw ints with no named constants in this file; an
         * unset value reads 0, which cannot be told apart from a real 0.
         */
        private int examStatus;
        private int examType;
        private int examTypeId;
        private String examYear;
        private String startDate;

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

    /**
     * Marking-setting values; two of its time fields are typed Object, so their runtime class
     * depends on whatever the caller stored.
     */
    public static class MakingSettingBean implements Serializable {

        private String addTime;
        private int examId;
        /**
         * The only field in this tree named for the exam paper's id, because ExamPaperBean carries
         * course data but no paper id of its own.
         */
        private int examPaperId;
        private int isDelete;
        /**
         * A String here and in QuestionsBean.makingSettingId, so matching a question to its
         * setting compares with equals, not ==, and a null on either side needs a guard.
         */
        private String makingSettingId;
        /**
         * Declared Object, so the getter returns whatever was stored; callers must test the
         * runtime type before casting, or a ClassCastException follows.
         */
        private Object markCloseTime;
        private int markOpen;
        /**
         * Typed Object like markCloseTime; the open and close times need not share a runtime
         * class, since nothing here enforces one.
         */
        private Object markOpenTime;
        private int modelType;
        private String schoolClassId;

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

        public String getMakingSettingId() {
            return makingSettingId;
        }

        public void setMakingSettingId(String makingSettingId) {
            this.makingSettingId = makingSettingId;
        }

        public String getSchoolClassId() {
            return schoolClassId;
        }

        public void setSchoolClassId(String schoolClassId) {
            this.schoolClassId = schoolClassId;
        }
    }

    /**
     * Paper details: a course name, a course id and a help flag.
     */
    public static class ExamPaperBean implements Serializable {

        private String courseName;
        /**
         * The field keeps the is prefix while the accessors are isOpenHelp and setOpenHelp, so
         * under JavaBeans rules the property is named openHelp; tools that read fields directly
         * see isOpenHelp instead.
         */
        private boolean isOpenHelp;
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

        public boolean isOpenHelp() {
            return isOpenHelp;
        }

        public void setOpenHelp(boolean openHelp) {
            isOpenHelp = openHelp;
        }
    }

    /**
     * Answer-card layout values: a page count and a column count as ints that read 0 when unset,
     * plus two string codes kept unparsed.
     */
    public static class CardConfigBean implements Serializable {

        private String judgeType;
        private int pageColumns;
        private String stuidType;
        private int totalPage;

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
     * Per-question marking data; it also implements SelectAble, whose isSelect and setSelect are
     * the only methods here tied to an interface.
     */
    public static class QuestionsBean implements SelectAble, Serializable {

        private int allotType;
        private String answer;
        private int correct;
        /**
         * id, examPaperQuestionItemId, makingStandardId and examMarkingTypeId are independent
         * ints; none is derived from another inside this class.
         */
        private int id;
        private int indexNum;
        private int isCut;
        /**
         * score, arbitrationScore and missScore are doubles, so values like 0.5 are kept, but sums
         * of them can pick up binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double score;
        private String cutPos;
        private int readNum;
        private int stepNum;
        private String structureNumber;
        /**
         * abtype and the other Object-typed fields below (ratioOrNum, mergeExamMarkingTypeId,
         * doubleGradeType, conversionScore, arbitration) hold values of any runtime class, so
         * readers must check the type before casting.
         */
        private Object abtype;
        /**
         * optionalNum is an int but optionalMin is a String; any numeric use of optionalMin needs
         * a parse, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private int optionalNum;
        private int isStep;
        /**
         * Step scores in list order, null until set; stepNum and isStep are stored separately, so
         * nothing keeps stepNum equal to this list's size.
         */
        private List<StepscoreBean> stepscore;
        /**
         * Not transient, so the selection state travels with the bean when it is serialized; it
         * starts false.
         */
        private boolean isSelect;

        private String makingSettingId;
        private int subQuestionNums;
        private Object ratioOrNum;
        private Object mergeExamMarkingTypeId;
        private int topicType;
        private int isExcess;
        private Object doubleGradeType;
        private int examMarkingTypeId;
        private int examPaperQuestionItemId;
        private int makingStandardId;
        private double arbitrationScore;
        private Object conversionScore;
        private int singleOrDouble;
        private int pointScale;
        private Object arbitration;

        private String optionalMin;

        // 阅卷进度
        private NewProgressBean newProgress;

        //速度优先
        private int isEfficiencyFirst;
        //低分警告
        private int lowScoreWarn;

        // 允许有误差
        private double missScore;
        // 一评结束后的ab评并评类型为主评判卷人的id
        private Object examMarkingArbitratorId;
        // 已阅卷次数
        private int hasReadNum;

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getExamPaperQuestionItemId() {
            return examPaperQuestionItemId;
        }

        public void setExamPaperQuestionItemId(int examPaperQuestionItemId) {
            this.examPaperQuestionItemId = examPaperQuestionItemId;
        }

        public int getMakingStandardId() {
            return makingStandardId;
        }

        public void setMakingStandardId(int makingStandardId) {
            this.makingStandardId = makingStandardId;
        }

        public int getExamMarkingTypeId() {
            return examMarkingTypeId;
        }

        public void setExamMarkingTypeId(int examMarkingTypeId) {
            this.examMarkingTypeId = examMarkingTypeId;
        }

        public Object getRatioOrNum() {
            return ratioOrNum;
        }

        public void setRatioOrNum(Object ratioOrNum) {
            this.ratioOrNum = ratioOrNum;
        }

        public String getMakingSettingId() {
            return makingSettingId;
        }

        public void setMakingSettingId(String makingSettingId) {
            this.makingSettingId = makingSettingId;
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

        public Object getConversionScore() {
            return conversionScore;
        }

        public void setConversionScore(Object conversionScore) {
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

        public int getHasReadNum() {
            return hasReadNum;
        }

        public void setHasReadNum(int hasReadNum) {
            this.hasReadNum = hasReadNum;
        }

        public int getIndexNum() {
            return indexNum;
        }

        public void setIndexNum(int indexNum) {
            this.indexNum = indexNum;
        }

        public int getAllotType() {
            return allotType;
        }

        public void setAllotType(int allotType) {
            this.allotType = allotType;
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

        public Object getExamMarkingArbitratorId() {
            return examMarkingArbitratorId;
        }

        public void setExamMarkingArbitratorId(Object examMarkingArbitratorId) {
            this.examMarkingArbitratorId = examMarkingArbitratorId;
        }

        public Object getArbitration() {
            return arbitration;
        }

        public void setArbitration(Object arbitration) {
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

        public int getIsExcess() {
            return isExcess;
        }

        public void setIsExcess(int isExcess) {
            this.isExcess = isExcess;
        }

        public Object getDoubleGradeType() {
            return doubleGradeType;
        }

        public void setDoubleGradeType(Object doubleGradeType) {
            this.doubleGradeType = doubleGradeType;
        }

        /**
         * Reads the answercardId field declared further down; a field's scope covers the whole
         * class body, so declaration order does not matter here.
         */
        public int getAnswercardId() {
            return answercardId;
        }

        public void setAnswercardId(int answercardId) {
            this.answercardId = answercardId;
        }

        /**
         * Separate from MarkQuestion.answercardId; the two are set independently and may differ.
         */
        private int answercardId;


        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }


        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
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

        /**
         * Returns the stored list itself, so edits made through it change this question's steps.
         */
        public List<StepscoreBean> getStepscore() {
            return stepscore;
        }

        public void setStepscore(List<StepscoreBean> stepscore) {
            this.stepscore = stepscore;
        }

        /**
         * Implements SelectAble by reading the plain field; no other state changes with it.
         */
        @Override
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Only writes this bean's flag and does not touch other questions, so keeping a single
         * selection across a list is up to the caller.
         */
        @Override
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getIsCut() {
            return isCut;
        }

        public void setIsCut(int isCut) {
            this.isCut = isCut;
        }

        public int getIsEfficiencyFirst() {
            return isEfficiencyFirst;
        }

        public void setIsEfficiencyFirst(int isEfficiencyFirst) {
            this.isEfficiencyFirst = isEfficiencyFirst;
        }

        public int getLowScoreWarn() {
            return lowScoreWarn;
        }

        public void setLowScoreWarn(int lowScoreWarn) {
            this.lowScoreWarn = lowScoreWarn;
        }

        /**
         * May return null when no progress was set; the totals and list inside it are likewise
         * null until set.
         */
        public NewProgressBean getNewProgress() {
            return newProgress;
        }

        public void setNewProgress(NewProgressBean newProgress) {
            this.newProgress = newProgress;
        }

        /**
         * Progress for one question: an overall count pair and a list of per-account entries, each
         * built separately and linked only by being stored here.
         */
        public static class NewProgressBean implements Serializable {
            /**
             * The totals bean holds two plain ints, and nothing checks hasRead against total, so a
             * ratio computed from them must guard total being 0; for example, 3 / 0 in int
             * arithmetic throws ArithmeticException.
             */
            private TotalProgressBean totalProgress;
            /**
             * Per-account entries in stored order; the getter hands out this same list.
             */
            private List<ProgressBean> progress;

            public TotalProgressBean getTotalProgress() {
                return totalProgress;
            }

            public void setTotalProgress(TotalProgressBean totalProgress) {
                this.totalProgress = totalProgress;
            }

            public List<ProgressBean> getProgress() {
                return progress;
            }

            public void setProgress(List<ProgressBean> progress) {
                this.progress = progress;
            }

            /**
             * Two counters with no link enforced between them; a remaining count a caller derives,
             * total - hasRead, such as 40 - 25 = 15, goes negative if hasRead was set higher than
             * total.
             */
            public static class TotalProgressBean implements Serializable{

                private int total;
                private int hasRead;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getHasRead() {
                    return hasRead;
                }

                public void setHasRead(int hasRead) {
                    this.hasRead = hasRead;
                }
            }

            /**
             * One account's entry; its readNum and hasReadNum are separate ints with no link in
             * code to the fields of the same names on QuestionsBean.
             */
            public static class ProgressBean implements Serializable {

                private int accountId;
                private String accountName;
                private int readNum;
                private int isDelete;
                /**
                 * A boolean named me, so its accessors are isMe and setMe under JavaBeans rules;
                 * it starts false.
                 */
                private boolean me;
                private int makingStandardId;
                private int makingStandardReaderId;
                private int hasReadNum;
                private String addTime;

                public int getAccountId() {
                    return accountId;
                }

                public void setAccountId(int accountId) {
                    this.accountId = accountId;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getAccountName() {
                    return accountName;
                }

                public void setAccountName(String accountName) {
                    this.accountName = accountName;
                }

                public int getReadNum() {
                    return readNum;
                }

                public void setReadNum(int readNum) {
                    this.readNum = readNum;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public boolean isMe() {
                    return me;
                }

                public void setMe(boolean me) {
                    this.me = me;
                }

                public int getMakingStandardId() {
                    return makingStandardId;
                }

                public void setMakingStandardId(int makingStandardId) {
                    this.makingStandardId = makingStandardId;
                }

                public int getMakingStandardReaderId() {
                    return makingStandardReaderId;
                }

                public void setMakingStandardReaderId(int makingStandardReaderId) {
                    this.makingStandardReaderId = makingStandardReaderId;
                }

                public int getHasReadNum() {
                    return hasReadNum;
                }

                public void setHasReadNum(int hasReadNum) {
                    this.hasReadNum = hasReadNum;
                }
            }
        }

        /**
         * One step-score entry; stepNo and stepNoScore are stored as given, with no check that
         * step numbers are unique or ordered within the list.
         */
        public static class StepscoreBean implements Serializable {

            /**
             * equinox and addTime are kept as raw strings, and nothing here parses them.
             */
            private String equinox;
            private String addTime;
            private int examMarkingTypeId;
            private int stepNo;
            /**
             * A double, so fractional step scores such as 1.5 are kept exactly, though totals over
             * many steps can still show binary rounding.
             */
            private double stepNoScore;
            private int examMakingStepScoreId;

            public int getStepNo() {
                return stepNo;
            }

            public void setStepNo(int stepNo) {
                this.stepNo = stepNo;
            }

            public double getStepNoScore() {
                return stepNoScore;
            }

            public void setStepNoScore(double stepNoScore) {
                this.stepNoScore = stepNoScore;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getExamMarkingTypeId() {
                return examMarkingTypeId;
            }

            public void setExamMarkingTypeId(int examMarkingTypeId) {
                this.examMarkingTypeId = examMarkingTypeId;
            }

            public String getEquinox() {
                return equinox;
            }

            public void setEquinox(String equinox) {
                this.equinox = equinox;
            }


            public int getExamMakingStepScoreId() {
                return examMakingStepScoreId;
            }

            public void setExamMakingStepScoreId(int examMakingStepScoreId) {
                this.examMakingStepScoreId = examMakingStepScoreId;
            }
        }

    }
}
