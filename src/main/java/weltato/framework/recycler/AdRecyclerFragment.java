/*
 * Builds a list header that holds an auto-scrolling image pager with a dot indicator, then fills
 * it from fillHeaderView. getHeaderView must run first because it sets the pager and indicator
 * fields that fillHeaderView uses; the pager reports back through OnImageCallBack, implemented by
 * the subclass.
 */
package weltato.framework.recycler;

import android.view.LayoutInflater;
import android.view.View;

import com.weltato.app.R;
import com.weltato.core.widget.MyImgScrollViewPager;
import com.weltato.core.widget.Pointer;

import java.util.ArrayList;

/**
 * 封装了广告头部的列表
 */
public abstract class AdRecyclerFragment extends HeaderRecyclerFragment implements MyImgScrollViewPager.OnImageCallBack {

    protected MyImgScrollViewPager mMyImgScrollViewPager;
    protected Pointer mPointer;

    @Override
    public View getHeaderView() {
        View view = LayoutInflater.from(mContext).inflate(getHeaderLayout(), null);
        mMyImgScrollViewPager = (MyImgScrollViewPager) view.findViewById(R.id.view_pager);
        mPointer = (Pointer) view.findViewById(R.id.vb);
        mPointer.setResource(R.layout.event_ad_point, R.id.img,
                R.drawable.event_advert_dot_d, R.drawable.event_advert_dot_p);
        mMyImgScrollViewPager.setOnImageCallBack(this);
        initHeaderView(view);
        return view;
    }

    @Override
    public void fillHeaderView(View view, ArrayList data) {
        // Pages every 3000 ms and drives the indicator; the image area is hidden when the data is
        // empty.
        mMyImgScrollViewPager.start(mContext, data, 3000, mPointer, true);
        if (data.isEmpty()) {
            view.findViewById(R.id.imageWrap).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.imageWrap).setVisibility(View.VISIBLE);
        }
    }

    public int getHeaderLayout() {
        return R.layout.gloab_ad_header;
    }

    public abstract void initHeaderView(View view);
}
