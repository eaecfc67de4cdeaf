package com.weltato.core.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: one page per data item (the page view comes from {@link OnImageCallBack}),
 * optionally moving on to the next page every few seconds, wrapping from the last to the first.
 * A tap on a page is reported through {@link OnImageCallBack#onSingleTouch(int)}. The rotation
 * pauses while a finger is down and stops while the view is detached.
 */
public class MyImgScrollViewPager extends ViewPager {

    public interface OnImageCallBack {
        /**
         * @return the view of the page showing data (the item at position)
         */
        View getView(Object data, int position);

        /**
         * A tap on the page at position.
         */
        void onSingleTouch(int position);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<Object> mData = new ArrayList<>();
    private OnImageCallBack mCallBack;
    private Pointer mPointer;
    private int mInterval;
    private boolean mAutoScroll;
    private boolean mTouching;
    private boolean mAttached;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mData.size();
            if (count > 1) {
                int next = (getCurrentItem() + 1) % count;
                setCurrentItem(next, next != 0);
            }
            scheduleNext();
        }
    };

    public MyImgScrollViewPager(Context context) {
        super(context);
        init();
    }

    public MyImgScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPointer != null) {
                    mPointer.setCurrentIndex(position);
                }
            }
        });
    }

    public void setOnImageCallBack(OnImageCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Shows the items (again) from the first page. Can be called on every refresh, also with an
     * empty list (no page, no dots, no rotation).
     *
     * @param context    context of the pages' owner
     * @param data       the items, one page each
     * @param intervalMs time each page stays before the next one when autoScroll is on
     * @param pointer    dot indicator to keep in step with the pages, may be null
     * @param autoScroll rotate the pages by itself (only with more than one item)
     */
    public void start(Context context, List<?> data, int intervalMs, Pointer pointer, boolean autoScroll) {
        stopRotation();
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mPointer = pointer;
        mInterval = intervalMs;
        mAutoScroll = autoScroll;
        setAdapter(new ImagePagerAdapter());
        if (mPointer != null) {
            mPointer.initUI(context != null ? context : getContext(), mData.size());
            mPointer.setCurrentIndex(0);
        }
        scheduleNext();
    }

    private void scheduleNext() {
        mHandler.removeCallbacks(mNextPage);
        if (mAutoScroll && mAttached && !mTouching && mData.size() > 1 && mInterval > 0) {
            mHandler.postDelayed(mNextPage, mInterval);
        }
    }

    private void stopRotation() {
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
            stopRotation();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        mTouching = false;
        stopRotation();
        super.onDetachedFromWindow();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCallBack == null ? 0 : mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = mCallBack.getView(mData.get(position), position);
            view.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onSingleTouch(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
