/*
 * Inflates the onboard_sdk_fragment_enter_curp layout and keeps typed references to its six
 * required children; all but the title are public fields for the owning screen to wire up. The
 * static inflate method is the only caller of the private constructor. It resolves the children in
 * a fixed order, and a single missing one aborts the whole binding with a NullPointerException
 * naming its resource. The root is available as a View through getRoot and as a ConstraintLayout
 * through getRootLayout.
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

public final class OnboardSdkFragmentEnterCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  /**
   * The type declared here must match the view class placed under btnGenerate in the layout, or
   * the generic lookup in inflate fails with ClassCastException at the assignment.
   */
  @NonNull
  public final IncodeTextView generateButton;

  @NonNull
  public final IncodeEditText curpInput;

  @NonNull
  public final IncodeTextView errorView;

  @NonNull
  public final IncodeTextView noCurpView;

  @NonNull
  private IncodeTextView titleView;

  private OnboardSdkFragmentEnterCurpBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull IncodeButton continueButton,
                                             @NonNull IncodeTextView generateButton,
                                             @NonNull IncodeEditText curpInput,
                                             @NonNull IncodeTextView errorView,
                                             @NonNull IncodeTextView noCurpView,
                                             @NonNull IncodeTextView titleView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.generateButton = generateButton;
    this.curpInput = curpInput;
    this.errorView = errorView;
    this.noCurpView = noCurpView;
    this.titleView = titleView;
  }

  /**
   * Returns the same instance as getRoot, typed so that constraint-specific methods need no cast.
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
  public static OnboardSdkFragmentEnterCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, the parent, which may be null, is used only to build the root's
    // layout parameters. Attaching the returned view is left to the caller.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, parent, false);
    int id;
    // IDs are tried in the order btnContinue, btnGenerate, editTextCurp, tvError, tvNoCurp,
    // tvTitle. Example: if both tvError and tvTitle are absent, only tvError is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      IncodeTextView generateButton = ViewBindings.findChildViewById(root, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.editTextCurp;
      IncodeEditText curpInput = ViewBindings.findChildViewById(root, id);
      if (curpInput == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView errorView = ViewBindings.findChildViewById(root, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tvNoCurp;
      IncodeTextView noCurpView = ViewBindings.findChildViewById(root, id);
      if (noCurpView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, which backs the NonNull
      // annotations on the fields.
      return new OnboardSdkFragmentEnterCurpBinding((ConstraintLayout) root, continueButton,
          generateButton, curpInput, errorView, noCurpView, titleView);
    }
    // getResourceName maps the int ID back to a package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
