/*
 * Builds and sends a notice. onCreate fetches form options from api/message/add_index, and on
 * success initView builds three rows of selectable cells from the response (course scope, notify
 * scope and custom groups), restores any saved draft and wires the recipient radio group. Clicks
 * all pass through onClick: picking a message type, uploading an attachment, opening
 * MessagePersonListActivity to exclude people, submitting, saving a draft and dismissing the
 * notice banner. getBaseParam turns the current selection into a Bundle that is shared by the
 * person-list screen and by submit. submit adds the title, content, type, images and documents and
 * posts to api/message/commit. Drafts live in CacheManager under the sendMessage:* keys, and
 * attached documents exist only as children of docWrap, with the URL in the tag and the name in a
 * TextView.
 */
package com.weltato.app.ui.message;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.qqtheme.framework.picker.FilePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.google.common.base.Joiner;
import com.lwk.ninegridview.NineGridBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltato.app.R;
import com.weltato.app.databinding.SendMessageActivityBinding;
import com.weltato.app.databinding.SendMessageActivityCheckItemBinding;
import com.weltato.app.databinding.SendMessageActivityDocItemBinding;
import com.weltato.app.ui.message.user.MessagePersonListActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.FlowLayout;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.SendMessageInfo;
import com.weltato.data.http.HttpClientApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;
import weltato.framework.util.SelectHelper;
import weltato.framework.util.UploadFileHelper;

/**
 * 发送通知
 */
public class SendMessageActivity extends BaseActivity {
    /**
     * Holds the send_message_activity layout binding, set in onCreate before anything else touches
     * the views.
     */
    private SendMessageActivityBinding mBinding;

    /**
     * mData holds the server's form options. It is null until getInfo succeeds, and initView,
     * getBaseParam and the type dialog all read it without a check.
     */
    private SendMessageInfo mData;
    /**
     * mType is the chosen message type. It is cleared whenever the recipient radio changes,
     * because teachers and parents pick from different lists, and submit refuses to send while it
     * is null.
     */
    private SendMessageInfo.TypeListBean mType;

    /**
     * mSelectHelper0 handles the course cells. It is created only for the BKZZ and XKZZ roles;
     * getBaseParam treats null as "no course scope to check".
     */
    private SelectHelper mSelectHelper0;
    /**
     * mSelectHelper1 handles the notify-scope cells. Its select listener and the one on
     * mSelectHelper2 clear each other, so selections come from one source at a time.
     */
    private SelectHelper mSelectHelper1;
    /**
     * mSelectHelper2 handles the custom-group cells. It is replaced each time the recipient radio
     * changes.
     */
    private SelectHelper mSelectHelper2;

