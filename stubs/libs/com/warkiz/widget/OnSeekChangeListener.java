// Stand-in for com.warkiz.widget.OnSeekChangeListener, which no registry serves: the listener an
// IndicatorSeekBar reports its value and touches to.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
