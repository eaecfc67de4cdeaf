/*
 * Shows the current marking tasks in a paged list loaded from api/marking/now, and sends each
 * item's buttons to marking, overall progress or a web page. The parser fills a Group from
 * data.paginate.list and also stores data.html5Url. The handle button builds its page address from
 * that stored value, so it depends on a list load having finished. Marking and web screens are
 * started with request code 33, and onActivityResult reloads the list whenever that code comes
 * back. A UserRoleChange event clears and reloads the list on the main thread while the fragment
 * is active.
 */
package com.weltato.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.CurrentTaskListAdapter;
import com.weltato.app.ui.marking.MarkingActivity;
import com.weltato.app.ui.marking.arbittration.MarkingArbitrationActivity;
import com.weltato.app.ui.task.TaskCountActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.data.Group;
import com.weltato.data.UserManager;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.TaskCount;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.WebViewActivity;
import weltato.framework.recycler.DefaultRecyclerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 当前任务
 */
public class CurrentTaskListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    /**
     * Base address of the handling web page, taken from the last parsed response that had non-null
     * data.
     */
    private String html5Url;

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CurrentTaskListAdapter(this, mList);
    }

    @Override
    public void getRequestParams(HashMap params) {

    }

    @Override
    public String getUrl() {
        return "api/marking/now";
    }

    @Override
    public Class getMessageClass() {
        return CurrentTask.class;
    }

    @Override
    public BaseParser getBaseParser() {
        final Class clazz = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject response) throws JSONException {
                Group group = new Group();
                // org.json reads a JSON null as the string "null", so a null data field gives an
                // empty Group instead of failing in getJSONObject.
                if (response.getString("data").equals("null")) {
                    return group;
                }
                // Rows come from data.paginate.list and are mapped by fastjson to the class
                // returned by getMessageClass, here CurrentTask.
                List list = JSON.parseArray(response.getJSONObject("data").getJSONObject("paginate").getString("list"), clazz);
                html5Url = response.getJSONObject("data").getString("html5Url");
                group.addAll(list);
                return group;
            }
        };
    }

    @Override
    public void onSetAdapter() {
        super.onSetAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            CurrentTask data = (CurrentTask) mList.get(i);
            if(view.getId() == R.id.mark){
                // A password is asked for only when exam info and its password both exist and the
                // password is not "0"; in every other case marking opens at once.
                if(data.getExamInfo() != null && data.getExamInfo().getExamPassword() != null && !data.getExamInfo().getExamPassword().equals("0")){
                    new MaterialDialog.Builder(mContext)
                            .title("阅卷密码")
                            .input("", "", false, (dialog, input) -> {
                            })
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                // The typed text must equal the stored password exactly. The
                                // dialog is dismissed first, so after a wrong entry the button
                                // must be pressed again.
                                if(dialog.getInputEditText().getText().toString().equals(data.getExamInfo().getExamPassword())){
                                    goMark(data);
                                }else{
                                    showToastMsg("密码错误");
                                }
                            })
                            .show();
                }else{
                    goMark(data);
                }

            }else if(view.getId() == R.id.allProgress){
                getTaskCount(data);
            }else if(view.getId() == R.id.handle){
                // Example: html5Url "h", exam 5, paper 9 and token "t" give
                // h?examId=5&examPaperId=9&appToken=t&fromType=app. The %d specifiers require both
                // ids to be integer types.
                String url = String.format("%s?examId=%d&examPaperId=%d&appToken=%s&fromType=%s", html5Url,data.getExamId(), data.getExamPaperId(), UserManager.getUser().getToken(), "app");
                Bundle bundle = new Bundle();
                bundle.putString("URL_KEY", url);
                ActivityUtil.nextFromSupportFragment(this, WebViewActivity.class, bundle, 33);
            }
        });
    }


    /**
     *  阅卷
     */
    private void goMark(CurrentTask data) {
        // Opening a task clears its unread status locally and redraws the list, so its badge goes
        // away without a reload.
        if (data.getMarkingReadStatus() != 0) {
            data.setMarkingReadStatus(0);
            mAdapter.notifyDataSetChanged();
        }
        Bundle args = new Bundle();
        // The whole task travels as a Serializable under "data". Type 2 selects the arbitration
        // screen and any other type the normal marking screen, both with request code 33.
        args.putSerializable("data", data);
        //仲裁打开仲裁界面
        ActivityUtil.nextFromSupportFragment(this, data.getType() == 2 ? MarkingArbitrationActivity.class : MarkingActivity.class, args, 33);
    }

    /**
     *  查看总进度，并打开详情页面
     *
     */
    private void getTaskCount(CurrentTask currentTask) {
        HashMap params = new HashMap();
        params.put("examId", currentTask.getExamId());
        params.put("examPaperId", currentTask.getExamPaperId());
        // isArbitration, tongji, showAvg and showDouble are each sent as 1 alongside the exam and
        // paper ids.
        params.put("isArbitration", 1);
        params.put("tongji", 1);
        params.put("showAvg", 1);
        params.put("showDouble", 1);
        HttpClientApi.get("api/marking/readpaper", params, new BaseParser() {
            @Override
            public Object parseIType(JSONObject response) throws JSONException {
                // A null questions field gives an empty list, so the progress screen still opens,
                // with no rows.
                if (response.getJSONObject("data").getString("questions").equals("null")) {
                    return new ArrayList<>();
                }
                return JSON.parseArray(response.getJSONObject("data").getString("questions"), TaskCount.class);
            }
        }, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                ArrayList<TaskCount> questions = (ArrayList<TaskCount>) response;
                Bundle args = new Bundle();
                args.putSerializable("data", questions);
                // This screen is started with request code -1, so returning from it fails the
                // code-33 check and does not reload the list.
                ActivityUtil.next(mContext, TaskCountActivity.class, args, -1);
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the bus keeps no reference
        // once the fragment is destroyed.
        EventBusFactory.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    /**
     * 切换角色刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserRoleChange data) {
        // Events that arrive while the fragment is not active are dropped.
        if (!isActive()) {
            return;
        }

        clearAndRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 33 is shared by the marking, arbitration and web screens, so returning from any of
        // them reloads the current tasks.
        if (requestCode == 33) {
            onRefresh();
        }
    }
}
