/*
 * Wraps a lazily built Retrofit ServerApi with static helpers that send GET, form POST and
 * blocking JSON POST requests and turn the server's JSON reply text into parsed objects for an
 * HttpObserver. On the async path, get and post add the login token to the params and call
 * doRequest. doRequest composes handleResult, which parses each String reply on the IO scheduler
 * and delivers it on the Android main thread, optionally bound to a lifecycle. The Class-based
 * overloads only wrap a parser that reads the "data" field, and the cached SERVICE is the one
 * piece of shared state.
 */
package com.weltato.data.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.weltato.data.UserManager;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.IParser;
import com.weltato.data.parser.ParseException;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络数据交互类
 */

public class HttpClientApi {
    /**
     * In seconds; only the connect timeout is set from it.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Built on the first getDefault call and returned to every later caller.
     */
    private static ServerApi SERVICE;

    /**
     * Builds the OkHttp client, Retrofit instance and proxy once, so later changes to DataConfig
     * values do not reach the cached service.
     */
    public static ServerApi getDefault() {
        if(SERVICE == null) { // 按需加载
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

            // 设置拦截器
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    // Logged-in requests are rebuilt with the same method and body before
                    // proceeding; the token itself travels as a parameter added by get and post,
                    // not as a header here.
                    if (UserManager.isLogin()) {
                        Request request = original.newBuilder()
                                .method(original.method(), original.body())
                                .build();
                        return chain.proceed(request);
                    }
                    return chain.proceed(original);
                }
            });

            // Full body logging is added only when DataConfig.isTest is set, and after the
            // interceptor above, so it logs the request that interceptor passes on.
            if (DataConfig.isTest) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(loggingInterceptor);
            }

            // Scalars is registered before fastjson and Retrofit asks converter factories in
            // order, so the String-typed methods receive the raw body text that handleResult and
            // syncPost parse themselves.
            Retrofit retrofit =  new Retrofit.Builder()
                    .client(httpClient.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(DataConfig.BASE_HTTP_URL)
                    .build();

            SERVICE = retrofit.create(ServerApi.class);
        }

        return SERVICE;
    }

    /**
     * GET 请求，按 dataClass 解析 data 字段
     */
    public static void get(String url, Map params, final Class dataClass, final boolean isList, HttpObserver observer, LifecycleTransformer lifecycle) {
        get(url, params, new BaseParser() {
            @Override
            public Object parseIType(JSONObject jsonObject) throws JSONException {
                // A JSON null in "data" reads back from getString as the text "null" and becomes
                // an empty ArrayList; otherwise the array is mapped to dataClass by fastjson, and
                // a missing "data" key makes getString throw JSONException.
                if (isList) {
                    if (jsonObject.getString("data").equals("null")) {
                        return new ArrayList<>();
                    }
                    return JSON.parseArray(jsonObject.getString("data"), dataClass);
                } else {
                    // Matching the simple name "String" returns the raw data text via optString,
                    // which does not throw when the key is absent; any other class is mapped with
                    // fastjson parseObject.
                    if (dataClass.getSimpleName().equals("String")) {
                        return jsonObject.optString("data");
                    }

                    return JSON.parseObject(jsonObject.getString("data"), dataClass);
                }
            }
        }, observer, lifecycle);
    }

    /**
     * A null or empty url skips the network: the observer gets onNext(null) then onComplete, so it
     * must be non-null here even though doRequest tolerates a null observer.
     */
    public static void get(String url, Map params, IParser parser, HttpObserver observer, LifecycleTransformer lifecycle) {
        if (TextUtils.isEmpty(url)) {
            observer.onNext(null);
            observer.onComplete();
            return;
        }
        // Without a parser, one whose parseIType returns null is used, so the reply is still
        // checked by BaseParser but its data is discarded.
        if (parser == null) {
            parser = new BaseParser() {
                @Override
                public Object parseIType(JSONObject jsonObject) throws JSONException {
                    return null;
                }
            };
        }

        // params must be a non-null, mutable map because the token is written into it, and the
        // caller's map keeps that entry afterwards.
        if(UserManager.isLogin()) {
            params.put("token", UserManager.getUser().getToken());
        }

        // The params become URL query parameters through the @QueryMap on getString.
        doRequest(getDefault().getString(url, params), parser, observer, lifecycle);
    }

    /**
     * Same handling of the "data" field as the Class-based get, but sent as a form POST.
     */
    public static void post(String url, Map params, final Class dataClass, final boolean isList, HttpObserver observer, LifecycleTransformer lifecycle) {

        post(url, params, new BaseParser() {
            @Override
            public Object parseIType(JSONObject jsonObject) throws JSONException {
                if (isList) {
                    if (jsonObject.getString("data").equals("null")) {
                        return new ArrayList<>();
                    }
                    return JSON.parseArray(jsonObject.getString("data"), dataClass);
                } else {

                    if (dataClass.getSimpleName().equals("String")) {
                        return jsonObject.optString("data");
                    }

                    return JSON.parseObject(jsonObject.getString("data"), dataClass);
                }
            }
        }, observer, lifecycle);
    }

    /**
     * Same empty-url, null-parser and token rules as get.
     */
    public static void post(String url, Map params, IParser parser, HttpObserver observer, LifecycleTransformer lifecycle) {
        if (TextUtils.isEmpty(url)) {
            observer.onNext(null);
            observer.onComplete();
            return;
        }
        if (parser == null) {
            parser = new BaseParser() {
                @Override
                public Object parseIType(JSONObject jsonObject) throws JSONException {
                    return null;
                }
            };
        }

        if(UserManager.isLogin()) {
            params.put("token", UserManager.getUser().getToken());
        }

        // Params are sent as form-encoded fields, and the header map is empty, so no extra headers
        // are added.
        doRequest(getDefault().postFormString(url, params, new HashMap<String, String>()), parser, observer, lifecycle);
    }

    /**
     * 同步请求
     */
    public static Object syncPost(String action, HashMap<String, String> params, IParser parser) throws ParseException {
        // Blocks the calling thread, so it cannot run on Android's main thread; params go as a
        // JSON body instead of form fields, and no token is added, unlike post.
        RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
        Call<String> call = getDefault().syncPostString(action, body);
        retrofit2.Response<String> response;
        // Each failure surfaces as ParseException: connection errors carry code "local", HTTP 400
        // and up carry the status, so a 503 reply gives SERVER_ERROR_CODE "503", and unparsable
        // JSON carries the status with a data-error message.
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            throw new ParseException("local", "网络无法连接，请稍后重试");
        }

        if(response.code() >= 400) {
            throw new ParseException(String.valueOf(response.code()), "网络无法连接，请稍后重试");
        }
        try {
            // The parser's result is returned as is, possibly null; it is not wrapped in
            // NoDataResponse as on the async path.
            return parser.parse(new JSONObject(response.body().toString()));
        } catch (JSONException e) {
            throw new ParseException(String.valueOf(response.code()), "服务器数据有误，请稍后重试");
        }
    }

    /**
     * A null observer is replaced by an empty HttpObserver so the request still runs and its
     * result is dropped; with a lifecycle transformer, that lifecycle ends the subscription, and
     * subscribing is what starts the Retrofit request.
     */
    public static void doRequest(Observable observable, IParser parser, HttpObserver observer, LifecycleTransformer lifecycle) {
        Observable ob = observable.compose(handleResult(parser));
        if (lifecycle != null) {
            ob.compose(lifecycle).subscribe(observer == null ? new HttpObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object value) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            } : observer);
        } else {
            ob.subscribe(observer == null ? new HttpObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object value) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            } : observer);
        }
    }

    // 线程调度解析数据
    public static ObservableTransformer handleResult(final IParser parser) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // A ParseException from the parser passes through unchanged, so its server code
                // and message reach onError; malformed JSON and non-String items become
                // ParseException with code "unknow".
                return upstream.flatMap(new Function() {
                    @Override
                    public Object apply(Object response) throws Exception {
                        if (response instanceof String) {
                            try {
                                Object dataObj = parser.parse(new JSONObject((String) response));
                                return createData(dataObj);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                return Observable.error(e);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return Observable.error(new ParseException("unknow", "服务器数据有误，请稍后重试"));
                            }
                        } else {
                            return Observable.error(new ParseException("unknow", "服务器数据有误，请稍后重试"));
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    // 生成Response
    private static <T> Observable createData(final T data) {
        // RxJava 2 rejects null in onNext, so a null parse result is emitted as NoDataResponse;
        // observers check for that type to tell an empty reply from data, and each subscription
        // emits one item then completes.
        return Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
              try {
                  // 数据为 null 时发送 NoDataResponse
                  if (data == null) {
                      emitter.onNext(new NoDataResponse());
                  } else {
                      emitter.onNext(data);
                  }
                  emitter.onComplete();
              } catch (Exception e) {
                  emitter.onError(new ParseException("local", "服务器数据有误，请稍后重试"));
              }
            }
        });
    }
}
