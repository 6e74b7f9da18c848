/*
 * Draws a horizontal row of dots. setCount changes the number of dots and asks for a new layout,
 * while setSelection changes which dot is coloured and only redraws. Measuring and drawing read
 * the same Indicator fields, so the measured width fits exactly the dots drawn.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

/** A row of dots, one per page, the selected page's dot in the selected colour. */
public class PageIndicatorView extends View {

    private final Indicator indicator = new Indicator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Radius 4dp and gap 8dp are converted to pixels and truncated; at density 2.75 they
        // become 11 and 22.
        indicator.radius = (int) (4 * density);
        indicator.padding = (int) (8 * density);
        indicator.selectedColor = 0xFF006AFF;
        indicator.unselectedColor = 0x33000000;
    }

    public void setCount(int count) {
        indicator.count = count;
        requestLayout();
    }

    public void setSelection(int position) {
        indicator.selectedPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = indicator.count;
        // The width is the dot diameters plus one gap between each pair: 3 dots of radius 8 with
        // gap 16 give 3*16 + 2*16 = 80. A count of 0 gives 0 rather than a negative gap.
        int width = count * 2 * indicator.radius + Math.max(count - 1, 0) * indicator.padding;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * indicator.radius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int radius = indicator.radius;
        for (int i = 0; i < indicator.count; i++) {
            paint.setColor(i == indicator.selectedPosition ? indicator.selectedColor : indicator.unselectedColor);
            // Each centre sits one diameter plus one gap to the right of the last, after the left
            // padding. A selected position outside 0..count-1 leaves every dot unselected.
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + indicator.padding), getPaddingTop() + radius, radius, paint);
        }
    }
}
