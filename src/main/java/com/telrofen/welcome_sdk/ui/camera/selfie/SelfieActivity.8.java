package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;
import android.widget.TextView;

import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;

public class SelfieActivity extends CameraXActivity implements SelfieContract.View {
    private static byte[] encodedBytes = null;
    private static int keyOffset = 0;
    private static long spoofThreshold;
    private static char[] decryptedChars;
    private static int closeButtonState;
    private static int localizationState;

    private final PublishSubject<Object> maskSubject = PublishSubject.create();

    SelfieScan.Mode mode;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private int backgroundColor;
    private Disposable disposable;

    @Override
    public void showVerifyingTextInCameraLid() {
        int i = 2 % 2;
        int i1 = localizationState + 105;
        closeButtonState = i1 % 128;
        int i2 = i1 % 2;
        binding.cameraLidText.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_selfie_verifying);
        int i3 = closeButtonState + 71;
        localizationState = i3 % 128;
        int i4 = i3 % 2;
    }

    static void initDecryptedChars() {
        try {
            char[] cArr = new char[1104];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1104);
            decryptedChars = cArr;
            spoofThreshold = 8733462922349522118L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void onLongEmitted(Long aLong) throws Exception {
        dispatch(new Object[]{this, aLong}, 962055317, -962055314, System.identityHashCode(this));
    }

    private static boolean checkProcessingState(FaceProcessingUtils.FaceProcessingState state) {
        return ((Boolean) dispatch(new Object[]{state}, 2085845776, -2085845776, (int) System.currentTimeMillis())).booleanValue();
    }

    private static boolean compareDetections(FaceProcessingUtils.DetectionData data, FaceProcessingUtils.DetectionData data2) {
        return ((Boolean) dispatch(new Object[]{data, data2}, -1655022112, 1655022114, (int) System.currentTimeMillis())).booleanValue();
    }

    private void showErrorAnimation(ErrorUtils.ErrorFeedbackAnimation error) {
        dispatch(new Object[]{this, error}, -757653297, 757653302, System.identityHashCode(this));
    }

    private void onBlurThresholdReset() {
        dispatch(new Object[]{this}, -1072339863, 1072339878, System.identityHashCode(this));
    }

    private void updateTextView(TextView textView, int i, int i2) {
        dispatch(new Object[]{this, textView, Integer.valueOf(i), Integer.valueOf(i2)}, -1527653166, 1527653178, i);
    }

    private static void applyToView(View view) {
        dispatch(new Object[]{view}, -138749789, 138749797, (int) System.currentTimeMillis());
    }

    private void applyThemeConfiguration() {
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
    }

    private void releaseDisposable() {
        dispatch(new Object[]{this}, -399098601, 399098602, System.identityHashCode(this));
    }

    private void setFlag(boolean z) {
        dispatch(new Object[]{this, Boolean.valueOf(z)}, -949267995, 949268009, System.identityHashCode(this));
    }

    static void configureView(int width, View progress, int i2) {
        dispatch(new Object[]{Integer.valueOf(width), progress, Integer.valueOf(i2)}, -1953183406, 1953183415, width);
    }

    private void notifyMaskThreshold() {
        dispatch(new Object[]{this}, 874160760, -874160744, System.identityHashCode(this));
    }

    // Builds a string from the running sum of the encoded byte table, starting at the given offset.
    private static String decryptString(int i, byte b, byte b2) {
        byte[] bArr = encodedBytes;
        int index = i + 4;
        int length = b * 2;
        int c = 101 - b2;
        byte[] newBytes = new byte[1 - length];
        int last = 0 - length;
        int i2 = -1;
        if (bArr == null) {
            c = index + c;
            i2 = -1;
        }
        while (true) {
            i2++;
            newBytes[i2] = (byte) c;
            if (i2 == last) {
                return new String(newBytes, 0);
            }
            index++;
            c += bArr[index];
        }
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keyOffset = 52;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
