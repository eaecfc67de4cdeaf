/**
 * Stand-in for MobSDK (com.mob, the vendor SDK under ShareSDK, not served): a plain stand-in. The real SDK picks up
 * the application context as the app starts; this one asks the running process for its application.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    /** The application context, or null outside an Android process. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
