/**
 * Stand-in for the Xiaomi push SDK's PushMessageReceiver (com.xiaomi.mipush.sdk, a vendor service, not served):
 * the base of the app's MIMessageReceiver. The SDK would call these methods for its broadcasts; here no push
 * service sends any, so they are only called by whoever drives the receiver directly. Each does nothing by default.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // No push service delivers messages on this host.
    }

    /** The user tapped a notification. */
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /** Result of registering the device (command COMMAND_REGISTER). */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
