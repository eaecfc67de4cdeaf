/**
 * Stand-in for the Xiaomi push SDK's PushMessageReceiver (com.xiaomi.mipush.sdk, a vendor service, not served):
 * the base of the app's MIMessageReceiver. A broadcast from MiPushClient carrying a command result is handed to
 * onReceiveRegisterResult; the other methods are called by whoever drives the receiver directly. Each does nothing by
 * default.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String EXTRA_COMMAND = "command";

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND);
        if (command != null) {
            onReceiveRegisterResult(context, command);
        }
    }

    /** The user tapped a notification. */
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /** Result of registering the device (command COMMAND_REGISTER). */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
