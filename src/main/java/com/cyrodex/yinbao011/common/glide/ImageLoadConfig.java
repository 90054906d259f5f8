/*
 * Options for one image load, read directly by ImageLoader through package-private fields. Builder
 * writes into a single config instance and build returns that same instance, so setters called
 * after build still change it. parseBuilder copies every field into a new builder, so an existing
 * config such as ImageLoader.defConfig can serve as a template without being changed.
 */
package com.cyrodex.yinbao011.common.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载配置，通过 {@link Builder} 创建
 */
public class ImageLoadConfig {

    /** 磁盘缓存策略，对应 Glide 的 DiskCacheStrategy */
    public enum DiskCache {
        /**
         * Each constant wraps the Glide 3 strategy that ImageLoader applies to both the main
         * request and the thumbnail request.
         */
        NONE(DiskCacheStrategy.NONE), SOURCE(DiskCacheStrategy.SOURCE), RESULT(DiskCacheStrategy.RESULT), ALL(DiskCacheStrategy.ALL);

        final DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy) {
            this.strategy = strategy;
        }
    }

    /** 指定加载尺寸（像素） */
    public static class OverrideSize {
        /**
         * Passed to Glide's override; the fields are final, so parseBuilder can share one instance
         * between configs.
         */
        final int width;
        final int height;

        public OverrideSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The defaults give a bitmap load with the memory cache on, DiskCache.ALL, no size override
     * and no thumbnail.
     */
    boolean asGif;
    boolean skipMemoryCache;
    DiskCache diskCache = DiskCache.ALL;
    OverrideSize size;
    /** 先显示该地址的图片，原图加载完成后替换 */
    String thumbnailUrl;
    /** 先显示按比例缩小的原图，0 表示不使用 */
    float thumbnail;

    /**
     * 以已有配置为模板创建 Builder
     */
    public static Builder parseBuilder(ImageLoadConfig config) {
        Builder builder = new Builder();
        builder.config.asGif = config.asGif;
        builder.config.skipMemoryCache = config.skipMemoryCache;
        builder.config.diskCache = config.diskCache;
        builder.config.size = config.size;
        builder.config.thumbnailUrl = config.thumbnailUrl;
        builder.config.thumbnail = config.thumbnail;
        return builder;
    }

    public static class Builder {
        private final ImageLoadConfig config = new ImageLoadConfig();

        public Builder setAsGif(boolean asGif) {
            config.asGif = asGif;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skipMemoryCache) {
            config.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public Builder setDiskCacheStrategy(DiskCache diskCache) {
            config.diskCache = diskCache;
            return this;
        }

        public Builder setSize(OverrideSize size) {
            config.size = size;
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            config.thumbnailUrl = thumbnailUrl;
            return this;
        }

        /**
         * ImageLoader ignores this when thumbnailUrl is set, and applies it only when it is
         * greater than 0.
         */
        public Builder setThumbnail(float sizeMultiplier) {
            config.thumbnail = sizeMultiplier;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy.
         */
        public ImageLoadConfig build() {
            return config;
        }
    }
}
