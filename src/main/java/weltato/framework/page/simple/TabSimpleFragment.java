/*
 * Supplies a tab page with its child fragments, tab title views, pager and scroll container,
 * through the hooks that TabBaseFragment calls. The selected index is read from the arguments
 * before the base onCreate runs. Each child fragment gets a copy of this fragment's arguments plus
 * its own position under "type". Titles from getTitles become one inflated item each inside
 * tabWrap, and every child of tabWrap is then handed back as a tab view.
 */
package weltato.framework.page.simple;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.weltato.app.R;
import com.weltato.app.databinding.TabSimpleFragmentItemBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.ScrollAbleViewPager;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.TabBaseFragment;

public abstract class TabSimpleFragment extends TabBaseFragment {

    public static final String INDEX_KEY = "index"; // 默认选中项
    private boolean isScrollAble;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the base class already sees the initial index;
        // getArguments must be non-null, and a missing key gives 0, the first tab.
        initSelectIndex = getArguments().getInt(INDEX_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getFragment(ArrayList<BaseFragment> fragments) {
        getSimpleFragment(fragments);
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment baseFragment = fragments.get(i);
            // Cloned for each child so every fragment owns its own Bundle; putting "type" into one
            // shared Bundle would leave all fragments with the last index.
            Bundle bundle = (Bundle) getArguments().clone();
            bundle.putInt("type", i);
            baseFragment.setArguments(bundle);
        }
    }

    /**
     * Only stored; it takes effect when getViewPager is next called, so it must be set before the
     * pager is fetched.
     */
    public void isScrollAble(boolean isScrollAble) {
        this.isScrollAble = isScrollAble;
    }

    @Override
    public ViewPager getViewPager() {
        ViewPager viewPager = (ViewPager) mRootView.findViewById(R.id.tabViewPager);
        if (viewPager instanceof ScrollAbleViewPager) {
            ((ScrollAbleViewPager) viewPager).setIsScrollable(isScrollAble);
        }
        return viewPager;
    }

    @Override
    public void getCateViewList(ArrayList<View> views) {
        ViewGroup tabWrap = (ViewGroup) mRootView.findViewById(R.id.tabWrap);
        String[] titles = getTitles();
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                String title = titles[i];
                getItemTitleView(tabWrap, title, i, titles.length);
            }
        }
        // Every child of tabWrap is collected, including any views already in the layout, not only
        // those added from the titles.
        for (int i = 0; i < tabWrap.getChildCount(); i++) {
            views.add(tabWrap.getChildAt(i));
        }
    }

    @Override
    public HorizontalScrollView getHorizontalScrollView() {
        return (HorizontalScrollView) mRootView.findViewById(R.id.hScrollView);
    }

    public void getItemTitleView(ViewGroup tabWrap, String title, int i, int size) {
        TabSimpleFragmentItemBinding itemBinding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.tab_simple_fragment_item, null, false);
        LinearLayout.LayoutParams layoutParams;
        // Up to four tabs split the screen width evenly, e.g. 3 titles on a 1080 px screen give
        // 360 px each; with more than four, each tab takes its text width and the horizontal
        // scroll view lets the row scroll.
        if (size <= 4) {
            layoutParams = new LinearLayout.LayoutParams(UiUtils.getScreenWidth() / size, LinearLayout.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        itemBinding.text.setText(title);
        tabWrap.addView(itemBinding.getRoot(), layoutParams);
    }

    @Override
    public int getViewLayout() {
        return R.layout.tab_simple_fragment;
    }

    public abstract void getSimpleFragment(ArrayList<BaseFragment> fragments);

    public String[] getTitles() {
        return null;
    }
}
