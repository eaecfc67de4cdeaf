/*
 * Lets the user pick people to add to a message group. onCreate posts to add_index, keeps the
 * reply in mData, and only then creates SelectPersonListFragment for the first notify scope; that
 * fragment reads mData from this activity in its own onCreate. The title bar's right text lets the
 * user switch scopes. The sure button posts the picked account ids and, on success, returns
 * RESULT_OK to the caller.
 */
package com.weltato.app.ui.message.group;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.base.Joiner;
import com.weltato.app.R;
import com.weltato.app.databinding.GlobalEmptyBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.SendMessageInfo;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;
import java.util.List;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class SelectPersonListActivity extends BaseActivity {

    /**
     * Stays null until initView runs after a successful fetch.
     */
    public SelectPersonListFragment mFragment;
    private List<SendMessageInfo.NotifyScopeBean> mList;
    public SendMessageInfo mData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);

        // The first fetch shows the loading state.
        getInfo(true);
    }

    private void getInfo(boolean showLoading) {
        HashMap params = new HashMap();
        HttpClientApi.post("api/message/add_index", params, SendMessageInfo.class, false, new ActivityStateHttpObserver(mContext, showLoading) {
            @Override
            public void onSuccess(Object o) {
                mData = (SendMessageInfo) o;
                // The fragment is built only here, once mData is set.
                initView();
            }
        }, getLifecycleTransformer());
    }

    private void initView() {
        mList = mData.getNotifyScope();
        // With no scopes, no fragment is created and the screen keeps its placeholder header.
        if (mList == null || mList.isEmpty()) {
            showToastMsg("行政组为空");
            return;
        }
        SendMessageInfo.NotifyScopeBean teamRole = mList.get(0);
        setHeader(0, teamRole.getName(), "选择人员", this);
        final String sTag = getClass().getSimpleName();
        // A fragment with this tag already exists after a retry fetch. In that case it is reused,
        // given the first scope and refreshed, instead of adding a second copy.
        mFragment = (SelectPersonListFragment) getSupportFragmentManager().findFragmentByTag(sTag);
        if (mFragment == null) {
            mFragment = new SelectPersonListFragment();
            // The intent extras, such as isTeacher and id, become the fragment's arguments. An
            // empty bundle is used if the intent has none.
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            mFragment.setArguments(extras);
            mFragment.setType(teamRole);
            // This commit runs in a network callback that may arrive after state is saved;
            // commitAllowingStateLoss does not throw in that case.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentWrap, mFragment, sTag).commitAllowingStateLoss();
        } else {
            mFragment.setType(teamRole);
            mFragment.onRefresh();
        }
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        // A retry repeats the whole fetch and then rebuilds or refreshes the fragment.
        getInfo(true);
    }

    public void init(Bundle savedInstance) {
        setHeader(0, "选择人员", null, this);
        setContentView(R.layout.select_person_activity);
    }

    @Override
    public void onClick(final View view) {
        super.onClick(view);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.sure:
                add();
                break;
            case R.id.banner_right_text:
                // Before the data arrives, or when there are no scopes, the right text does
                // nothing.
                if (mData == null) {
                    return;
                }
                if (mList == null || mList.isEmpty()) {
                    return;
                }
                new MaterialDialog.Builder(mContext)
                        .title("请选择")
                        .items(mList)
                        .itemsCallback((dialog, view1, which, text) -> {
                            dialog.dismiss();
                            TextView title = findViewById(R.id.banner_title);
                            title.setText(text);
                            // which indexes mList directly. clearAndRefresh reloads from the
                            // start, while the fragment's select set keeps the picks made in
                            // earlier scopes.
                            mFragment.setType(mList.get(which));
                            mFragment.clearAndRefresh();
                        })
                        .show();
                break;
        }
    }

    private void add() {
        // An empty selection stops the request.
        if (mFragment.select.isEmpty()) {
            showToastMsg("请选择人员");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("accIds", Joiner.on(",").join(mFragment.select));
        params.put("dealType", 1);
        // Maps isTeacher true to 1 and false to 2, matching the groupType values
        // GroupPersonListFragment sends.
        params.put("groupType", getIntent().getBooleanExtra("isTeacher", false) ? 1 : 2);
        params.put("msgGroupId", getIntent().getStringExtra("id"));
        HttpClientApi.post("api/message/batchDeal_group", params, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // Set only on success, so the back press below returns RESULT_OK.
                isRefresh = true;
                showToastMsg("添加成功");
                EventBusFactory.getBus().post(new Event.MessageGroupChange());
                onBackPressed();
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onBackPressed() {
        // Only a successful add returns RESULT_OK with an empty bundle; otherwise back behaves as
        // usual.
        if (isRefresh) {
            Bundle bundle = new Bundle();
            ActivityUtil.goBackWithResult(mContext, mContext.RESULT_OK, bundle);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected View getEmptyView() {
        // Inflated without a parent and returned as the root view.
        GlobalEmptyBinding viewBinding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.global_empty, null, false);
        viewBinding.emptyMessage.setText("暂无家长被发现，快去通知家长关注并绑定学生吧");
        return viewBinding.getRoot();
    }
}
