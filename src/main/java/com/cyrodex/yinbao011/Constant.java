/*
 * Holds the app-wide IDs for one-tap login and the server base URL that
 * BaseApiClient.getAbsoluteUrl prefixes to request paths.
 */
package com.cyrodex.yinbao011;

public class Constant {
    /**
     * 一键登录的应用号，上线前换成运营商分配的值
     */
    public static final String APP_ID = "APP_ID";
    public static final String APP_KEY = "APP_KEY";

    /**
     * 后台地址，默认指向本机
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
}
