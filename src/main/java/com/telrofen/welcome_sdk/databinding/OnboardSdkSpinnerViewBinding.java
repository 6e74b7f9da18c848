/*
 * Exposes a layout whose root is itself an IncodeTextView, so getRoot returns that text view as
 * the whole binding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpinnerViewBinding implements ViewBinding {
  @NonNull
  private IncodeTextView rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
