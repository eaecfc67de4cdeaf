/*
 * Custom update dialog that fills in its title, content and cancel-button text, using a default
 * title when the UIData title is empty. In forced mode it relabels cancel as exiting the app and
 * ignores outside touches.
 */
package com.weltato.app.controller;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.weltato.app.R;

/**
 * 版本更新弹框（版本检查库的自定义界面）。
 * 按钮由版本检查库按 id 查找并接管：versionchecklib_version_dialog_commit 为更新，
 * versionchecklib_version_dialog_cancel 为拒绝（强制更新时拒绝即退出应用）。
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int theme, UIData versionBundle, boolean isForce) {
        super(context, theme);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog);
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(versionBundle.getTitle()) ? "检测到新版本" : versionBundle.getTitle());
        ((TextView) findViewById(R.id.content)).setText(versionBundle.getContent());
        ((TextView) findViewById(R.id.versionchecklib_version_dialog_cancel)).setText(isForce ? "退出应用" : "以后再说");
        setCanceledOnTouchOutside(!isForce);
    }
}
