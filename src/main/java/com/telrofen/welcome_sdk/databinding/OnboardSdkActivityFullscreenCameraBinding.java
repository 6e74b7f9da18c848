/*
 * Holds a FrameLayout root returned through getRoot; this class has no inflate method of its own.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityFullscreenCameraBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
