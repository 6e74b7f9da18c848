package com.telrofen.welcome_sdk.ui.email_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.PlainRepositoryGraph;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The email address screen's presenter as DaggerEmailAddressComponent injects it into the screen,
 * over the SDK's repository sending to a local server set as the SDK's apiUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailAddressPresenterTest {
    private final MockWebServer server = new MockWebServer();
    private boolean added;
    private Throwable failure;
    private EmailAddressPresenter presenter;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        new IncodeWelcome.Builder(app, server.url("/").toString(), "test-key").build();
        SharedPreferences preferences = app.getSharedPreferences("email-test", Context.MODE_PRIVATE);
        preferences.edit().putString("token", "session-1").commit();
        IncodeWelcomeRepository repository = PlainRepositoryGraph.repository(app, preferences, null);
        EmailAddressContract.View view = new EmailAddressContract.View() {
            public void onEmailAdded() { added = true; }
            public void onEmailError(Throwable error) { failure = error; }
        };
        EmailAddressActivity activity = Robolectric.buildActivity(EmailAddressActivity.class).get();
        DaggerEmailAddressComponent.builder().incodeWelcomeRepositoryComponent(() -> repository)
                .emailAddressPresenterModule(new EmailAddressPresenterModule(view)).build().inject(activity);
        presenter = activity.mPresenter;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void sendsTheTypedEmailToTheSessionAndTellsTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));

        presenter.addEmail("ana@example.com");

        RecordedRequest request = server.takeRequest();
        assertEquals("/onboarding/email", request.getPath());
        assertEquals("session-1", request.getHeader("X-Session-Token"));
        assertEquals("ana@example.com", new JSONObject(request.getBody().readUtf8()).getString("email"));
        assertTrue(added);
        assertNull(failure);
    }

    @Test
    public void aServerErrorReachesTheScreen() {
        server.enqueue(new MockResponse().setResponseCode(500));

        presenter.addEmail("ana@example.com");

        assertEquals(500, ErrorUtils.getErrorCode(failure));
        assertTrue(!added);
    }
}
