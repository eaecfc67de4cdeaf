/*
 * FragmentPagerAdapter over a caller-owned list of BaseFragment. It returns the fragment at each
 * position, and the page count follows the list's current size.
 */
package weltato.framework.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;

/**
 * Fragment 页面适配器，直接读取调用方持有的列表，列表变化后调用 notifyDataSetChanged 即可。
 * FragmentPagerAdapter 会对当前页调用 setUserVisibleHint(true)，延迟加载的页面依赖它开始加载。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> mFragments;

    /**
     * 使用方的标记（"channel" 或宿主类名）
     */
    private String mTag;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, String tag) {
        super(fm);
        this.mFragments = fragments;
        this.mTag = tag;
    }

    @Override
    public Fragment getItem(int position) {
        // Should return the same instance for a position, because FragmentPagerAdapter calls
        // getItem only when its FragmentManager holds no fragment for that position yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks getItem for a position.
        return mFragments == null ? 0 : mFragments.size();
    }
}