    /**
     * mImages lists the uploaded images shown in the nine-grid. The same list object is handed to
     * initNineGridView, so it is only ever mutated in place.
     */
    private ArrayList<NineGridBean> mImages = new ArrayList<>();

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_send_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.send_message_activity);
        setHeader(0, "新建通知", "发送", this);
        // The form is built only once the request returns; until then mData is null.
        getInfo(true);
    }

    private void getInfo(boolean isShowProgress) {
        HashMap<String, String> params = new HashMap<>();
        HttpClientApi.post("api/message/add_index", params, SendMessageInfo.class, false,
                new ActivityStateHttpObserver(mContext, isShowProgress) {
                    @Override
                    public void onSuccess(Object o) {
                        mData = (SendMessageInfo) o;
                        // initView runs after each successful response, which is why the retry
                        // path below simply calls getInfo again.
                        initView();
                    }
                }, getLifecycleTransformer());
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo(true);
    }

    private void initView() {
        // The notice banner stays visible until it is tapped once, because the R.id.notice click
        // stores the messagenotice11 flag.
        if (CacheManager.getInstance().get(true, "messagenotice11", null) == null) {
            findViewById(R.id.notice).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.notice).setVisibility(View.GONE);
        }

        // Width of a cell laid out three per row: the screen width minus 134dp, divided by 3,
        // minus 0.5 before truncation. For example, on a 1080px screen where dp2px(134) is 402,
        // (1080 - 402) / 3 = 226, and 226 - 0.5 truncates to 225. The value must be set before the
        // check() below, which triggers initCustomGroup.
        width = (int) ((UiUtils.getScreenWidth() - UiUtils.dp2px(134)) / 3f - 0.5f);
        // Allows at most 9 images. The 55 matches the requestCode that onActivityResult treats as
        // an image-pick result.
        CommonUtils.initNineGridView(mBinding.nine, mImages, 9, 55);
        // getCache runs after the grid is set up, since it calls setDataList on it and may add
        // rows to docWrap.
        getCache();
        //初始化数据
        mBinding.objGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The type chosen earlier belongs to the other recipient's list, so it is dropped
            // along with its label.
            mType = null;
            mBinding.type.setText("");

            // The course row is shown only when teachers are the recipients and the role is BKZZ
            // or XKZZ.
            boolean isTeacher = checkedId == R.id.teacher;
            if (isTeacher && (mData.getRoleCode().equals("BKZZ") || mData.getRoleCode().equals("XKZZ"))) {
                mBinding.courseItem.setVisibility(View.VISIBLE);
                mBinding.courseDiv.setVisibility(View.VISIBLE);
            } else {
                mBinding.courseItem.setVisibility(View.GONE);
                mBinding.courseDiv.setVisibility(View.GONE);
            }
            mBinding.cutomeGroupItem.setVisibility(View.VISIBLE);
            mBinding.cutomeGroupDiv.setVisibility(View.VISIBLE);
            // Rebuilds the group cells so that they match the newly checked recipient type.
            initCustomGroup();
        });
        // The listener is registered before this check so that the initial check runs it and
        // builds the group row. The roles BZR and RKLS default to the jiaz button; every other
        // role defaults to teacher.
        if (mData.getRoleCode().equals("BZR") || mData.getRoleCode().equals("RKLS")) {
            mBinding.objGroup.check(R.id.jiaz);
        } else {
            mBinding.objGroup.check(R.id.teacher);
        }

        initCourseGroup();
        initXzGroup();
        // Starts unchecked; submit sends this checkbox as replay.
        mBinding.check.setChecked(false);
    }


    private int width;
    /**
     * Builds the course cells once per initView call. Each cell is tagged with its Course so that
     * getBaseParam can read the schoolCourseId.
     */
    private void initCourseGroup() {
        if (mData.getRoleCode().equals("BKZZ") || mData.getRoleCode().equals("XKZZ")) {
            mBinding.courseItem.setVisibility(View.VISIBLE);
            mBinding.courseDiv.setVisibility(View.VISIBLE);
            if (mData.getCourse() != null) {
                for (int i = 0; i < mData.getCourse().size(); i++) {
                    SendMessageInfo.Course data = mData.getCourse().get(i);
                    // Inflated with no parent; the fixed width and 30dp height are applied through
                    // addView.
                    SendMessageActivityCheckItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.send_message_activity_check_item, null, false);
                    binding.text.setText(data.getCourseCnName());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, UiUtils.dp2px(30));
                    binding.getRoot().setTag(data);
                    mBinding.wrap0.addView(binding.getRoot(), params);
                }
            }
            // quickAddItem registers the children of wrap0. The first course is preselected so
            // that the course check in getBaseParam passes by default.
            mSelectHelper0 = new SelectHelper(false);
            mSelectHelper0.quickAddItem(mBinding.wrap0);
            if (mSelectHelper0.mViews.size() > 0) {
                mSelectHelper0.setSelect(0);
            }
        } else {
            mBinding.courseItem.setVisibility(View.GONE);
            mBinding.courseDiv.setVisibility(View.GONE);
        }
    }

    private void initXzGroup() {
        if (mData.getNotifyScope() != null) {
            for (int i = 0; i < mData.getNotifyScope().size(); i++) {
                // Each scope cell is tagged with its NotifyScopeBean, and getBaseParam reads the
                // id from that tag.
                SendMessageInfo.NotifyScopeBean data = mData.getNotifyScope().get(i);
                SendMessageActivityCheckItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.send_message_activity_check_item, null, false);
                binding.text.setText(data.getName());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, UiUtils.dp2px(30));
                binding.getRoot().setTag(data);
                mBinding.wrap1.addView(binding.getRoot(), params);
            }
        }

        // Adds one extra cell with no tag. getBaseParam reads a selected cell with a null tag as
        // hasSelectNoTeach.
        if (mData.isHasNotTeach()) {
            SendMessageActivityCheckItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.send_message_activity_check_item, null, false);
            binding.text.setText("其他");
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, UiUtils.dp2px(30));
            mBinding.wrap1.addView(binding.getRoot(), params);
        }
        mSelectHelper1 = new SelectHelper(false);
        mSelectHelper1.quickAddItem(mBinding.wrap1);

        // Choosing a scope cell clears every group cell, so only one kind of selection feeds Ids.
        // The null guard covers the case where the group helper has not yet been built.
        mSelectHelper1.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                if (mSelectHelper2 != null) {
                    mSelectHelper2.setAllUnselect();
                }
            }

            @Override
            public void onUnselect(int i, View view) {

            }
        });
    }

    private void initCustomGroup() {
        boolean isTeacher = mBinding.objGroup.getCheckedRadioButtonId() == R.id.teacher;
        // Old cells are removed and the helper is replaced below, so selections made for the
        // previous recipient type do not carry over.
        mBinding.wrap2.removeAllViews();
        if (mData.getGroup_list() != null) {
            for (int i = 0; i < mData.getGroup_list().size(); i++) {
                SendMessageInfo.GroupBean data = mData.getGroup_list().get(i);
                // Teachers see only groups of groupType 1 and parents see only groupType 2. With
                // isTeacher true the first clause demands type 1 and the second is true; with
                // isTeacher false the first clause is true and the second demands type 2. Any
                // other groupType is never shown.
                if ((!isTeacher || data.getGroupType() == 1) && (isTeacher || data.getGroupType() == 2)) {
                    SendMessageActivityCheckItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.send_message_activity_check_item, null, false);
                    binding.text.setText(data.getGroupName());
                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(width, UiUtils.dp2px(30));
                    binding.getRoot().setTag(data);
                    mBinding.wrap2.addView(binding.getRoot(), params);

                }
            }
        }
        mSelectHelper2 = new SelectHelper(false);
        mSelectHelper2.quickAddItem(mBinding.wrap2);
        mSelectHelper2.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                // mSelectHelper1 is used without a check because initXzGroup builds it right after
                // the initial radio check, which happens before the user can tap a cell.
                mSelectHelper1.setAllUnselect();
            }

            @Override
            public void onUnselect(int i, View view) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handler runs first; after that, a tap that comes too soon after the previous
        // one is ignored.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.typeItem:
                List<SendMessageInfo.TypeListBean> typeList;
                boolean isTeacher = mBinding.objGroup.getCheckedRadioButtonId() == R.id.teacher;
                // Teachers choose from getTypeList and parents from getParentList, matching the
                // recipient rule used in initCustomGroup.
                if (isTeacher) {
                    typeList = mData.getTypeList();
                } else {
                    typeList = mData.getParentList();
                }
                final List<SendMessageInfo.TypeListBean> list = typeList;
                new MaterialDialog.Builder(mContext)
                        .title("请选择")
                        .items(list)
                        .itemsCallback((dialog, view, which, text) -> {
                            dialog.dismiss();
                            // Keeps the bean at the picked index and shows the picked label.
                            mType = list.get(which);
                            mBinding.type.setText(text);
                        }).show();

                break;
            case R.id.file:
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // mode 1: pick a file
                            FilePicker filePicker = new FilePicker(mContext, 1);
                            filePicker.setOnFilePickListener(file -> {
                                showWaitingDialog("上传中", dialog -> {});
                                // The upload URL carries the current user's token as a query
                                // parameter. On success the waiting dialog is closed and a
                                // document row is added through addDoc.
                                UploadFileHelper.sendFile(mContext, file, "api/file/upload?token=" + UserManager.getUser().getToken(), new UploadFileHelper.CallBack() {
                                    @Override
                                    public void onSuccess(String url, String name) {
                                        mContext.dismissWaitingDialog();
                                        addDoc(url, name);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onFailure() {

                                    }
                                });
                            });
                            filePicker.show();
                        });


                break;
            case R.id.personItem:
                Bundle bundle = new Bundle();
                // The person list opens with request code 77 only when getBaseParam accepts the
                // selection. It receives the same bundle that submit later reads.
                if (getBaseParam(bundle)) {
                    ActivityUtil.next(mContext, MessagePersonListActivity.class, bundle, 77);
                }
                break;
            case R.id.banner_right_text:
                submit();
                break;
            case R.id.banner_right_text1:
                save(false);
                break;
            case R.id.notice:
                // Stores the flag that initView checks, so the banner stays hidden on later
                // visits.
                CacheManager.getInstance().put(true, "messagenotice11", "true");
                v.setVisibility(View.GONE);
                break;
        }
    }

    private boolean getBaseParam(Bundle b) {
        // At least one scope cell or one group cell must be selected; otherwise the user is told
        // to choose a group.
        boolean hasSelect = !mSelectHelper1.getSelectIndex().isEmpty();
        if (!hasSelect) {
            if (mSelectHelper2 == null || mSelectHelper2.getSelectIndex().isEmpty()) {
                showToastMsg("请先选择分组");
                return false;
            }
        }
        b.putInt("classIs", mData.getClassIs());
        boolean hasSelectNoTeach = false;
        List<View> selectViews = mSelectHelper1.getSelectView();
        // The flag is true if any selected scope cell is the untagged extra cell added in
        // initXzGroup.
        for (View v : selectViews) {
            if (v.getTag() == null) {
                hasSelectNoTeach = true;
            }
        }
        b.putBoolean("hasSelectNoTeach", hasSelectNoTeach);


        boolean isGroup = mSelectHelper2 != null && !mSelectHelper2.getSelectIndex().isEmpty();
        b.putBoolean("isGroup", isGroup);
        // Sends 1 for teacher recipients and 2 for the other radio choice.
        b.putInt("recipientType", mBinding.objGroup.getCheckedRadioButtonId() == R.id.teacher ? 1 : 2);

        // Once the course row exists, at least one course must be chosen. The ids are
        // comma-joined, so courses 3 and 7 give "3,7".
        if (mSelectHelper0 != null) {
            ArrayList<View> views = mSelectHelper0.getSelectView();
            if (views.isEmpty()) {
                showToastMsg("请选择学科范围");
                return false;
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < views.size(); i++) {
                    SendMessageInfo.Course data = (SendMessageInfo.Course) views.get(i).getTag();
                    if (i != 0) {
                        builder.append(",");
                    }
                    builder.append(data.getSchoolCourseId());
                }
                b.putString("courseIds", builder.toString());
            }
        }
        if (!mSelectHelper1.getSelectIndex().isEmpty()) {
            ArrayList<View> views = mSelectHelper1.getSelectView();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < views.size(); i++) {
                SendMessageInfo.NotifyScopeBean data = (SendMessageInfo.NotifyScopeBean) views.get(i).getTag();
                if (data != null) {
                    // builder, not i: the skipped "其他" cell may come first.
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(data.getId());
                }
            }
            b.putString("Ids", builder.toString());
        }
        // Group ids go under the same Ids key as scope ids. Because the two select listeners clear
        // each other, only one of the two branches normally has a selection.
        if (mSelectHelper2 != null && !mSelectHelper2.getSelectIndex().isEmpty()) {
            ArrayList<View> views = mSelectHelper2.getSelectView();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < views.size(); i++) {
                SendMessageInfo.GroupBean data = (SendMessageInfo.GroupBean) views.get(i).getTag();
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(data.getMsgGroupId());
            }
            b.putString("Ids", builder.toString());
        }
        // Passes the current exclusion set to the person-list screen under the key ingores.
        b.putSerializable("ingores", ignores);
        return true;
    }

    private void submit() {
        // Validation runs in order (title, content, selection, type) and stops at the first
        // failure with a toast, before anything is sent.
        HashMap<String, Object> params = new HashMap<>();
        String title = mBinding.title.getText().toString();
        if (isEmpty(title)) {
            showToastMsg("请输入消息标题");
            return;
        }
        params.put("title", title);


        String content = mBinding.content.getText().toString();
        if (isEmpty(content)) {
            showToastMsg("请输入消息内容");
            return;
        }
        params.put("content", content);
        // msgDescribe is the first 15 chars of content. A 20-char text is cut to chars 0–14, and a
        // 12-char text is sent whole; the length counts UTF-16 units.
        params.put("msgDescribe", content.length() > 15 ? content.substring(0, 15) : content);

        Bundle b = new Bundle();
        if (!getBaseParam(b)) {
            return;
        }
        params.put("classIs", b.getInt("classIs"));
        params.put("hasSelectNoTeach", b.getBoolean("hasSelectNoTeach"));
        params.put("isGroup", b.getBoolean("isGroup"));
        params.put("recipientType", b.getInt("recipientType"));
        params.put("Ids", b.getString("Ids"));
        params.put("replay", mBinding.check.isChecked());
        if (b.containsKey("courseIds")) {
            params.put("courseIds", b.getString("courseIds"));
        }
        if (mType == null) {
            showToastMsg("请选择消息类型");
            return;
        } else {
            params.put("msgTypeId", mType.getTypeId());
        }
        // Exclusions apply only to group sends; otherwise an empty string is sent. The order of
        // the joined ids follows HashSet iteration.
        if (b.getBoolean("isGroup") && !ignores.isEmpty()) {
            params.put("noSendPerson", Joiner.on(",").join(ignores));
        } else {
            params.put("noSendPerson", "");
        }
        // picUrl is the comma-joined origin URLs of the images, in grid order.
        if (!mImages.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mImages.size(); i++) {
                NineGridBean bean = mImages.get(i);
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(bean.getOriginUrl());
            }
            params.put("picUrl", builder.toString());
        }

        // The document rows are read back from docWrap: the tag gives the URL and the name view
        // gives the file name. The fileUrl and fileName lists stay aligned by index.
        if (mBinding.docWrap.getChildCount() > 0) {
            StringBuilder builder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (int i = 0; i < mBinding.docWrap.getChildCount(); i++) {
                View v = mBinding.docWrap.getChildAt(i);
                if (i != 0) {
                    builder.append(",");
                    nameBuilder.append(",");
                }
                builder.append(v.getTag());
                nameBuilder.append(((TextView)v.findViewById(R.id.name)).getText().toString());
            }
            params.put("fileUrl", builder.toString());
            params.put("fileName", nameBuilder.toString());
        }

        HttpClientApi.post("api/message/commit", params, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // After a send succeeds, the draft keys are cleared, so the next visit starts with
                // an empty form.
                save(true);
                showToastMsg("发送成功");
                onBackPressed();
            }
        }, getLifecycleTransformer());
    }

    /**
     * Called by the upload callback and by getCache. The delete button removes the row, which is
     * enough to drop the file from both submit and save.
     */
    private void addDoc(String url, String name) {
        SendMessageActivityDocItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.send_message_activity_doc_item, null, false);
        binding.name.setText(name);
        View v = binding.getRoot();
        binding.delete.setOnClickListener(v1 -> {
            mBinding.docWrap.removeView(v);
        });
        v.setTag(url);
        mBinding.docWrap.addView(v);
    }

    /**
     * ignores holds the ids of people excluded from a group send. getBaseParam passes it to the
     * person-list screen and submit joins it into noSendPerson.
     */
    public HashSet<String> ignores = new HashSet<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 77 is the person-list request started from personItem. Its result replaces ignores
            // wholesale.
            if (requestCode == 77) {
                @SuppressWarnings("unchecked")
                HashSet<String> ignores = (HashSet<String>) data.getSerializableExtra("data");
                this.ignores = ignores;
            }
            if (requestCode == 55) {
                // A null or empty pick ends here without uploading anything.
                ArrayList<ImageItem> array = ImagePicker.onActivityResult(resultCode, data);
                if (array == null || array.isEmpty()) {
                    return;
                }
                array = ImagePicker.onActivityResult(resultCode, data);
                // The callback's first argument is taken as a NineGridBean, appended to mImages,
                // and the grid is refreshed with the same list.
                CommonUtils.upload(mContext, array, 0, o -> {
                    NineGridBean bean = (NineGridBean) o[0];
                    mImages.add(bean);
                    mBinding.nine.setDataList(mImages);
                    return true;
                });
            }

        }

    }

    /**
     * With true, all four draft keys are removed after a send. With false, the current title,
     * content, images and documents are written as a draft.
     */
    public void save(boolean isSubmit) {
        if (isSubmit) {
            CacheManager.getInstance().remove(true, "sendMessage:title");
            CacheManager.getInstance().remove(true, "sendMessage:content");
            CacheManager.getInstance().remove(true, "sendMessage:image");
            CacheManager.getInstance().remove(true, "sendMessage:doclist");
        } else {
            String title = mBinding.title.getText().toString();
            String content = mBinding.content.getText().toString();
            CacheManager.getInstance().put(true, "sendMessage:title", title);
            CacheManager.getInstance().put(true, "sendMessage:content", content);
            // The images are stored as JSON and read back by getCache with parseArray into
            // NineGridBean.
            CacheManager.getInstance().put(true, "sendMessage:image", JSON.toJSONString(mImages));
            // Each document is stored as a map with url and name keys, the same keys getCache
            // reads.
            ArrayList<HashMap<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < mBinding.docWrap.getChildCount(); i++) {
                View v = mBinding.docWrap.getChildAt(i);
                HashMap<String, Object> map = new HashMap<>();
                map.put("url", v.getTag());
                map.put("name", ((TextView)v.findViewById(R.id.name)).getText().toString());
                list.add(map);
            }
            CacheManager.getInstance().put(true, "sendMessage:doclist", JSON.toJSONString(list));

            showToastMsg("保存草稿成功");
        }
    }

    @SuppressWarnings("unchecked")
    public void getCache() {
        // Title and content default to empty, so a missing draft leaves the fields blank.
        String title = CacheManager.getInstance().get(true, "sendMessage:title", "");
        String content = CacheManager.getInstance().get(true, "sendMessage:content", "");
        mBinding.title.setText(title);
        mBinding.content.setText(content);

        String image = CacheManager.getInstance().get(true, "sendMessage:image", null);
        if (image != null) {
            // The same list object, since the grid's listener (initNineGridView) holds it.
            mImages.clear();
            mImages.addAll(JSON.parseArray(image, NineGridBean.class));
            mBinding.nine.setDataList(mImages);
        }
        String doc = CacheManager.getInstance().get(true, "sendMessage:doclist", null);
        if (doc != null) {
            // parseArray yields a list of raw HashMaps; the double cast retypes it so that the url
            // and name values can be read as strings.
            ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) (ArrayList) JSON.parseArray(doc, HashMap.class);
            for (HashMap<String, String> map : list) {
                addDoc(map.get("url"), map.get("name"));
            }
        }
    }
}
