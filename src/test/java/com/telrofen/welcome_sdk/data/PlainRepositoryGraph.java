/*
 * Builds a real IncodeWelcomeRepository through the generated Dagger component while supplying the
 * BaseComponent by hand. The Retrofit, database and preferences it supplies are created per call,
 * and the remaining base getters return null, so any repository path that reaches them gets null.
 * The Retrofit's base URL comes from the SDK singleton, so an IncodeWelcome must be built before
 * repository() is called, as LocalServerSdk.before does.
 */
package com.telrofen.welcome_sdk.data;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceLoginAttemptDao;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The repository as the SDK's Dagger graph builds it, over plain parts. The SDK's base component stops
 * at hidden strings (LocalModule's preference and database names, E2EEInterceptor's headers), so the
 * tests hand the repository's graph plain ones: preferences, a Retrofit on the started SDK's apiUrl
 * setting, and a database holding only the given attempts DAO (Room's SQL is hidden too).
 */
public final class PlainRepositoryGraph {
    private PlainRepositoryGraph() {
    }

    public static IncodeWelcomeRepository repository(Application app, SharedPreferences preferences, FaceLoginAttemptDao dao) {
        // Retrofit rejects a base URL whose path doesn't end in "/", which is why the callers
        // build the SDK with server.url("/"). The client has no interceptors, and the RxJava2
        // adapter lets service methods return RxJava types.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(IncodeWelcome.getInstance().getApiUrl())
                .client(new OkHttpClient()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Room subclass that never opens SQLite: the open helper and invalidation tracker are null
        // and clearing does nothing. The given dao may be null, as LocalServerSdk passes it.
        WelcomeDatabase database = new WelcomeDatabase() {
            public FaceLoginAttemptDao faceLoginAttemptDao() { return dao; }
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return null; }
            protected InvalidationTracker createInvalidationTracker() { return null; }
            public void clearAllTables() { }
        };
        BaseComponent base = new BaseComponent() {
            public Application getApplication() { return app; }
            public SharedPreferences getSharedPreferences() { return preferences; }
            public WelcomeDatabase getDatabase() { return database; }
            public Retrofit getRetrofitApi() { return retrofit; }
            // The secure and unsecure getters share one Retrofit, so both kinds of call reach the
            // same server.
            public Retrofit getRetrofitApiUnsecure() { return retrofit; }
            public DelayedOnboardingDatabase getDelayedOnboardingDatabase() { return null; }
            public IncodeSelfieFaceDetector getSelfieFaceDetector() { return null; }
            public IncodeIdFaceDetector getIdFaceDetector() { return null; }
            public Observable<RecogManager> getObservableRecogManager() { return null; }
            public RecogManager getRecogManager() { return null; }
            public BarcodeDetector getBarcodeDetector() { return null; }
            public PublishSubject<ProgressState> getDownloadProgressBus() { return null; }
        };
        // Dagger wires the repository from this base the same way the SDK's own component does.
        return DaggerIncodeWelcomeRepositoryComponent.builder().baseComponent(base)
                .incodeWelcomeRepositoryModule(new IncodeWelcomeRepositoryModule(false)).build().getIncodeRepository();
    }
}
