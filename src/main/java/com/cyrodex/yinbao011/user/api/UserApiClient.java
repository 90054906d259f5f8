/*
 * Static wrappers for the user and withdrawal endpoints. Each one turns a relative path into a
 * full URL with getAbsoluteUrl and sends it through the inherited post or get helper. It also
 * names the class the reply is parsed into before it reaches the caller's CallBack. POST calls
 * send either a LoginDto or a string map as the body.
 */
package com.cyrodex.yinbao011.user.api;

import android.content.Context;

import com.cyrodex.yinbao011.common.api.BaseApiClient;
import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.entity.Result;
import com.cyrodex.yinbao011.home.entity.AdvertEntity;
import com.cyrodex.yinbao011.user.dto.LoginDto;
import com.cyrodex.yinbao011.user.entity.AccountEntity;
import com.cyrodex.yinbao011.user.entity.LoginEntity;

import java.util.HashMap;

public class UserApiClient extends BaseApiClient {

    /**
     * Hits the same endpoint as the map overload below, but sends a LoginDto and parses the reply
     * only as a plain Result.
     */
    public static void login(Context context, LoginDto dto, CallBack<Result> callBack) {
        post(context, getAbsoluteUrl("user/login"), dto, Result.class, callBack);
    }

    public static void login(Context context, HashMap<String,String> dto, CallBack<LoginEntity> callBack) {
        post(context, getAbsoluteUrl("user/login"), dto, LoginEntity.class, callBack);
    }

    public static void getAccount(Context context,HashMap<String,String> params,CallBack<AccountEntity> callBack){
        post(context,getAbsoluteUrl("user/property"),params,AccountEntity.class,callBack);
    }

    public static void getCash(Context context,HashMap<String,String>params,CallBack<Result>callBack){
        post(context,getAbsoluteUrl("withdraw/submit"),params,Result.class,callBack);
    }

    /**
     * The caller supplies the relative path, so the endpoint varies per call, and as a GET no body
     * is sent.
     */
    public static void getAdvert(Context context,String url,CallBack<AdvertEntity>callBack){
        get(context,getAbsoluteUrl(url),AdvertEntity.class,callBack);
    }
    //重置密码
    public static void resetPassword(Context context,HashMap<String,String>map,CallBack<Result>callBack){
        post(context,getAbsoluteUrl("user/resetpwd"),map,Result.class,callBack);
    }

    public static void hitSubmit(Context context,HashMap<String,String> map,CallBack<Result> callBack){
        post(context,getAbsoluteUrl("hit/submit"),map,Result.class,callBack);
    }
}
