package com.telrofen.welcome_sdk.ui.camera.id_validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.data.PlainRepositoryGraph;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ID-processing presenter over the SDK's repository, asking a local server set as the SDK's apiUrl. */
@RunWith(RobolectricTestRunner.class)
public class ProcessIdPresenterTest {
    private final MockWebServer server = new MockWebServer();
    private IdProcessResult told;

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
    public void processesTheSecondIdReadsItsDataAndPublishesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("process-id-test", Context.MODE_PRIVATE);
        preferences.edit().putString("token", "session-1").commit();
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        server.enqueue(new MockResponse().setBody("{\"curp\":\"GODE561231HDFRRN09\"}"));
        TestObserver<BaseResult> published = ModuleResultsBus.observe().test();

        new ProcessIdPresenter(result -> told = result, PlainRepositoryGraph.repository(app, preferences, null)).processId(true);

        assertEquals("/onboarding/id/process?secondId=true", server.takeRequest().getPath());
        assertEquals("/onboarding/ocr-data", server.takeRequest().getPath());
        assertEquals(ResultCode.SUCCESS, told.getResultCode());
        assertEquals("GODE561231HDFRRN09", told.getOcrData().curp);
        published.assertValue(told);
    }

    @Test
    public void aFailedCallEndsInAnErrorResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setResponseCode(500));

        new ProcessIdPresenter(result -> told = result,
                PlainRepositoryGraph.repository(app, app.getSharedPreferences("process-id-test", Context.MODE_PRIVATE), null))
                .processId(false);

        assertEquals(ResultCode.ERROR, told.getResultCode());
        assertNull(told.getOcrData());
        assertEquals(1, server.getRequestCount());
    }
}
