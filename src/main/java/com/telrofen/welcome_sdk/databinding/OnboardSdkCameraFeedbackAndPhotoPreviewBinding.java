/*
 * Holds one root view field and returns it from getRoot; declares no factory method or child
 * views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkCameraFeedbackAndPhotoPreviewBinding implements ViewBinding {
     private View rootView;

     @Override
     public final View getRoot() {
          return rootView;
     }
}
