/*
 * Stand-in for the ImmersionBar library 2.x (com.gyf.barlibrary, not served by Maven Central): only
 * the chain BaseActivity calls. init() lays the activity out under a transparent status bar (the
 * app pads its title bar with a status-bar-high spacer) and asks for dark status-bar icons when
 * statusBarDarkFont(true) was set; the navigation bar is left as it is.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private Activity mActivity;
    private boolean mStatusBarDarkFont;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Whether the navigation bar is tinted too. This app turns it off, and this stand-in never
     * touches the navigation bar.
     */
    public ImmersionBar navigationBarEnable(boolean navigationBarEnable) {
        return this;
    }

    /**
     * Dark status-bar icons and text (for a light status-bar background).
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mStatusBarDarkFont = isDarkFont;
        return this;
    }

    public void init() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (mStatusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Releases the activity (called from its onDestroy).
     */
    public void destroy() {
        mActivity = null;
    }
}
