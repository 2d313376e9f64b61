/*
 * Draws the image with rounded corners. On each draw the drawable's bitmap is copied, rounded by
 * getRoundCornerBitmap using the shared radius, and drawn at the view's top-left. The rounding
 * paints a rounded rectangle and keeps only the image pixels inside it. It then refills the area
 * above the bottom radius-high strip, so on a bitmap taller than twice the radius only the bottom
 * corners stay round.
 */
package com.zalriren.activity.movie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView extends ImageView {
    /**
     * Corner radius in pixels; it is static, so a change applies to every instance.
     */
    public static int radius = 15;
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Recycles the input bitmap, so callers must pass a bitmap they own and not touch it
     * afterward. The result is a new ARGB_8888 bitmap of the same size.
     */
    public static Bitmap getRoundCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();


        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // SRC_IN keeps the image only where the rounded rectangle left opaque pixels, which clips
        // the image to that shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);

        //this drawRect used to cover the bottom round corner
        Rect rectBottom = new Rect(0,0,width,height-pixels);
        // SRC fills the rectangle with the paint's opaque color, and the next SRC_IN draw puts the
        // image back there. For example, a 200x100 bitmap with radius 15 keeps only rows 85 to 100
        // rounded.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawRect(rectBottom, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);

        bitmap.recycle();
        return output;
    }
    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if ( drawable == null ) {
            return;
        }
        // Assumes a BitmapDrawable; any other drawable type throws ClassCastException.
        Bitmap b =  ((BitmapDrawable)drawable).getBitmap() ;
        // The copy shields the drawable's own bitmap from the recycle inside getRoundCornerBitmap.
        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);

        Bitmap roundBitmap =  getRoundCornerBitmap(bitmap, radius) ;
        // Drawn unscaled at 0,0 without calling super, so the view's scale type and padding have
        // no effect.
        canvas.drawBitmap(roundBitmap, 0,0, null);
    }
}
