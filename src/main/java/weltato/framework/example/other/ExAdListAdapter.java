/*
 * Binds a list to rows built from ex_ad_list_item. Each row's wrap view is sized once, when its
 * holder is created. On every bind, an image is loaded into the row's image view, with the
 * fragment given at construction passed along to CommonUtils.loadingImage.
 */
package weltato.framework.example.other;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.core.util.UiUtils;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

/** 验证的ADAPTER */
public class ExAdListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Passed to every image load in convert.
     */
    private final BaseFragment mFragment;

    public ExAdListAdapter(BaseFragment fragment, ArrayList data) {
        super(R.layout.ex_ad_list_item, data);
        mFragment = fragment;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Runs once per created holder, not on every bind, with a 690 by 360 base size and a
        // target width of screen width minus 30dp; for example, if dp2px(30) gives 90 on a
        // 1080-pixel screen, the target is 990.
        UiUtils.uniformScaleView(baseViewHolder.getView(R.id.wrap), 690, 360, UiUtils.getScreenWidth() - UiUtils.dp2px(30));
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CommonUtils.loadingImage(mFragment, "https://gss0.bdstatic.com/94o3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike150%2C5%2C5%2C150%2C50/sign=fba61d72855494ee932f074b4c9c8b9b/241f95cad1c8a786c16fd6c36e09c93d71cf50b1.jpg", (ImageView) helper.getView(R.id.image), 0);
    }
}
