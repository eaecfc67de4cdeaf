/*
 * Bundles one QuestionMarkedDetail, a list of them, a cut item id string and one more string, each
 * behind a plain accessor pair.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailWrap implements Serializable {


    private String cutExamPaperQuestionItemId;
    private QuestionMarkedDetail question;
    private List<QuestionMarkedDetail> questions;
    private String v;

    /**
     * Returns the field as QuestionDetail, so the code compiles only while QuestionMarkedDetail is
     * a subtype of QuestionDetail. Callers that need its own members must cast.
     */
    public QuestionDetail getQuestion() {
        return question;
    }

    public void setQuestion(QuestionMarkedDetail question) {
        this.question = question;
    }

    public List<QuestionMarkedDetail> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionMarkedDetail> questions) {
        this.questions = questions;
    }

    public String getCutExamPaperQuestionItemId() {
        return cutExamPaperQuestionItemId;
    }

    public void setCutExamPaperQuestionItemId(String cutExamPaperQuestionItemId) {
        this.cutExamPaperQuestionItemId = cutExamPaperQuestionItemId;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
