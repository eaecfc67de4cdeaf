/*
 * Immutable message describing one list change: its kind, the key of the list and the changed
 * data, all fixed in the constructor.
 */
package weltato.framework.controller;

/**
 * 列表同步事件内容：类型、列表的key和变化的数据
 * data 为 null 时表示整体刷新（Add/Modify）
 */
public class EventContent {

    public enum Type {
        Add, Delete, Modify
    }

    private Type type;

    private String key;

    /**
     * Untyped, so any cast is left to the receiver.
     */
    private Object data;

    public EventContent(Type type, String key, Object data) {
        this.type = type;
        this.key = key;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }
}
