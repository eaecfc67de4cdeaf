/**
 * Stand-in for MobSDK (com.mob, the vendor SDK under ShareSDK, not served): a plain stand-in. The SDK is never
 * initialised on this host, so it holds no context.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    /** The context the SDK was initialised with; null here. */
    public static Context getContext() {
        return null;
    }
}
