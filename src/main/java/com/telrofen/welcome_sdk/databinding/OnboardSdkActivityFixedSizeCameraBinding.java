/*
 * Inflates the fixed-size camera layout and looks up its close button, preview frame and document
 * overlay by ID. It keeps them in a binding whose view fields are all private, so outside code
 * reaches the views only through getRoot or getRootLayout. If a child is missing, inflate throws
 * with that view's resource name.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityFixedSizeCameraBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ImageView btnClose;

  private FrameLayout cameraPreview;

  private ImageView ivDocumentOverlay;

  /**
   * Holds the same object as rootView, because inflate sets both from the inflated root.
   */
  private FrameLayout container;

  private OnboardSdkActivityFixedSizeCameraBinding(FrameLayout rootView,
      ImageView btnClose, FrameLayout cameraPreview,
      ImageView ivDocumentOverlay, FrameLayout container) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraPreview = cameraPreview;
    this.ivDocumentOverlay = ivDocumentOverlay;
    this.container = container;
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * The labeled block below works like the other bindings: a null lookup leaves id set to the
   * failing ID and jumps to the throw.
   */
  public static OnboardSdkActivityFixedSizeCameraBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false);
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The underscored resource name camera_preview backs the field cameraPreview.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ivDocumentOverlay;
      ImageView ivDocumentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentOverlay == null) {
        break missingId;
      }

      // No lookup is done here, because container is the root itself and cannot be missing; the
      // FrameLayout cast throws ClassCastException if the layout root is another type.
      FrameLayout container = (FrameLayout) rootView;

      return new OnboardSdkActivityFixedSizeCameraBinding((FrameLayout) rootView, btnClose,
          cameraPreview, ivDocumentOverlay, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
