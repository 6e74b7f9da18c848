package com.telrofen.welcome_sdk.ui.selfie_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.data.PlainRepositoryGraph;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The face match presenter over the SDK's repository, asking a local server set as the SDK's apiUrl. */
@RunWith(RobolectricTestRunner.class)
public class FaceMatchPresenterTest {
    private final MockWebServer server = new MockWebServer();
    private FaceMatchResult told;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start();
        new IncodeWelcome.Builder(RuntimeEnvironment.getApplication(), server.url("/").toString(), "test-key").build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void asksTheServerToMatchTheSessionsFacesAndPublishesWhatTheScreenIsTold() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("face-match-test", Context.MODE_PRIVATE);
        preferences.edit().putString("token", "session-1").commit();
        server.enqueue(new MockResponse().setBody("{\"confidence\":0.9}"));
        TestObserver<BaseResult> published = ModuleResultsBus.observe().test();

        new FaceMatchPresenter(result -> told = result).processFace(PlainRepositoryGraph.repository(app, preferences, null),
                Collections.singletonList(IdCategory.FIRST), FaceMatch.MatchType.ID_SELFIE);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/onboarding/face/process?async=false", request.getPath());
        assertEquals("session-1", request.getHeader("X-Session-Token"));
        // the answer's reader (ResponseProcessFace.fromResponse) stops at its hidden keys: the screen is told of the error
        assertEquals(ResultCode.ERROR, told.getResultCode());
        assertNotNull(told.getError());
        assertEquals(Collections.singletonList(IdCategory.FIRST), told.getIdCategories());
        published.assertValue(told);
    }
}
