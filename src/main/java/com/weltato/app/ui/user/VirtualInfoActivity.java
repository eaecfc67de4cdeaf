/*
 * Loads the account's profile from userInfo to fill in the name, account number, avatar and one
 * row per role. It lets the user pick and upload a new avatar, and saves name and avatar through
 * updateUser. mHeadPic carries the avatar URL across these steps: first from the cached User, then
 * from the profile, then from any upload. On save it updates the cached User, clears its
 * virtual-info flag, refreshes UserExaInfoManagerCenter and returns RESULT_OK.
 */
package com.weltato.app.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.weltato.app.R;
import com.weltato.app.controller.UserExaInfoManagerCenter;
import com.weltato.app.databinding.SettingActivityItemBinding;
import com.weltato.app.databinding.VirtualInfoActivityBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.entity.User;
import com.weltato.data.entity.UserInfo;
import com.weltato.data.http.HttpClientApi;

import java.util.ArrayList;
import java.util.HashMap;

import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;
import weltato.framework.util.UploadImageHelper;

/**
 * 完善个人信息：账号的姓名/头像为临时（虚拟）信息时，填写真实信息后才能继续使用。
 * isFromAdd 为 true 时为强制模式：没有返回按钮，不能滑动返回，返回键无效。
 */
public class VirtualInfoActivity extends BaseActivity {
    private VirtualInfoActivityBinding mBinding;
    /**
     * Read before super.onCreate, so the overrides below that consult it give the right answer
     * from the start of creation.
     */
    private boolean isFromAdd;
    /**
     * Avatar URL sent on save; null is sent as an empty string.
     */
    private String mHeadPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.virtual_info_activity);
        setHeader(isFromAdd ? -1 : 0, "完善个人信息", null, this);
        mBinding.item0.setOnClickListener(this);
        mBinding.next.setOnClickListener(this);
        User user = UserManager.getUser();
        if (user != null) {
            // Seeded from the cached user, so a save before userInfo returns still sends the
            // current avatar.
            mHeadPic = user.getHeadPic();
        }
        getInfo();
    }

    private void getInfo() {
        HttpClientApi.post("api/account/userInfo", new HashMap<String, Object>(), UserInfo.class, false,
                new ActivityStateHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object response) {
                        // A null response leaves the screen as it was.
                        if (response == null) return;
                        initInfo((UserInfo) response);
                    }
                }, getLifecycleTransformer());
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo();
    }

    private void initInfo(UserInfo info) {
        mHeadPic = info.getHeadPic();
        CommonUtils.loadingImage(mHeadPic, mBinding.avatar, 0);
        mBinding.name.setText(info.getAccountName());
        // Puts the cursor after the filled-in name, ready for editing.
        mBinding.name.setSelection(mBinding.name.getText().length());
        mBinding.num.setText(info.getUserName());
        // Old role rows are removed first so a retry does not add them twice.
        mBinding.wrap.removeAllViews();
        if (info.getRoleList() != null) {
            for (UserInfo.RoleListBean bean : info.getRoleList()) {
                SettingActivityItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.setting_activity_item, null, false);
                mBinding.wrap.addView(binding.getRoot());
                binding.text0.setText(bean.getRoleName());
                binding.text1.setText(bean.getGradeNames());
                binding.text2.setText(bean.getSubjectNames());
                binding.text3.setText(bean.getClassNames());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        // banner_back is routed through onBackPressed, so forced mode ignores it too.
        switch (v.getId()) {
            case R.id.banner_back:
                onBackPressed();
                break;
            case R.id.item0:
                pickAvatar();
                break;
            case R.id.next:
                String name = mBinding.name.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces counts as empty.
                if (name.isEmpty()) {
                    showToastMsg("请输入真实姓名");
                    return;
                }
                submit(name);
                break;
        }
    }

    private void pickAvatar() {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> new MaterialDialog.Builder(mContext).title("请选择")
                        .items("拍照", "从图册选择")
                        .itemsCallback((dialog, itemView, position, text) -> {
                            dialog.dismiss();
                            // One image only, cropped.
                            ImagePicker picker = ImagePicker.getCurrentImagePick().reset().setMultiMode(false).setSelectLimit(1).setCrop(true);
                            // Position 0 is the camera and 1 the album; both report back under
                            // request code 55.
                            if (0 == position) {
                                picker.startCamera(VirtualInfoActivity.this, 55);
                            } else {
                                picker.start(VirtualInfoActivity.this, null, 55);
                            }
                        }).show());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results of other requests are ignored.
        if (resultCode != RESULT_OK || requestCode != 55) {
            return;
        }
        ArrayList<ImageItem> images = ImagePicker.onActivityResult(resultCode, data);
        if (images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0).path)) {
            return;
        }
        // The upload URL carries the current token as a query parameter.
        UploadImageHelper.sendImage(mContext, images.get(0).path, "api/file/upload?token=" + UserManager.getUser().getToken(), true, new UploadImageHelper.CallBack() {
            @Override
            public void onSuccess(String url) {
                dismissWaitingDialog();
                // The new avatar is shown at once but reaches the server only on save.
                mHeadPic = url;
                CommonUtils.loadingImage(url, mBinding.avatar, 0);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void submit(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("headPic", mHeadPic == null ? "" : mHeadPic);
        map.put("accountName", name);
        // Sent as a GET with the name and avatar URL as parameters.
        HttpClientApi.get("api/account/updateUser", map, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object obj) {
                User user = UserManager.getUser();
                if (user != null) {
                    user.setHeadPic(mHeadPic);
                    user.setAccountName(name);
                    // 0 clears the virtual-info flag on the cached user before it is handed back
                    // to UserManager.
                    user.setShowVirtualInfo(0);
                    UserManager.setUser(user, true);
                }
                UserExaInfoManagerCenter.getInstance().update();
                showToastMsg("保存成功");
                // RESULT_OK with an empty Bundle tells the caller the profile is complete.
                ActivityUtil.goBackWithResult(mContext, Activity.RESULT_OK, new Bundle());
            }
        }, getLifecycleTransformer());
    }

    @Override
    public boolean isSwipeBackEnable() {
        // In forced mode swiping cannot close the screen.
        if (isFromAdd) {
            return false;
        }
        return super.isSwipeBackEnable();
    }

    @Override
    public void onBackPressed() {
        // In forced mode Back does nothing; only a successful save leaves.
        if (isFromAdd) {
            return;
        }
        super.onBackPressed();
    }
}
