/**
 * Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk, a vendor service, not served): a plain
 * stand-in; no device is registered with Xiaomi's push service here, so there is no registration id.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    /** Command name of a registration result (MiPushCommandMessage.getCommand()). */
    public static final String COMMAND_REGISTER = "register";

    /** The registration id of this device, or null while it is not registered (always, on this host). */
    public static String getRegId(Context context) {
        return null;
    }
}
