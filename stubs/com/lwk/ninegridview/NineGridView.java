/**
 * Stand-in for NineGridView (com.lwk.ninegridview, not served): a grid of image cells, three to a row. Each cell loads
 * its bean's thumbnail (the original when there is none) with Glide. In edit mode each cell has a delete button, and
 * while there are fewer images than the maximum an "add" cell follows them. Clicks, the add cell and deletions are
 * reported to the onItemClickListener. The view keeps its own copy of the list given to setDataList; a deletion
 * removes the image from that copy before the listener hears of it.
 */
package com.lwk.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup {

    public interface onItemClickListener {
        /** The add cell was clicked; count = how many more images fit. */
        void onNineGirdAddMoreClick(int count);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        /** The image at position was deleted (already gone from the view's list). */
        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }

    private static final int COLUMNS = 3;

    private final List<NineGridBean> mDataList = new ArrayList<>();
    private boolean mIsEditMode;
    private int mMaxNum = 9;
    private onItemClickListener mListener;
    private final int mSpace;
    private final int mDefaultCellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mSpace = (int) (6 * density);
        mDefaultCellSize = (int) (90 * density);
    }

    public void setIsEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        rebuild();
    }

    public void setDataList(List<NineGridBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        rebuild();
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {
            final int position = i;
            final NineGridBean bean = mDataList.get(i);
            final NineGirdImageContainer container = new NineGirdImageContainer(getContext());
            String url = TextUtils.isEmpty(bean.getThumbUrl()) ? bean.getOriginUrl() : bean.getThumbUrl();
            Glide.with(container.getImageView()).load(url).into(container.getImageView());
            container.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onNineGirdItemClick(position, bean, container);
                }
            });
            container.setDeleteButton(mIsEditMode, v -> {
                mDataList.remove(position);
                rebuild();
                if (mListener != null) {
                    mListener.onNineGirdItemDeleted(position, bean, container);
                }
            });
            addView(container);
        }
        if (mIsEditMode && mDataList.size() < mMaxNum) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.parseColor("#999999"));
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#EEEEEE"));
            add.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onNineGirdAddMoreClick(mMaxNum - mDataList.size());
                }
            });
            addView(add);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight() - mSpace * (COLUMNS - 1);
        return Math.max(0, inner / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getPaddingLeft() + getPaddingRight() + mDefaultCellSize * COLUMNS + mSpace * (COLUMNS - 1);
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * cell + (rows - 1) * mSpace);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mSpace);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mSpace);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
