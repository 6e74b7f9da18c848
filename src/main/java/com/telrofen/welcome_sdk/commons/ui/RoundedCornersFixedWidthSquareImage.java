/*
 * Image view that measures itself as a square from its width alone and clips what it draws to a
 * rounded rectangle; the corner radius is read once from a dimension resource when the view is
 * built.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

/** An image as tall as it is wide (the width decides), clipped to rounded corners. */
public class RoundedCornersFixedWidthSquareImage extends AppCompatImageView {

    public RoundedCornersFixedWidthSquareImage(Context context) {
        this(context, null);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = getResources().getDimension(R.dimen.onboard_sdk_rounded_rectangle_inner_radius);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current size each time it is asked, so the rounding
                // follows the square size measured below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is given for both dimensions, and the measured width then sets both
        // sides, so a view measured 240 wide ends up 240 by 240 whatever height its parent
        // offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
