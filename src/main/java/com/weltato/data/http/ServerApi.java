/*
 * Retrofit interface whose methods each take the full target through @Url, so the base URL only
 * resolves relative paths. Observable methods run when subscribed, while Call methods are executed
 * directly, as syncPost does with syncPostString.
 */
package com.weltato.data.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit 网络访问接口类
 * 注意区分 get 请求 和 post的请求
 */
public interface ServerApi {

    @GET
    Observable<String> getString(@Url String url, @QueryMap Map<String, String> options);

    @FormUrlEncoded
    @POST
    Observable<String> postFormString(@Url String url, @FieldMap Map<String, String> options, @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST
    Call<String> syncPostFormString(@Url String url, @FieldMap Map<String, String> options, @HeaderMap Map<String, String> headers);

    /**
     * Fixed JSON headers; the body must already be serialized JSON, as syncPost builds it.
     */
    @Headers ( {
        "Content-Type: application/json",
        "Accept: application/json"
    })
    @POST
    Observable<String> postString(@Url String url, @Body RequestBody options);

    @Headers ( {
        "Content-Type: application/json",
        "Accept: application/json"
    })
    @POST
    Call<String> syncPostString(@Url String url, @Body RequestBody options);

    /**
     * Sends the given body as is, without form encoding or fixed headers.
     */
    @POST
    Observable<String> uploadFile(@Url String url, @Body RequestBody body);

}
