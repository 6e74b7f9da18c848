/*
 * Inflates the onboard_sdk_fragment_email_address layout, optionally against a parent, and keeps
 * typed references to four required children, two of them public. Instances are created only
 * through the static inflate method. It checks the children in a fixed order and throws a
 * NullPointerException naming the first missing ID. Otherwise the root is exposed both as a View
 * and as a ConstraintLayout.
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

public final class OnboardSdkFragmentEmailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeEditText emailInput;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView titleView;

  private OnboardSdkFragmentEmailAddressBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull IncodeButton continueButton,
                                                @NonNull IncodeEditText emailInput,
                                                @NonNull View separator,
                                                @NonNull IncodeTextView titleView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailInput = emailInput;
    this.separator = separator;
    this.titleView = titleView;
  }

  /**
   * A typed alternative to getRoot that returns the same instance, so callers need no cast to
   * ConstraintLayout.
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
  public static OnboardSdkFragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent) {
    // Because attachToRoot is false, the parent, which may be null, only supplies layout
    // parameters for the root. The caller must still add the returned root to a container, for
    // example by returning it from a fragment's view creation.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_email_address, parent, false);
    int id;
    // Each break leaves this labeled block with id set to the lookup that failed, skipping the
    // constructor and falling through to the throw below.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.editTextEmailAddress;
      IncodeEditText emailInput = ViewBindings.findChildViewById(root, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // All four children exist at this point. The root is cast to ConstraintLayout, which fails
      // with ClassCastException if the layout's top element is some other type.
      return new OnboardSdkFragmentEmailAddressBinding((ConstraintLayout) root, continueButton,
          emailInput, separator, titleView);
    }
    // Example: with btnContinue present and editTextEmailAddress absent, the second break fires,
    // and the message ends with the resource name of editTextEmailAddress.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
