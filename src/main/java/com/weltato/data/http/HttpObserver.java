package com.weltato.data.http;

import io.reactivex.Observer;

/**
 * 网络请求的回调
 */
public interface HttpObserver<T> extends Observer<T> {
}
