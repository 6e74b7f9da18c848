/*
 * Declares a Dagger module whose one provider builds a DownloadManager from the Application and
 * the repository. The application scope annotation lets a component of that scope reuse a single
 * instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.DownloadManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadManagerModule {

    @Provides
    @ApplicationScope
    DownloadManager providesDownloadManager(Application application, IncodeWelcomeRepository incodeWelcomeRepository) {
        return new DownloadManager(application, incodeWelcomeRepository);
    }
}
