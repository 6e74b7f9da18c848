/*
 * Runs FaceMatchPresenter.processFace against the mock server from LocalServerSdk and checks both
 * the request and the result. The presenter's callback stores the FaceMatchResult in told.
 * ModuleResultsBus is observed to confirm that the same object is published. The queued answer
 * holds only a confidence, and the test expects an error result that still carries the requested
 * ID categories.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.data.LocalServerSdk;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The face match presenter over the SDK's repository, asking a local server set as the SDK's apiUrl. */
@RunWith(RobolectricTestRunner.class)
public class FaceMatchPresenterTest {
    @Rule
    public final LocalServerSdk sdk = new LocalServerSdk();
    private FaceMatchResult told;

    @Test
    public void asksTheServerToMatchTheSessionsFacesAndPublishesWhatTheScreenIsTold() throws Exception {
        sdk.server.enqueue(new MockResponse().setBody("{\"confidence\":0.9}"));
        TestObserver<BaseResult> published = ModuleResultsBus.observe().test();

        // The repository, ID categories and match type are passed to each call, while the
        // constructor takes only the result callback.
        new FaceMatchPresenter(result -> told = result).processFace(sdk.repository(),
                Collections.singletonList(IdCategory.FIRST), FaceMatch.MatchType.ID_SELFIE);

        RecordedRequest request = sdk.server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The call is a POST whose path carries async=false and whose headers carry the session
        // token.
        assertEquals("/onboarding/face/process?async=false", request.getPath());
        assertEquals("session-1", request.getHeader("X-Session-Token"));
        // the answer's reader (ResponseProcessFace.fromResponse) stops at its hidden keys: the screen is told of the error
        assertEquals(ResultCode.ERROR, told.getResultCode());
        assertNotNull(told.getError());
        // The error result keeps the ID categories it was asked about.
        assertEquals(Collections.singletonList(IdCategory.FIRST), told.getIdCategories());
        // The error result is published on the bus as well as passed to the callback.
        published.assertValue(told);
    }
}
