/*
 * Stand-in for the EqualizerView library class eu.gsottbauer.equalizerview.EqualizerView (JitPack's
 * com.github.gsotti:EqualizerView, which the registry here does not serve): a small working
 * replacement with only the members the app calls. It draws a few vertical bars; animateBars() sets
 * them moving up and down, stopBars() lets them rest low.
 */
package eu.gsottbauer.equalizerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EqualizerView extends View {
    private static final int BARS = 4;
    private static final long STEP_MS = 120;
    private final Paint paint = new Paint();
    private final float[] heights = {0.2f, 0.2f, 0.2f, 0.2f};
    private boolean animating;
    private int tick;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            tick++;
            for (int i = 0; i < BARS; i++) {
                // each bar rises and falls at its own pace
                heights[i] = 0.2f + 0.8f * (float) Math.abs(Math.sin(tick * (0.5 + 0.3 * i)));
            }
            invalidate();
            if (animating) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public EqualizerView(Context context) {
        this(context, null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    /** Sets the bars moving. */
    public void animateBars() {
        if (!animating) {
            animating = true;
            post(step);
        }
    }

    /** Stops the bars, resting low. */
    public void stopBars() {
        animating = false;
        removeCallbacks(step);
        for (int i = 0; i < BARS; i++) {
            heights[i] = 0.2f;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (float) getWidth() / (BARS * 2 - 1);
        for (int i = 0; i < BARS; i++) {
            float left = i * 2 * w;
            canvas.drawRect(left, getHeight() * (1 - heights[i]), left + w, getHeight(), paint);
        }
    }
}
