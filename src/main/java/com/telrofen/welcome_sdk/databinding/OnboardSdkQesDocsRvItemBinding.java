/*
 * Wraps one row layout from a documents list, resolving its divider, icon and two text views once
 * so callers read them as fields instead of repeating lookups. The static inflate builds the row
 * without attaching it, checks each required child in a fixed order, and either returns a binding
 * with every reference set or throws an exception naming the first absent child. getRoot and
 * getRootLayout both hand back the same root object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkQesDocsRvItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private IncodeDividerView dividerBottom;

    private ImageView ivDocumentIcon;

    /**
     * Public, unlike the divider and icon, so code outside the class can set the row's texts
     * directly.
     */
    public final IncodeTextView tvContractName;

    public final IncodeTextView tvViewDoc;

    private OnboardSdkQesDocsRvItemBinding(
            ConstraintLayout rootView,
            IncodeDividerView dividerBottom,
            ImageView ivDocumentIcon,
            IncodeTextView tvContractName,
            IncodeTextView tvViewDoc
    ) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.ivDocumentIcon = ivDocumentIcon;
        this.tvContractName = tvContractName;
        this.tvViewDoc = tvViewDoc;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static OnboardSdkQesDocsRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the row stays
        // detached until the caller adds it.
        View root = inflater.inflate(R.layout.onboard_sdk_qes_docs_rv_item, parent, false);
        // id always holds the identifier last looked up, so a failed check reports exactly that
        // child; if ivDocumentIcon is absent, the search stops there and tvContractName is never
        // looked up.
        int id = R.id.dividerBottom;
        IncodeDividerView dividerBottom = ViewBindings.findChildViewById(root, id);
        if (dividerBottom != null) {
            id = R.id.ivDocumentIcon;
            ImageView ivDocumentIcon = ViewBindings.findChildViewById(root, id);
            if (ivDocumentIcon != null) {
                id = R.id.tvContractName;
                IncodeTextView tvContractName = ViewBindings.findChildViewById(root, id);
                if (tvContractName != null) {
                    id = R.id.tvViewDoc;
                    IncodeTextView tvViewDoc = ViewBindings.findChildViewById(root, id);
                    if (tvViewDoc != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout; any
                        // other root type fails here with ClassCastException.
                        return new OnboardSdkQesDocsRvItemBinding(
                                (ConstraintLayout) root, dividerBottom, ivDocumentIcon, tvContractName, tvViewDoc);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
