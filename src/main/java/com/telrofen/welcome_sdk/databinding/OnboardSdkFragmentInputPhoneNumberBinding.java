/*
 * Inflates the onboard_sdk_fragment_input_phone_number layout and keeps typed references to five
 * required children, three of them public. Instances come only from the static inflate method. It
 * looks each child up by ID in a fixed order and, at the first one not found, throws a
 * NullPointerException carrying that ID's resource name. The root is returned as a View for
 * ViewBinding and as a ConstraintLayout through getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  /**
   * A standard CheckBox, so its state is read with isChecked and observed with
   * setOnCheckedChangeListener from the platform API.
   */
  @NonNull
  public final CheckBox optInCheckBox;

  @NonNull
  public final IncodeEditText phoneInput;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView titleView;

  private OnboardSdkFragmentInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull IncodeButton continueButton,
                                                    @NonNull CheckBox optInCheckBox,
                                                    @NonNull IncodeEditText phoneInput,
                                                    @NonNull View separator,
                                                    @NonNull IncodeTextView titleView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.optInCheckBox = optInCheckBox;
    this.phoneInput = phoneInput;
    this.separator = separator;
    this.titleView = titleView;
  }

  /**
   * Returns the same instance as getRoot, typed so callers need no cast.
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
  public static OnboardSdkFragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, the parent, which may be null, only provides layout parameters for
    // the root. Adding the view to a container is left to the caller.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, parent, false);
    int id;
    // IDs are checked as btnContinue, checkBoxOptIn, editTextPhoneNumber, separator, tvTitle. The
    // first one that returns null leaves the block with id still pointing at it.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.checkBoxOptIn;
      CheckBox optInCheckBox = ViewBindings.findChildViewById(root, id);
      if (optInCheckBox == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      IncodeEditText phoneInput = ViewBindings.findChildViewById(root, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is looked up as a plain View, so any view class in the layout satisfies this
      // check.
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new OnboardSdkFragmentInputPhoneNumberBinding((ConstraintLayout) root, continueButton,
          optInCheckBox, phoneInput, separator, titleView);
    }
    // Example: if checkBoxOptIn is absent, the second check breaks, and the message names the
    // checkBoxOptIn resource rather than any later missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
