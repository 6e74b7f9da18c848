/*
 * Exercises SelfiePresenter with a RecordingView and the repository from LocalServerSdk, whose
 * MockWebServer answers the face call. setUp gives the view an 8x8 frame so takePicture has an
 * image to send. One test covers an enroll that posts a manual capture and reports a spoof score.
 * Others cover failed sends that use up attempts until the scan fails, a login flagged as spoof,
 * and disposal stopping timed face-detection callbacks.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.LocalServerSdk;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The selfie presenter over the SDK's repository, sending to a local server set as the SDK's apiUrl. */
@RunWith(RobolectricTestRunner.class)
public class SelfiePresenterTest {
    @Rule
    public final LocalServerSdk sdk = new LocalServerSdk();
    private final RecordingView view = new RecordingView();
    private SelfiePresenter presenter;

    @Before
    public void setUp() {
        presenter = new SelfiePresenter(view, sdk.repository());
        // getLastCompleteFrame returns this bitmap, which is the image the presenter captures on
        // takePicture.
        view.frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void sendsTheShutterSelfieAndGivesTheScreenItsSpoofScore() throws Exception {
        presenter.setMode(SelfieScan.Mode.ENROLL);
        // The server reports confidence 0.9 and the screen is later given 0.1, so the spoof score
        // comes out as 1 minus the confidence (1 - 0.9 = 0.1).
        sdk.server.enqueue(new MockResponse().setBody("{\"confidence\":0.9,\"isBright\":true}"));

        presenter.takePicture();

        RecordedRequest request = sdk.server.takeRequest();
        assertEquals("/onboarding/face", request.getPath());
        JSONObject sent = new JSONObject(request.getBody().readUtf8());
        assertEquals("MANUAL", sent.getString("captureType"));
        // Only checks that some image was encoded, not its bytes.
        assertFalse(sent.getString("base64Image").isEmpty());
        assertEquals(0.1, view.enrollScore, 1e-9);
        // The view starts enrollStatus at -1, so a 0 here shows that onEnrollComplete ran and
        // passed status 0 for this accepted enroll.
        assertEquals(0, view.enrollStatus);
        // The cropped selfie is written to a real file whose path the screen is given.
        assertTrue(new File(view.croppedSelfiePath).isFile());
        assertTrue(view.calls.contains("showVerifyingTextInCameraLid"));
    }

    @Test
    public void aFailedSendUsesUpAnAttemptAndTheLastOneEndsTheScan() {
        presenter.setMode(SelfieScan.Mode.ENROLL);
        // Two attempts with two 500 answers queued: the first failure leaves one attempt and the
        // second uses the last one.
        presenter.setCaptureAttempts(2);
        sdk.server.enqueue(new MockResponse().setResponseCode(500));
        sdk.server.enqueue(new MockResponse().setResponseCode(500));

        presenter.takePicture();
        assertEquals(1, view.attemptsLeft);
        // A spent attempt that is not the last goes to onEnrollError, so onFaceScanFailed has not
        // been called yet.
        assertNull(view.failure);

        // The retry sends again and takes the second queued 500, which uses up the last attempt.
        presenter.retryProcessingBitmap(true);
        // With no attempts left, the HTTP error reaches onFaceScanFailed, and ErrorUtils reads
        // code 500 from it.
        assertEquals(500, ErrorUtils.getErrorCode(view.failure));
    }

    @Test
    public void aLoginWithASpoofedFaceIsNotMatched() {
        presenter.setMode(SelfieScan.Mode.LOGIN);
        // With confidence 0.2 this login must end unmatched and flagged as spoof.
        sdk.server.enqueue(new MockResponse().setBody("{\"confidence\":0.2,\"isBright\":true}"));

        presenter.takePicture();

        // The login outcome must be the last recorded call, so nothing recorded is reported after
        // it.
        assertEquals("login matched=false spoof=true", view.calls.get(view.calls.size() - 1));
    }

    @Test
    public void aDisposedPresenterNoLongerCallsTheScreen() {
        TestScheduler clock = new TestScheduler();
        // Routes the computation scheduler to a TestScheduler, so timed work on it runs only when
        // the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        presenter.startFaceDetection(true);

        presenter.dispose();
        // Advancing the virtual clock runs any computation-scheduler timers due within a minute;
        // after dispose, none of them may call enteredManualCaptureMode.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);

        assertFalse(view.calls.contains("enteredManualCaptureMode"));
    }

    /**
     * Records only what the assertions read: a call log for a few callbacks, plus the arguments of
     * the enroll, error and failure callbacks. The -1 defaults mark callbacks that never ran.
     */
    private static class RecordingView implements SelfieContract.View {
        final List<String> calls = new ArrayList<>();
        Bitmap frame;
        double enrollScore;
        int enrollStatus = -1;
        String croppedSelfiePath;
        int attemptsLeft = -1;
        Throwable failure;

        public Bitmap getLastCompleteFrame() { return frame; }
        public void showInfo(int stringId) { }
        public void enteredManualCaptureMode() { calls.add("enteredManualCaptureMode"); }
        public void setShutterButtonVisible(boolean visible) { }
        public void onDetectionResult(FaceProcessingUtils.FaceProcessingState result) { }
        public void onCameraAngleMeasured(boolean isAngleCorrect) { }
        public void onSelfieCaptureComplete(String croppedSelfiePath, String fullFrameSelfiePath) { }
        /**
         * Keeps only the remaining-attempts count, which shows that a failure used up an attempt.
         */
        public void onEnrollError(int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation animation, int attemptsRemaining) {
            attemptsLeft = attemptsRemaining;
        }
        public void onFaceScanFailed(Throwable throwable) { failure = throwable; }
        public void onEnrollComplete(double spoofScore, Boolean hasFaceMask, String croppedSelfiePath, String fullFrameSelfiePath,
                                     int status, int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation errorAnimation) {
            enrollScore = spoofScore;
            enrollStatus = status;
            this.croppedSelfiePath = croppedSelfiePath;
        }
        public void onLoginComplete(boolean matched, boolean spoof, Boolean hasFaceMask, String croppedSelfiePath,
                                    String fullFrameSelfiePath, FaceLoginResult loginResult) {
            calls.add("login matched=" + matched + " spoof=" + spoof);
        }
        public void onMaskCheckComplete(boolean isMaskDetected, String croppedSelfiePath, String fullFrameSelfiePath) { }
        public void retryCapture() { }
        /**
         * Returns null, so the presenter gets no environment test result.
         */
        public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int attemptNumber) { return null; }
        public void showVerifyingTextInCameraLid() { calls.add("showVerifyingTextInCameraLid"); }
    }
}
