/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics, not served by Maven Central). This
 * build sends no analytics: every method here is a deliberate no-op.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Page-view start (called from BaseActivity.onResume); records nothing. */
    public static void onResume(Context context) {
    }

    /** Page-view end (called from BaseActivity.onPause); records nothing. */
    public static void onPause(Context context) {
    }
}
