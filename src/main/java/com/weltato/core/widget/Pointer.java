package com.weltato.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Page indicator: one dot per page in a row, the dot of the current page shown with the selected
 * drawable. The dot layout and drawables are given with {@link #setResource} before
 * {@link #initUI}.
 */
public class Pointer extends LinearLayout {

    private int mItemLayout;
    private int mImageViewId;
    private int mNormalDrawable;
    private int mSelectedDrawable;
    private int mCurrentIndex;

    public Pointer(Context context) {
        super(context);
        init();
    }

    public Pointer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Pointer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param itemLayout       layout inflated once per dot
     * @param imageViewId      id of the ImageView inside itemLayout that shows the dot
     * @param normalDrawable   drawable of the other pages' dots
     * @param selectedDrawable drawable of the current page's dot
     */
    public void setResource(int itemLayout, int imageViewId, int normalDrawable, int selectedDrawable) {
        mItemLayout = itemLayout;
        mImageViewId = imageViewId;
        mNormalDrawable = normalDrawable;
        mSelectedDrawable = selectedDrawable;
    }

    /**
     * Replaces the dots by count new ones, the first one selected.
     */
    public void initUI(Context context, int count) {
        removeAllViews();
        mCurrentIndex = 0;
        if (mItemLayout == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < count; i++) {
            addView(inflater.inflate(mItemLayout, this, false));
        }
        updateDots();
    }

    /**
     * Selects the dot of page index; an index outside the dots selects none.
     */
    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
        updateDots();
    }

    private void updateDots() {
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            View found = item.findViewById(mImageViewId);
            if (found instanceof ImageView) {
                int res = i == mCurrentIndex ? mSelectedDrawable : mNormalDrawable;
                if (res != 0) {
                    ((ImageView) found).setImageResource(res);
                }
            }
        }
    }
}
