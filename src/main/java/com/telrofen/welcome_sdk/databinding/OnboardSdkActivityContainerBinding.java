/*
 * Implements ViewBinding for a container whose root is a FrameLayout, held in rootView and
 * returned by getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityContainerBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
