/*
 * Glide 3 transformation that redraws a bitmap at its own size with rounded corners, using a
 * bitmap shader so the source fills a rounded rectangle.
 */
package com.cyrodex.yinbao011.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 圆角图片：圆角半径为短边的 10%
 */
public class CornersTransform extends BitmapTransformation {

    /**
     * The ratio is part of the id that Glide 3 uses in cache keys; changing RADIUS_RATIO without
     * changing the id would let older cached results be reused.
     */
    private static final String ID = "com.cyrodex.yinbao011.common.glide.CornersTransform.10%";
    private static final float RADIUS_RATIO = 0.1f;

    public CornersTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // The output keeps the source size and ignores outWidth and outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // The radius is 10% of the shorter side: a 300x200 bitmap gets 20-pixel corners.
        float radius = Math.min(width, height) * RADIUS_RATIO;
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return ID;
    }
}
