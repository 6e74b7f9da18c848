// Stand-in for the Telrofen recognition kit (a native engine), outside code not served here: it lets the code run.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class SelfieFaceDetectorKit {
    public SelfieFaceDetectorKit(String modelFile) {
    }

    public void setNumThreads(int numThreads, int powersave) {
    }

    /** The engine is not here: no face is found. */
    public ArrayList<Face> detect(Bitmap frame, float threshold) throws RecogKitInvalidInputException, RecogKitProcessException {
        return new ArrayList<>();
    }
}
