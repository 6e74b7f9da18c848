/*
 * Gets EmailAddressPresenter the way the screen does, by having the Dagger component inject an
 * EmailAddressActivity. The component's repository is replaced by the one from LocalServerSdk, and
 * the view by one that records success or the error. The tests check the request that addEmail
 * sends to the mock server, and that a 500 reaches onEmailError.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.LocalServerSdk;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * The email address screen's presenter as DaggerEmailAddressComponent injects it into the screen,
 * over the SDK's repository sending to a local server set as the SDK's apiUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailAddressPresenterTest {
    @Rule
    public final LocalServerSdk sdk = new LocalServerSdk();
    private boolean added;
    private Throwable failure;
    private EmailAddressPresenter presenter;

    @Before
    public void setUp() {
        IncodeWelcomeRepository repository = sdk.repository();
        EmailAddressContract.View view = new EmailAddressContract.View() {
            public void onEmailAdded() { added = true; }
            public void onEmailError(Throwable error) { failure = error; }
        };
        // The activity is only created, not set up, because injection only needs an instance whose
        // fields it can fill.
        EmailAddressActivity activity = Robolectric.buildActivity(EmailAddressActivity.class).get();
        // The repository component is given as a lambda that returns the test repository, so the
        // injected presenter talks to the mock server.
        DaggerEmailAddressComponent.builder().incodeWelcomeRepositoryComponent(() -> repository)
                .emailAddressPresenterModule(new EmailAddressPresenterModule(view)).build().inject(activity);
        // Reads the injected presenter straight from the activity's field.
        presenter = activity.mPresenter;
    }

    @Test
    public void sendsTheTypedEmailToTheSessionAndTellsTheScreen() throws Exception {
        sdk.server.enqueue(new MockResponse().setBody("{\"success\":true}"));

        presenter.addEmail("ana@example.com");

        RecordedRequest request = sdk.server.takeRequest();
        assertEquals("/onboarding/email", request.getPath());
        // Besides the JSON body with the email, the request must carry the session token header.
        assertEquals("session-1", request.getHeader("X-Session-Token"));
        assertEquals("ana@example.com", new JSONObject(request.getBody().readUtf8()).getString("email"));
        assertTrue(added);
        assertNull(failure);
    }

    @Test
    public void aServerErrorReachesTheScreen() {
        sdk.server.enqueue(new MockResponse().setResponseCode(500));

        presenter.addEmail("ana@example.com");

        // ErrorUtils reads the HTTP status 500 back out of the error passed to the screen.
        assertEquals(500, ErrorUtils.getErrorCode(failure));
        // A failed call must not also report success.
        assertTrue(!added);
    }
}
