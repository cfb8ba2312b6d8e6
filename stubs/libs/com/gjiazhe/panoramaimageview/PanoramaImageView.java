// Stand-in for com.gjiazhe.panoramaimageview.PanoramaImageView, which no registry serves: an
// ImageView that scales its image to cover the view and shows the part that the device's tilt,
// reported by a GyroscopeObserver, points at.
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PanoramaImageView extends ImageView {
    private GyroscopeObserver observer;
    // From -1 to 1: how far the image is moved from its centre, across and down.
    private float progressX;
    private float progressY;

    public PanoramaImageView(Context context) {
        this(context, null);
    }

    public PanoramaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawable keeps its own size; onDraw scales and places it.
        setScaleType(ScaleType.MATRIX);
    }

    public void setGyroscopeObserver(GyroscopeObserver observer) {
        if (this.observer != null) {
            this.observer.removeView(this);
        }
        this.observer = observer;
        if (observer != null) {
            observer.addView(this);
        }
    }

    void updateProgress(float progressX, float progressY) {
        this.progressX = progressX;
        this.progressY = progressY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            super.onDraw(canvas);
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        float scale = Math.max((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        float extraX = imageWidth * scale - viewWidth;
        float extraY = imageHeight * scale - viewHeight;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + viewWidth,
                getPaddingTop() + viewHeight);
        canvas.translate(getPaddingLeft() - extraX / 2 * (1 + progressX),
                getPaddingTop() - extraY / 2 * (1 + progressY));
        canvas.scale(scale, scale);
        drawable.setBounds(0, 0, imageWidth, imageHeight);
        drawable.draw(canvas);
        canvas.restore();
    }
}
