/*
 * Holds references into a scrolling results layout made of a data container, an OCR validation
 * container, a recognition-confidence container, two square images, status icon and text, an error
 * text, labels, corners and divider lines. inflate creates the layout detached, then looks up
 * nineteen children in a fixed order. The first absent child stops the chain and raises an
 * exception naming it, so a returned binding always holds nineteen non-null references. Nine of
 * them are public fields for callers; the other ten are private but still required. getRoot and
 * getRootScrollView return the same NestedScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsFragmentGovernmentValidationBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because inflate casts the inflated root to it; a layout with a
     * different root type fails there with ClassCastException.
     */
    private final NestedScrollView rootView;

    /**
     * Public so callers can reach the whole data section at once. The assignment in inflate fixes
     * its type, so the view under this id must really be a ConstraintLayout.
     */
    public final ConstraintLayout containerData;

    /**
     * Public, giving callers the OCR validation container directly as a LinearLayout without a
     * lookup of their own.
     */
    public final LinearLayout containerOcrValidation;

    /**
     * Private, yet still looked up and checked in inflate, so a layout without it cannot be bound.
     */
    private LinearLayout containerRecognitionConfidence;

    private View corner1;

    private View corner2;

    private View horizontalLine;

    /**
     * Of the two square images only ivSelfie is public; this one is required by inflate but
     * reachable only inside the class.
     */
    private RoundedCornersFixedWidthSquareImage ivInePhoto;

    public final ImageView ivOverallStatus;

    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    public final PropertyViewBold pvRecognitionConfidence;

    private IncodeTextView title;

    /**
     * Public error text view. It is required like every other child, so the layout must contain it
     * even when no error is shown.
     */
    public final IncodeTextView tvError;

    private IncodeTextView tvLabelInePhoto;

    public final IncodeTextView tvLabelMatchingResults;

    private IncodeTextView tvLabelSelfie;

    public final IncodeTextView tvOverallStatus;

    public final IncodeTextView tvTitleOcrValidation;

    private View verticalLine1;

    /**
     * Only verticalLine1 and verticalLine3 are looked up here; no verticalLine2 id is required by
     * this binding.
     */
    private View verticalLine3;

    /**
     * Private, so inflate is the only way to obtain an instance, which means every stored
     * reference was found non-null first.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding(
            NestedScrollView rootView,
            ConstraintLayout containerData,
            LinearLayout containerOcrValidation,
            LinearLayout containerRecognitionConfidence,
            View corner1,
            View corner2,
            View horizontalLine,
            RoundedCornersFixedWidthSquareImage ivInePhoto,
            ImageView ivOverallStatus,
            RoundedCornersFixedWidthSquareImage ivSelfie,
            PropertyViewBold pvRecognitionConfidence,
            IncodeTextView title,
            IncodeTextView tvError,
            IncodeTextView tvLabelInePhoto,
            IncodeTextView tvLabelMatchingResults,
            IncodeTextView tvLabelSelfie,
            IncodeTextView tvOverallStatus,
            IncodeTextView tvTitleOcrValidation,
            View verticalLine1,
            View verticalLine3
    ) {
        this.rootView = rootView;
        this.containerData = containerData;
        this.containerOcrValidation = containerOcrValidation;
        this.containerRecognitionConfidence = containerRecognitionConfidence;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivInePhoto = ivInePhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvRecognitionConfidence = pvRecognitionConfidence;
        this.title = title;
        this.tvError = tvError;
        this.tvLabelInePhoto = tvLabelInePhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.tvTitleOcrValidation = tvTitleOcrValidation;
        this.verticalLine1 = verticalLine1;
        this.verticalLine3 = verticalLine3;
    }

    /**
     * Returns the same instance as getRoot, typed so callers can use scroll methods without a
     * cast.
     */
    public final NestedScrollView getRootScrollView() {
        return rootView;
    }

    public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the returned root
        // is not yet part of any hierarchy.
        View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, parent, false);
        // id is set before every lookup so the final throw names the child that failed. If
        // pvRecognitionConfidence is absent, nine lookups succeed, id equals
        // R.id.pvRecognitionConfidence, and the nine lookups after it are skipped.
        int id = R.id.containerData;
        // findChildViewById searches only the subtrees of root's children, so each id must belong
        // to a descendant, not to root itself.
        ConstraintLayout containerData = ViewBindings.findChildViewById(root, id);
        if (containerData != null) {
            id = R.id.containerOcrValidation;
            LinearLayout containerOcrValidation = ViewBindings.findChildViewById(root, id);
            if (containerOcrValidation != null) {
                id = R.id.containerRecognitionConfidence;
                LinearLayout containerRecognitionConfidence = ViewBindings.findChildViewById(root, id);
                if (containerRecognitionConfidence != null) {
                    id = R.id.corner1;
                    View corner1 = ViewBindings.findChildViewById(root, id);
                    if (corner1 != null) {
                        id = R.id.corner2;
                        View corner2 = ViewBindings.findChildViewById(root, id);
                        if (corner2 != null) {
                            id = R.id.horizontalLine;
                            View horizontalLine = ViewBindings.findChildViewById(root, id);
                            if (horizontalLine != null) {
                                id = R.id.ivInePhoto;
                                // The generic lookup result is cast by this assignment; a view of
                                // another class under this id gives ClassCastException instead of
                                // the missing-view message.
                                RoundedCornersFixedWidthSquareImage ivInePhoto = ViewBindings.findChildViewById(root, id);
                                if (ivInePhoto != null) {
                                    id = R.id.ivOverallStatus;
                                    ImageView ivOverallStatus = ViewBindings.findChildViewById(root, id);
                                    if (ivOverallStatus != null) {
                                        id = R.id.ivSelfie;
                                        RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(root, id);
                                        if (ivSelfie != null) {
                                            id = R.id.pvRecognitionConfidence;
                                            PropertyViewBold pvRecognitionConfidence = ViewBindings.findChildViewById(root, id);
                                            if (pvRecognitionConfidence != null) {
                                                id = R.id.title;
                                                IncodeTextView title = ViewBindings.findChildViewById(root, id);
                                                if (title != null) {
                                                    id = R.id.tvError;
                                                    IncodeTextView tvError = ViewBindings.findChildViewById(root, id);
                                                    if (tvError != null) {
                                                        id = R.id.tvLabelInePhoto;
                                                        IncodeTextView tvLabelInePhoto = ViewBindings.findChildViewById(root, id);
                                                        if (tvLabelInePhoto != null) {
                                                            id = R.id.tvLabelMatchingResults;
                                                            IncodeTextView tvLabelMatchingResults = ViewBindings.findChildViewById(root, id);
                                                            if (tvLabelMatchingResults != null) {
                                                                id = R.id.tvLabelSelfie;
                                                                IncodeTextView tvLabelSelfie = ViewBindings.findChildViewById(root, id);
                                                                if (tvLabelSelfie != null) {
                                                                    id = R.id.tvOverallStatus;
                                                                    IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(root, id);
                                                                    if (tvOverallStatus != null) {
                                                                        id = R.id.tvTitleOcrValidation;
                                                                        IncodeTextView tvTitleOcrValidation = ViewBindings.findChildViewById(root, id);
                                                                        if (tvTitleOcrValidation != null) {
                                                                            id = R.id.verticalLine1;
                                                                            View verticalLine1 = ViewBindings.findChildViewById(root, id);
                                                                            if (verticalLine1 != null) {
                                                                                id = R.id.verticalLine3;
                                                                                View verticalLine3 = ViewBindings.findChildViewById(root, id);
                                                                                if (verticalLine3 != null) {
                                                                                    // Reached only when all nineteen checks pass. Many
                                                                                    // parameters share a type, such as View for corners
                                                                                    // and lines or IncodeTextView for labels, so
                                                                                    // argument order must match the constructor exactly;
                                                                                    // a swap compiles silently and binds the wrong view.
                                                                                    return new OnboardSdkResultsFragmentGovernmentValidationBinding(
                                                                                            (NestedScrollView) root, containerData,
                                                                                            containerOcrValidation,
                                                                                            containerRecognitionConfidence, corner1, corner2,
                                                                                            horizontalLine, ivInePhoto,
                                                                                            ivOverallStatus, ivSelfie,
                                                                                            pvRecognitionConfidence, title,
                                                                                            tvError, tvLabelInePhoto,
                                                                                            tvLabelMatchingResults,
                                                                                            tvLabelSelfie, tvOverallStatus,
                                                                                            tvTitleOcrValidation,
                                                                                            verticalLine1, verticalLine3);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check; getResourceName turns the stored numeric id into its
        // full resource name, so the message identifies the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Same instance as getRootScrollView, upcast to View to satisfy the ViewBinding contract.
        return rootView;
    }
}
