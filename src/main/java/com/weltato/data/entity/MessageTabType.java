/*
 * Serializable message type tab with an int id and a type name, both plain fields with a getter
 * and setter.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 消息类型
 */
public class MessageTabType implements Serializable {
    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
