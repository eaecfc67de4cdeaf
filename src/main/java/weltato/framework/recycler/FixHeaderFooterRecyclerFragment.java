/*
 * Adds a header and a footer to the list the first time data or the content page appears, and
 * keeps them visible over an empty list when isEmptyHasHeaderAndFooter is set. onBeforeAdapter
 * passes that flag to the adapter, and setViewAnimatorPage swaps the empty page for the content
 * page so the empty view does not take their place.
 */
package weltato.framework.recycler;

import android.view.View;

public abstract class FixHeaderFooterRecyclerFragment extends DefaultRecyclerFragment {
    public boolean isEmptyHasHeaderAndFooter = true;  // 默认认为，如果显示空数据时，应该展示头部和底部
    /**
     * Makes sure the header and footer are added at most once for each fragment instance.
     */
    private boolean isAdd = false;
    public View mHeaderView;
    public View mFooterView;

    @Override
    public void onBeforeAdapter() {
        mAdapter.setHeaderFooterEmpty(isEmptyHasHeaderAndFooter, isEmptyHasHeaderAndFooter);
    }

    @Override
    public void onDataChanged(boolean hasData) {
        super.onDataChanged(hasData);
        if (hasData) {
            addHeaderOrFooter();
        }
    }

    private void addHeaderOrFooter() {
        if (!isAdd) {  // 固定顶部、底部的需求，在初次获取数据时添加
            isAdd = true;
            mHeaderView = getHeaderView();
            mFooterView = getFooterView();
            if (mHeaderView != null) {
                mAdapter.addHeaderView(mHeaderView, 0);
                mAdapter.notifyDataSetChanged();
            }
            if (mFooterView != null) {
                mAdapter.addFooterView(mFooterView, 0);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public View getFooterView() {
        return null;
    }

    public View getHeaderView() {
        return null;
    }

    public void setHeaderFooterEmpty(boolean isEmptyHasHeader, boolean isEmptyHasFooter) {
        mAdapter.setHeaderFooterEmpty(isEmptyHasHeader, isEmptyHasFooter);
    }

    @Override
    public void setViewAnimatorPage(int pageIndex) {
        // E.g. a response with no rows asks for page 2; with the flag set it becomes 3, which adds
        // the header and footer and clears the state view.
        if (pageIndex == 2) {
            if (isEmptyHasHeaderAndFooter) {
                pageIndex = 3;
            }
        }
        if (pageIndex == 3) {
            addHeaderOrFooter();
        }
        super.setViewAnimatorPage(pageIndex);
    }


}
