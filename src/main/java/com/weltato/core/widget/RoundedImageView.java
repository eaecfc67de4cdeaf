/*
 * Clips everything an ImageView draws to a rounded rectangle that sits inside the view's padding.
 * The corner radius is fixed once at construction from a dp constant. The clip path is rebuilt on
 * every size change, and onDraw wraps the normal ImageView drawing in that clip. While the path is
 * empty, drawing is left unclipped.
 */
package com.weltato.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose content is clipped to a rectangle with rounded corners (radius 5dp).
 */
public class RoundedImageView extends ImageView {

    private static final float CORNER_RADIUS_DP = 5f;

    private final Path mClipPath = new Path();
    private final RectF mClipRect = new RectF();
    private float mRadius;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts 5dp to pixels with the display density, so a density of 2.0 gives a radius of
        // 10px.
        mRadius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        mClipPath.reset();
        mClipRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        // When padding leaves no positive width or height, the path stays empty after the reset,
        // and onDraw then draws without a clip.
        if (mClipRect.width() > 0 && mClipRect.height() > 0) {
            mClipPath.addRoundRect(mClipRect, mRadius, mRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mClipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // Restoring to this saved count removes the clip after drawing, so the clip does not reach
        // later drawing on the same canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
