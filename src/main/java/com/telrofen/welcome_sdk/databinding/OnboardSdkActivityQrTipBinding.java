/*
 * Inflates the QR tip screen and binds its logo, animation view, title, subtitle and continue
 * button into one holder. Lookups run in a fixed order, and the first missing id aborts with an
 * exception. Only btnContinue is public. The other views are private, and the ConstraintLayout
 * root is returned by getLayout and getRoot.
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
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Generated class to bind {@link R.layout#onboard_sdk_activity_qr_tip}
 * onto the view.
 */
public final class OnboardSdkActivityQrTipBinding implements ViewBinding {
    /**
     * The layout root. It is set only through inflateQrTip after every lookup has succeeded.
     */
    private final @NonNull ConstraintLayout rootView;

    public final @NonNull IncodeButton btnContinue;

    /**
     * ivLogoTop, lottieAnimationView, subtitle and title are private, so btnContinue is the only
     * child view reachable from this binding's fields.
     */
    private @NonNull ImageView ivLogoTop;

    private @NonNull IncodeLottieAnimationView lottieAnimationView;

    private @NonNull IncodeTextView subtitle;

    private @NonNull IncodeTextView title;

    private OnboardSdkActivityQrTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
            @NonNull IncodeLottieAnimationView lottieAnimationView,
            @NonNull IncodeTextView subtitle, @NonNull IncodeTextView title) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.subtitle = subtitle;
        this.title = title;
    }

    public final @NonNull ConstraintLayout getLayout() {
        return rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityQrTipBinding inflateQrTip(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
        int id_;
        // Each failed lookup breaks to the throw below with id_ set to that view's id. Example: if
        // the first four views are found but title is absent, id_ is R.id.title and the message
        // names title.
        missingId: {
        id_ = R.id.btnContinue;
        IncodeButton btnContinue = ViewBindings.findChildViewById(root, id_);
        if (btnContinue == null) {
            break missingId;
        }
        id_ = R.id.ivLogoTop;
        ImageView ivLogoTop = ViewBindings.findChildViewById(root, id_);
        if (ivLogoTop == null) {
            break missingId;
        }
        id_ = R.id.lottieAnimationView;
        IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(root, id_);
        if (lottieAnimationView == null) {
            break missingId;
        }
        id_ = R.id.subtitle;
        IncodeTextView subtitle = ViewBindings.findChildViewById(root, id_);
        if (subtitle == null) {
            break missingId;
        }
        id_ = R.id.title;
        IncodeTextView title = ViewBindings.findChildViewById(root, id_);
        if (title == null) {
            break missingId;
        }
        // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
        // layout root is not a ConstraintLayout.
        return new OnboardSdkActivityQrTipBinding((ConstraintLayout) root, btnContinue, ivLogoTop, lottieAnimationView, subtitle, title);
        }
        // getResourceName turns id_ into its full resource name for the exception message.
        String missingId = root.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
