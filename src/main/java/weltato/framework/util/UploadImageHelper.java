/*
 * Uploads one local image to the given URL as a multipart form and hands the returned image URL to
 * the caller's callback. The path is optionally compressed, then wrapped with its MIME type and
 * the current user's token into a request body, which is only then posted. The JSON reply is
 * reduced to its "data" string before reaching the observer. A cancellable waiting dialog is shown
 * while the request runs, and the temporary image file is deleted on error or completion.
 */
package weltato.framework.util;

import android.text.TextUtils;

import com.weltato.core.util.FileUtils;
import com.weltato.data.UserManager;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;

import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageHelper {

    public interface CallBack{
        void onCancel();
        void onFailure();
        void onSuccess(String url);
    }

    public static void sendImage(final BaseActivity activity, final String imageUri, String url, final boolean compress, final CallBack callBack) {
        DefaultHttpObserver<String> observer = new DefaultHttpObserver<String>(activity) {

            @Override
            public void onStart(Disposable disposable) {
                super.onStart(disposable);
                // Cancelling the dialog disposes the subscription first, so no result reaches the
                // observer after the user backs out, then reports onCancel.
                activity.showWaitingDialog(null, dialog -> {
                    if(disposable != null && !disposable.isDisposed())
                        disposable.dispose();
                    if(callBack != null) callBack.onCancel();
                });
            }

            @Override
            public void onSuccess(String imageUrl) {
                // An empty URL fires no callback at all, neither success nor failure.
                if (!imageUrl.isEmpty() && callBack != null) {
                    callBack.onSuccess(imageUrl);
                }
            }

            @Override
            public void onError(ParseException e, boolean isNetworkError) {
                super.onError(e, isNetworkError);
                // Every failure path, including a null path, failed compression or a build
                // exception, ends here with a toast, onFailure and temp-file cleanup.
                activity.showToastMsg("上传失败");
                activity.dismissWaitingDialog();
                if(callBack != null) callBack.onFailure();
                FileUtils.deleteTempFile(activity, imageUri);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                FileUtils.deleteTempFile(activity, imageUri);
            }
        };

        Observable multipartBodyObservable =  Observable.just(imageUri).flatMap((Function<Object, ObservableSource<RequestBody>>) o -> {
            try {
                String path = (String) o;
                // A null path becomes an error with an empty message instead of a
                // NullPointerException, so it is handled by onError.
                if(path == null) return Observable.error(new RuntimeException(""));
                if(compress) {
                    path = FileUtils.compressImage(activity, path, 1500, 1500, 400);
                    // Compression signals failure by returning an empty path, which is turned into
                    // an error.
                    if(TextUtils.isEmpty(path)) return Observable.error(new RuntimeException(""));
                }

                File imageFile = new File(path);
                String name = imageFile.getName();
                String mime = "image/jpeg";

                // Only the last dot-separated segment is checked: "photo.png" gives image/png;
                // any other name keeps image/jpeg.
                String[] array = name.split("\\.");
                if(array.length >= 2) {
                    if (array[array.length - 1].equalsIgnoreCase("jpg")
                            || array[array.length - 1].equalsIgnoreCase("jpeg")) {
                        mime = "image/jpeg";
                    }
                    else if (array[array.length - 1].equalsIgnoreCase("png")) {
                        mime = "image/png";
                    }
                }
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", name, RequestBody.create(MediaType.parse(mime), imageFile))
                        .addFormDataPart("token", UserManager.getUser().getToken())
                        .build();
                return Observable.just(requestBody);
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(new RuntimeException(""));
            }
        });

        // The upload is chained with flatMap so the request is only sent once the body was built
        // without error.
        Observable<String> urlObservable = multipartBodyObservable.flatMap((Function<RequestBody, Observable<String>>) requestBody -> {
            return HttpClientApi.getDefault().uploadFile(url, requestBody);
        });

        BaseParser<String> putParser = new BaseParser<String>() {
            @Override
            public String parseIType(JSONObject object) throws JSONException {
                // The reply must hold a "data" field; if it is absent, getString throws
                // JSONException.
                return object.getString("data");
            }
        };

        // Binding to DESTROY ends the chain when the activity is destroyed, so callbacks never
        // touch a dead activity.
        HttpClientApi.doRequest(urlObservable, putParser, observer, activity.bindUntilEvent(ActivityEvent.DESTROY));
    }
}
