// Stand-in for com.warkiz.widget.IndicatorSeekBar, which no registry serves: a platform SeekBar
// from min to max with an indicator above its thumb that shows the current value, built with
// IndicatorSeekBar.with(context)...build(), and reporting to an OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class IndicatorSeekBar extends LinearLayout {
    private final SeekBar seekBar;
    private final TextView indicator;
    private int min;
    private OnSeekChangeListener listener;

    IndicatorSeekBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setGravity(Gravity.CENTER);
        int pad = Math.round(4 * getResources().getDisplayMetrics().density);
        indicator.setPadding(2 * pad, pad, 2 * pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                showValue();
                if (listener != null) {
                    // Only progress is filled in; the library's SeekParams also carries the bar,
                    // progressFloat and fromUser, which keep their defaults here.
                    SeekParams params = new SeekParams();
                    params.progress = getProgress();
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public int getProgress() {
        return min + seekBar.getProgress();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        showValue();
    }

    // The indicator stands centred over the thumb, inside the bar's width. Its text is set only
    // when it changes, as setting it asks for another layout.
    private void showValue() {
        String value = String.valueOf(getProgress());
        if (!value.contentEquals(indicator.getText())) {
            indicator.setText(value);
        }
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        if (track > 0 && seekBar.getMax() > 0) {
            float thumbX = seekBar.getLeft() + seekBar.getPaddingLeft()
                    + track * (float) seekBar.getProgress() / seekBar.getMax();
            float x = thumbX - indicator.getWidth() / 2f;
            x = Math.max(0, Math.min(getWidth() - indicator.getWidth(), x));
            indicator.setTranslationX(x - indicator.getLeft());
        }
    }

    public static class Builder {
        private final Context context;
        private float min;
        private float max = 100;
        private float progress;
        private Integer thumbColor;
        private Integer indicatorColor;
        private Integer trackProgressColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        public Builder indicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder trackProgressColor(int color) {
            trackProgressColor = color;
            return this;
        }

        public IndicatorSeekBar build() {
            IndicatorSeekBar bar = new IndicatorSeekBar(context);
            // min, max and progress are rounded to whole numbers here; the library can keep float
            // values.
            bar.min = Math.round(min);
            bar.seekBar.setMax(Math.round(max) - bar.min);
            bar.seekBar.setProgress(Math.round(progress) - bar.min);
            if (thumbColor != null) {
                bar.seekBar.setThumbTintList(ColorStateList.valueOf(thumbColor));
            }
            if (indicatorColor != null) {
                bar.indicator.setBackgroundColor(indicatorColor);
            }
            if (trackProgressColor != null) {
                bar.seekBar.setProgressTintList(ColorStateList.valueOf(trackProgressColor));
            }
            bar.showValue();
            return bar;
        }
    }
}
