// Stand-in for eu.gsottbauer.equalizerview.EqualizerView, which no registry serves: a View that
// draws a few vertical bars in the theme's accent colour; animateBars() makes them jump to new
// random heights several times a second, stopBars() lets them rest low.
package eu.gsottbauer.equalizerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;
import java.util.Random;

public class EqualizerView extends View {
    private static final int BARS = 3;
    private static final float REST_LEVEL = 0.2f;
    private static final long STEP_MILLIS = 150;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] levels = new float[BARS];
    private boolean animating;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < BARS; i++) {
                levels[i] = REST_LEVEL + (1 - REST_LEVEL) * random.nextFloat();
            }
            invalidate();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public EqualizerView(Context context) {
        this(context, null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads no XML attributes. The library takes its bar colour and animation length
        // from foregroundColor and animDuration.
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        paint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.GRAY);
        Arrays.fill(levels, REST_LEVEL);
    }

    public void animateBars() {
        if (!animating) {
            animating = true;
            // A detached view starts when it is attached.
            if (isAttachedToWindow()) {
                post(step);
            }
        }
    }

    public void stopBars() {
        animating = false;
        removeCallbacks(step);
        Arrays.fill(levels, REST_LEVEL);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    // Bars and the gaps between them share the width equally.
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float barWidth = width / (2 * BARS - 1);
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BARS; i++) {
            float left = getPaddingLeft() + 2 * i * barWidth;
            canvas.drawRect(left, bottom - height * levels[i], left + barWidth, bottom, paint);
        }
    }
}
