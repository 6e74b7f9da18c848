/*
 * JUnit rule that, around each test, swaps RxJava's io and Android main-thread schedulers for
 * trampoline ones, starts a MockWebServer and builds the SDK with the server's root URL, then
 * undoes all three afterwards. repository() is for use inside a test, once before() has run,
 * because PlainRepositoryGraph reads the apiUrl of the SDK built there.
 */
package com.telrofen.welcome_sdk.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK started with a local server as its apiUrl setting, RxJava's schedulers run in place, and the
 * repository over plain parts ({@link PlainRepositoryGraph}) holding session token "session-1".
 */
public final class LocalServerSdk extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        // Trampoline runs work scheduled on these schedulers on the calling thread, so a test's
        // blocking calls see results without waiting on other threads.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start();
        // The built instance is not kept here; PlainRepositoryGraph later fetches it through
        // IncodeWelcome.getInstance().
        new IncodeWelcome.Builder(RuntimeEnvironment.getApplication(), server.url("/").toString(), "test-key").build();
    }

    @Override
    protected void after() {
        try {
            // A failed shutdown is swallowed so the plugin resets below still run.
            server.shutdown();
        } catch (IOException ignored) {
        }
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public IncodeWelcomeRepository repository() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("local-server-sdk", Context.MODE_PRIVATE);
        IncodeWelcomeRepository repository = PlainRepositoryGraph.repository(app, preferences, null);
        OnboardingLocalDataSource.setSessionToken("session-1");
        return repository;
    }
}
