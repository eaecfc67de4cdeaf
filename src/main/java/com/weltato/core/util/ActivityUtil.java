package com.weltato.core.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Starts and leaves activities. A requestCode of -1 means a plain start; any other value starts
 * the activity for a result delivered to the caller's onActivityResult.
 */
public class ActivityUtil {

    public static final int NO_REQUEST = -1;

    public static void next(Activity activity, Class<?> cls) {
        next(activity, cls, null, NO_REQUEST);
    }

    public static void next(Activity activity, Class<?> cls, boolean finishCurrent) {
        next(activity, cls, null, NO_REQUEST, finishCurrent);
    }

    public static void next(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
        next(activity, cls, extras, requestCode, false);
    }

    public static void next(Activity activity, Class<?> cls, Bundle extras, int requestCode, boolean finishCurrent) {
        next(activity, cls, extras, requestCode, 0, 0, finishCurrent);
    }

    /**
     * @param enterAnim     animation of the new screen, 0 = the system default
     * @param exitAnim      animation of the current screen, 0 = the system default
     * @param finishCurrent finish the current activity after starting the new one
     */
    public static void next(Activity activity, Class<?> cls, Bundle extras, int requestCode,
                            int enterAnim, int exitAnim, boolean finishCurrent) {
        if (activity == null || cls == null) {
            return;
        }
        Intent intent = createIntent(activity, cls, extras);
        if (requestCode != NO_REQUEST) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        if (enterAnim != 0 || exitAnim != 0) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
        if (finishCurrent) {
            activity.finish();
        }
    }

    /**
     * Starts the activity from a support fragment, so that a result (requestCode != -1) reaches the
     * fragment's own onActivityResult.
     */
    public static void nextFromSupportFragment(Fragment fragment, Class<?> cls, Bundle extras, int requestCode) {
        if (fragment == null || cls == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = createIntent(fragment.getActivity(), cls, extras);
        if (requestCode != NO_REQUEST) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
    }

    /**
     * Closes the activity.
     */
    public static void goBack(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Closes the activity handing resultCode and the bundle (as extras) to the one that started it.
     */
    public static void goBackWithResult(Activity activity, int resultCode, Bundle extras) {
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        if (extras != null) {
            data.putExtras(extras);
        }
        activity.setResult(resultCode, data);
        activity.finish();
    }

    /**
     * Returns to the running instance of cls (every activity above it is closed, the instance gets
     * the extras through onNewIntent) or starts it when it is not in the task, then closes the
     * current activity.
     */
    public static void backActivityWithClearTop(Activity activity, Class<?> cls, Bundle extras) {
        if (activity == null || cls == null) {
            return;
        }
        Intent intent = createIntent(activity, cls, extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    private static Intent createIntent(Activity activity, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
