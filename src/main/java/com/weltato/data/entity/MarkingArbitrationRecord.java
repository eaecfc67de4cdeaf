/*
 * Holds one arbitration entry for an exam paper question item as a plain bean: two ids, a
 * structure number string and four doubles, including the pair mx and mi. Values are stored and
 * returned unchanged, with no check that the doubles relate to one another.
 */
package com.weltato.data.entity;

import java.io.Serializable;

public class MarkingArbitrationRecord implements Serializable {

    /**
     * arbitrationScoreLine and arbitrationScore read 0.0 when unset, so an unset value and a real
     * zero look the same.
     */
    private double arbitrationScoreLine;
    private double arbitrationScore;
    /**
     * examPaperQuestionItemId and examItemId are separate ints; nothing here ties one to the
     * other.
     */
    private int examPaperQuestionItemId;
    private int examItemId;
    private double mx;
    private double mi;
    private String structureNumber;

    public double getArbitrationScoreLine() {
        return arbitrationScoreLine;
    }

    public void setArbitrationScoreLine(double arbitrationScoreLine) {
        this.arbitrationScoreLine = arbitrationScoreLine;
    }

    public double getArbitrationScore() {
        return arbitrationScore;
    }

    public void setArbitrationScore(double arbitrationScore) {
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

    public double getMx() {
        return mx;
    }

    public void setMx(double mx) {
        this.mx = mx;
    }

    public double getMi() {
        return mi;
    }

    public void setMi(double mi) {
        this.mi = mi;
    }

    public String getStructureNumber() {
        return structureNumber;
    }

    public void setStructureNumber(String structureNumber) {
        this.structureNumber = structureNumber;
    }
}
