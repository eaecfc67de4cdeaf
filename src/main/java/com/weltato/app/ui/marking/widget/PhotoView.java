package com.weltato.app.ui.marking.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * An ImageView the user can zoom (pinch) and pan (drag, fling).
 * <p>
 * At zoom 1 the image is exactly as wide as the view: centred vertically when it is shorter than
 * the view, top-aligned when it is taller. The user transform {@link #mAnimaMatrix} (uniform zoom
 * and translation, in view pixels) is applied on top of that fit. {@link #mImgRect} always holds
 * the on-screen bounds of the whole image in the view's own coordinates, and
 * {@code mImgRect.width() == mWidgetRect.width() * mScale}.
 * <p>
 * The zoom stays between 1 and {@link #MAX_SCALE} (a pinch may go a little beyond and springs back
 * when the fingers lift). A larger-than-view image never leaves a gap at its edges; a smaller one
 * is centred.
 * <p>
 * Subclasses get the gestures through {@link #onDown}, {@link #onScroll}, {@link #onSingleTapUp}
 * and {@link #onLongPress}; a scroll step they consume is not used for panning.
 */
public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    /**
     * How far a pinch may go past the limits before the fingers lift.
     */
    private static final float OVER_ZOOM = 1.25f;
    private static final long SETTLE_DURATION = 200;

    /**
     * Current user zoom; 1 = the image as wide as the view.
     */
    protected float mScale = 1f;
    /**
     * Bounds of the whole image on screen, in view coordinates.
     */
    protected RectF mImgRect = new RectF();
    /**
     * Bounds of the view: (0, 0, width, height).
     */
    protected RectF mWidgetRect = new RectF();
    /**
     * The user transform (zoom and pan), applied after the fit-to-width base.
     */
    protected Matrix mAnimaMatrix = new Matrix();
    /**
     * Translation of {@link #mAnimaMatrix} in whole pixels (recomputed from the matrix each time
     * it is applied).
     */
    protected int mTranslateX;
    protected int mTranslateY;
    /**
     * A drawable with a real size is shown.
     */
    protected boolean hasDrawable;
    /**
     * The view has been given its size.
     */
    protected boolean isKnowSize;
    /**
     * A second finger went down during the current touch sequence.
     */
    protected boolean hasMultiTouch;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSynthMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private ScaleType mScaleType;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private OverScroller mScroller;
    private ValueAnimator mSettleAnimator;
    private boolean mInitialized;
    /**
     * The subclass consumed a scroll step of the current gesture (it drags something).
     */
    private boolean mScrollConsumed;
    private boolean mFlinging;
    private int mFlingLastX;
    private int mFlingLastY;
    private float mPivotX = Float.NaN;
    private float mPivotY = Float.NaN;

    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mFlinging) {
                return;
            }
            if (mScroller.computeScrollOffset()) {
                int x = mScroller.getCurrX();
                int y = mScroller.getCurrY();
                panBy(x - mFlingLastX, y - mFlingLastY);
                mFlingLastX = x;
                mFlingLastY = y;
                postOnAnimation(this);
            } else {
                mFlinging = false;
            }
        }
    };

    public PhotoView(Context context) {
        super(context);
        init();
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (mScaleType == null) {
            mScaleType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        mScaleDetector.setQuickScaleEnabled(false);
        mScroller = new OverScroller(getContext());
        mInitialized = true;
        onDrawableChanged();
    }

    // ------------------------------------------------------------------ image and size

    /**
     * Remembers the requested type for {@link #getScaleType()}; the image is always laid out fit
     * to the view's width at zoom 1 and drawn through the image matrix.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            return;
        }
        mScaleType = scaleType;
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public ScaleType getScaleType() {
        return mScaleType != null ? mScaleType : super.getScaleType();
    }

    /**
     * Shows the bitmap at zoom 1 (fit to width); {@link #mImgRect} is up to date on return.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (mInitialized) {
            onDrawableChanged();
        }
    }

    /**
     * Shows the drawable at zoom 1 (fit to width); null clears the image.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mInitialized) {
            onDrawableChanged();
        }
    }

    private void onDrawableChanged() {
        stopMotion();
        mAnimaMatrix.reset();
        Drawable d = getDrawable();
        hasDrawable = d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0;
        initBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float oldWidth = mWidgetRect.width();
        mWidgetRect.set(0, 0, w, h);
        boolean knewSize = isKnowSize;
        isKnowSize = w > 0 && h > 0;
        stopMotion();
        if (!knewSize || oldWidth != w) {
            // A new width changes the fit: start again at zoom 1.
            mAnimaMatrix.reset();
            initBase();
        } else {
            // Only the height changed: keep the zoom and bring the image back into bounds.
            initBase();
            onUp(false);
        }
    }

    /**
     * Lays out the fit-to-width base for the current drawable and size, then applies the matrix.
     */
    private void initBase() {
        mBaseMatrix.reset();
        if (hasDrawable && isKnowSize && mWidgetRect.width() > 0) {
            Drawable d = getDrawable();
            float scale = mWidgetRect.width() / d.getIntrinsicWidth();
            float height = d.getIntrinsicHeight() * scale;
            float top = mWidgetRect.top;
            if (height < mWidgetRect.height()) {
                top += (mWidgetRect.height() - height) / 2f;
            }
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate(mWidgetRect.left, top);
        }
        applyMatrix();
    }

    /**
     * Applies base then {@link #mAnimaMatrix} to the image and refreshes {@link #mImgRect},
     * {@link #mScale} and the translations from them.
     */
    private void applyMatrix() {
        mSynthMatrix.set(mBaseMatrix);
        mSynthMatrix.postConcat(mAnimaMatrix);
        Drawable d = getDrawable();
        if (hasDrawable && d != null) {
            mImgRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mSynthMatrix.mapRect(mImgRect);
        } else {
            mImgRect.setEmpty();
        }
        mAnimaMatrix.getValues(mValues);
        mScale = mValues[Matrix.MSCALE_X];
        mTranslateX = (int) mValues[Matrix.MTRANS_X];
        mTranslateY = (int) mValues[Matrix.MTRANS_Y];
        // ImageView draws the drawable inside the padding; the rects are in view coordinates.
        mDrawMatrix.set(mSynthMatrix);
        mDrawMatrix.postTranslate(-getPaddingLeft(), -getPaddingTop());
        setImageMatrix(mDrawMatrix);
        invalidate();
    }

    /**
     * Applies {@link #mAnimaMatrix} as it is now (after a subclass changed it) and updates
     * {@link #mImgRect}, {@link #mScale}, {@link #mTranslateX} and {@link #mTranslateY}.
     */
    protected void executeTranslate() {
        stopMotion();
        applyMatrix();
    }

    /**
     * Sets the zoom at once (about the view's centre), kept between 1 and the maximum, with the
     * image brought back into bounds. {@link #mImgRect} is up to date on return.
     */
    public void setScale(float scale) {
        stopMotion();
        if (!hasDrawable || !(scale > 0) || Float.isInfinite(scale)) {
            return;
        }
        float target = clamp(scale, MIN_SCALE, MAX_SCALE);
        float factor = target / mScale;
        mAnimaMatrix.postScale(factor, factor, mWidgetRect.centerX(), mWidgetRect.centerY());
        mPivotX = Float.NaN;
        mPivotY = Float.NaN;
        onUp(false);
    }

    /**
     * Settles the image as at the end of a gesture: the zoom back between 1 and the maximum (about
     * the last pinch centre, or the view's centre), then the image into bounds (no gap at the edges
     * of a larger-than-view image, centred when smaller).
     *
     * @param animate true to move there in a short animation, false to jump there at once
     */
    protected void onUp(boolean animate) {
        stopMotion();
        if (!hasDrawable || !isKnowSize) {
            return;
        }
        Matrix target = new Matrix(mAnimaMatrix);
        float clamped = clamp(mScale, MIN_SCALE, MAX_SCALE);
        if (clamped != mScale) {
            float px = Float.isNaN(mPivotX) ? mWidgetRect.centerX() : mPivotX;
            float py = Float.isNaN(mPivotY) ? mWidgetRect.centerY() : mPivotY;
            float factor = clamped / mScale;
            target.postScale(factor, factor, px, py);
        }
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        Matrix synth = new Matrix(mBaseMatrix);
        synth.postConcat(target);
        synth.mapRect(rect);
        target.postTranslate(settleOffset(rect.left, rect.right, mWidgetRect.left, mWidgetRect.right),
                settleOffset(rect.top, rect.bottom, mWidgetRect.top, mWidgetRect.bottom));

        if (!animate) {
            mAnimaMatrix.set(target);
            applyMatrix();
            return;
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        mAnimaMatrix.getValues(from);
        target.getValues(to);
        boolean same = true;
        for (int i = 0; i < 9; i++) {
            if (Math.abs(from[i] - to[i]) > 0.001f) {
                same = false;
                break;
            }
        }
        if (same) {
            return;
        }
        final float[] now = new float[9];
        mSettleAnimator = ValueAnimator.ofFloat(0f, 1f);
        mSettleAnimator.setDuration(SETTLE_DURATION);
        mSettleAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                now[i] = from[i] + (to[i] - from[i]) * f;
            }
            mAnimaMatrix.setValues(now);
            applyMatrix();
        });
        mSettleAnimator.start();
    }

    /**
     * The shift along one axis that brings [start, end] into [min, max]: centred when it is not
     * longer than the view, otherwise the gap at one edge closed.
     */
    private static float settleOffset(float start, float end, float min, float max) {
        if (end - start <= max - min + 0.5f) {
            return (min + max) / 2f - (start + end) / 2f;
        }
        if (start > min) {
            return min - start;
        }
        if (end < max) {
            return max - end;
        }
        return 0;
    }

    /**
     * Pans by (dx, dy) as far as the bounds allow: along an axis where the image is larger than the
     * view its edges never come inside the view; along an axis where it is not, it does not move.
     */
    private void panBy(float dx, float dy) {
        if (!hasDrawable) {
            return;
        }
        float moveX = 0;
        if (mImgRect.width() > mWidgetRect.width()) {
            moveX = clamp(dx, mWidgetRect.right - mImgRect.right, mWidgetRect.left - mImgRect.left);
        }
        float moveY = 0;
        if (mImgRect.height() > mWidgetRect.height()) {
            moveY = clamp(dy, mWidgetRect.bottom - mImgRect.bottom, mWidgetRect.top - mImgRect.top);
        }
        if (moveX != 0 || moveY != 0) {
            mAnimaMatrix.postTranslate(moveX, moveY);
            applyMatrix();
        }
    }

    private void startFling(float velocityX, float velocityY) {
        int minX = Math.min(0, Math.round(mWidgetRect.right - mImgRect.right));
        int maxX = Math.max(0, Math.round(mWidgetRect.left - mImgRect.left));
        int minY = Math.min(0, Math.round(mWidgetRect.bottom - mImgRect.bottom));
        int maxY = Math.max(0, Math.round(mWidgetRect.top - mImgRect.top));
        if (mImgRect.width() <= mWidgetRect.width()) {
            minX = maxX = 0;
        }
        if (mImgRect.height() <= mWidgetRect.height()) {
            minY = maxY = 0;
        }
        if (minX == maxX && minY == maxY) {
            return;
        }
        mFlingLastX = 0;
        mFlingLastY = 0;
        mScroller.fling(0, 0, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
        mFlinging = true;
        postOnAnimation(mFlingRunnable);
    }

    private void stopMotion() {
        if (mSettleAnimator != null) {
            ValueAnimator animator = mSettleAnimator;
            mSettleAnimator = null;
            animator.cancel();
        }
        if (mFlinging) {
            mFlinging = false;
            mScroller.forceFinished(true);
            removeCallbacks(mFlingRunnable);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopMotion();
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasDrawable || !mInitialized) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopMotion();
            hasMultiTouch = false;
            mScrollConsumed = false;
            mPivotX = Float.NaN;
            mPivotY = Float.NaN;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            hasMultiTouch = true;
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !mFlinging) {
            onUp(true);
        }
        return true;
    }

    /**
     * Every touch-down. Return value is ignored by PhotoView's own handling.
     */
    protected boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * A scroll step, offered before it pans the image.
     *
     * @return true when the step was used (then the image does not pan for it, and the gesture
     * ends without a fling)
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    /**
     * A single tap (not part of a pinch, not after a long press).
     */
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * A long press.
     *
     * @return true when handled
     */
    protected boolean onLongPress(MotionEvent e) {
        return false;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            PhotoView.this.onDown(e);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (PhotoView.this.onScroll(e1, e2, distanceX, distanceY)) {
                mScrollConsumed = true;
                return true;
            }
            panBy(-distanceX, -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (mScrollConsumed || hasMultiTouch) {
                return false;
            }
            startFling(velocityX, velocityY);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return PhotoView.this.onSingleTapUp(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            PhotoView.this.onLongPress(e);
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            hasMultiTouch = true;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            if (!hasDrawable || Float.isNaN(factor) || Float.isInfinite(factor) || factor <= 0) {
                return false;
            }
            float target = clamp(mScale * factor, MIN_SCALE / OVER_ZOOM, MAX_SCALE * OVER_ZOOM);
            factor = target / mScale;
            mPivotX = detector.getFocusX();
            mPivotY = detector.getFocusY();
            mAnimaMatrix.postScale(factor, factor, mPivotX, mPivotY);
            applyMatrix();
            return true;
        }
    }
}
