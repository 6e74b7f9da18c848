/*
 * Inflates the CURP confirmation layout and holds typed references to its input, helper text,
 * confirm button and generate text. inflate looks each view up by id in a fixed order, and at the
 * first one missing it throws NullPointerException naming that id's resource; otherwise it hands
 * all four views and the root to the private constructor.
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

/**
 * View references for the CURP confirmation screen.
 */
public final class ConfirmCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeEditText curpInput;

  @NonNull
  public final IncodeTextView helperText;

  @NonNull
  public final IncodeButton confirmButton;

  @NonNull
  public final IncodeTextView generateText;

  /**
   * Private, so only inflate can build an instance, and it does so after every lookup has
   * succeeded; each argument is non-null.
   */
  private ConfirmCurpBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeEditText curpInput,
      @NonNull IncodeTextView helperText, @NonNull IncodeButton confirmButton,
      @NonNull IncodeTextView generateText) {
    this.rootView = rootView;
    this.curpInput = curpInput;
    this.helperText = helperText;
    this.confirmButton = confirmButton;
    this.generateText = generateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** parent only supplies layout params; the caller attaches the root. */
  @NonNull
  public static ConfirmCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.confirm_curp, parent, false);
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.curpInput;
      IncodeEditText curpInput = ViewBindings.findChildViewById(root, id);
      if (curpInput == null) {
        break missingId;
      }
      id = R.id.helperText;
      IncodeTextView helperText = ViewBindings.findChildViewById(root, id);
      if (helperText == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      IncodeButton confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.generateText;
      IncodeTextView generateText = ViewBindings.findChildViewById(root, id);
      if (generateText == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ConfirmCurpBinding((ConstraintLayout) root, curpInput, helperText, confirmButton,
          generateText);
    }
    // Reached only through a break, when a lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
