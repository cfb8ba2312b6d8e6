// Stand-in for com.zhpan.indicator.IndicatorView (zhpan's pager indicator), which no registry
// serves: a View that draws one dot per page and marks the current one, following the pager's
// page events. Style 0 draws circles, any other style rounded bars; slide mode 0 moves the mark
// when a page is selected, any other mode slides it along while the pager scrolls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = Color.GRAY;
    private int checkedColor = Color.WHITE;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode;
    private int indicatorStyle;
    private int pageSize;
    private int currentPage;
    private float pageOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = 8 * getResources().getDisplayMetrics().density;
        sliderHeight = sliderWidth;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        if (currentPage >= pageSize) {
            currentPage = 0;
            pageOffset = 0;
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every non-zero slide mode slides smoothly here. The library's other modes, such as worm
        // or scale, each animate differently.
        if (slideMode != 0) {
            currentPage = position;
            pageOffset = positionOffset;
            invalidate();
        }
    }

    // The dots stand sliderWidth apart.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(Math.max(0, 2 * pageSize - 1) * sliderWidth)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        // The gap is fixed to sliderWidth in this stub. The library sets it apart with
        // setSliderGap.
        float left = (getWidth() - (2 * pageSize - 1) * sliderWidth) / 2;
        float top = (getHeight() - sliderHeight) / 2;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            drawSlider(canvas, left + 2 * i * sliderWidth, top);
        }
        paint.setColor(checkedColor);
        float checked = currentPage + pageOffset;
        drawSlider(canvas, left + 2 * checked * sliderWidth, top);
    }

    private void drawSlider(Canvas canvas, float left, float top) {
        rect.set(left, top, left + sliderWidth, top + sliderHeight);
        if (indicatorStyle == 0) {
            canvas.drawOval(rect, paint);
        } else {
            float radius = Math.min(sliderWidth, sliderHeight) / 2;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
