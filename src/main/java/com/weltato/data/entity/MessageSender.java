/*
 * Serializable message sender with an id and a name, both kept as strings.
 */
package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 发信人
 */
public class MessageSender implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 选择框显示的文字
    @Override
    public String toString() {
        // Returns the name as it is, or null if no name has been set.
        return name;
    }
}
