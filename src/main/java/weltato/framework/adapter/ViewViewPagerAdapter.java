/*
 * Pager adapter over views that are already built, where each page is simply the view stored at
 * that position.
 */
package weltato.framework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public class ViewViewPagerAdapter extends BaseViewPagerAdapter<View> {

    public ViewViewPagerAdapter(Context context, List<? extends View> list) {
        super(context, list);
    }

    @Override
    protected View getView(int position, LayoutInflater inflater) {
        // The inflater goes unused because nothing is inflated here.
        return mList.get(position);
    }
}
