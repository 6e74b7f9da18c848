// Stand-in for androidx.camera.core.Preview (CameraX, outside code not served here): the preview use case, with
// the target rotation that the SDK reads (a Surface.ROTATION_* value).
package androidx.camera.core;

public class Preview {
    private final int targetRotation;

    public Preview(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }
}
