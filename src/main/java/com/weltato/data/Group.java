/*
 * An ArrayList that also carries a separate count field; setting count never changes the list, and
 * the list never changes count.
 */
package com.weltato.data;

import java.util.ArrayList;

/**
 * 列表数据，count 为服务器上的总数
 */
public class Group<T> extends ArrayList<T> {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
