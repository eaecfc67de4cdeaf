package com.weltato.core.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in the order they were created (BaseActivity adds itself in onCreate
 * and removes itself in onDestroy); the last one is the current one.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final ArrayList<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * @return the most recently created live activity, or null when there is none
     */
    public synchronized Activity getCurrentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * @return a copy of the live activities, oldest first
     */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivities);
    }
}
