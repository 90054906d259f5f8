/*
 * Posts a TestDto to test/property under the base URL through BaseApiClient, and passes the reply,
 * parsed as TestResult, to the callback.
 */
package com.cyrodex.yinbao011.ztest.api;

import android.content.Context;

import com.cyrodex.yinbao011.common.api.BaseApiClient;
import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.ztest.dto.TestDto;
import com.cyrodex.yinbao011.ztest.entity.TestResult;

public class TestApiClient extends BaseApiClient {

    public static void getTestData(Context context, TestDto dto, CallBack<TestResult> callBack) {
        post(context, getAbsoluteUrl("test/property"), dto, TestResult.class, callBack);
    }
}
