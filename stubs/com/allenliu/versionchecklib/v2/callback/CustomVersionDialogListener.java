/**
 * Stand-in for CheckVersionLib's custom version dialog callback (com.allenliu.versionchecklib, not served):
 * the app builds, shows and returns its own dialog for the new version.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
