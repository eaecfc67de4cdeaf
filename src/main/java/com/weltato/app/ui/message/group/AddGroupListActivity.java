/*
 * Loads the notify scopes from add_index, shows people from the first scope in a
 * SelectPersonListFragment, and lets the header's right text switch to another scope through a
 * list dialog. The fragment holds the picked account ids (select) and the scope ids they came from
 * (groupIds). The confirm button requires at least one pick, asks for a name, and posts all of it
 * to add_group. A successful create posts MessageGroupChange on the event bus and closes the
 * screen.
 */
package com.weltato.app.ui.message.group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.base.Joiner;
import com.weltato.app.R;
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

/**
 * Creates a message group: pick people scope by scope (header dialog) or by search, then "sure"
 * asks for the group name and creates the group. Extra isTeacher (boolean) chooses teacher
 * (groupType 1) or parent (groupType 2) recipients. The fragment is attached only after add_index
 * has loaded, because SelectPersonListFragment.onCreate reads mData from this activity.
 */
public class AddGroupListActivity extends BaseActivity {

    /**
     * Null until initView runs after add_index has loaded; both click paths check it before use.
     */
    public SelectPersonListFragment mFragment;
    /**
     * Scopes taken from mData in server order; a position chosen in the scope dialog is an index
     * into this list.
     */
    private List<SendMessageInfo.NotifyScopeBean> mList;
    public SendMessageInfo mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeader(0, "新建分组", null, this);
        setContentView(R.layout.select_person_activity);
        getInfo(true);
    }

    /**
     * Sends no parameters; the success callback stores the response in mData first, because
     * initView and the fragment read it.
     */
    private void getInfo(boolean showLoading) {
        HashMap params = new HashMap();
        HttpClientApi.post("api/message/add_index", params, SendMessageInfo.class, false, new ActivityStateHttpObserver(mContext, showLoading) {
            @Override
            public void onSuccess(Object o) {
                mData = (SendMessageInfo) o;
                initView();
            }
        }, getLifecycleTransformer());
    }

    private void initView() {
        mList = mData.getNotifyScope();
        // With no scope there is nothing to pick from, so no fragment is added and the header
        // keeps no right text.
        if (mList == null || mList.isEmpty()) {
            showToastMsg("行政组为空");
            return;
        }
        // The first scope is the default; its name becomes the title and the header's right text
        // switches scopes.
        SendMessageInfo.NotifyScopeBean teamRole = mList.get(0);
        setHeader(0, teamRole.getName(), "选择人员", this);
        // The tag lets a fragment restored by the fragment manager be found and given the new
        // scope, instead of adding a second one over it.
        final String sTag = getClass().getSimpleName();
        mFragment = (SelectPersonListFragment) getSupportFragmentManager().findFragmentByTag(sTag);
        if (mFragment == null) {
            mFragment = new SelectPersonListFragment();
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            mFragment.setArguments(extras);
            mFragment.setType(teamRole);
            // commitAllowingStateLoss because this runs from a network callback that can arrive
            // after the activity state has been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentWrap, mFragment, sTag).commitAllowingStateLoss();
        } else {
            mFragment.setType(teamRole);
            mFragment.onRefresh();
        }
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo(true);
    }

    @Override
    public void onClick(final View view) {
        super.onClick(view);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.sure:
                askName();
                break;
            case R.id.banner_right_text:
                if (mFragment == null || mList == null || mList.isEmpty()) {
                    return;
                }
                new MaterialDialog.Builder(mContext)
                        .title("请选择")
                        .items(mList)
                        .itemsCallback((dialog, view1, which, text) -> {
                            dialog.dismiss();
                            TextView title = (TextView) findViewById(R.id.banner_title);
                            title.setText(text);
                            // which is the position in mList, so that scope becomes the fragment's
                            // type and its old rows are cleared before reloading.
                            mFragment.setType(mList.get(which));
                            mFragment.clearAndRefresh();
                        })
                        .show();
                break;
        }
    }

    private void askName() {
        // select holds the picked account ids; with none picked the name dialog is not shown.
        if (mFragment == null || mFragment.select.isEmpty()) {
            showToastMsg("请选择人员");
            return;
        }
        new MaterialDialog.Builder(mContext)
                .title("分组名称")
                .input("请输入分组名称", "", false, (dialog, input) -> {
                })
                .inputRange(1, 20)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // The trim catches a name of only spaces, e.g. "  ", which passes the 1 to 20
                    // length range but trims to empty.
                    String name = dialog.getInputEditText().getText().toString().trim();
                    if (isEmpty(name)) {
                        showToastMsg("请输入分组名称");
                        return;
                    }
                    add(name);
                })
                .show();
    }

    private void add(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupName", name);
        // isTeacher true gives groupType 1 (teacher); false or absent gives 2 (parent).
        params.put("groupType", getIntent().getBooleanExtra("isTeacher", false) ? 1 : 2);
        // Joined with commas, e.g. picked ids a1 and a2 are sent as "a1,a2".
        params.put("accIds", Joiner.on(",").join(mFragment.select));
        // The scopes the chosen people were picked from.
        params.put("Ids", Joiner.on(",").join(mFragment.groupIds));
        HttpClientApi.post("api/message/add_group", params, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToastMsg("创建成功");
                // GroupListFragment reloads on this event.
                EventBusFactory.getBus().post(new Event.MessageGroupChange());
                onBackPressed();
            }
        }, getLifecycleTransformer());
    }
}
