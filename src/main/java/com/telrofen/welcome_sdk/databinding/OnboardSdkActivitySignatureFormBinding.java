/*
 * Binds the signature form layout to typed references for its two buttons, progress bar,
 * SignatureView and three text views. inflate builds the tree from
 * R.layout.onboard_sdk_activity_signature_form, resolves the seven views in order and passes them
 * with the root to the private constructor. A missing view ends the chain and is thrown as a
 * NullPointerException that names the failing ID, so callers only ever hold a fully filled
 * binding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivitySignatureFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnClear;

  @NonNull
  public final IncodeButton btnDone;

  /**
   * ProgressBar from the layout, exposed so callers can change its visibility or progress
   * directly.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * The SignatureView from the layout, exposed unchanged; what it records is defined by that
   * class.
   */
  @NonNull
  public final SignatureView signature;

  @NonNull
  public final IncodeTextView tvDescription;

  @NonNull
  public final IncodeTextView tvSignHere;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private, so the only source of instances is inflate; argument order must match the call there.
   */
  private OnboardSdkActivitySignatureFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnClear, @NonNull IncodeButton btnDone, @NonNull ProgressBar loader,
      @NonNull SignatureView signature, @NonNull IncodeTextView tvDescription,
      @NonNull IncodeTextView tvSignHere, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.loader = loader;
    this.signature = signature;
    this.tvDescription = tvDescription;
    this.tvSignHere = tvSignHere;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivitySignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned root is detached until the caller attaches it.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false);
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClear;
      // The lookup searches below the root's direct children and yields null when the ID is
      // absent, which breaks to the throw.
      IncodeButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      IncodeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSignHere;
      IncodeTextView tvSignHere = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHere == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new OnboardSdkActivitySignatureFormBinding((ConstraintLayout) rootView, btnClear,
          btnDone, loader, signature, tvDescription, tvSignHere, tvTitle);
    }
    // id still holds the last ID tried, which is the one that was missing, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
