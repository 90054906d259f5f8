/*
 * Common response fields code and msg, filled by Gson from the JSON body; BaseApiClient treats
 * code "200" as success.
 */
package com.cyrodex.yinbao011.common.entity;

/**
 * 接口返回的公共部分
 */
public class Result {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
