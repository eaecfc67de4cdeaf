/*
 * Uploads one local file as a multipart form to a given URL and reports the server's data string
 * through CallBack. sendFile builds the request body lazily inside an RxJava chain, sends it
 * through HttpClientApi and parses the response's data field. The observer shows a cancellable
 * waiting dialog on start and a toast on error, and the request is bound to the activity's DESTROY
 * event. getMimeType and getSuffix derive the file part's content type from its extension.
 */
package weltato.framework.util;

import android.webkit.MimeTypeMap;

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
import java.net.URLEncoder;
import java.util.Locale;

import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadFileHelper {

    public static void sendFile(final BaseActivity activity, String filePath, String url, CallBack callBack) {
        DefaultHttpObserver<String> httpObserver = new DefaultHttpObserver<String>(activity) {
            @Override
            public void onStart(Disposable disposable) {
                super.onStart(disposable);
                // Cancelling the dialog disposes the in-flight request and calls onCancel, after
                // which the disposed request delivers no success or error.
                activity.showWaitingDialog(null, dialog -> {
                    if (disposable != null && !disposable.isDisposed())
                        disposable.dispose();
                    if (callBack != null)
                        callBack.onCancel();
                });
            }

            @Override
            public void onSuccess(String data) {
                // An empty data string is treated as no result, and the callback is not called.
                if (!data.isEmpty()) {
                    if (callBack != null) {
                        callBack.onSuccess(data, new File(filePath).getName());
                    }
                }
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                super.onError(e, isNetError);
                activity.showToastMsg("上传失败");
                activity.dismissWaitingDialog();

                if (callBack != null) {
                    callBack.onFailure();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        };

        Observable observable = Observable.just(filePath)
                .flatMap((Function<String, ObservableSource<RequestBody>>) path -> {
                    try {
                        // A null path becomes an error, as does any exception while building the
                        // body, so both reach onError and onFailure.
                        if (path != null) {
                            File file = new File(path);
                            // The part's file name is URL-encoded as UTF-8, so "my photo.jpg" is
                            // sent as "my+photo.jpg". The user token travels as a second form
                            // field.
                            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                    .addFormDataPart("file", URLEncoder.encode(file.getName(), "UTF-8"),
                                            RequestBody.create(MediaType.parse(getMimeType(file)), file))
                                    .addFormDataPart("token", UserManager.getUser().getToken())
                                    .build();
                            return Observable.just(body);
                        } else {
                            return Observable.error(new RuntimeException(""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.error(new RuntimeException(""));
                    }
                })
                .flatMap(requestBody -> HttpClientApi.getDefault().uploadFile(url, requestBody));

        // The parser keeps only the response's data string, which onSuccess receives as the
        // uploaded result.
        HttpClientApi.doRequest(observable, new BaseParser() {
            @Override
            public Object parseIType(JSONObject response) throws JSONException {
                return response.getString("data");
            }
        }, httpObserver, activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    public static String getMimeType(File file) {
        String suffix = getSuffix(file);
        if (suffix == null) {
            return "file/*";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if (type != null && !type.isEmpty()) {
            return type;
        }
        return "file/*";
    }

    /**
     * 获取文件后缀名
     */
    private static String getSuffix(File file) {
        // A null, missing or directory file has no suffix, so a path that does not exist yet also
        // gets the fallback type.
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        if (fileName.equals("") || fileName.endsWith(".")) {
            return null;
        }
        // Takes the text after the last dot, lower-cased: "a.tar.gz" gives "gz". A name without a
        // dot, or one ending in a dot, gives null.
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }

    public interface CallBack {
        void onSuccess(String url, String name);

        void onCancel();

        void onFailure();
    }
}
