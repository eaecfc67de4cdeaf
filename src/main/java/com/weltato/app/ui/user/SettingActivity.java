/*
 * Profile screen. It loads userInfo from the server and shows the avatar, account name, user name
 * and one row per role. Those values are copied into the cached User, and then
 * UserExaInfoManagerCenter is told to update. Tapping the avatar item asks for storage
 * permissions, then offers the camera or the gallery through ImagePicker with request code 55. The
 * chosen image is uploaded, and its URL is saved through updateUser. Tapping the name item opens
 * an input dialog that saves the name the same way. onErrorRetry reloads the profile.
 */
package com.weltato.app.ui.user;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltato.app.R;
import com.weltato.app.controller.UserExaInfoManagerCenter;
import com.weltato.app.databinding.SettingActivityBinding;
import com.weltato.app.databinding.SettingActivityItemBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.entity.User;
import com.weltato.data.entity.UserInfo;
import com.weltato.data.http.HttpClientApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;

import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;
import weltato.framework.util.UploadImageHelper;

public class SettingActivity extends BaseActivity {
    private SettingActivityBinding mBinding;
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeader(0, "个人详情", null, this);
        mBinding = setContentViewBinding(R.layout.setting_activity);
        getInfo(true);
    }

    private void getInfo(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        // The response is parsed into UserInfo. showLoading is handed to the observer, which
        // handles the loading state for this screen.
        HttpClientApi.post("api/account/userInfo", map, UserInfo.class, false, new ActivityStateHttpObserver(mContext, showLoading) {
            @Override
            public void onSuccess(Object response) {
                mUserInfo = (UserInfo) response;
                initUser();
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo(true);
    }

    private void initUser() {
        CommonUtils.loadingImage(mUserInfo.getHeadPic(), mBinding.avatar, 0);
        mBinding.name.setText(mUserInfo.getAccountName());
        mBinding.num.setText(mUserInfo.getUserName());
        // Clears the old rows first, so a reload does not add the roles twice.
        mBinding.wrap.removeAllViews();
        // A null role list leaves the section empty.
        if (null != mUserInfo.getRoleList())
            for (UserInfo.RoleListBean bean : mUserInfo.getRoleList()) {
                // The row is inflated with no parent and attached by the addView call below.
                SettingActivityItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.setting_activity_item, null, false);
                mBinding.wrap.addView(binding.getRoot());
                binding.text0.setText(bean.getRoleName());
                binding.text1.setText(bean.getGradeNames());
                binding.text2.setText(bean.getSubjectNames());
                binding.text3.setText(bean.getClassNames());
            }
        User user=UserManager.getUser();
        // With no cached user, the screen is still filled in but nothing is written to the cache.
        if(user==null){
            return;
        }
        user.setHeadPic(mUserInfo.getHeadPic());
        user.setAccountName(mUserInfo.getAccountName());
        user.setUserName(mUserInfo.getUserName());
        UserManager.setUser(user,true);
        UserExaInfoManagerCenter.getInstance().update();
    }

    @Override
    public void onClick(View v) {
        // BaseActivity sees every click before the switch below. The switch handles only item0 and
        // nameItem.
        super.onClick(v);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.item0:
                RxPermissions rxPermission = new RxPermissions(SettingActivity.this);
                // The chooser dialog opens when the permission request emits. The granted value is
                // not read.
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> new MaterialDialog.Builder(mContext).title("请选择")
                        .items("拍照", "从图册选择")
                        .itemsCallback((dialog, itemView, position, text) -> {
                            dialog.dismiss();
                            // Position 0 is the first item, the camera. Any other position opens
                            // the gallery. Both use one image with cropping and request code 55,
                            // which onActivityResult checks for.
                            if (0 == position) {
                                ImagePicker.getCurrentImagePick().reset()//重置
                                        .setMultiMode(false)//单选
                                        .setSelectLimit(1)//张数
                                        .setCrop(true)//裁剪
                                        .startCamera(SettingActivity.this, 55);//拍照
                            } else {
                                //选择图片
                                ImagePicker.getCurrentImagePick().reset()//重置
                                        .setMultiMode(false)//单选
                                        .setSelectLimit(1)//张数
                                        .setCrop(true)//裁剪
                                        .start(SettingActivity.this, null, 55);//启动
                            }
                        }).show());
                break;
            case R.id.nameItem:
                new MaterialDialog.Builder(mContext)
                        .title("姓名")
                        .input("", mUserInfo.getAccountName(), false, (dialog, input) -> {
                        })
                        .inputRange(1, 20)
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            // The text is read when the user confirms. The dialog allows 1 to 20
                            // characters and no empty input. Type 1 means a name change.
                            String name = dialog.getInputEditText().getText().toString();
                            modifyUserInfo(name, 1);
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 55 is handled. A cancelled pick or any other request
        // is ignored.
        if (resultCode == RESULT_OK && requestCode == 55) {
            ArrayList<ImageItem> images =
                    ImagePicker.onActivityResult( resultCode, data);//图片选择器结果回调
            upload(images, 0);
        }
    }

    /**
     * Walks the list by index through recursion, skipping entries with an empty path. Reaching the
     * end dismisses the waiting dialog. For example, [empty path, "/a.jpg"] skips index 0 and
     * uploads index 1. A successful upload does not go on to the next index.
     */
    private void upload(ArrayList<ImageItem> images, int i) {
        if (i >= images.size()) {
            mContext.dismissWaitingDialog();
            return;
        }
        if(TextUtils.isEmpty(images.get(i).path)){
            upload(images, i + 1);
            return;
        }
        // The upload URL carries the cached user's token as a query parameter.
        UploadImageHelper.sendImage(mContext, images.get(i).path, "api/file/upload?token=" + UserManager.getUser().getToken(), true, new UploadImageHelper.CallBack() {
            @Override
            public void onSuccess(String url) {
                dismissWaitingDialog();
                // The new avatar is shown as soon as the upload finishes, before updateUser has
                // answered.
                CommonUtils.loadingImage(url, mBinding.avatar, 0);
                modifyUserInfo(url,0);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Type 0 changes the avatar and any other type changes the name. Both fields are always sent,
     * with the unchanged one taken from the cached user. For example, renaming to "X" sends
     * headPic from the cache and accountName "X".
     */
    private void modifyUserInfo(String value, int type) {
        HashMap<String, Object> map = new HashMap<>();
        if (type == 0) {
            map.put("headPic", value);
            map.put("accountName", UserManager.getUser().getAccountName());
        } else {
            map.put("headPic", UserManager.getUser().getHeadPic());
            map.put("accountName", value);
        }
        HttpClientApi.get("api/account/updateUser", map, null, new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object obj) {
                User user = UserManager.getUser();
                if (type == 0) {
                    // The avatar image was already set after the upload, so only the cache changes
                    // here. The name label is updated only after the server accepts the change.
                    user.setHeadPic(value);
                } else {
                    user.setAccountName(value);
                    mBinding.name.setText(value);
                }
                UserManager.setUser(user, true);
                UserExaInfoManagerCenter.getInstance().update();
            }
        }, getLifecycleTransformer());
    }
}
