/*
 * Receives the parsed result on success, or an error code and message on failure; onError does
 * nothing unless overridden.
 */
package com.cyrodex.yinbao011.common.api;

/**
 * 接口回调，结果在主线程返回
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T result);

    public void onError(String errorCode, String msg) {
    }
}
