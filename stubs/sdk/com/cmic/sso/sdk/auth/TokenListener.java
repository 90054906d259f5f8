/*
 * Stand-in for the carrier sign-in SDK's listener (see AuthnHelper), which can't be had here.
 */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject jObj);
}
