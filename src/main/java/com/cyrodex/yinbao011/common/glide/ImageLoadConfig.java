package com.cyrodex.yinbao011.common.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载配置（不可变），通过 {@link Builder} 创建
 */
public class ImageLoadConfig {

    /** 磁盘缓存策略，对应 Glide 的 DiskCacheStrategy */
    public enum DiskCache {
        /** 不缓存 */
        NONE(DiskCacheStrategy.NONE),
        /** 只缓存原图 */
        SOURCE(DiskCacheStrategy.SOURCE),
        /** 只缓存转换后的图 */
        RESULT(DiskCacheStrategy.RESULT),
        /** 原图和转换后的图都缓存 */
        ALL(DiskCacheStrategy.ALL);

        private final DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy) {
            this.strategy = strategy;
        }

        public DiskCacheStrategy getStrategy() {
            return strategy;
        }
    }

    /** 指定加载尺寸（像素） */
    public static class OverrideSize {
        private final int width;
        private final int height;

        public OverrideSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final boolean asGif;
    private final boolean skipMemoryCache;
    private final DiskCache diskCacheStrategy;
    private final OverrideSize size;
    private final String thumbnailUrl;
    private final float thumbnail;

    private ImageLoadConfig(Builder builder) {
        this.asGif = builder.asGif;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.size = builder.size;
        this.thumbnailUrl = builder.thumbnailUrl;
        this.thumbnail = builder.thumbnail;
    }

    /**
     * 以已有配置为模板创建 Builder
     */
    public static Builder parseBuilder(ImageLoadConfig config) {
        Builder builder = new Builder();
        builder.asGif = config.asGif;
        builder.skipMemoryCache = config.skipMemoryCache;
        builder.diskCacheStrategy = config.diskCacheStrategy;
        builder.size = config.size;
        builder.thumbnailUrl = config.thumbnailUrl;
        builder.thumbnail = config.thumbnail;
        return builder;
    }

    public boolean isAsGif() {
        return asGif;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public DiskCache getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    /** 为 null 时不指定尺寸 */
    public OverrideSize getSize() {
        return size;
    }

    /** 缩略图地址，为 null 时不加载缩略图地址 */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /** 缩略图比例 (0, 1]，0 表示不使用 */
    public float getThumbnail() {
        return thumbnail;
    }

    public static class Builder {
        private boolean asGif = false;
        private boolean skipMemoryCache = false;
        private DiskCache diskCacheStrategy = DiskCache.ALL;
        private OverrideSize size;
        private String thumbnailUrl;
        private float thumbnail = 0f;

        public Builder setAsGif(boolean asGif) {
            this.asGif = asGif;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public Builder setDiskCacheStrategy(DiskCache diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy == null ? DiskCache.ALL : diskCacheStrategy;
            return this;
        }

        public Builder setSize(OverrideSize size) {
            this.size = size;
            return this;
        }

        /** 先显示该地址的图片，原图加载完成后替换；优先于 {@link #setThumbnail(float)} */
        public Builder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        /** 先显示按比例缩小的原图，sizeMultiplier 取 (0, 1]，0 表示不使用 */
        public Builder setThumbnail(float sizeMultiplier) {
            if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
                throw new IllegalArgumentException("thumbnail must be between 0 and 1");
            }
            this.thumbnail = sizeMultiplier;
            return this;
        }

        public ImageLoadConfig build() {
            return new ImageLoadConfig(this);
        }
    }
}
