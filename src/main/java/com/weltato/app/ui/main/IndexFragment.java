/*
 * Builds the home screen: a header with ad images, a user name and date line, a parent-attention
 * panel and a row of shortcut icons, above a paged, cached task list from api/task/list.
 * getHeaderView binds the header and fills in the shortcuts and user info, and onRefresh also
 * fetches the attention figures. Callbacks check mHeaderBinding for null because they can run
 * before the header exists. Shortcuts come from the cached ACTION_KEY JSON and are rebuilt only
 * when their serialized icon list changes. Deleting one task, clearing all tasks and three bus
 * events each update the list or the header on the main thread.
 */
package com.weltato.app.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.databinding.IndexAdHeaderBinding;
import com.weltato.app.databinding.IndexAdHeaderItemBinding;
import com.weltato.app.ui.adapter.IndexTaskListAdapter;
import com.weltato.app.ui.message.AttentionListActivity;
import com.weltato.app.ui.message.MessageListActivity;
import com.weltato.app.ui.message.SendInviteActivity;
import com.weltato.app.ui.message.SendMessageActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.FlowLayout;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.Action;
import com.weltato.data.entity.Ad;
import com.weltato.data.entity.IndexAttention;
import com.weltato.data.entity.IndexTask;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Objects;

import weltato.framework.Constants;
import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.WebViewActivity;
import weltato.framework.recycler.AdRecyclerFragment;
import weltato.framework.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 首页
 */
public class IndexFragment extends AdRecyclerFragment implements View.OnClickListener {

