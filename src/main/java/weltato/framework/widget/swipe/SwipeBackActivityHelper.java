/*
 * Owns one SwipeBackLayout per activity. onActivityCreate builds the layout and onPostCreate moves
 * the window content into it, so onActivityCreate must be called first or onPostCreate meets a
 * null layout.
 */
package weltato.framework.widget.swipe;

import android.app.Activity;
import android.view.View;

/**
 * 把 SwipeBackLayout 接到 Activity 上：
 * onCreate 里调用 onActivityCreate()（创建布局），onPostCreate 里调用 onPostCreate()（接到 decor view 上）
 */
public class SwipeBackActivityHelper {

    private Activity mActivity;

    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        mActivity = activity;
    }

    public void onActivityCreate() {
        mSwipeBackLayout = new SwipeBackLayout(mActivity);
    }

    public void onPostCreate() {
        mSwipeBackLayout.attachToActivity(mActivity);
    }

    /**
     * Returns null until onActivityCreate runs. Before onPostCreate it finds nothing, because the
     * layout is still empty.
     */
    public View findViewById(int id) {
        if (mSwipeBackLayout != null) {
            return mSwipeBackLayout.findViewById(id);
        }
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
