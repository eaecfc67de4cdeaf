/*
 * Shows the static help page under a header titled 解决方法; the forgot-password and register pages
 * open it from their help link.
 */
package com.weltato.app.ui.login;

import android.os.Bundle;

import com.weltato.app.R;
import com.weltato.app.databinding.ActivityQaBinding;

import weltato.framework.page.base.BaseActivity;

public class QAActivity extends BaseActivity {

    private ActivityQaBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeader(0, "解决方法", null, this);
        mBinding = setContentViewBinding(R.layout.activity_qa);
    }
}
