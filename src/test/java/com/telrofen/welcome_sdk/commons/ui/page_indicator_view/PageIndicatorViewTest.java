/*
 * Measures a PageIndicatorView with three pages and unspecified specs. The size is checked against
 * a dot radius of 4 dp and a gap of 8 dp, converted with the display density.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageIndicatorViewTest {

    @Test
    public void widthHoldsOneDotPerPageWithGapsBetween() {
        PageIndicatorView view = new PageIndicatorView(RuntimeEnvironment.getApplication());
        view.setCount(3);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        float density = view.getResources().getDisplayMetrics().density;
        int radius = (int) (4 * density);
        // For 3 pages the width is three dots of diameter 2 × radius plus two gaps; at density 1
        // that is 3 × 8 + 2 × 8 = 40 pixels. Each dp value is truncated to int on its own.
        assertEquals(3 * 2 * radius + 2 * (int) (8 * density), view.getMeasuredWidth());
        // The height is one dot's diameter.
        assertEquals(2 * radius, view.getMeasuredHeight());
    }
}
