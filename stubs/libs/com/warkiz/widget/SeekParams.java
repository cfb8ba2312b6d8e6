// Stand-in for com.warkiz.widget.SeekParams, which no registry serves: what an IndicatorSeekBar
// reports while it is moved.
package com.warkiz.widget;

/**
 * Unlike the library's SeekParams, this stub carries only progress, not fromUser or progressFloat.
 */
public class SeekParams {
    public int progress;
}
