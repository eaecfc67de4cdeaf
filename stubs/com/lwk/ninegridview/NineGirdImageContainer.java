/**
 * Stand-in for NineGridView's NineGirdImageContainer (com.lwk.ninegridview, not served): one cell of the grid, the
 * image and, in edit mode, a delete button in its top right corner.
 */
package com.lwk.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class NineGirdImageContainer extends FrameLayout {

    private final ImageView mImageView;
    private final TextView mDeleteView;

    public NineGirdImageContainer(Context context) {
        super(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int size = (int) (22 * context.getResources().getDisplayMetrics().density);
        mDeleteView = new TextView(context);
        mDeleteView.setText("×");
        mDeleteView.setTextColor(Color.WHITE);
        mDeleteView.setGravity(Gravity.CENTER);
        mDeleteView.setBackgroundColor(Color.parseColor("#99000000"));
        addView(mDeleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    ImageView getImageView() {
        return mImageView;
    }

    void setDeleteButton(boolean visible, OnClickListener listener) {
        mDeleteView.setVisibility(visible ? VISIBLE : GONE);
        mDeleteView.setOnClickListener(visible ? listener : null);
    }
}
