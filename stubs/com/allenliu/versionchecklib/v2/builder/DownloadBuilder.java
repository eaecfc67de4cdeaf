/**
 * Stand-in for CheckVersionLib's DownloadBuilder (com.allenliu.versionchecklib, not served): a plain stand-in.
 * executeMission shows the app's custom version dialog; its confirm button (id versionchecklib_version_dialog_commit)
 * only closes it, since nothing is downloaded or installed on this host; refusing (the cancel button, id
 * versionchecklib_version_dialog_cancel, or cancelling the dialog) calls the force update listener if one is set.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {

    private final UIData versionBundle;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /** Name of the downloaded file; nothing is downloaded here. */
    public DownloadBuilder setApkName(String apkName) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener customVersionDialogListener) {
        this.customVersionDialogListener = customVersionDialogListener;
        return this;
    }

    /** Whether an already downloaded file is fetched again; nothing is downloaded here. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public void executeMission(final Context context) {
        if (context == null || customVersionDialogListener == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> executeMission(context));
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        if (dialog == null) {
            return;
        }
        View commit = findView(dialog, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(v -> dialog.dismiss());
        }
        View cancel = findView(dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                onRefused();
            });
        }
        dialog.setOnCancelListener(d -> onRefused());
    }

    private void onRefused() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    private static View findView(Dialog dialog, String idName) {
        Context context = dialog.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }
}
