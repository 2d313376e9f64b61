/*
 * A Picasso Transformation that copies a bitmap into a same-size ARGB_8888 bitmap, keeping only a
 * rounded rectangle inset by margin, with corners of the given radius.
 */
package com.zalriren.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

public class RoundedTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public RoundedTransformation(final int radius, final int margin) {

        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public String key() {
        // Picasso uses this string to identify the transformation when it builds cache keys.
        return "rounded";
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The right and bottom edges are pulled in by twice the margin. For a 100×100 source with
        // margin 5, the rectangle spans 5 to 90 on both axes, and everything outside it stays
        // transparent.
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin * 2, source.getHeight() - margin * 2), radius, radius, paint);

        // Picasso expects the input to be recycled when a new bitmap is returned, and output is
        // always newly created here.
        if (source != output) {
            source.recycle();
        }
        return output;
    }
}
