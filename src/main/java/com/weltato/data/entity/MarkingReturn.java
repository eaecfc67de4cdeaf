/*
 * Holds a marking result as a return count, two completion flags and a string v, each stored and
 * returned unchanged. Unlike the other entities here, it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.weltato.data.entity;

public class MarkingReturn {

    private int returnCount;
    private boolean meFinish;
    private boolean totalFinish;
    private String v;

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public boolean isMeFinish() {
        return meFinish;
    }

    public void setMeFinish(boolean meFinish) {
        this.meFinish = meFinish;
    }

    public boolean isTotalFinish() {
        return totalFinish;
    }

    public void setTotalFinish(boolean totalFinish) {
        this.totalFinish = totalFinish;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
