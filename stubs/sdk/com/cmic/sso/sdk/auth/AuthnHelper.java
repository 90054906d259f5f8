/*
 * Stand-in for the carrier's one-click sign-in SDK (AuthnHelper), which can't be had here.
 * It signs nobody in: it answers the listener, off the calling thread as the SDK does, with a
 * JSONObject holding the result code set in resultCode ("103000" is the SDK's success code).
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    /** The result code the next sign-in answers with. */
    public static String resultCode = "103000";

    private static AuthnHelper sInstance;

    public static AuthnHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AuthnHelper();
        }
        return sInstance;
    }

    public void umcLoginByType(String appId, String appKey, int type, String requestCode, final TokenListener listener) {
        final String code = resultCode;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject result = new JSONObject();
                    result.put("resultCode", code);
                    listener.onGetTokenComplete(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
