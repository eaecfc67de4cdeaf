/*
 * Builds a pager of class tabs under the user's school name. initView sets the title, attaches an
 * adapter over mFragments and a page listener, then calls getType to fetch the class list. On
 * success the classes are appended to mCategory, and initCategory creates one tab view and one
 * AttentionFragment per class. mCategory, mCateList and mFragments share the same indices. Swipes
 * and tab clicks both go through loadPage, which highlights the chosen tab and animates the tab
 * strip toward it.
 */
package com.weltato.app.ui.message;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltato.app.R;
import com.weltato.app.databinding.AttentionWrapFragmentBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.entity.MessageClass;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.Constants;
import weltato.framework.adapter.MyFragmentPagerAdapter;
import weltato.framework.http.FragmentStateHttpObserver;
import weltato.framework.page.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionWrapFragment extends BaseFragment {
    private AttentionWrapFragmentBinding mBinding;
    /**
     * Index of the tab to select after loading; it must be set before initCategory runs, and
     * values at or beyond the tab count are ignored by the bounds check there.
     */
    public int initSelectIndex = 0;
    private ArrayList<View> mCateList = new ArrayList<>();
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private ArrayList<MessageClass> mCategory = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;

    @Override
    public int getViewLayout() {
        return R.layout.attention_wrap_fragment;
    }

    @Override
    public void initView() {
        mBinding = getViewBinding();
        mBinding.bannerTitle.setText(UserManager.getUser().getSchoolName());
        // The adapter is built over the same mFragments list that initCategory fills, so the pager
        // shows new pages only after notifyDataSetChanged.
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, getClass().getSimpleName());
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                loadPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getType();
    }

    private void getType() {
        HttpClientApi.get("api/parentReg/top", new HashMap<String, Object>(), new BaseParser() {
            @Override
            public Object parseIType(JSONObject object) throws JSONException {
                JSONObject data = object.getJSONObject("data");
                // The response's data.classList string is parsed with fastjson into a list of
                // MessageClass.
                return JSON.parseArray(data.getString("classList"), MessageClass.class);
            }
        }, new FragmentStateHttpObserver<List<MessageClass>>(AttentionWrapFragment.this) {
            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
                // The loading page appears only while no classes are held, so a reload keeps
                // existing tabs on screen.
                if (mCategory.isEmpty()) {
                    showLoadingPage();
                }
            }

            @Override
            public void onSuccess(List<MessageClass> classes) {
                showContentPage();
                // Results are appended to mCategory, and initCategory then builds tabs from the
                // whole list.
                mCategory.addAll(classes);
                initCategory();
            }

            @Override
            public void onError(ParseException e, boolean errNetworkConnect) {
                super.onError(e, errNetworkConnect);
                // The error page replaces the content only when no classes have been loaded yet.
                if (mCategory.isEmpty()) {
                    showErrorPage();
                }
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getType();
    }

    private void initCategory() {
        // The old tab views are removed before the tabs are rebuilt from mCategory.
        mCateList.clear();
        mBinding.typeCategoryLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < mCategory.size(); i++) {
            View view = inflater.inflate(R.layout.tab_simple_fragment_item1, null);
            TextView text = view.findViewById(R.id.text);
            MessageClass messageClass = mCategory.get(i);
            // The tab label joins grade name and class name with no separator.
            text.setText(messageClass.getGradeNewName() + messageClass.getClassName());
            mCateList.add(view);
            mBinding.typeCategoryLayout.addView(view, layoutParams);
            AttentionFragment fragment = new AttentionFragment();
            Bundle bundle = new Bundle();
            // Only the fragment at initSelectIndex gets true under IS_LOAD_KEY; "index" records
            // each fragment's position.
            bundle.putBoolean(Constants.IS_LOAD_KEY, initSelectIndex == i);
            bundle.putSerializable("data", messageClass);
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        for (int i = 0; i < mCateList.size(); i++) {
            View view = mCateList.get(i);
            // The tag holds the tab's index so mTypeListener can map a click back to its page.
            view.setTag(i);
            view.setOnClickListener(mTypeListener);
        }

        if (!mCateList.isEmpty() && initSelectIndex < mCateList.size()) {
            mBinding.viewPager.setCurrentItem(initSelectIndex, false);
            mCateList.get(initSelectIndex).setSelected(true);
            // Posted so it runs after layout, when the tab's position and width are known. It
            // scrolls to the tab's left edge plus half its width minus half the screen width; for
            // example, a tab at 900px that is 200px wide on a 1080px screen gives 900 + 100 - 540
            // = 460.
            mBinding.typeScrollView.post(() -> {
                int[] location = new int[2];
                mCateList.get(initSelectIndex).getLocationInWindow(location);
                int x = location[0] + mCateList.get(initSelectIndex).getWidth() / 2 - UiUtils.getScreenWidth() / 2;
                mBinding.typeScrollView.smoothScrollTo(x, 0);
            });
        }
        mAdapter.notifyDataSetChanged();
        // The offscreen limit equals the page count, so every created page stays attached as the
        // user switches between tabs.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Last value applied by the running scroll animation, so each frame scrolls only by the
     * difference from the previous frame.
     */
    private int last;

    private void loadPage(int position) {
        View view = mCateList.get(position);
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        // x is the offset from the screen centre to the tab's centre; for example, a tab centred
        // at 800px on a 1080px screen gives x = 260, which scrolls the strip right.
        final int x = location[0] + view.getWidth() / 2 - UiUtils.getScreenWidth() / 2;
        // The animator counts from 0 to x over 200ms; with last reset to 0, the sum of the
        // scrollBy steps equals x.
        last = 0;
        ValueAnimator animator = ObjectAnimator.ofInt(0, x).setDuration(200);
        animator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            mBinding.typeScrollView.scrollBy(value - last, 0);
            last = value;
        });
        animator.start();
        // Only the tab at position stays selected; the selected state of every other tab is
        // cleared.
        for (int i = 0; i < mCateList.size(); i++) {
            if (position == i) {
                mCateList.get(i).setSelected(true);
            } else {
                mCateList.get(i).setSelected(false);
            }
        }
    }

    private View.OnClickListener mTypeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (UiUtils.isFastDoubleClick()) {
                return;
            }
            // Clicks on a tab with no tag, or on the tab that is already selected, do nothing.
            if (v.getTag() != null && !v.isSelected()) {
                int index = (int) v.getTag();
                loadPage(index);
                // Moving the pager with animation also fires onPageSelected, which calls loadPage
                // for the same index.
                mBinding.viewPager.setCurrentItem(index, true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.banner_back:
                // The back button in the banner hands control to the host activity's back
                // handling.
                mContext.onBackPressed();
                break;
        }
    }

}
