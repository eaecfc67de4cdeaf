/*
 * Static helpers shared by pages: Glide image loading with a background placeholder, adapter
 * position correction for header rows, nine-grid image editing and display, push token
 * registration with the server, number formatting, version comparison, and sequential image
 * upload. Apart from the loadingImage overloads delegating to one another and upload recursing,
 * the methods do not call each other. Several rely on the MyApplication singleton and on
 * ActivityManager's current activity.
 */
package weltato.framework.util;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heytap.msp.push.HeytapPushManager;
import com.lwk.ninegridview.NineGirdImageContainer;
import com.lwk.ninegridview.NineGridBean;
import com.lwk.ninegridview.NineGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltato.app.MyApplication;
import com.weltato.app.R;
import com.weltato.core.util.ActivityManager;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.http.HttpClientApi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import weltato.framework.controller.GlobalCallBack;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class CommonUtils {

    /**
     * Delegates with a RequestManager obtained from the ImageView, so the request follows that
     * view's lifecycle.
     */
    public static void loadingImage(String url, ImageView img,
                                    int default_image_bg) {
        loadingImage(Glide.with(img), url, img, default_image_bg);
    }

    public static void loadingImage(Fragment fragment, String url, ImageView img,
                                    int default_image_bg) {
        loadingImage(Glide.with(fragment), url, img, default_image_bg);
    }

    /**
     * default_image_bg selects the placeholder: -1 means none, 0 means the image_loading_bg color,
     * and any other value is a background resource id. With 0, for example, the color is painted
     * now and again on failure, then cleared when the image arrives.
     */
    public static void loadingImage(RequestManager requestManager, String url, ImageView img,
                                    int default_image_bg) {
        final int defaultColor = MyApplication.getInstance().getResources().getColor(R.color.image_loading_bg);
        if (default_image_bg != -1) {
            if (default_image_bg == 0) {
                img.setBackgroundColor(defaultColor);
            } else {
                img.setBackgroundResource(default_image_bg);
            }
        }
        // Disk cache strategy ALL keeps both the source and the transformed image on disk.
        requestManager.load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                if (target instanceof DrawableImageViewTarget) {
                    if (default_image_bg != -1) {
                        if (default_image_bg == 0) {
                            ((DrawableImageViewTarget) target).getView().setBackgroundColor(defaultColor);
                        } else {
                            ((DrawableImageViewTarget) target).getView().setBackgroundResource(default_image_bg);
                        }
                    }
                }
                // Returning false lets Glide continue its normal failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The background is cleared only when a placeholder was set, so with -1 the
                // caller's own background is kept.
                if (target instanceof DrawableImageViewTarget) {
                    if (default_image_bg != -1) {
                        ((DrawableImageViewTarget) target).getView().setBackground(null);
                    }
                }
                // Returning false lets Glide put the drawable into the view as usual.
                return false;
            }
        }).into(img);
    }

    /**
     * 获取RecycleViewAdapter position位置
     */
    public static int getRecycleAdapterPosition(BaseViewHolder holder, BaseQuickAdapter adapter) {
        // Layout positions count header rows, so those rows are subtracted: with one header,
        // layout position 3 is data index 2.
        return holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
    }

    /**
     * images is shared with the grid and edited in place, because deletions remove from it
     * directly. The context must be a BaseActivity because of the cast below.
     */
    public static void initNineGridView(NineGridView nineGridView, final ArrayList<NineGridBean> images, final int max, int code) {
        // The grid keeps the same list object, so deletions and the picker's limit both see the
        // caller's current images.
        nineGridView.setIsEditMode(true);
        nineGridView.setDataList(images);
        nineGridView.setMaxNum(max);
        nineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int count) {
                new RxPermissions(((BaseActivity) nineGridView.getContext())).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    // The picker may add only the remaining room: max 9 with 4 images allows 5.
                    // The result returns to the current activity under request code code.
                    ImagePicker.getCurrentImagePick().reset().setMultiMode(true).setSelectLimit(max - images.size())
                            .start(ActivityManager.getInstance().getCurrentActivity(), null, code);
                });
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                // The preview shows every original URL in grid order, opened at the clicked
                // position.
                ArrayList<String> urls = new ArrayList<>();
                for (NineGridBean image : images) {
                    urls.add(image.getOriginUrl());
                }
                ImagePicker.getCurrentImagePick().reset().startDisplay(ActivityManager.getInstance().getCurrentActivity(), urls, null, position);
            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                // Removing by position edits the caller's list directly, keeping it in step with
                // the grid.
                images.remove(position);
            }
        });
    }

    public static void initDisplayNineGridView(NineGridView nineGridView, final ArrayList<NineGridBean> images) {
        // Read-only variant: the add-more and delete callbacks do nothing, and only the preview is
        // wired.
        nineGridView.setIsEditMode(false);
        nineGridView.setDataList(images);
        nineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int count) {
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                ArrayList<String> urls = new ArrayList<>();
                for (NineGridBean image : images) {
                    urls.add(image.getOriginUrl());
                }
                ImagePicker.getCurrentImagePick().reset().startDisplay(ActivityManager.getInstance().getCurrentActivity(), urls, null, position);
            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
            }
        });
    }



    public static void bindPush() {
        //修改推送标识
        if (!UserManager.isLogin()) {
            return;
        }
        HashMap params = new HashMap();
        String deviceToken = null;
        // MyApplication's type picks where the token comes from and which channelType is reported.
        // A type with no branch here leaves the token null, so nothing is sent.
        if (MyApplication.getInstance().type == 0) {
            deviceToken = MiPushClient.getRegId(MyApplication.getInstance());
            params.put("pushToken", deviceToken);
            params.put("channelType", 0);
        }

        if (MyApplication.getInstance().type == 1) {
            deviceToken = HeytapPushManager.getRegisterID();
            params.put("pushToken", deviceToken);
            params.put("channelType", 3);
        }
        if (MyApplication.getInstance().type == 2) {
            deviceToken = CacheManager.getInstance().get(false, "huaweiPush", null);
            params.put("pushToken", deviceToken);
            params.put("channelType", 1);
        }
        if (MyApplication.getInstance().type == 4) {
            // For type 4 the cached "vivoPush" value is preferred, and the PushClient id is read
            // only when that value is empty.
            deviceToken =  CacheManager.getInstance().get(false, "vivoPush", null);
            if(TextUtils.isEmpty(deviceToken)){
                deviceToken = PushClient.getInstance(MyApplication.getInstance()).getRegId();
            }
            params.put("pushToken", deviceToken);
            params.put("channelType", 2);
        }
        // A null or empty token from any source stops here, so this method sends no blank
        // registration.
        if (TextUtils.isEmpty(deviceToken)) {
            return;
        }
        params.put("postType", 1);//更新推送标识
        params.put("osType", 1);
        // The response is ignored; the observer's success handler is empty.
        HttpClientApi.get("api/account/pushToken", params, null, new DefaultHttpObserver() {
            @Override
            public void onSuccess(Object o) {
            }
        }, null);
    }

    public static void unbindPush() {
        //修改推送标识
        HashMap params = new HashMap();
        if (!UserManager.isLogin()) {
            return;
        }
        params.put("postType", 2);//清除推送标识
        params.put("osType", 1);
        // Unbinding sends an empty token with channelType 0 whatever channel was bound, and passes
        // no observer.
        params.put("pushToken", "");
        params.put("channelType", 0);
        HttpClientApi.get("api/account/pushToken", params, null, null, null);
    }


    /**
     * Null gives "-". Otherwise the result has at most two decimals and no trailing zeros: 3.456
     * gives "3.46", 2.0 gives "2" and 0.5 gives "0.5".
     */
    public static String formatNumber(Double number) {
        if (number == null) {
            return "-";
        }
        return new DecimalFormat("#0.##").format(number);
    }

    /**
     * 是否需要升级
     *
     * @param otherVersionName 版本号，如 1.2
     */
    public static boolean isUpdate(String otherVersionName) {
        // Compares dot-separated parts numerically from the left and returns true only when the
        // given version is newer. With app version 1.2, "1.10" is newer because 2 < 10. "1.2.1" is
        // newer because the app runs out of parts first, and "1.2" is equal, so it gives false.
        String appVersionName = AppUtils.getAppVersionName();
        String[] currentParts = appVersionName.split("\\.");
        String[] otherParts = otherVersionName.split("\\.");
        int length = Math.max(currentParts.length, otherParts.length);
        for (int i = 0; i < length; i++) {
            if (i >= currentParts.length) {
                return true;
            } else if (i >= otherParts.length) {
                return false;
            } else {
                // An unparsable app part counts as outdated and an unparsable given part as not
                // newer, so a parse error ends the comparison at once.
                int currentSplit;
                try {
                    currentSplit = Integer.parseInt(currentParts[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                int otherSplit;
                try {
                    otherSplit = Integer.parseInt(otherParts[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                if (currentSplit > otherSplit) {
                    return false;
                }
                if (currentSplit < otherSplit) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void upload(BaseActivity activity, ArrayList<ImageItem> urlList, int index, GlobalCallBack callBack) {
        // Uploads one item per call and recurses on the next index from the success callback, so
        // files go one after another. Once past the end, the waiting dialog is dismissed.
        if (index >= urlList.size()) {
            activity.dismissWaitingDialog();
            return;
        }
        //网址的可以直接跳过
        if(TextUtils.isEmpty(urlList.get(index).path)){
            // Skipped with no request and no callBack call.
            upload(activity,urlList,index+1,callBack);
            return;
        }
        UploadImageHelper.sendImage(activity, urlList.get(index).path,
                "api/file/upload?token=" + UserManager.getUser().getToken(),
                true, new UploadImageHelper.CallBack() {
                    @Override
                    public void onSuccess(String url) {
                        // Each success reports the uploaded URL as a NineGridBean, with the same
                        // value for both of its URLs, before moving on.
                        activity.dismissWaitingDialog();
                        NineGridBean nineGridBean = new NineGridBean(url, url);
                        callBack.onCallBack(nineGridBean);
                        upload(activity,urlList,index+1,callBack);
                    }

                    // Cancel and failure do not recurse, so the remaining items stay unsent.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }
}
