/*
 * Holds two int counts, allZcCount and hasZcCount, each stored and read through a plain accessor
 * pair with nothing relating one to the other.
 */
package com.weltato.data.entity;

import java.io.Serializable;

public class QuestionArbitrationProgress implements Serializable {
    private int allZcCount;
    private int hasZcCount;

    public int getAllZcCount() {
        return allZcCount;
    }

    public void setAllZcCount(int allZcCount) {
        this.allZcCount = allZcCount;
    }

    public int getHasZcCount() {
        return hasZcCount;
    }

    public void setHasZcCount(int hasZcCount) {
        this.hasZcCount = hasZcCount;
    }
}
