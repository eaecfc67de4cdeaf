/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, not served by Maven Central):
 * listener.OnItemClickListener, added to a RecyclerView with addOnItemTouchListener. A tap on a data
 * row of the RecyclerView's BaseQuickAdapter calls onSimpleItemClick with the row's data position
 * (header rows not counted). Taps on header, footer, empty and load-more rows, and taps on a child
 * view registered with BaseViewHolder.addOnClickListener, are not item clicks.
 */
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Watches the touch stream for taps; never takes the events, so the rows' own clicks still work.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mGestureDetector == null || mRecyclerView != rv) {
            mRecyclerView = rv;
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    onTap(event);
                    return false;
                }
            });
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    /**
     * Only called for events this listener intercepted, and it intercepts none.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void onTap(MotionEvent e) {
        RecyclerView rv = mRecyclerView;
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null) {
            return;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
        if (!(holder instanceof BaseViewHolder)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        if (isOnChildClickView(rv, (BaseViewHolder) holder, e)) {
            return;
        }
        onSimpleItemClick(adapter, row, position);
    }

    private static boolean isOnChildClickView(RecyclerView rv, BaseViewHolder holder, MotionEvent e) {
        int[] rvLocation = new int[2];
        rv.getLocationOnScreen(rvLocation);
        int x = rvLocation[0] + (int) e.getX();
        int y = rvLocation[1] + (int) e.getY();
        int[] location = new int[2];
        for (Integer id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child == null || !child.isShown()) {
                continue;
            }
            child.getLocationOnScreen(location);
            Rect rect = new Rect(location[0], location[1], location[0] + child.getWidth(),
                    location[1] + child.getHeight());
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
