/**
 * Stand-in for the vivo push SDK's PushClient (com.vivo.push, a vendor service, not served): a plain stand-in;
 * no device is registered with vivo's push service here, so there is no registration id.
 */
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static PushClient sInstance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    /** The registration id of this device, or null while it is not registered (always, on this host). */
    public String getRegId() {
        return null;
    }
}
