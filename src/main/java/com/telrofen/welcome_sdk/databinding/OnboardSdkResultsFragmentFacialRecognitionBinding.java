/*
 * Holds references into a scrolling results layout with two square image views labelled for an ID
 * photo and a selfie, a status icon and text, several labels, divider lines, corner views and a
 * property row. inflate creates the layout detached from any parent, then searches for sixteen
 * children in a fixed order. The first missing child stops the search and raises an exception
 * naming it, so a returned binding always has every field set. The root is a NestedScrollView,
 * returned as a plain View by getRoot and with its own type by getRootScrollView. Public fields
 * are the ones callers use to fill in images and status; the rest are private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsFragmentFacialRecognitionBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because inflate casts the inflated root to it; a layout with
     * another root type would throw ClassCastException there.
     */
    private final NestedScrollView rootView;

    private LinearLayout containerFacialRecognitionResults;

    private View corner1;

    private View corner2;

    private View horizontalLine;

    /**
     * Public and of the same custom square image type as ivSelfie, so callers can load both
     * pictures through the same API.
     */
    public final RoundedCornersFixedWidthSquareImage ivIdPhoto;

    public final ImageView ivOverallStatus;

    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    /**
     * Public property row; like every other child it must exist in the layout or inflate throws.
     */
    public final PropertyViewBold pvUserAlreadyInDatabase;

    /**
     * Private children are looked up and checked exactly like public ones, so their absence also
     * makes inflate fail.
     */
    private IncodeTextView title;

    private IncodeTextView tvLabelIdPhoto;

    public final IncodeTextView tvLabelMatchingResults;

    private IncodeTextView tvLabelSelfie;

    public final IncodeTextView tvOverallStatus;

    public final IncodeTextView txtCardUnknown;

    private View verticalLine1;

    private View verticalLine2;

    private OnboardSdkResultsFragmentFacialRecognitionBinding(
            NestedScrollView rootView,
            LinearLayout containerFacialRecognitionResults,
            View corner1,
            View corner2,
            View horizontalLine,
            RoundedCornersFixedWidthSquareImage ivIdPhoto,
            ImageView ivOverallStatus,
            RoundedCornersFixedWidthSquareImage ivSelfie,
            PropertyViewBold pvUserAlreadyInDatabase,
            IncodeTextView title,
            IncodeTextView tvLabelIdPhoto,
            IncodeTextView tvLabelMatchingResults,
            IncodeTextView tvLabelSelfie,
            IncodeTextView tvOverallStatus,
            IncodeTextView txtCardUnknown,
            View verticalLine1,
            View verticalLine2
    ) {
        this.rootView = rootView;
        this.containerFacialRecognitionResults = containerFacialRecognitionResults;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivIdPhoto = ivIdPhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvUserAlreadyInDatabase = pvUserAlreadyInDatabase;
        this.title = title;
        this.tvLabelIdPhoto = tvLabelIdPhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.txtCardUnknown = txtCardUnknown;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
    }

    /**
     * Returns the same instance as getRoot, typed so callers can use scroll methods without a
     * cast.
     */
    public final NestedScrollView getRootScrollView() {
        return rootView;
    }

    public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only provides layout parameters for the root; the
        // caller is responsible for adding the view to a hierarchy.
        View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, parent, false);
        // id is updated before each lookup, and a failed check drops out of every nested if to the
        // throw while still holding that id. If tvLabelSelfie is missing, the first eleven lookups
        // succeed, id equals R.id.tvLabelSelfie, and the four later lookups are never made.
        int id = R.id.containerFacialRecognitionResults;
        // findChildViewById searches the subtrees of root's children rather than root itself, so
        // each id must belong to a descendant.
        LinearLayout containerFacialRecognitionResults = ViewBindings.findChildViewById(root, id);
        if (containerFacialRecognitionResults != null) {
            id = R.id.corner1;
            View corner1 = ViewBindings.findChildViewById(root, id);
            if (corner1 != null) {
                id = R.id.corner2;
                View corner2 = ViewBindings.findChildViewById(root, id);
                if (corner2 != null) {
                    id = R.id.horizontalLine;
                    View horizontalLine = ViewBindings.findChildViewById(root, id);
                    if (horizontalLine != null) {
                        id = R.id.ivIdPhoto;
                        // The lookup is generic, so the assigned variable decides the type. If the
                        // view under this id has another class, a ClassCastException is raised
                        // here rather than the missing-view exception.
                        RoundedCornersFixedWidthSquareImage ivIdPhoto = ViewBindings.findChildViewById(root, id);
                        if (ivIdPhoto != null) {
                            id = R.id.ivOverallStatus;
                            ImageView ivOverallStatus = ViewBindings.findChildViewById(root, id);
                            if (ivOverallStatus != null) {
                                id = R.id.ivSelfie;
                                RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(root, id);
                                if (ivSelfie != null) {
                                    id = R.id.pvUserAlreadyInDatabase;
                                    PropertyViewBold pvUserAlreadyInDatabase = ViewBindings.findChildViewById(root, id);
                                    if (pvUserAlreadyInDatabase != null) {
                                        id = R.id.title;
                                        IncodeTextView title = ViewBindings.findChildViewById(root, id);
                                        if (title != null) {
                                            id = R.id.tvLabelIdPhoto;
                                            IncodeTextView tvLabelIdPhoto = ViewBindings.findChildViewById(root, id);
                                            if (tvLabelIdPhoto != null) {
                                                id = R.id.tvLabelMatchingResults;
                                                IncodeTextView tvLabelMatchingResults = ViewBindings.findChildViewById(root, id);
                                                if (tvLabelMatchingResults != null) {
                                                    id = R.id.tvLabelSelfie;
                                                    IncodeTextView tvLabelSelfie = ViewBindings.findChildViewById(root, id);
                                                    if (tvLabelSelfie != null) {
                                                        id = R.id.tvOverallStatus;
                                                        IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(root, id);
                                                        if (tvOverallStatus != null) {
                                                            id = R.id.txtCardUnknown;
                                                            IncodeTextView txtCardUnknown = ViewBindings.findChildViewById(root, id);
                                                            if (txtCardUnknown != null) {
                                                                id = R.id.verticalLine1;
                                                                View verticalLine1 = ViewBindings.findChildViewById(root, id);
                                                                if (verticalLine1 != null) {
                                                                    id = R.id.verticalLine2;
                                                                    View verticalLine2 = ViewBindings.findChildViewById(root, id);
                                                                    if (verticalLine2 != null) {
                                                                        // Reached only when all sixteen lookups succeed.
                                                                        // Several parameters share a type (View for corners
                                                                        // and lines, IncodeTextView for labels), so
                                                                        // arguments here must follow the constructor's order
                                                                        // exactly; a swap would still compile and bind the
                                                                        // wrong view.
                                                                        return new OnboardSdkResultsFragmentFacialRecognitionBinding(
                                                                                (NestedScrollView) root, containerFacialRecognitionResults,
                                                                                corner1, corner2, horizontalLine, ivIdPhoto,
                                                                                ivOverallStatus,
                                                                                ivSelfie, pvUserAlreadyInDatabase,
                                                                                title, tvLabelIdPhoto, tvLabelMatchingResults,
                                                                                tvLabelSelfie, tvOverallStatus, txtCardUnknown,
                                                                                verticalLine1, verticalLine2);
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
        // Joins a fixed prefix with the full resource name of the failing id; with txtCardUnknown
        // absent, the message ends in its id/txtCardUnknown name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Same instance as getRootScrollView, exposed as View to satisfy the ViewBinding contract.
        return rootView;
    }
}
