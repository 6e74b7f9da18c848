package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import retrofit2.Retrofit;

/**
 * The SDK's application-wide objects, which the other components depend on.
 */
public interface BaseComponent {
    Application getApplication();

    SharedPreferences getSharedPreferences();

    WelcomeDatabase getDatabase();

    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();
}
