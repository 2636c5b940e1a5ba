/*
 * Glide bitmap transformation: the source is first centre-cropped to the requested size, then
 * painted through a bitmap shader into a second bitmap as a rounded rectangle. The corner radius
 * is turned into pixels once, when the object is built.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation that centre-crops the image to the target size and rounds its corners
 * with a radius given in dp.
 */
public class GlideRoundTransUtils extends BitmapTransformation {

    private final int radiusDp;
    private final float radius;

    public GlideRoundTransUtils(Context context, int radiusDp) {
        super(context);
        this.radiusDp = radiusDp;
        // Converts dp to pixels with the screen density: 8 dp at density 2.0 gives a 16 px radius.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pooled bitmap is offered to centerCrop for reuse; the crop comes back outWidth by
        // outHeight pixels.
        Bitmap cropped = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888), toTransform, outWidth, outHeight);
        if (cropped == null) {
            return null;
        }
        // Takes a bitmap of the cropped size from the pool and creates one only when the pool has
        // none.
        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never shows, because the shader bitmap and the drawn rectangle have the same size.
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), radius, radius, paint);
        return result;
    }

    /**
     * Glide caches transformed images by this id, so it includes the radius.
     */
    @Override
    public String getId() {
        return getClass().getName() + radiusDp;
    }
}
