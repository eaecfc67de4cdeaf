/**
 * Stand-in for Huawei HMS's Size (com.huawei.hms.common.size, not served): a width/height pair in pixels.
 */
package com.huawei.hms.common.size;

public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
