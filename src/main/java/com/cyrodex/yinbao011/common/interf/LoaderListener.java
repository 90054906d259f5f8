package com.cyrodex.yinbao011.common.interf;

/**
 * 图片加载结果回调
 */
public interface LoaderListener {

    /** 图片加载成功 */
    void onSuccess();

    /** 图片加载失败 */
    void onError();
}
