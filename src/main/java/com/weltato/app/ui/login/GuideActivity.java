/*
 * Shows a three-page first-run guide in a ViewPager with a page indicator. Tapping a page moves to
 * the next one. The last page, the skip view and the back button all go through close. When the
 * guide was opened from the splash screen, close moves on to the main or login screen; otherwise
 * it simply finishes. mGuideViewPager and pointer are assigned by GuideActivity_ViewBinding and
 * must be bound before onCreate uses them.
 */
package com.weltato.app.ui.login;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.ActivityGuideBinding;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.Pointer;
import com.weltato.data.UserManager;

import java.util.ArrayList;

import weltato.framework.adapter.ViewViewPagerAdapter;
import weltato.framework.page.base.BaseActivity;

public class GuideActivity extends BaseActivity {

    ViewPager mGuideViewPager;
    Pointer pointer;

    private ActivityGuideBinding mBinding;
    private boolean isFromSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.activity_guide);
        // Read by close to decide whether to route onward or only finish. It defaults to false, so
        // a plain launch just closes the guide.
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);

        ArrayList<View> guide = new ArrayList<>();
        guide.add(getLayoutInflater().inflate(R.layout.guide_page1_layout, null));
        guide.add(getLayoutInflater().inflate(R.layout.guide_page2_layout, null));
        guide.add(getLayoutInflater().inflate(R.layout.guide_page3_layout, null));

        // Only the last page closes the guide; each earlier page advances by one with a smooth
        // scroll.
        for (int i = 0; i < guide.size(); i++) {
            if (i == guide.size() - 1) {
                guide.get(i).setOnClickListener(v -> close());
            } else {
                guide.get(i).setOnClickListener(v -> mGuideViewPager.setCurrentItem(mGuideViewPager.getCurrentItem() + 1, true));
            }
        }

        pointer.setResource(R.layout.ad_point, R.id.img, R.drawable.guide_i, R.drawable.guide_i_);
        pointer.initUI(this, guide.size());

        mGuideViewPager.setAdapter(new ViewViewPagerAdapter(this, guide));
        mGuideViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pointer.setCurrentIndex(position);
                // Index 2 is the last of the three pages. There the skip view and the indicator
                // hide and the start view shows. Adding or removing pages means changing this
                // number too.
                if (position == 2) {
                    mBinding.jamp.setVisibility(View.GONE);
                    mBinding.start.setVisibility(View.VISIBLE);
                    mBinding.pointerLayout.setVisibility(View.GONE);
                } else {
                    mBinding.jamp.setVisibility(View.VISIBLE);
                    mBinding.pointerLayout.setVisibility(View.VISIBLE);
                    mBinding.start.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.jamp) {
            close();
        }
    }

    private void close() {
        // Logged-in users go straight to MainActivity and others to LoginActivity, both with a
        // fade.
        if (isFromSplash) {
            if (UserManager.isLogin()) {
                ActivityUtil.next(this, MainActivity.class, null, 0, R.anim.fade_in, R.anim.fade_out, true);
            } else {
                ActivityUtil.next(this, LoginActivity.class, null, 0, R.anim.fade_in, R.anim.fade_out, true);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }

}
