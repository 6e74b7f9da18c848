/*
 * Measures a RoundedCornersFixedWidthSquareImage with exact specs of 120 wide and 40 high.
 */
package com.telrofen.welcome_sdk.commons.ui;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedCornersFixedWidthSquareImageTest {

    @Test
    public void heightFollowsWidth() {
        RoundedCornersFixedWidthSquareImage image = new RoundedCornersFixedWidthSquareImage(RuntimeEnvironment.getApplication());
        image.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        assertEquals(120, image.getMeasuredWidth());
        // The height comes out as the measured width, 120, though the height spec asked for
        // exactly 40.
        assertEquals(120, image.getMeasuredHeight());
    }
}
