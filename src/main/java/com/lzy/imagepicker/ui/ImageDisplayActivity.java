/*
 * Shows full-size images by placing an ImagePagerFragment in the activity's content view and
 * handing it the launching intent's extras.
 */
package com.lzy.imagepicker.ui;

import android.app.Fragment;
import android.os.Bundle;

/**
 * 用来显示大图
 */
public class ImageDisplayActivity extends ImageBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reusing a fragment found under this tag keeps the one restored after recreation, along
        // with its arguments.
        Fragment pagerFragment = getFragmentManager().findFragmentByTag("ImagePagerFragment");
        if (pagerFragment == null) {
            pagerFragment = new ImagePagerFragment();
            pagerFragment.setArguments(getIntent().getExtras());
        }

        getFragmentManager().beginTransaction().replace(android.R.id.content, pagerFragment, "ImagePagerFragment").commit();
    }
}