    /**
     * Header binding; it is null until getHeaderView runs, which is why the network and event
     * callbacks test it first.
     */
    private IndexAdHeaderBinding mHeaderBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Header-empty and header-error flags inherited from AdRecyclerFragment are set here,
        // before any header or list view exists. The bus registration below is undone in
        // onDestroy.
        ifHeaderEmptyHasHeader = true;
        ifHeaderErrorHasContent = false;
        EventBusFactory.getBus().register(this);
    }

    @Override
    public View getHeaderView() {
        // The view from the base getHeaderView is bound here, so every later header update goes
        // through mHeaderBinding.
        View headerView = super.getHeaderView();
        mHeaderBinding = DataBindingUtil.bind(headerView);
        ViewGroup.LayoutParams layoutParams = mHeaderBinding.imageWrap.getLayoutParams();
        layoutParams.width = UiUtils.getScreenWidth();
        // Height keeps a 700:250 ratio to the width less 25 dp. Example: on a 1080-pixel screen
        // where dp2px(25) is 75, (1080-75)*250/700 = 358 after integer division.
        layoutParams.height = (UiUtils.getScreenWidth() - UiUtils.dp2px(25)) * 250 / 700;
        mHeaderBinding.imageWrap.setLayoutParams(layoutParams);
        // Only delete, attention and sendMessage are wired here; onClick tells them apart by id.
        mHeaderBinding.delete.setOnClickListener(this);
        mHeaderBinding.attention.setOnClickListener(this);
        mHeaderBinding.sendMessage.setOnClickListener(this);
        // a new header has an empty shortcut area
        lastActionString = null;
        // Shortcuts and user info are filled as soon as the new binding exists, because events
        // that arrived earlier were ignored while mHeaderBinding was null.
        initAction();
        initUser();
        return headerView;
    }

    private void initUser() {
        User user = UserManager.getUser();
        // Without a user or its head data, the header texts stay as the layout defines them.
        // Otherwise account name A and interval text B show as "A，B！".
        if(user != null && user.getHeadVO()!= null){
            mHeaderBinding.info0.setText(String.format("%s，%s！", user.getAccountName(),user.getHeadVO().getTimeInterval()));
            mHeaderBinding.info1.setText(String.format("%s  %s",user.getHeadVO().getTodayDate(),user.getHeadVO().getTodayWeek()));
            CommonUtils.loadingImage(user.getHeadVO().getWeatherPic(),mHeaderBinding.weather,-1);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Attention figures are fetched on every refresh, in addition to the base list reload.
        getAttention();
    }

    private void getAttention() {
        HashMap params = new HashMap();
        HttpClientApi.get("api/parentReg/index", params, IndexAttention.class, false, new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                // The response can arrive before the header exists, and is then discarded.
                if(mHeaderBinding == null){
                    return;
                }
                IndexAttention attention = (IndexAttention) response;
                // Any isShow value other than 1 hides the attention divider, button and panel.
                if (attention.getIsShow() != 1) {
                    mHeaderBinding.attentionDiv.setVisibility(View.GONE);
                    mHeaderBinding.attention.setVisibility(View.GONE);
                    mHeaderBinding.attentionWrap.setVisibility(View.GONE);
                } else {
                    mHeaderBinding.attentionDiv.setVisibility(View.VISIBLE);
                    mHeaderBinding.attention.setVisibility(View.VISIBLE);
                    mHeaderBinding.attentionWrap.setVisibility(View.VISIBLE);
                    // The % in this pattern multiplies by 100, so each value is divided by 100
                    // first. A value of 62 becomes 0.62 and shows as "62%", and 87.5 shows as
                    // "87.5%", with at most two decimals.
                    DecimalFormat df = new DecimalFormat("##.##%");
                    // Once the follow percentage reaches 100, the panel shows the activity rate
                    // and active count instead of the follow rate and unfollowed count.
                    if (attention.getAllPercent() >= 100) {
                        mHeaderBinding.attentionTitle0.setText("近期家长活跃率：");
                        mHeaderBinding.attentionTitle1.setText("活跃人数：");
                        mHeaderBinding.attentionInfo0.setText(df.format(attention.getActivityLevel() / 100.0));
                        mHeaderBinding.attentionInfo1.setText(String.valueOf(attention.getActivityNum()) + "人");
                    }else{
                        mHeaderBinding.attentionTitle0.setText("关注率：");
                        mHeaderBinding.attentionTitle1.setText("未关注：");
                        mHeaderBinding.attentionInfo0.setText(df.format(attention.getAllPercent() / 100.0));
                        mHeaderBinding.attentionInfo1.setText(String.valueOf(attention.getAllNum()) + "人");
                    }

                    mHeaderBinding.noticeInfo.setText(attention.getIndexText());
                }
            }
        }, getLifecycleTransformer());
    }

    @Override
    public View getView(Object itemData, int position) {
        Ad data = (Ad) itemData;
        // Each ad gets a freshly inflated ad_item view; the position argument is not used here.
        View convertView = mContext.getLayoutInflater().inflate(R.layout.ad_item, null);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
        CommonUtils.loadingImage(data.getPics(), imageView,0);
        return convertView;
    }


    @Override
    public void onSingleTouch(int position) {
        // position indexes mHeaderList, the loaded Ad list. An ad with an empty URL does nothing
        // when tapped.
        Ad item = (Ad) mHeaderList.get(position);
        if(isEmpty(item.getUrl())){
            return;
        }
        // The page receives fromType=app and the current user's token as appToken in its query
        // string.
        String url = item.getUrl() + "?fromType=app&appToken=" + UserManager.getUser().getToken();
        WebViewActivity.start(mContext, url, item.getTitle());
    }

    @Override
    public void initHeaderView(View headerView) {
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.index_ad_header;
    }

    @Override
    public void getHeaderRequestParams(HashMap params) {

    }

    @Override
    public String getHeaderUrl() {
        return "api/advertisement/list";
    }

    @Override
    public Class getHeaderClass() {
        return Ad.class;
    }

    @Override
    public void getRequestParams(HashMap params) {

    }

    @Override
    public String getHeaderCacheKey() {
        // The "header" suffix keeps header and list caches apart: for this class the keys are
        // "IndexFragmentheader" and "IndexFragment".
        return this.getClass().getSimpleName() + "header";
    }

    @Override
    public boolean hasCache() {
        return true;
    }

    @Override
    public boolean hasHeaderCache() {
        return true;
    }

    @Override
    public String getUrl() {
        return "api/task/list";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new IndexTaskListAdapter(this, mList);
    }

    @Override
    public Class getMessageClass() {
        return IndexTask.class;
    }

    @Override
    public String getCacheKey() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onSetAdapter() {
        super.onSetAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            IndexTask data = (IndexTask) mList.get(i);
            // Only the del child view is handled, and deletion waits for confirmation in a dialog.
            if (view.getId() == R.id.del) {
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认删除")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            del(data);
                        })
                        .show();
            }
        });
    }

    private void del(IndexTask data) {
        HashMap params = new HashMap();
        // The server deletes by accountTaskId. No parser is passed, so only success or failure is
        // used.
        params.put("accountTaskId", data.getAccountTaskId());
        HttpClientApi.get("api/task/del", params, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                // The row is found again with indexOf at success time, because positions may have
                // shifted since the click.
                mAdapter.remove(mList.indexOf(data));
                showToastMsg("删除成功");
                // When the last row is removed, a refresh reloads the list.
                if (mList.isEmpty()) {
                    onRefresh();
                }
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                super.onError(e, isNetError);
                // Network errors get only the base handling; a server-side error calls
                // autoSwipeRefresh so the list is loaded again.
                if (!isNetError) {
                    autoSwipeRefresh();
                }
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onServerSuccess() {
        super.onServerSuccess();
        if(mHeaderBinding == null){
            return;
        }
        // After each successful load, the header shows the clear-all button when there are tasks
        // and the empty view when there are none.
        if (mList.isEmpty()) {
            mHeaderBinding.delete.setVisibility(View.GONE);
            mHeaderBinding.empty.setVisibility(View.VISIBLE);
        } else {
            mHeaderBinding.delete.setVisibility(View.VISIBLE);
            mHeaderBinding.empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first; quick repeated taps are then ignored, so a dialog or screen is
        // not opened twice.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.delete:
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认清除所有消息")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            deleteAll();
                        })
                        .show();
                break;
            case R.id.sendMessage:
                ActivityUtil.next(mContext,SendInviteActivity.class);
                break;
            case R.id.attention:
                ActivityUtil.next(mContext, AttentionListActivity.class);
                break;
            default:
                break;
        }
    }

    private void deleteAll() {
        HashMap params = new HashMap();
        HttpClientApi.get("api/task/delAll", params, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                // The local list is emptied at once and both paging indexes go back to
                // START_INDEX. onRefresh therefore loads from the start and does not continue from
                // the page last reached.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mOldIndex = START_INDEX;
                mCurrentIndex = START_INDEX;
                onRefresh();
                showToastMsg("清除成功");
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                super.onError(e, isNetError);
                // As with a single delete, only a non-network error calls autoSwipeRefresh.
                if (!isNetError) {
                    autoSwipeRefresh();
                }
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onCreate.
        EventBusFactory.getBus().unregister(this);
    }

    /**
     * 切换角色刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserRoleChange data) {
        // A role change reloads only when the fragment is active and the header exists.
        if (!isActive() || mHeaderBinding == null) {
            return;
        }
        autoSwipeRefresh();
    }

    /**
     * 刷新快捷入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.Action data) {
        // Rebuilds shortcuts from the cache; initAction returns early when the icon list is
        // unchanged.
        if (!isActive() || mHeaderBinding == null) {
            return;
        }
        initAction();
    }

    /**
     * 用户信息变化时刷新头部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserExaInfoChange data) {
        if (!isActive() || mHeaderBinding == null) {
            return;
        }
        initUser();
    }

    /**
     * JSON of the icon list last drawn into actionWrap, or null when the area is empty; it lets
     * initAction skip rebuilding an identical list.
     */
    private String lastActionString;


    /**
     * synchronized on the fragment, so calls run one at a time and their removeAllViews and
     * addView steps do not interleave on the same container.
     */
    private synchronized void initAction() {
        CacheManager cacheManager = CacheManager.getInstance();
        // A missing ACTION_KEY entry, like an empty or null icon list, hides and empties the
        // shortcut area and forgets the last list.
        String data = cacheManager.get(true, Constants.ACTION_KEY, null);
        if (data == null) {
            mHeaderBinding.actionWrap.setVisibility(View.GONE);
            mHeaderBinding.actionWrap.removeAllViews();
            lastActionString = null;
            return;
        }
        Action actionData = JSON.parseObject(data, Action.class);

        if (actionData.getIconList() == null || actionData.getIconList().isEmpty()) {
            mHeaderBinding.actionWrap.setVisibility(View.GONE);
            mHeaderBinding.actionWrap.removeAllViews();
            lastActionString = null;
            return;
        }
        // Lists are compared by their serialized JSON, so any change to any icon field forces a
        // rebuild.
        String iconStr = JSON.toJSONString(actionData.getIconList());
        if(lastActionString != null && lastActionString.equals(iconStr)){
            return;
        }else{
            lastActionString = iconStr;
        }

        mHeaderBinding.actionWrap.setVisibility(View.VISIBLE);
        mHeaderBinding.actionWrap.removeAllViews();

        int perWidth = UiUtils.getScreenWidth() / actionData.getIconList().size();

        int size = actionData.getIconList().size();
        // Columns per row: up to 5 icons take one column each, 6 give 3, 7 or 8 give 4, and 9 or
        // more give 5. Example: 8 icons on a 1080-pixel screen give 4 columns of 270 pixels each.
        int realCount  = 1;
        if (size != 0) {
            if (size <= 5) {
                realCount = size;
            } else if (size < 7) {
                realCount = 3;
            } else if (size < 9) {
                realCount = 4;
            } else {
                realCount = 5;
            }
        }

        int itemWidth = UiUtils.getScreenWidth() / realCount;

        for (Action.IconListBean item : actionData.getIconList()) {
            IndexAdHeaderItemBinding itemBinding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.index_ad_header_item, null, false);
            itemBinding.text.setText(item.getTitle());
            CommonUtils.loadingImage(item.getIconUrl(), itemBinding.image, -1);
            // A tipNum of zero hides the badge; any other value is shown as its number.
            if (item.getTipNum() == 0) {
                itemBinding.num.setVisibility(View.GONE);
            } else {
                itemBinding.num.setVisibility(View.VISIBLE);
                itemBinding.num.setText(String.valueOf(item.getTipNum()));
            }
            itemBinding.getRoot().setOnClickListener(v -> {
                // iconType 1 opens linkUrl in the web view with the app token appended. Type 2
                // opens a native screen when androidActivity is "msgAdd" or "msgList". Other
                // values do nothing on tap.
                if (item.getIconType() == 1) {
                    WebViewActivity.start(mContext, item.getLinkUrl() + "?fromType=app&appToken=" + UserManager.getUser().getToken(), item.getTitle());
                } else if (item.getIconType() == 2) {
                    if(Objects.equals(item.getAndroidActivity(), "msgAdd")){
                        ActivityUtil.next(mContext,SendMessageActivity.class);
                    }
                    if(Objects.equals(item.getAndroidActivity(), "msgList")){
                        ActivityUtil.next(mContext, MessageListActivity.class);
                    }
                }
            });
            // Each item is itemWidth wide and 110 dp tall.
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(itemWidth, UiUtils.dp2px(110));
            mHeaderBinding.actionWrap.addView(itemBinding.getRoot(), params);
        }
    }
}
