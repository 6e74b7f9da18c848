/*
 * A Dagger singleton component built from the application, network, local, face detector and face
 * recognition modules. Its provision methods are the only route through which dependent
 * components, such as the repository and delayed onboarding ones, reach these objects.
 * Singleton-scoped bindings in those modules are shared by every dependent component built on the
 * same instance.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.Component;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * The SDK's application-wide objects, which the other components depend on.
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, LocalModule.class, FaceDetectorModule.class, FaceRecogModule.class})
public interface BaseComponent {
    Application getApplication();

    SharedPreferences getSharedPreferences();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    IncodeIdFaceDetector getIdFaceDetector();

    // The recognition kits are exposed both as a stream and as a plain RecogManager.
    Observable<RecogManager> getObservableRecogManager();

    RecogManager getRecogManager();

    BarcodeDetector getBarcodeDetector();

    // The repository component builds its secured services from this client and its unsecured ones
    // from getRetrofitApiUnsecure.
    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    // The subject itself is returned, so any holder can both push progress states and subscribe to
    // them.
    PublishSubject<ProgressState> getDownloadProgressBus();
}
