/*
 * Binds the eKYB screen layout to typed view references. inflate inflates the layout, then looks
 * up 22 child views one after another, each nested inside the previous lookup's success. Only if
 * every one is present does it build the binding through the private constructor. The views are
 * IncodeFormItem fields (including the country one), confirm and retry buttons, and three Groups
 * named form, processing and result. The rest are a result image and text, a progress bar, a
 * scroll view, a title and three guidelines. Both root accessors return one shared
 * ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityEkybBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Public fields are final and set once by the constructor, so after inflate returns each one
     * refers to a view that passed its null check.
     */
    public final IncodeButton btnConfirm;
    public final IncodeButton btnRetry;
    public final IncodeFormItem etBusinessAddress2;
    public final IncodeFormItem etBusinessName;
    public final IncodeFormItem etCity;
    public final IncodeFormItem etHouseNumber;
    public final IncodeFormItem etState;
    public final IncodeFormItem etStreet;
    public final IncodeFormItem etTaxId;
    public final IncodeFormItem etZipCode;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references together. Which
     * views each of these three covers is defined by the layout resource, not in this class.
     */
    public final Group groupForm;
    public final Group groupProcessing;
    public final Group groupResult;
    /**
     * Guidelines are invisible anchor lines in a ConstraintLayout. The binding keeps references to
     * all three but exposes none of them publicly.
     */
    private Guideline halfHorizontalGuideline;
    public final ImageView ivResult;
    private Guideline leftAlignGuideline;
    private ProgressBar progressBar;
    private Guideline rightAlignGuideline;
    /**
     * Looked up as an IncodeFormItem like the text fields. The generic lookup result is cast on
     * assignment, so a different view type at this ID throws ClassCastException rather than the
     * missing-view exception.
     */
    public final IncodeFormItem spinnerCountry;
    private ScrollView svForm;
    public final IncodeTextView tvProcessingResult;
    private IncodeTextView tvTitle;
    public static OnboardSdkActivityEkybBinding inflate(LayoutInflater inflater) {
        // Inflated detached (null parent, attachToRoot false), so the tree is shown only once a
        // caller adds getRoot() to a hierarchy.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, null, false);
        // id is reassigned before every lookup and read only on failure, so at that point it
        // always holds the ID of the lookup that returned null.
        int id = R.id.btnConfirm;
        // findChildViewById searches rootView's descendants and returns null when no view carries
        // the ID; that null drives each nested check below.
        IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);

        if (btnConfirm != null) {
            id = R.id.btnRetry;
            IncodeButton btnRetry = ViewBindings.findChildViewById(rootView, id);

            if (btnRetry != null) {
                id = R.id.etBusinessAddress2;
                IncodeFormItem etBusinessAddress2 = ViewBindings.findChildViewById(rootView, id);

                if (etBusinessAddress2 != null) {
                    id = R.id.etBusinessName;
                    IncodeFormItem etBusinessName = ViewBindings.findChildViewById(rootView, id);

                    if (etBusinessName != null) {
                        id = R.id.etCity;
                        IncodeFormItem etCity = ViewBindings.findChildViewById(rootView, id);

                        if (etCity != null) {
                            id = R.id.etHouseNumber;
                            IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(rootView, id);

                            if (etHouseNumber != null) {
                                id = R.id.etState;
                                IncodeFormItem etState = ViewBindings.findChildViewById(rootView, id);

                                if (etState != null) {
                                    id = R.id.etStreet;
                                    IncodeFormItem etStreet = ViewBindings.findChildViewById(rootView, id);

                                    if (etStreet != null) {
                                        id = R.id.etTaxId;
                                        IncodeFormItem etTaxId = ViewBindings.findChildViewById(rootView, id);

                                        if (etTaxId != null) {
                                            id = R.id.etZipCode;
                                            IncodeFormItem etZipCode = ViewBindings.findChildViewById(rootView, id);

                                            if (etZipCode != null) {
                                                // Lookups run in alphabetical order of field name,
                                                // not screen order. With both etCity and groupForm
                                                // missing, the chain stops at etCity and only that
                                                // one is reported.
                                                id = R.id.groupForm;
                                                Group groupForm = ViewBindings.findChildViewById(rootView, id);

                                                if (groupForm != null) {
                                                    id = R.id.groupProcessing;
                                                    Group groupProcessing = ViewBindings.findChildViewById(rootView, id);

                                                    if (groupProcessing != null) {
                                                        id = R.id.groupResult;
                                                        Group groupResult = ViewBindings.findChildViewById(rootView, id);

                                                        if (groupResult != null) {
                                                            // Layout-only views like this guideline are still
                                                            // required: a missing one fails inflate just as a
                                                            // missing form field does.
                                                            id = R.id.halfHorizontalGuideline;
                                                            Guideline halfHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);

                                                            if (halfHorizontalGuideline != null) {
                                                                id = R.id.ivResult;
                                                                ImageView ivResult = ViewBindings.findChildViewById(rootView, id);

                                                                if (ivResult != null) {
                                                                    id = R.id.leftAlignGuideline;
                                                                    Guideline leftAlignGuideline = ViewBindings.findChildViewById(rootView, id);

                                                                    if (leftAlignGuideline != null) {
                                                                        id = R.id.progressBar;
                                                                        // A ProgressBar found at this ID is held privately,
                                                                        // so code outside the class cannot reach it through
                                                                        // this binding's fields.
                                                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

                                                                        if (progressBar != null) {
                                                                            id = R.id.rightAlignGuideline;
                                                                            Guideline rightAlignGuideline = ViewBindings.findChildViewById(rootView, id);

                                                                            if (rightAlignGuideline != null) {
                                                                                id = R.id.spinnerCountry;
                                                                                IncodeFormItem spinnerCountry = ViewBindings.findChildViewById(rootView, id);

                                                                                if (spinnerCountry != null) {
                                                                                    id = R.id.svForm;
                                                                                    ScrollView svForm = ViewBindings.findChildViewById(rootView, id);

                                                                                    if (svForm != null) {
                                                                                        id = R.id.tvProcessingResult;
                                                                                        IncodeTextView tvProcessingResult = ViewBindings.findChildViewById(rootView, id);

                                                                                        if (tvProcessingResult != null) {
                                                                                            // Last lookup in the chain; reaching the return
                                                                                            // below means all 22 views were found.
                                                                                            id = R.id.tvTitle;
                                                                                            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

                                                                                            if (tvTitle != null) {
                                                                                                // The cast assumes the layout's root element is a
                                                                                                // ConstraintLayout. Any other root type throws
                                                                                                // ClassCastException here even when every child
                                                                                                // exists.
                                                                                                return new OnboardSdkActivityEkybBinding((ConstraintLayout)rootView, btnConfirm, btnRetry, etBusinessAddress2, etBusinessName, etCity, etHouseNumber, etState, etStreet, etTaxId, etZipCode, groupForm, groupProcessing, groupResult, halfHorizontalGuideline, ivResult, leftAlignGuideline, progressBar, rightAlignGuideline, spinnerCountry, svForm, tvProcessingResult, tvTitle);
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
                }
            }
        }

        // Reached by falling out of the nesting on the first null. Example: if etTaxId is absent,
        // the eight views before it were found and id is R.id.etTaxId. The message is then the
        // prefix followed by that resource's package:type/name string.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so inflate is the only way to get an instance. Arguments arrive in the same
     * alphabetical order as the lookups, and a swap between two IncodeFormItem parameters would
     * still compile.
     */
    private OnboardSdkActivityEkybBinding(ConstraintLayout rootView, IncodeButton btnConfirm, IncodeButton btnRetry, IncodeFormItem etBusinessAddress2, IncodeFormItem etBusinessName, IncodeFormItem etCity, IncodeFormItem etHouseNumber, IncodeFormItem etState, IncodeFormItem etStreet, IncodeFormItem etTaxId, IncodeFormItem etZipCode, Group groupForm, Group groupProcessing, Group groupResult, Guideline halfHorizontalGuideline, ImageView ivResult, Guideline leftAlignGuideline, ProgressBar progressBar, Guideline rightAlignGuideline, IncodeFormItem spinnerCountry, ScrollView svForm, IncodeTextView tvProcessingResult, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnRetry = btnRetry;
        this.etBusinessAddress2 = etBusinessAddress2;
        this.etBusinessName = etBusinessName;
        this.etCity = etCity;
        this.etHouseNumber = etHouseNumber;
        this.etState = etState;
        this.etStreet = etStreet;
        this.etTaxId = etTaxId;
        this.etZipCode = etZipCode;
        this.groupForm = groupForm;
        this.groupProcessing = groupProcessing;
        this.groupResult = groupResult;
        this.halfHorizontalGuideline = halfHorizontalGuideline;
        this.ivResult = ivResult;
        this.leftAlignGuideline = leftAlignGuideline;
        this.progressBar = progressBar;
        this.rightAlignGuideline = rightAlignGuideline;
        this.spinnerCountry = spinnerCountry;
        this.svForm = svForm;
        this.tvProcessingResult = tvProcessingResult;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * ViewBinding interface method; returns the inflated root as a plain View.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
