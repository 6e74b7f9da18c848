/*
 * Gives typed access to the nine child views of one layout: a send button, two dividers, a text
 * entry field, an avatar image, an indicator view, a list and two text views. inflate inflates the
 * layout detached from its parent and looks up each child by ID in a fixed order. It calls the
 * private constructor only when all nine are found. The first absent ID ends the lookups with a
 * NullPointerException naming it. getRoot and getRootLayout both return the root ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view binding class for the layout R.layout.onboard_sdk_fragment_video_conference_chat
 */
public final class OnboardSdkFragmentVideoConferenceChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnSend;

    @NonNull
    private IncodeDividerView dividerBottom;

    @NonNull
    private IncodeDividerView dividerTop;

    /**
     * Typed as the SDK's edit text subclass, so callers can read or clear the entered text without
     * casting.
     */
    @NonNull
    public final IncodeEditText etChat;

    @NonNull
    private ImageView ivInterviewerAvatar;

    /**
     * Held as a plain View rather than a specific widget class, so only View methods are available
     * on it without a cast.
     */
    @NonNull
    private View onlineIndicator;

    /**
     * The binding sets no adapter or layout manager on this list; it only holds the reference
     * found by ID.
     */
    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final IncodeTextView tvInterviewerName;

    @NonNull
    private IncodeTextView txtOnlineIndicator;

    /**
     * Argument order must mirror the call in inflate. The two divider parameters share a type, as
     * do the three text view parameters, so swapping any of them compiles but binds the wrong
     * views.
     */
    private OnboardSdkFragmentVideoConferenceChatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnSend,
            @NonNull IncodeDividerView dividerBottom,
            @NonNull IncodeDividerView dividerTop,
            @NonNull IncodeEditText etChat,
            @NonNull ImageView ivInterviewerAvatar,
            @NonNull View onlineIndicator,
            @NonNull RecyclerView rvChat,
            @NonNull IncodeTextView tvInterviewerName,
            @NonNull IncodeTextView txtOnlineIndicator
    ) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.etChat = etChat;
        this.ivInterviewerAvatar = ivInterviewerAvatar;
        this.onlineIndicator = onlineIndicator;
        this.rvChat = rvChat;
        this.tvInterviewerName = tvInterviewerName;
        this.txtOnlineIndicator = txtOnlineIndicator;
    }

    /**
     * Same object as getRoot, returned as ConstraintLayout so callers avoid a cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may be null; it only supplies layout parameters, and the returned root is not
     * attached, so the caller must add it to a hierarchy.
     */
    @NonNull
    public static OnboardSdkFragmentVideoConferenceChatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the layout's own root is returned, which the later
        // ConstraintLayout cast depends on.
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent, false);
        int id;
        // Lookups run from btnSend to txtOnlineIndicator and stop at the first null. For example,
        // if dividerTop is absent, id equals R.id.dividerTop at the break, and etChat onward are
        // never searched.
        missingId: {
            id = R.id.btnSend;
            IncodeButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            IncodeDividerView dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            IncodeDividerView dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.etChat;
            IncodeEditText etChat = ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.ivInterviewerAvatar;
            ImageView ivInterviewerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivInterviewerAvatar == null) {
                break missingId;
            }

            // A plain View lookup: any view class carrying this ID passes. The typed lookups
            // around it would instead fail with ClassCastException on a mismatched class.
            id = R.id.onlineIndicator;
            View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            id = R.id.rvChat;
            RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.tvInterviewerName;
            IncodeTextView tvInterviewerName = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewerName == null) {
                break missingId;
            }

            id = R.id.txtOnlineIndicator;
            IncodeTextView txtOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (txtOnlineIndicator == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new OnboardSdkFragmentVideoConferenceChatBinding((ConstraintLayout) rootView, btnSend,
                    dividerBottom, dividerTop, etChat, ivInterviewerAvatar, onlineIndicator, rvChat,
                    tvInterviewerName, txtOnlineIndicator);
        }
        // id still holds the failed lookup's ID, rendered by getResourceName as package:id/entry,
        // so the message names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
