/*
 * Lets any item report and change a selected flag through one interface.
 */
package com.weltato.data;

/**
 * 可选中的数据
 */
public interface SelectAble {
    boolean isSelect();

    void setSelect(boolean select);
}
