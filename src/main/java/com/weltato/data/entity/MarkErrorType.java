/*
 * Serializable problem-paper type with a type code kept as a String and a display name, both
 * stored as given.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 问题卷类型
 */
public class MarkErrorType implements Serializable {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
