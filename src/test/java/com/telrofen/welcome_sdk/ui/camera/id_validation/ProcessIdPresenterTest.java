/*
 * Drives ProcessIdPresenter against the MockWebServer behind the LocalServerSdk rule. Answers are
 * queued in the order the presenter makes its calls. The presenter's callback stores its
 * IdProcessResult in told, and ModuleResultsBus is observed to check that the same result is
 * published. A success takes two requests, first the process call and then the OCR-data call. A
 * failed or rejected process stops after one request.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.data.LocalServerSdk;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.observers.TestObserver;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ID-processing presenter over the SDK's repository, asking a local server set as the SDK's apiUrl. */
@RunWith(RobolectricTestRunner.class)
public class ProcessIdPresenterTest {
    @Rule
    public final LocalServerSdk sdk = new LocalServerSdk();
    private IdProcessResult told;

    @Test
    public void processesTheSecondIdReadsItsDataAndPublishesIt() throws Exception {
        // The first queued answer serves the process call and the second serves the OCR-data call,
        // because MockWebServer hands them out in order.
        sdk.server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        sdk.server.enqueue(new MockResponse().setBody("{\"curp\":\"GODE561231HDFRRN09\"}"));
        TestObserver<BaseResult> published = ModuleResultsBus.observe().test();

        // The assertions read told right after this call, so in this setup the result arrives
        // before processId returns.
        new ProcessIdPresenter(result -> told = result, sdk.repository()).processId(true);

        // Passing true shows up as the secondId=true query on the process request.
        assertEquals("/onboarding/id/process?secondId=true", sdk.server.takeRequest().getPath());
        assertEquals("/onboarding/ocr-data", sdk.server.takeRequest().getPath());
        assertEquals(ResultCode.SUCCESS, told.getResultCode());
        assertEquals("GODE561231HDFRRN09", told.getOcrData().curp);
        published.assertValue(told);
    }

    @Test
    public void aFailedCallEndsInAnErrorResult() throws Exception {
        sdk.server.enqueue(new MockResponse().setResponseCode(500));

        new ProcessIdPresenter(result -> told = result, sdk.repository()).processId(false);

        assertEquals(ResultCode.ERROR, told.getResultCode());
        assertNull(told.getOcrData());
        // Only one request is made: an HTTP 500 on the process call ends the flow before the
        // OCR-data call.
        assertEquals(1, sdk.server.getRequestCount());
    }

    @Test
    public void anIdTheServerDidNotProcessEndsInAnErrorResult() throws Exception {
        sdk.server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        TestObserver<BaseResult> published = ModuleResultsBus.observe().test();

        new ProcessIdPresenter(result -> told = result, sdk.repository()).processId(false);

        assertEquals(ResultCode.ERROR, told.getResultCode());
        assertNull(told.getOcrData());
        assertEquals(1, sdk.server.getRequestCount());
        // A body with success false becomes an error result with no OCR data, and that error
        // result is still published on the bus.
        published.assertValue(told);
    }
}
