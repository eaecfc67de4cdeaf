/*
 * Hosts an ExSearchListFragment under a search box and runs a search on the keyboard's search or
 * done action, or on an Enter key press. The fragment is found by the activity's class name as tag
 * and added only when absent, so a recreated activity reuses the restored one. Each search hands
 * the text to the fragment, clears and refreshes its list, and hides the keyboard.
 */
package weltato.framework.example;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.weltato.app.R;
import com.weltato.core.util.ActivityUtil;

import weltato.framework.Constants;
import weltato.framework.page.base.BaseActivity;

public class ExSearchListActivity extends BaseActivity {

    /**
     * Assigned by ExSearchListActivity_ViewBinding and dereferenced in initView.
     */
    EditText mSearch;
    private ExSearchListFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        initView();
    }

    private void initView() {
        mFragment = (ExSearchListFragment) getSupportFragmentManager().findFragmentByTag(getClass().getSimpleName());
        if (mFragment == null) {
            mFragment = new ExSearchListFragment();
            Bundle args = getIntent().getExtras();
            if (args == null) {
                args = new Bundle();
            }
            // The intent extras pass through to the fragment, with IS_LOAD_KEY forced to false on
            // top of them.
            args.putBoolean(Constants.IS_LOAD_KEY, false); //把isLoad设置为false
            mFragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentWrap, mFragment, getClass().getSimpleName());
            transaction.commit();
        }
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                doSearch(mSearch.getText().toString()); //搜索搜索框内容
            }
            // Returning true consumes every editor action, not only search and done.
            return true;
        });
        mSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                doSearch(mSearch.getText().toString()); //搜索搜索框内容
            }
            // Returning false lets the key event carry on; matching only ACTION_DOWN runs one
            // search per press.
            return false;
        });
    }

    private void doSearch(String text) {
        // The query is set before the refresh so the new request's parameters carry it.
        mFragment.setQueryString(text);
        mFragment.clearAndRefresh();
        hideSoftInput();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.banner_back) {
            ActivityUtil.goBack(mContext);
        }
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_search;
    }
}
