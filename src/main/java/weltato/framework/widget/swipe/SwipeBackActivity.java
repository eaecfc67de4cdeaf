/*
 * Activity that hosts swipe-to-close by delegating to a SwipeBackActivityHelper. The helper is
 * created and started in onCreate and finished in onPostCreate, so that order must hold. Gesture
 * and finish calls go to the helper's layout.
 */
package weltato.framework.widget.swipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class SwipeBackActivity  extends AppCompatActivity implements SwipeBackActivityBase{

    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // The null check covers calls made before onCreate has created the helper.
        if (v == null && mHelper != null)
            return mHelper.findViewById(id);
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
        // Only enabling converts the window; disabling the gesture leaves the translucency as it
        // was.
        if(enable) {
            Utils.convertActivityToTranslucent(this);
        }
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is converted before the layout starts scrolling the activity away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
