package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Darkens the camera preview all over but for a circle in its middle, whose radius callers animate. */
public class OverlayWithHoleImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float circleRadius;

    public OverlayWithHoleImageView(Context context) {
        this(context, null);
    }

    public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
        invalidate();
    }

    /** The hole's size as a diameter, for callers that lay the circle out by its width. */
    public void setCircleDiameter(int diameter) {
        setCircleRadius(diameter / 2f);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(getWidth() / 2f, getHeight() / 2f, circleRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
