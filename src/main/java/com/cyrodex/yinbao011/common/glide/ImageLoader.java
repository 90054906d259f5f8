/*
 * Loads images into ImageViews through Glide 3 from a URL, file or resource id, applying an
 * ImageLoadConfig and an optional success/error listener. Each public method starts a Glide
 * request and passes it to load, which chooses GIF or bitmap decoding and builds an optional URL
 * thumbnail of the same type; apply then sets caching, size, signature and thumbnail before
 * calling into. clearTarget affects URL loads only: it stores a new signature per URL in
 * SIGNATURES, where later URL loads, thumbnails included, look it up.
 */
package com.cyrodex.yinbao011.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.cyrodex.yinbao011.common.interf.LoaderListener;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于 Glide 3 的图片加载工具
 */
public class ImageLoader {

    /** 默认配置：使用内存缓存，磁盘缓存原图和结果图 */
    public static final ImageLoadConfig defConfig = new ImageLoadConfig.Builder().build();

    /** url -> 被 clearTarget 更换过的缓存签名 */
    private static final Map<String, Key> SIGNATURES = new ConcurrentHashMap<>();

    /** 加载网络图片 */
    public static void loadStringRes(ImageView view, String url, ImageLoadConfig config, LoaderListener listener) {
        // Glide.with(view.getContext()) ties the request to that context's lifecycle.
        load(view, Glide.with(view.getContext()).load(url), SIGNATURES.get(url), false, config, listener);
    }

    /** 加载 GIF（无论配置中的 asGif 为何值） */
    public static void loadGif(ImageView view, String url, ImageLoadConfig config, LoaderListener listener) {
        // Passing asGif true forces GIF decoding even when config.asGif is false.
        load(view, Glide.with(view.getContext()).load(url), SIGNATURES.get(url), true, config, listener);
    }

    /** 加载本地文件 */
    public static void loadFile(ImageView view, File file, ImageLoadConfig config, LoaderListener listener) {
        // File and resource loads get no signature, so clearTarget has no effect on them.
        load(view, Glide.with(view.getContext()).load(file), null, false, config, listener);
    }

    /** 加载资源图片 */
    public static void loadResId(ImageView view, int resId, ImageLoadConfig config, LoaderListener listener) {
        load(view, Glide.with(view.getContext()).load(resId), null, false, config, listener);
    }

    /**
     * 清除该 url 的缓存
     */
    public static void clearTarget(Context context, String url) {
        // Glide 3 cannot evict one url, so this gives the url a fresh signature (in this process):
        // later loads miss its memory and disk cache entries, which then age out of the LRU caches.
        SIGNATURES.put(url, new StringSignature(url + "@" + System.currentTimeMillis()));
    }

    private static <M> void load(ImageView view, DrawableTypeRequest<M> request, Key signature, boolean asGif,
                                 ImageLoadConfig config, LoaderListener listener) {
        // The thumbnail is always loaded from a URL string, whatever the main model type is.
        DrawableTypeRequest<String> thumb = config.thumbnailUrl == null ? null
                : Glide.with(view.getContext()).load(config.thumbnailUrl);
        // The main and thumbnail requests are converted to the same resource type, GifDrawable or
        // Bitmap, because Glide's thumbnail has to produce the main request's type.
        if (asGif || config.asGif) {
            GenericRequestBuilder<String, ?, ?, GifDrawable> thumbGif = thumb == null ? null : thumb.asGif();
            apply(view, request.asGif(), thumbGif, signature, config, listener);
        } else {
            GenericRequestBuilder<String, ?, ?, Bitmap> thumbBitmap = thumb == null ? null : thumb.asBitmap();
            apply(view, request.asBitmap(), thumbBitmap, signature, config, listener);
        }
    }

    /** 应用配置和回调并开始加载 */
    private static <M, T> void apply(ImageView view, GenericRequestBuilder<M, ?, ?, T> request,
                                     GenericRequestBuilder<String, ?, ?, T> thumbRequest, Key signature,
                                     ImageLoadConfig config, final LoaderListener listener) {
        // The memory and disk cache choices apply equally to the main request and, further down,
        // to the URL thumbnail.
        request.skipMemoryCache(config.skipMemoryCache).diskCacheStrategy(config.diskCache.strategy);
        if (signature != null) {
            request.signature(signature);
        }
        if (config.size != null) {
            request.override(config.size.width, config.size.height);
        }
        // A thumbnail URL takes precedence, and config.thumbnail is used only when none is set.
        // Example: thumbnail 0.25 with no URL first shows the same image loaded at a quarter of
        // the target size.
        if (thumbRequest != null) {
            thumbRequest.skipMemoryCache(config.skipMemoryCache).diskCacheStrategy(config.diskCache.strategy);
            Key thumbSignature = SIGNATURES.get(config.thumbnailUrl);
            if (thumbSignature != null) {
                thumbRequest.signature(thumbSignature);
            }
            request.thumbnail(thumbRequest);
        } else if (config.thumbnail > 0f) {
            request.thumbnail(config.thumbnail);
        }
        if (listener != null) {
            // Attached to the main request only, so a thumbnail's success or failure does not
            // reach the LoaderListener.
            request.listener(new RequestListener<M, T>() {
                @Override
                public boolean onException(Exception e, M model, Target<T> target, boolean isFirstResource) {
                    listener.onError();
                    // Returning false lets Glide go on with its default handling, such as showing
                    // the error drawable or setting the loaded resource on the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(T resource, M model, Target<T> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    listener.onSuccess();
                    return false;
                }
            });
        }
        request.into(view);
    }
}
