/*
 * Binds the document-scan tutorial layout to typed references for a continue button, two images
 * and a title. inflate builds the tree from R.layout.onboard_sdk_activity_tutorial_document_scan,
 * resolves the four views in order and passes them with the root to the private constructor. A
 * missing view is thrown as a NullPointerException naming its ID.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityTutorialDocumentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * ivImage, ivLogoTop and tvTitle are private and not final, so only btnContinue is open to
   * callers.
   */
  @NonNull
  private ImageView ivImage;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityTutorialDocumentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivImage = ivImage;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialDocumentScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root stays detached until the caller places it.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all four lookups found their views; the root must be a ConstraintLayout
      // for the cast to pass.
      return new OnboardSdkActivityTutorialDocumentScanBinding((ConstraintLayout) rootView,
          btnContinue, ivImage, ivLogoTop, tvTitle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
