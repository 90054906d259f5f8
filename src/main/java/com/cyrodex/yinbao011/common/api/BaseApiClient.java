/*
 * Sends JSON HTTP requests on a new background thread, parses the response body with Gson into a
 * Result subclass, and delivers the outcome on the main thread. post serializes params as the body
 * and uses POST; get sends no body, so HttpURLConnection keeps its default GET. Any exception
 * leaves the result null, which is reported as NET_ERROR_CODE with a generic message. Every
 * failure is shown as a short toast before CallBack.onError runs.
 */
package com.cyrodex.yinbao011.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cyrodex.yinbao011.Constant;
import com.cyrodex.yinbao011.common.entity.Result;
import com.cyrodex.yinbao011.common.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求：子线程里请求，Gson解析，主线程回调
 */
public class BaseApiClient {

    public static final String SUCCESS_CODE = "200";
    public static final String NET_ERROR_CODE = "-1";
    private static final Gson GSON = new Gson();

    /**
     * BASE_URL is read at each call and already ends with a slash, so path is appended without
     * one; for example "user/login" gives BASE_URL + "user/login".
     */
    protected static String getAbsoluteUrl(String path) {
        return Constant.BASE_URL + path;
    }

    protected static <T extends Result> void post(Context context, String url, Object params, Class<T> clazz, CallBack<T> callBack) {
        request(context, url, GSON.toJson(params), clazz, callBack);
    }

    protected static <T extends Result> void get(Context context, String url, Class<T> clazz, CallBack<T> callBack) {
        request(context, url, null, clazz, callBack);
    }

    private static <T extends Result> void request(final Context context, final String url, final String body,
                                                   final Class<T> clazz, final CallBack<T> callBack) {
        // Created on the calling thread but bound to the main looper, so the toast and callback
        // always run on the UI thread, whatever thread called request.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Connect and read each give up after 10 seconds; the resulting exception is
                    // caught below and reported as a network error.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    if (body != null) {
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        OutputStream out = conn.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    // HttpURLConnection throws from getInputStream for error statuses such as 404
                    // or 500, so those responses also end as a null result instead of being
                    // parsed.
                    InputStreamReader reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
                    result = GSON.fromJson(reader, clazz);
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final T answer = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success needs a parsed body whose code is exactly the string "200"; the
                        // HTTP status is not checked here. Example: a body of
                        // {"code":"500","msg":"x"} toasts x and calls onError("500", "x").
                        if (answer != null && SUCCESS_CODE.equals(answer.getCode())) {
                            callBack.onSuccess(answer);
                            return;
                        }
                        String code = answer == null ? NET_ERROR_CODE : answer.getCode();
                        String msg = answer == null ? "网络连接失败" : answer.getMsg();
                        ToastUtils.showShort(context, msg);
                        callBack.onError(code, msg);
                    }
                });
            }
        }).start();
    }
}
