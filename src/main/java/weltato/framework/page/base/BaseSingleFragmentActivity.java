/*
 * Activity base that hosts one BaseFragment in R.id.fragmentWrap and passes the intent extras to
 * it as arguments. The fragment is tagged with the activity's simple class name, so after
 * recreation the restored instance is found and reused instead of a second one being added.
 */
package weltato.framework.page.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.weltato.app.R;
import com.weltato.core.util.UiUtils;

/**
 * 提供了用于添加单一Fragment的Activity基类
 *
 */
public abstract class BaseSingleFragmentActivity extends BaseActivity {
    public Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the fragment lookup because the container view must exist first; overrides
        // must still set a layout that contains fragmentWrap.
        init(savedInstanceState);
        String tag = this.getClass().getSimpleName();
        mFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (mFragment == null) {
            mFragment = getFragment();
            Bundle argument = this.getIntent().getExtras();
            if (argument == null) argument = new Bundle();
            mFragment.setArguments(argument);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentWrap, mFragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    public void init(Bundle savedInstanceState) {
        setHeader(0, "", null, this);
        setContentView(R.layout.activity_fragment_container);
    }

    public abstract BaseFragment getFragment();

    @Override
    public void onClick(View v) {
        // Taps inside the fast-double-click window are dropped, so back is not triggered twice.
        if (UiUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.banner_back:
                this.onBackPressed();
                break;
        }
    }
}
