// Stand-in for the Telrofen recognition kit (a native engine), outside code not served here: it lets the code run.
package com.telrofen.recogkitandroid;

public class IdCaptureKitAndroid {
    public IdCaptureKitAndroid(String modelFile, float a, float b, float c, float d) throws RecogKitInitException {
    }

    public void setNumThreads(int numThreads, int powersave) {
    }

    /** A barcode found in a frame, with its corner points. */
    public static class BarcodeQuad {
        public android.graphics.Point[] quad;
    }

    /** A document found in a frame, with its corner points. */
    public static class Result {
        public android.graphics.Point[] quad;
    }
}
