package com.weltato.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the activity frame layouts (activity_framework and its variants): the banner on top and
 * the page below it, so the children are stacked vertically unless the layout sets
 * android:orientation itself.
 */
public class RootLayout extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public RootLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOrientation(attrs);
    }

    public RootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation(attrs);
    }

    private void initOrientation(AttributeSet attrs) {
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
