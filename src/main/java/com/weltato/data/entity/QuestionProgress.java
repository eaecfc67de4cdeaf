/*
 * Holds reading-progress data as serializable beans: one TotalProgressBean with overall counts, a
 * list of ProgressBean entries that each carry an accountId, and a string v kept as given. All
 * methods are plain accessors, so nothing here computes totals or checks that hasRead stays within
 * total or matches the list.
 */
package com.weltato.data.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionProgress implements Serializable {

    private TotalProgressBean totalProgress;//总进度

    /**
     * Null until set; entries keep whatever order the caller or parser gave them.
     */
    private List<ProgressBean> progress;
    private String v;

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

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Both counts are ints that default to 0, so an unset bean reads as 0 of 0 rather than null.
     */
    public static class TotalProgressBean implements Serializable {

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
     * Per-account counts; readNum and hasReadNum are separate fields and neither is derived from
     * the other here.
     */
    public static class ProgressBean implements Serializable {
        private int accountId;
        /**
         * Kept as a String, so no date parsing or format check happens in this class.
         */
        private String addTime;
        private String accountName;
        private int readNum;
        /**
         * Int flag stored as given; entries are not filtered on it here.
         */
        private int isDelete;
        /**
         * The boolean getter is named isMe, so bean-based JSON libraries such as fastjson map it
         * to a property called me.
         */
        private boolean me;
        private int makingStandardId;
        private int makingStandardReaderId;
        private int hasReadNum;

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
