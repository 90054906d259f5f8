/*
 * Stand-in for the sign-in SDK's result entity, which can't be had here: what the app parses
 * the carrier sign-in's JSON answer into.
 */
package com.panda.authorsdk;

public class AuthResultEntity {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }
}
