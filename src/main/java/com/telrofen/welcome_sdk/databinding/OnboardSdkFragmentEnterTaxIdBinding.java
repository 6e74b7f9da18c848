/*
 * Inflates the onboard_sdk_fragment_enter_tax_id layout and keeps references to three required
 * children, with continueButton and taxIdInput public. Instances come only from the static inflate
 * method. It looks the children up in order and throws a NullPointerException naming the first ID
 * it cannot find. The root is returned as a View or as a ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentEnterTaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeEditText taxIdInput;

  @NonNull
  private IncodeTextView titleView;

  private OnboardSdkFragmentEnterTaxIdBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull IncodeButton continueButton,
                                              @NonNull IncodeEditText taxIdInput,
                                              @NonNull IncodeTextView titleView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.taxIdInput = taxIdInput;
    this.titleView = titleView;
  }

  /**
   * Returns the same instance as getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentEnterTaxIdBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent) {
    // The parent, which may be null, only shapes the root's layout parameters because attachToRoot
    // is false. The caller attaches the view itself.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false);
    int id;
    // A break skips the constructor call and jumps to the throw, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.editTextTaxId;
      IncodeEditText taxIdInput = ViewBindings.findChildViewById(root, id);
      if (taxIdInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new OnboardSdkFragmentEnterTaxIdBinding((ConstraintLayout) root, continueButton,
          taxIdInput, titleView);
    }
    // Example: if only tvTitle is missing, the first two checks pass, and the message names the
    // tvTitle resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
