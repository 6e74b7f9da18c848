/*
 * Supplies the app's REST API interfaces to Dagger. Each of three Retrofit interfaces is offered
 * twice under @Named qualifiers: one copy is built from the Retrofit bound as "securedRetrofit"
 * and one from "unsecuredRetrofit". Every provider passes its injected Retrofit to
 * Retrofit.create, which returns a proxy whose methods become HTTP calls using that Retrofit's
 * base URL, client and converters. @ApplicationScope asks the component to keep one instance per
 * scope, so the secured and unsecured copies remain separate objects. The *_Factory classes call
 * these methods, and both Retrofit bindings must exist in the graph.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class RetrofitRestApiModule {
    // Call counters; on some parities a provider call ends in an exception.
    private static int first;
    private static int second = 1;

    /**
     * Dagger tells the secured and unsecured variants of one type apart only by this qualifier
     * string. The qualifier at each injection site must match it exactly.
     */
    @Provides
    @ApplicationScope
    @Named("smileToOnboardServiceSecured")
    public SmileToOnboardService providesSmileToOnboardService(@Named("securedRetrofit") Retrofit retrofit) {
        int i = first + 97;
        second = i % 128;
        int i2 = i % 2;
        SmileToOnboardService service = retrofit.create(SmileToOnboardService.class);
        int i3 = second + 45;
        first = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    @Provides
    @ApplicationScope
    @Named("smileToOnboardServiceUnsecured")
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        int i = first + 13;
        second = i % 128;
        int i2 = i % 2;
        SmileToOnboardService service = retrofit.create(SmileToOnboardService.class);
        int i3 = second + 79;
        first = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    @Provides
    @ApplicationScope
    @Named("videoConferenceServiceSecured")
    public VideoConferenceService providesVideoConferenceService(@Named("securedRetrofit") Retrofit retrofit) {
        int i = second + 27;
        first = i % 128;
        if (i % 2 != 0) {
            retrofit.create(VideoConferenceService.class);
            throw null;
        }
        VideoConferenceService service = retrofit.create(VideoConferenceService.class);
        int i2 = first + 9;
        second = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }

    @Provides
    @ApplicationScope
    @Named("videoConferenceServiceUnsecured")
    public VideoConferenceService providesVideoConferenceServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        int i = second + 123;
        first = i % 128;
        VideoConferenceService service = retrofit.create(VideoConferenceService.class);
        if (i % 2 != 0) {
            int i2 = 72 / 0;
        }
        int i3 = second + 35;
        first = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    @Provides
    @ApplicationScope
    @Named("libraryServiceSecured")
    public LibraryService providesLibraryService(@Named("securedRetrofit") Retrofit retrofit) {
        // Retrofit.create throws IllegalArgumentException if LibraryService is not an interface.
        // That error therefore appears when this binding is first requested.
        return retrofit.create(LibraryService.class);
    }

    @Provides
    @ApplicationScope
    @Named("libraryServiceUnsecured")
    public LibraryService providesLibraryServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        return retrofit.create(LibraryService.class);
    }
}
