// Stand-in for the Telrofen recognition kit (a native engine), outside code not served here: it lets the code run.
package com.telrofen.recogkitandroid;

import android.graphics.PointF;

/** A face the engine found: its eye positions in the frame's pixels. */
public class Face {
    private final PointF leftEye;
    private final PointF rightEye;

    public Face(PointF leftEye, PointF rightEye) {
        this.leftEye = leftEye;
        this.rightEye = rightEye;
    }

    public PointF getLeftEye() {
        return leftEye;
    }

    public PointF getRightEye() {
        return rightEye;
    }
}
