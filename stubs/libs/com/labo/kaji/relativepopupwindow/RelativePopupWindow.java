// Stand-in for com.labo.kaji.relativepopupwindow.RelativePopupWindow, which no registry serves: a
// platform PopupWindow that shows its content placed against an anchor view.
// Vertical places: 0 centred on the anchor, 1 above it, 2 below it, 3 top edges aligned,
// 4 bottom edges aligned. Horizontal places: 0 centred, 1 left of it, 2 right of it,
// 3 left edges aligned, 4 right edges aligned.
package com.labo.kaji.relativepopupwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // showAsDropDown places the popup's top left corner at the anchor's bottom left corner.
        int y;
        switch (vertPos) {
            case 1: y = -anchor.getHeight() - height; break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -height; break;
            default: y = -(anchor.getHeight() + height) / 2; break;
        }
        int x;
        switch (horizPos) {
            case 1: x = -width; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - width; break;
            default: x = (anchor.getWidth() - width) / 2; break;
        }
        showAsDropDown(anchor, x, y);
    }

    private static int measureSpec(int size) {
        // A fixed size is kept; wrap or match content is measured at its own size.
        return size >= 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
