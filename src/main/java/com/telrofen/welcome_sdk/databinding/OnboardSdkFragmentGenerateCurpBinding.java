/*
 * Inflates the onboard_sdk_fragment_generate_curp layout, whose root is a ScrollView rather than a
 * ConstraintLayout, and keeps typed references to eight required children, seven of them public.
 * Only the static inflate method builds an instance. It resolves every child in a fixed order
 * before calling the private constructor, and at the first ID not found it throws a
 * NullPointerException naming that resource. The root is exposed as a View for ViewBinding and as
 * a ScrollView through getScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentGenerateCurpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeSpinner genderSpinner;

  @NonNull
  public final IncodeSpinner stateSpinner;

  @NonNull
  public final IncodeEditText firstLastNameInput;

  @NonNull
  public final IncodeEditText nameInput;

  @NonNull
  public final IncodeEditText secondLastNameInput;

  /**
   * Holds the birth date as a text view rather than an edit field, unlike the three name inputs
   * above.
   */
  @NonNull
  public final IncodeTextView birthDateView;

  @NonNull
  private IncodeTextView titleView;

  private OnboardSdkFragmentGenerateCurpBinding(@NonNull ScrollView rootView,
                                                @NonNull IncodeButton continueButton,
                                                @NonNull IncodeSpinner genderSpinner,
                                                @NonNull IncodeSpinner stateSpinner,
                                                @NonNull IncodeEditText firstLastNameInput,
                                                @NonNull IncodeEditText nameInput,
                                                @NonNull IncodeEditText secondLastNameInput,
                                                @NonNull IncodeTextView birthDateView,
                                                @NonNull IncodeTextView titleView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.genderSpinner = genderSpinner;
    this.stateSpinner = stateSpinner;
    this.firstLastNameInput = firstLastNameInput;
    this.nameInput = nameInput;
    this.secondLastNameInput = secondLastNameInput;
    this.birthDateView = birthDateView;
    this.titleView = titleView;
  }

  /**
   * Returns the same instance as getRoot, typed as ScrollView, so callers can call scrolling
   * methods such as scrollTo without a cast.
   */
  @NonNull
  public ScrollView getScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentGenerateCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, the parent, which may be null, is used only to create the root's
    // layout parameters. The caller must add the returned view to a container.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, parent, false);
    int id;
    // Eight lookups run in the order the fields are passed to the constructor. Example: if
    // editTextName and editTextSecondLastName are both missing, the break fires at editTextName,
    // and only that ID is reported.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dropDownGender;
      // Both spinners must be declared in the layout with a class assignable to the field type, or
      // the generic lookup throws ClassCastException at the assignment.
      IncodeSpinner genderSpinner = ViewBindings.findChildViewById(root, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.dropDownState;
      IncodeSpinner stateSpinner = ViewBindings.findChildViewById(root, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.editTextFirstLastName;
      IncodeEditText firstLastNameInput = ViewBindings.findChildViewById(root, id);
      if (firstLastNameInput == null) {
        break missingId;
      }

      id = R.id.editTextName;
      IncodeEditText nameInput = ViewBindings.findChildViewById(root, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.editTextSecondLastName;
      IncodeEditText secondLastNameInput = ViewBindings.findChildViewById(root, id);
      if (secondLastNameInput == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      IncodeTextView birthDateView = ViewBindings.findChildViewById(root, id);
      if (birthDateView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ScrollView, so a layout
      // whose top element is any other type throws ClassCastException here.
      return new OnboardSdkFragmentGenerateCurpBinding((ScrollView) root, continueButton,
          genderSpinner, stateSpinner, firstLastNameInput, nameInput, secondLastNameInput,
          birthDateView, titleView);
    }
    // Example: with every view present except tvTitle, id holds R.id.tvTitle, and the message ends
    // with its package:id/tvTitle style name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
