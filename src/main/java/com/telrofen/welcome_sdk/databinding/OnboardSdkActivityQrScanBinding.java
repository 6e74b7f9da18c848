/*
 * Inflates the QR scan screen into one holder. The screen has a camera preview frame, scan window
 * background and overlay, a vignette with a flashing border, status and feedback text, help, retry
 * and close buttons, and a modal container. It uses the same fail-fast lookup as the other
 * bindings, with the first missing id ending in an exception. Unlike them, it stores the root
 * ConstraintLayout twice: as rootView and as the public container field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Generated class to bind {@link R.layout#onboard_sdk_activity_qr_scan}
 * onto the view.
 */
public final class OnboardSdkActivityQrScanBinding implements ViewBinding {
    private final @NonNull ConstraintLayout rootView;

    /**
     * btnClose and cameraPreview are private, so callers cannot reach them through this binding's
     * fields.
     */
    private @NonNull ImageView btnClose;

    public final @NonNull IncodeButton btnNeedHelp;

    public final @NonNull IncodeButton btnTryAgain;

    private @NonNull FrameLayout cameraPreview;

    /**
     * Same object as rootView. inflateQrScan passes the cast root for both arguments, so
     * container, getLayout() and getRoot() all return one view.
     */
    public final @NonNull ConstraintLayout container;

    public final @NonNull IncodeTextView feedbackTopMessage;

    public final @NonNull FrameLayout modalScreensContainer;

    public final @NonNull View scanWindowBackground;

    public final @NonNull View scanWindowOverlay;

    public final @NonNull IncodeTextView tvStatus;

    public final @NonNull VignetteView vignette;

    public final @NonNull FlashingBorderView vignetteFlashingBorder;

    /**
     * The order here (feedbackTopMessage, modalScreensContainer, container) differs from the field
     * order. The call in inflateQrScan follows this signature, so edits must match the signature,
     * not the field list.
     */
    private OnboardSdkActivityQrScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull IncodeButton btnNeedHelp,
            @NonNull IncodeButton btnTryAgain, @NonNull FrameLayout cameraPreview,
            @NonNull IncodeTextView feedbackTopMessage, @NonNull FrameLayout modalScreensContainer,
            @NonNull ConstraintLayout container, @NonNull View scanWindowBackground,
            @NonNull View scanWindowOverlay, @NonNull IncodeTextView tvStatus,
            @NonNull VignetteView vignette, @NonNull FlashingBorderView vignetteFlashingBorder) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNeedHelp = btnNeedHelp;
        this.btnTryAgain = btnTryAgain;
        this.cameraPreview = cameraPreview;
        this.container = container;
        this.feedbackTopMessage = feedbackTopMessage;
        this.modalScreensContainer = modalScreensContainer;
        this.scanWindowBackground = scanWindowBackground;
        this.scanWindowOverlay = scanWindowOverlay;
        this.tvStatus = tvStatus;
        this.vignette = vignette;
        this.vignetteFlashingBorder = vignetteFlashingBorder;
    }

    public final @NonNull ConstraintLayout getLayout() {
        return rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityQrScanBinding inflateQrScan(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false);
        int id_;
        // A null lookup breaks out of this block with id_ holding the failing id. Example: if
        // btnClose, btnNeedHelp and btnTryAgain are found but camera_preview is not, the exception
        // names camera_preview and the remaining lookups are skipped.
        missingId: {
        id_ = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(root, id_);
        if (btnClose == null) {
            break missingId;
        }
        id_ = R.id.btnNeedHelp;
        IncodeButton btnNeedHelp = ViewBindings.findChildViewById(root, id_);
        if (btnNeedHelp == null) {
            break missingId;
        }
        id_ = R.id.btnTryAgain;
        IncodeButton btnTryAgain = ViewBindings.findChildViewById(root, id_);
        if (btnTryAgain == null) {
            break missingId;
        }
        id_ = R.id.camera_preview;
        FrameLayout cameraPreview = ViewBindings.findChildViewById(root, id_);
        if (cameraPreview == null) {
            break missingId;
        }
        id_ = R.id.feedbackTopMessage;
        IncodeTextView feedbackTopMessage = ViewBindings.findChildViewById(root, id_);
        if (feedbackTopMessage == null) {
            break missingId;
        }
        id_ = R.id.modalScreensContainer;
        FrameLayout modalScreensContainer = ViewBindings.findChildViewById(root, id_);
        if (modalScreensContainer == null) {
            break missingId;
        }

        // This cast runs after the first six lookups and before the last five. If an earlier view
        // is missing, the missing-view exception wins. If all six are found and the root is not a
        // ConstraintLayout, a ClassCastException is thrown here, even when a later view is also
        // missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;

        id_ = R.id.scanWindowBackground;
        View scanWindowBackground = ViewBindings.findChildViewById(root, id_);
        if (scanWindowBackground == null) {
            break missingId;
        }
        id_ = R.id.scanWindowOverlay;
        View scanWindowOverlay = ViewBindings.findChildViewById(root, id_);
        if (scanWindowOverlay == null) {
            break missingId;
        }
        id_ = R.id.tvStatus;
        IncodeTextView tvStatus = ViewBindings.findChildViewById(root, id_);
        if (tvStatus == null) {
            break missingId;
        }
        id_ = R.id.vignette;
        VignetteView vignette = ViewBindings.findChildViewById(root, id_);
        if (vignette == null) {
            break missingId;
        }
        id_ = R.id.vignetteFlashingBorder;
        FlashingBorderView vignetteFlashingBorder = ViewBindings.findChildViewById(root, id_);
        if (vignetteFlashingBorder == null) {
            break missingId;
        }

        // constraintLayout is passed twice, filling both the rootView and the container
        // parameters.
        return new OnboardSdkActivityQrScanBinding(constraintLayout, btnClose, btnNeedHelp, btnTryAgain, cameraPreview, feedbackTopMessage, modalScreensContainer, constraintLayout, scanWindowBackground, scanWindowOverlay, tvStatus, vignette, vignetteFlashingBorder);
        }
        // Turns id_ into its full resource name, so the message names the first view that was not
        // found.
        String missingId = root.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
