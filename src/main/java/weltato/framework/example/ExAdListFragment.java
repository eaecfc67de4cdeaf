/*
 * Sets up a recycler list page with a header of ExAdBanner items, with caching on for both list
 * and header. It supplies the overrides its AdRecyclerFragment base asks for: URLs, request
 * parameters, cache keys, the adapter and the header views. List rows are bound by ExAdListAdapter
 * over the inherited mList. Each header item comes from getView as an inflated ad_item with an
 * image loaded into it.
 */
package weltato.framework.example;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.ExAdBanner;

import java.util.HashMap;

import weltato.framework.example.other.ExAdListAdapter;
import weltato.framework.recycler.AdRecyclerFragment;
import weltato.framework.util.CommonUtils;

public class ExAdListFragment extends AdRecyclerFragment implements View.OnClickListener {

    @Override
    public void initHeaderView(View headerView) {
        // Uses the same 75:35 proportion as the 750 by 350 in getHeaderView, so both calls size
        // imageWrap alike against the screen width.
        UiUtils.uniformScaleView(headerView.findViewById(R.id.imageWrap), 75, 35, UiUtils.getScreenWidth());
    }

    @Override
    public String getHeaderCacheKey() {
        // getClass() gives the runtime class, so a subclass gets its own keys. Here the header key
        // is ExAdListFragmentheader, kept apart from the list key ExAdListFragment.
        return getClass().getSimpleName() + "header";
    }

    @Override
    public String getCacheKey() {
        return getClass().getSimpleName();
    }

    @Override
    public View getHeaderView() {
        View view = super.getHeaderView();
        UiUtils.uniformScaleView(view.findViewById(R.id.imageWrap), 750, 350, UiUtils.getScreenWidth());
        return view;
    }

    @Override
    public Class getHeaderClass() {
        return ExAdBanner.class;
    }

    @Override
    public boolean hasHeaderCache() {
        return true;
    }

    @Override
    public boolean hasCache() {
        return true;
    }

    @Override
    public String getHeaderUrl() {
        return "";
    }

    @Override
    public void getHeaderRequestParams(HashMap params) {

    }

    @Override
    public void onSingleTouch(int position) {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ExAdListAdapter(this, mList);
    }

    @Override
    public Class getMessageClass() {
        return Object.class;
    }

    @Override
    public String getUrl() {
        return null;
    }


    @Override
    public void getRequestParams(HashMap params) {

    }

    @Override
    public View getView(Object data, int position) {
        // The cast throws ClassCastException for any header item that is not an ExAdBanner, the
        // type named by getHeaderClass.
        ExAdBanner entity = (ExAdBanner) data;
        View view = mContext.getLayoutInflater().inflate(R.layout.ad_item, null);
        CommonUtils.loadingImage(this, "https://gss2.bdstatic.com/-fo3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike933%2C5%2C5%2C933%2C330/sign=df683690cf5c10383073c690d378f876/730e0cf3d7ca7bcb3c7ef1a5b7096b63f624a836.jpg", (ImageView) view.findViewById(R.id.image), 0);
        return view;
    }


}
