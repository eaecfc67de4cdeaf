/**
 * Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk, a vendor service, not served): registering
 * makes a random registration id for this device and reports the result, as a broadcast, to the app's
 * PushMessageReceiver declared in its manifest (action RECEIVE_MESSAGE).
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {

    /** Command name of a registration result (MiPushCommandMessage.getCommand()). */
    public static final String COMMAND_REGISTER = "register";

    /** Action of the broadcasts the app's PushMessageReceiver receives. */
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    private static String regId;

    /** Registers the device; the result reaches the app's receiver through onReceiveRegisterResult. */
    public static void registerPush(Context context, String appId, String appKey) {
        regId = UUID.randomUUID().toString().replace("-", "");
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, 0, Collections.singletonList(regId));
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, result));
    }

    /** The registration id of this device, or null while it is not registered. */
    public static String getRegId(Context context) {
        return regId;
    }
}
