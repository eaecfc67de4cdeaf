/*
 * PagerAdapter whose pages are plain views. The subclass builds each page in getView, and
 * instantiateItem adds that view to the container and returns the view itself as the page key.
 * destroyItem removes the same view again, and isViewFromObject matches by identity.
 */
package weltato.framework.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以View为页面的ViewPager适配器，子类通过getView提供每页的视图
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    protected Context mContext;

    protected List<? extends T> mList;

    public BaseViewPagerAdapter(Context context, List<? extends T> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built every time a page is instantiated; nothing here caches or reuses
        // views.
        View view = getView(position, LayoutInflater.from(mContext));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because the key returned by instantiateItem is the view itself.
        return view == object;
    }

    protected abstract View getView(int position, LayoutInflater inflater);
}
