/*
 * Binds an existing view tree for a help screen about QR scanning, locating a continue button, a
 * frame container, four icons, a heading and four text lines among its descendants. Nothing is
 * inflated: bind receives a root view from the caller and only performs lookups on it. The lookups
 * run in a fixed order and the first absent child aborts with an exception, so a binding is
 * returned complete or not at all. Only the button and the frame container are public; the other
 * children are kept in private fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkQrScanHelpScreenBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind accepts whatever root it is given and never casts it.
     */
    private final View rootView;

    public final IncodeButton btnHelpQrScanContinue;

    private ImageView ivIssue1;

    private ImageView ivIssue2;

    private ImageView ivIssue3;

    private ImageView ivIssue4;

    /**
     * Found with a child search, so this container must sit below rootView; if the root passed to
     * bind carried this id itself, the lookup would return null and bind would throw.
     */
    public final FrameLayout qrScanHelp;

    private IncodeTextView tvCommonIssues;

    private IncodeTextView tvIssue1;

    private IncodeTextView tvIssue2;

    private IncodeTextView tvIssue3;

    private IncodeTextView tvIssue4;

    private OnboardSdkQrScanHelpScreenBinding(
            View rootView,
            IncodeButton btnHelpQrScanContinue,
            ImageView ivIssue1,
            ImageView ivIssue2,
            ImageView ivIssue3,
            ImageView ivIssue4,
            FrameLayout qrScanHelp,
            IncodeTextView tvCommonIssues,
            IncodeTextView tvIssue1,
            IncodeTextView tvIssue2,
            IncodeTextView tvIssue3,
            IncodeTextView tvIssue4
    ) {
        this.rootView = rootView;
        this.btnHelpQrScanContinue = btnHelpQrScanContinue;
        this.ivIssue1 = ivIssue1;
        this.ivIssue2 = ivIssue2;
        this.ivIssue3 = ivIssue3;
        this.ivIssue4 = ivIssue4;
        this.qrScanHelp = qrScanHelp;
        this.tvCommonIssues = tvCommonIssues;
        this.tvIssue1 = tvIssue1;
        this.tvIssue2 = tvIssue2;
        this.tvIssue3 = tvIssue3;
        this.tvIssue4 = tvIssue4;
    }

    @Override
    public final View getRoot() {
        // Returns the very view passed to bind, so it is the same object the caller already holds.
        return rootView;
    }

    /**
     * Precondition: rootView must be a ViewGroup whose subtree contains all eleven ids. If it is
     * not a ViewGroup, the first lookup already returns null and the method throws for
     * btnHelpQrScanContinue.
     */
    public static OnboardSdkQrScanHelpScreenBinding bind(View rootView) {
        // Overwritten before each lookup so the exception at the end reports the identifier that
        // just failed; with tvIssue2 absent, id still equals R.id.tvIssue2 when control falls
        // through every nested if.
        int id;
        id = R.id.btnHelpQrScanContinue;
        // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
        // returns null when no descendant has the id.
        IncodeButton btnHelpQrScanContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnHelpQrScanContinue != null) {
            id = R.id.ivIssue1;
            ImageView ivIssue1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIssue1 != null) {
                id = R.id.ivIssue2;
                ImageView ivIssue2 = ViewBindings.findChildViewById(rootView, id);
                if (ivIssue2 != null) {
                    id = R.id.ivIssue3;
                    ImageView ivIssue3 = ViewBindings.findChildViewById(rootView, id);
                    if (ivIssue3 != null) {
                        id = R.id.ivIssue4;
                        ImageView ivIssue4 = ViewBindings.findChildViewById(rootView, id);
                        if (ivIssue4 != null) {
                            id = R.id.qrScanHelp;
                            FrameLayout qrScanHelp = ViewBindings.findChildViewById(rootView, id);
                            if (qrScanHelp != null) {
                                id = R.id.tvCommonIssues;
                                IncodeTextView tvCommonIssues = ViewBindings.findChildViewById(rootView, id);
                                if (tvCommonIssues != null) {
                                    id = R.id.tvIssue1;
                                    IncodeTextView tvIssue1 = ViewBindings.findChildViewById(rootView, id);
                                    if (tvIssue1 != null) {
                                        id = R.id.tvIssue2;
                                        IncodeTextView tvIssue2 = ViewBindings.findChildViewById(rootView, id);
                                        if (tvIssue2 != null) {
                                            id = R.id.tvIssue3;
                                            IncodeTextView tvIssue3 = ViewBindings.findChildViewById(rootView, id);
                                            if (tvIssue3 != null) {
                                                id = R.id.tvIssue4;
                                                IncodeTextView tvIssue4 = ViewBindings.findChildViewById(rootView, id);
                                                if (tvIssue4 != null) {
                                                    // All eleven references are non-null at this point,
                                                    // and the rootView instance passed in is stored as
                                                    // it is.
                                                    return new OnboardSdkQrScanHelpScreenBinding(rootView, btnHelpQrScanContinue,
                                                            ivIssue1, ivIssue2, ivIssue3, ivIssue4,
                                                            qrScanHelp, tvCommonIssues,
                                                            tvIssue1, tvIssue2, tvIssue3, tvIssue4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check above fails. getResourceName turns the numeric id into its
        // full package:id/name form, so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
