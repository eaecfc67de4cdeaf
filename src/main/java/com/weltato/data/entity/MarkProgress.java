/*
 * Holds one progress row made of an index, an id, a structure number and three text values. It
 * also carries a selected flag exposed through the two SelectAble methods it overrides.
 */
package com.weltato.data.entity;

import com.weltato.data.SelectAble;

import java.io.Serializable;

/**
 * 阅卷进度实体类
 */
public class MarkProgress implements Serializable,SelectAble {

    private int indexNum;
    /**
     * avg, totalProgress and avgMine are strings stored verbatim, so any numeric formatting or
     * parsing happens outside this class.
     */
    private String avg;
    private String totalProgress;
    private int id;
    private String structureNumber;
    private String avgMine;
    /**
     * The flag defaults to false, so a newly built row starts unselected. It is part of the
     * serialized state because it is not marked transient.
     */
    private boolean isSelect;

    public int getIndexNum() {
        return indexNum;
    }

    public void setIndexNum(int indexNum) {
        this.indexNum = indexNum;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(String totalProgress) {
        this.totalProgress = totalProgress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStructureNumber() {
        return structureNumber;
    }

    public void setStructureNumber(String structureNumber) {
        this.structureNumber = structureNumber;
    }

    public String getAvgMine() {
        return avgMine;
    }

    public void setAvgMine(String avgMine) {
        this.avgMine = avgMine;
    }

    /**
     * This reads back only the value last passed to setSelect, since nothing else in the class
     * changes the flag.
     */
    @Override
    public boolean isSelect() {
        return this.isSelect;
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
