/*
 * Swipe-back container placed between the window's decor view and its content. attachToActivity
 * moves the decor's first child inside this layout. A ViewDragHelper tracking the left edge then
 * drags that child sideways, records its offset and its fraction of the width, and draws a fading
 * scrim over the uncovered strip. On release the child settles either back to 0 or past the right
 * edge, and the activity finishes once the offset reaches the full width. scrollToFinishActivity
 * starts the same slide-out from code.
 */
package weltato.framework.widget.swipe;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 右滑返回的容器：从屏幕左边缘向右拖动时界面跟随手指，
 * 松手时超过宽度的 1/3（或向右快速滑动）则滑出屏幕并关闭 Activity，否则滑回原位。
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * 超过这个比例松手即关闭
     */
    private static final float SCROLL_THRESHOLD = 1f / 3f;

    /**
     * 判定为快速滑动的最小速度 dp/s
     */
    private static final int MIN_FLING_VELOCITY = 400;

    /**
     * 滑出时多移动的距离 dp，保证完全离开屏幕
     */
    private static final int OVERSCROLL_DISTANCE = 10;

    /**
     * 露出区域遮罩的最大透明度
     */
    private static final int SCRIM_MAX_ALPHA = 0x99;

    /**
     * Set by attachToActivity; finishActivity does nothing while it is null.
     */
    private Activity mActivity;

    private View mContentView;

    private ViewDragHelper mDragHelper;

    private boolean mEnable = true;

    /**
     * The child's left offset divided by its width, updated on every position change. It reaches 1
     * or more once a slide-out passes the right edge.
     */
    private float mScrollPercent;

    /**
     * Last reported child offset. onLayout reapplies it, because FrameLayout layout puts the child
     * back at 0.
     */
    private int mContentLeft;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        // Converts the minimum speed from dp/s to px/s; at density 2, 400 becomes 800 px/s.
        mDragHelper.setMinVelocity(MIN_FLING_VELOCITY * getResources().getDisplayMetrics().density);
    }

    /**
     * 打开或关闭拖动手势
     */
    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /**
     * 把 decor view 的内容移到本布局里，再把本布局放进 decor view
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // The window background is read from the theme before the window background is cleared
        // below.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        Drawable background = a.getDrawable(0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Takes the decor's first child to be the window content.
        View decorChild = decor.getChildAt(0);
        // 窗口透明，界面自带背景，拖开时才能看到下层的 Activity
        decorChild.setBackground(background);
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Removed before it is added here, since a view can have only one parent.
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        // Inserted at index 0, taking the content's old place in the decor.
        decor.addView(this, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 界面滑出屏幕并关闭 Activity
     */
    public void scrollToFinishActivity() {
        // With no laid-out content view there is nothing to animate, so the activity finishes at
        // once.
        if (mContentView == null || mContentView.getWidth() == 0) {
            finishActivity();
            return;
        }
        // The target lies past the right edge by the overscroll, for example 720 + 20 = 740 px at
        // density 2. onViewPositionChanged finishes the activity once the offset reaches the
        // width.
        int left = mContentView.getWidth() + overscroll();
        mDragHelper.smoothSlideViewTo(mContentView, left, 0);
        // Triggers computeScroll, which advances the slide each frame.
        invalidate();
    }

    private int overscroll() {
        // Converts dp to px rounded to the nearest pixel; 10 dp at density 2.75 is 27.5 + 0.5,
        // which becomes 28.
        return (int) (OVERSCROLL_DISTANCE * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void finishActivity() {
        // The isFinishing check keeps repeated position updates past the width from calling finish
        // again.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            // Disables the window animation, so the slide-out is the only visible transition.
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) {
            // When disabled, touches pass straight to the children.
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Consumes every event while enabled, so the helper sees the whole gesture.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 拖动中重新布局时保持内容的位置
        if (mContentView != null && mContentLeft != 0) {
            mContentView.offsetLeftAndRight(mContentLeft);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // Draws the scrim only while a drag or settle is running and the child has moved right.
        if (child == mContentView && child.getLeft() > 0
                && mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // 露出的区域加一层随拖动变淡的遮罩
            int alpha = (int) (SCRIM_MAX_ALPHA * (1 - Math.min(mScrollPercent, 1f)));
            // Example: at mScrollPercent 0.5 the alpha is 153 * 0.5, which becomes 76; it fades to
            // 0 at the full width.
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            // Shifting alpha into the top byte gives black at that opacity.
            canvas.drawColor(alpha << 24);
            canvas.restore();
        }
        return ret;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the child one step and reports whether settling is still in
        // progress.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Captures only the content view, and only when the pointer went down on the left
            // edge.
            return mEnable && child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper treat horizontal motion as a drag.
            return child == mContentView ? child.getWidth() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the drag between 0 and the child width; for example, left -30 becomes 0.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical motion is always pinned to 0.
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            int width = changedView.getWidth();
            mScrollPercent = width == 0 ? 0 : (float) left / width;
            invalidate();
            if (mScrollPercent >= 1) {
                // Fires once a drag or settle reaches the full width; finishActivity ignores
                // repeated calls.
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            // Any rightward fling finishes; with no fling, the activity finishes past one third of
            // the width. The helper reports speeds under the minimum as 0. Example: released at
            // 300 of 720 px with no fling, 0.42 > 0.33, so the view slides out.
            boolean finish = xvel > 0 || (xvel == 0 && mScrollPercent > SCROLL_THRESHOLD);
            // settleCapturedViewAt skips the clamp, so the target can exceed the width by the
            // overscroll.
            mDragHelper.settleCapturedViewAt(finish ? width + overscroll() : 0, 0);
            invalidate();
        }
    }
}
