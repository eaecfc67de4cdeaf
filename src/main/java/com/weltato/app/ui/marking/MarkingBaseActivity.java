package com.weltato.app.ui.marking;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Base of the marking and arbitration screens.
 * <p>
 * Both screens carry their own banner, so the framework layout has none and swipe-back is off
 * (dragging the answer image would fight it). The orientation is chosen in the marking settings
 * (the device-wide "screenOrientation" cache value: 0 portrait, 1 landscape) and applied through
 * {@link #setScreen(int)}; the subclass lays its panels out for it in {@link #setScreenView()}.
 */
public abstract class MarkingBaseActivity extends BaseActivity {

    /**
     * True when the screen is laid out for landscape. Set from the configuration in onCreate, so it
     * is never null once the content is set.
     */
    protected Boolean isScreenLand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isScreenLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The content is set by now: lay it out for the current orientation (this also closes the
        // panels a layout shows by default).
        setScreenView();
    }

    /**
     * Lays the screen out for {@link #isScreenLand}. Runs once the content is set and again each
     * time the orientation changes.
     */
    public abstract void setScreenView();

    /**
     * Applies the orientation chosen in the settings.
     *
     * @param type 0 portrait, 1 landscape (the order of the options in the settings' screen row)
     */
    protected void setScreen(int type) {
        boolean land = type == 1;
        setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onScreenChanged(land);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onScreenChanged(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onScreenChanged(false);
        }
    }

    private void onScreenChanged(boolean land) {
        if (isScreenLand != null && isScreenLand == land) {
            return;
        }
        isScreenLand = land;
        setScreenView();
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }
}
