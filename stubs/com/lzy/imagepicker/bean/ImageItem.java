/**
 * Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker, not served): one picked or shown image; path is a local
 * file path or a URL.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String path;
}
