/*
 * Shows a horizontal strip of category tabs above a ViewPager that holds one ExListFragment per
 * category. Categories are read from the cache first and shown at once. A network request then
 * runs every time, and the tabs and fragments are rebuilt and the cache rewritten only when the
 * serialized list differs from what is shown. mCategory, mCateList and mFragments stay
 * index-aligned, so tab i, fragment i and category i belong together. A swipe or a tab tap ends in
 * loadPage, which highlights that tab and scrolls the strip to center it.
 */
package weltato.framework.example;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltato.app.R;
import com.weltato.app.databinding.ExTabListActivityBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.ExampleTabType;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.Constants;
import weltato.framework.adapter.MyFragmentPagerAdapter;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.page.base.BaseFragment;

public class ExTabListActivity extends BaseActivity {

    /**
     * Index of the tab selected after each rebuild; only the fragment at this index gets
     * IS_LOAD_KEY set to true.
     */
    public int initSelectIndex = 0;
    private ExTabListActivityBinding mBinding;
    private MyFragmentPagerAdapter mAdapter;
    private ArrayList<View> mCateList = new ArrayList<>();
    /**
     * The same list object is handed to the adapter at construction and is later refilled in
     * initCategory before notifyDataSetChanged.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private ArrayList<ExampleTabType> mCategory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ExTabListActivityBinding) setContentViewBinding(R.layout.ex_tab_list_activity);
        // initView must run before getType, because a cache hit calls initCategory straight away,
        // and that uses mAdapter and the pager.
        setHeader(0, "", null, this);
        initView();
        getType();
    }

    private void initView() {
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, getClass().getSimpleName());
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getType() {
        String cached = CacheManager.getInstance().get(false, getClass().getSimpleName() + "Type", null);
        if (cached != null) {
            // A parse failure is only printed, and it happens before clear(), so mCategory keeps
            // its contents and the request below still runs.
            try {
                List<ExampleTabType> list = JSON.parseArray(cached, ExampleTabType.class);
                mCategory.clear();
                if (list != null) {
                    mCategory.addAll(list);
                }
                initCategory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The request is sent even after a cache hit, so cached tabs show immediately and are
        // replaced only if the response differs.
        HttpClientApi.get(null, new HashMap(), ExampleTabType.class, false, new DefaultHttpObserver<List<ExampleTabType>>(mContext) {
            @Override
            public void onStart(Disposable disposable) {
                super.onStart(disposable);
                // The loading page is shown only when nothing was cached; otherwise the cached
                // tabs stay visible.
                if (mCategory.isEmpty()) {
                    showLoadingPage();
                }
            }

            @Override
            public void onSuccess(List<ExampleTabType> list) {
                showContentPage();
                List<ExampleTabType> mockList = new ArrayList<>();
                mockList.add(new ExampleTabType());
                mockList.add(new ExampleTabType());
                mockList.add(new ExampleTabType());
                mockList.add(new ExampleTabType());
                mockList.add(new ExampleTabType());
                mockList.add(new ExampleTabType());
                mockList.add(new ExampleTabType());
                // Comparing JSON strings tests equal content, not identity; for example, if seven
                // equal items are already shown, this returns, keeping the current fragments and
                // selection and skipping the cache write.
                if (JSON.toJSONString(mockList).equals(JSON.toJSONString(mCategory))) {
                    return;
                }
                mCategory.clear();
                mCategory.addAll(mockList);
                initCategory();
                // ExTabListActivity.this is needed here, because a plain getClass() inside the
                // anonymous observer would give the observer's class and miss the key read at 75.
                CacheManager.getInstance().put(false, ExTabListActivity.this.getClass().getSimpleName() + "Type", JSON.toJSONString(mockList));
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                super.onError(e, isNetError);
                // With cached tabs present an error leaves them on screen instead of the error
                // page.
                if (mCategory.isEmpty()) {
                    showErrorPage();
                }
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        // Re-reads the cache and sends the request again.
        getType();
    }

    private void initCategory() {
        // All three are cleared so a second build does not append duplicate tabs or fragments.
        mCateList.clear();
        mFragments.clear();
        mBinding.typeCategoryLayout.removeAllViews();
        // Every tab gets a fixed 90dp width and the strip's full height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dp2px(90), ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < mCategory.size(); ++i) {
            View typeView = inflater.inflate(R.layout.ex_tab_type_item, null);
            TextView nameTv = (TextView) typeView.findViewById(R.id.name);
            ExampleTabType t = mCategory.get(i);
            nameTv.setText("酒店");
            mCateList.add(typeView);
            mBinding.typeCategoryLayout.addView(typeView, layoutParams);
            ExListFragment exListFragment = new ExListFragment();
            Bundle b = new Bundle();
            b.putBoolean(Constants.IS_LOAD_KEY, initSelectIndex == i);
            exListFragment.setArguments(b);
            mFragments.add(exListFragment);
        }
        for (int index = 0; index < mCateList.size(); ++index) {
            View v = mCateList.get(index);
            // The tag is the tab's index, which mTypeListener reads back to pick the page.
            v.setTag(index);
            v.setOnClickListener(mTypeListener);
        }
        // Skips selection when there are no tabs or initSelectIndex is past the last one.
        if (!mCateList.isEmpty() && initSelectIndex < mCateList.size()) {
            mBinding.viewPager.setCurrentItem(initSelectIndex, false);
            mCateList.get(initSelectIndex).setSelected(true);
            // Posted so it runs after layout, when getLocationInWindow and getWidth return
            // laid-out values.
            mBinding.typeScrollView.post(() -> {
                int[] xy = new int[2];
                mCateList.get(initSelectIndex).getLocationInWindow(xy);
                int x = xy[0];
                // Target scroll that puts the tab's center at screen center; for example, tab x
                // 600, width 270, screen 1080 gives 600 + 135 - 540 = 195, used here as an
                // absolute position by smoothScrollTo.
                int addX = (x + mCateList.get(initSelectIndex).getWidth() / 2) - UiUtils.getScreenWidth() / 2;
                mBinding.typeScrollView.smoothScrollTo(addX, 0);
            });
        }
        mAdapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every fragment alive; with seven fragments the
        // limit is 7.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void loadPage(int position) {
        final View typeView = mCateList.get(position);
        int[] xy = new int[2];
        typeView.getLocationInWindow(xy);
        int x = xy[0];
        // Distance in pixels from the tab's center to the screen's center; for example, x 900,
        // width 270, screen 1080 gives 900 + 135 - 540 = 495 to the right.
        final int addX = (x + typeView.getWidth() / 2) - UiUtils.getScreenWidth() / 2;
        // scrollBy gets the change since the last frame, so the frames add up to addX. For
        // example, values 0, 30, 80 scroll by 30 and then 50. A negative addX scrolls left. A
        // scroll still running is cancelled first.
        if (mScrollAnimator != null) mScrollAnimator.cancel();
        // Reset so the first frame's delta is measured from the start value 0.
        last = 0;
        ValueAnimator animator = ObjectAnimator.ofInt(0, addX).setDuration(200);
        mScrollAnimator = animator;
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            mBinding.typeScrollView.scrollBy(value - last, 0);
            last = value;
        });
        animator.start();
        // Leaves exactly one tab selected: the one at position.
        for (int i = 0; i < mCateList.size(); ++i) {
            if (position == i) {
                mCateList.get(i).setSelected(true);
            } else {
                mCateList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Previous animated value, kept between frames so each frame scrolls only by the difference.
     */
    private int last;
    /**
     * Held so a later loadPage can cancel a scroll that is still running.
     */
    private ValueAnimator mScrollAnimator;
    private View.OnClickListener mTypeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (UiUtils.isFastDoubleClick()) {
                return;
            }
            // Taps on the already selected tab do nothing, and a view without a tag is ignored.
            if (v.getTag() != null && !v.isSelected()) {
                int position = (Integer) v.getTag();
                loadPage(position);
                // When the page changes, ViewPager also reports it through onPageSelected, which
                // calls loadPage again; the cancel at its start stops the two scrolls from adding
                // up.
                mBinding.viewPager.setCurrentItem(position, true);
            }
        }
    };

}
