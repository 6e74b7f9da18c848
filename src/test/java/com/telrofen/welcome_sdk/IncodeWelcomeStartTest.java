/*
 * Checks the SDK singleton across a start. Before build there is no instance; afterwards the built
 * instance is handed out with the app, SSL setting and API URL it was given. The mode flags are
 * then checked after a mode change.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the SDK the way a host app does. */
@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeStartTest {

    @Test
    public void startsOnceBuiltAndHandsOutTheStartedSdk() {
        // The static instance is cleared first so that an instance left by another test does not
        // break the not-started checks.
        IncodeWelcome.instance = null;
        assertFalse(IncodeWelcome.isInitialized());
        // Before build, getInstance throws IllegalStateException rather than returning null.
        assertThrows(IllegalStateException.class, IncodeWelcome::getInstance);

        Application app = RuntimeEnvironment.getApplication();
        IncodeWelcome sdk = new IncodeWelcome.Builder(app, "http://localhost/", "test-key")
                .setSSLConfig(new IncodeWelcome.SSLConfig(false))
                .build();

        assertTrue(IncodeWelcome.isInitialized());
        assertSame(sdk, IncodeWelcome.getInstance());
        assertSame(app, sdk.getApp());
        assertFalse(sdk.getSSLConfig().isSslPinningEnabled());
        assertEquals("http://localhost/", sdk.getApiUrl());
        // the base graph is made over the app given (its Retrofit clients stop at the E2EE interceptor's hidden strings)
        assertSame(app, sdk.getBaseComponent().getApplication());
        assertFalse(sdk.isCaptureOnlyMode());
        // Switching to CAPTURE_ONLY turns capture-only mode on and leaves submit-only mode off.
        sdk.setSdkMode(SdkMode.CAPTURE_ONLY);
        assertTrue(sdk.isCaptureOnlyMode());
        assertFalse(sdk.isSubmitOnlyMode());
    }
}
