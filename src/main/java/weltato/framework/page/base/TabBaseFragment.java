/*
 * Links a ViewPager of child fragments with a row of tab views supplied by the subclass. A tab
 * click and a page swipe both go through onTabCheck, which keeps a single tab selected and scrolls
 * the optional HorizontalScrollView to center it. initView collects the pages and tabs and stamps
 * each page's arguments with its index; when isAutoLoading is set, it also adds a staggered load
 * delay for BaseLoadFragment. Tabs and pages are matched by position, so the tab list needs at
 * least one entry per page, in the same order.
 */
package weltato.framework.page.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.weltato.core.util.UiUtils;

import java.util.ArrayList;

import weltato.framework.Constants;
import weltato.framework.adapter.MyFragmentPagerAdapter;

/**
 * ViewPager + Fragment
 * 增加了：标签栏滑动处理和iSLoad功能
 *
 */
public abstract class TabBaseFragment extends BaseFragment {

    private ViewPager viewPager;
    private MyFragmentPagerAdapter mAdapter;
    /**
     * Read in initView, so a subclass must set it before the view is created.
     */
    public int initSelectIndex = 0;
    protected View lastView;
    /**
     * Like initSelectIndex, this is read once in initView.
     */
    public boolean isAutoLoading=false;
    private ArrayList<View> mCateList = new ArrayList<>();
    public ArrayList<BaseFragment> mFragments = new ArrayList<>();

    @Override
    public void initView() {
        viewPager = getViewPager();
        getFragment(mFragments);
        getCateViewList(mCateList);//必须继续实现的
        for (int i = 0; i < mCateList.size(); i++) {
            View view = mCateList.get(i);
            // The tag holds the tab's index; onTabCheck ignores views that have no tag.
            view.setTag(i);
            view.setOnClickListener(v -> onTabCheck(v, (Integer) v.getTag()));
        }
        for (int i = 0; i < mFragments.size(); i++) {
            BaseFragment baseFragment = mFragments.get(i);
            Bundle bundle = baseFragment.getArguments();
            if (bundle == null) bundle = new Bundle();
            bundle.putInt(Constants.INDEX_KEY, i);//index
            if (isAutoLoading) {
                bundle.putBoolean(Constants.IS_LOAD_KEY, true);//isload
                // The selected page loads at once and the others wait one second per index: with
                // initSelectIndex 2 and four pages, the delays are 0, 1000, 0 and 3000 ms.
                bundle.putInt(Constants.LOAD_DELAY, initSelectIndex == i ? 0 : i * 1000);
            }
            baseFragment.setArguments(bundle);
        }
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments,"channel");
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every page created, so their delayed loads start
        // even for pages that are never visited.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTabCheck(mCateList.get(position), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is already current, so setCurrentItem would report no change, and the first tab
        // is selected directly instead. In the other branch, the page change from setCurrentItem
        // reaches onTabCheck through onPageSelected, and the scroll is posted until layout has
        // given the tab its position.
        if (initSelectIndex == 0 && !mCateList.isEmpty()) {
            onTabCheck(mCateList.get(0), 0);
        } else {
            viewPager.setCurrentItem(initSelectIndex);
            viewPager.post(() -> aniScroll(initSelectIndex));
        }
    }

    public void onTabCheck(int position){
        onTabCheck(mCateList.get(position),position);
    }
    public void onTabCheck(View view, int position) {
        if (view.getTag()==null) return;
        // Returning for an already selected tab also ends the round trip in which setCurrentItem
        // below fires onPageSelected, which calls onTabCheck again for the same view.
        if (view.isSelected()) return;
        if (lastView != null)
            lastView.setSelected(false);
        view.setSelected(true);
        // The tag, not the position argument, decides which page is shown.
        final int index = (Integer) view.getTag();
        viewPager.setCurrentItem(index, false);
        lastView = view;
        // Posted so the tab is measured only after its selected state has been laid out.
        view.post(() -> aniScroll(index));
    }

    private int last;
    private ValueAnimator mScrollAnimator;

    /**
     * Scrolls the tab strip so the tab's center moves to the screen center. For example, a tab at
     * x 900 with width 200 has center 1000; on a 1080 screen, endX is 1000 - 540 = 460. last holds
     * the previous animated value, so scrollBy receives only deltas; a scroll still running is
     * cancelled first.
     */
    private void aniScroll(int index) {

        final HorizontalScrollView horizontalScrollView = getHorizontalScrollView();
        // No scroll view is returned by default; tab selection then still works, but nothing
        // scrolls.
        if (horizontalScrollView==null) return;
        View tabView = mCateList.get(index);
        int[] location = new int[2];
        tabView.getLocationInWindow(location);
        float centerX = location[0] + tabView.getWidth() / 2;
        int startX = 0;
        int endX = (int) (centerX - UiUtils.getScreenWidth() / 2);
        if (mScrollAnimator != null) mScrollAnimator.cancel();
        last = startX;
        ValueAnimator translateAnimator = ObjectAnimator.ofInt(startX, endX).setDuration(200);
        mScrollAnimator = translateAnimator;
        translateAnimator.addUpdateListener(animation -> {
            int i = (int) animation.getAnimatedValue();
            horizontalScrollView.scrollBy(i - last, 0);
            last = i;
        });
        translateAnimator.start();
    }
    public abstract ViewPager getViewPager();
    public abstract void getCateViewList(ArrayList<View> cateList);
    public abstract void getFragment(ArrayList<BaseFragment> fragments);
    public HorizontalScrollView getHorizontalScrollView() {
        return null;
    }
}
