/*
 * Holds typed references to the views of the video conference screen, so callers read fields
 * instead of looking views up by id. The static inflate method inflates the layout, finds each
 * required child and hands them to the private constructor, which is the only way to build an
 * instance. getRoot and getRootLayout return the same top-level FrameLayout; getRootLayout just
 * skips the cast. If any required child is absent, inflate throws instead of returning a partly
 * filled binding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoConferenceBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; inflate passes the same object as rootContainer, so
   * both fields refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageButton btnHangUp;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  private FrameLayout containerChatFragment;

  @NonNull
  private FrameLayout rootContainer;

  @NonNull
  private IncodeTextView hangOn;

  @NonNull
  private IncodeTextView interviewStatus;

  @NonNull
  public final FrameLayout interviewerContainer;

  @NonNull
  public final IncodeTextView interviewerName;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  private FrameLayout loaderInsideCircle;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FrameLayout myContainer;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  public final IncodeTextView txtUnreadChatMessagesNumber;

  /**
   * Only stores what it is given; every check that these views exist happens in inflate before
   * this runs.
   */
  private OnboardSdkVideoConferenceBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnChat,
      @NonNull ImageButton btnHangUp, @NonNull ImageButton btnMute,
      @NonNull FrameLayout containerChatFragment, @NonNull FrameLayout rootContainer,
      @NonNull IncodeTextView hangOn, @NonNull IncodeTextView interviewStatus,
      @NonNull FrameLayout interviewerContainer, @NonNull IncodeTextView interviewerName,
      @NonNull ImageView ivLoader, @NonNull FrameLayout loaderInsideCircle,
      @NonNull ConstraintLayout loadingLayout, @NonNull FrameLayout myContainer,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView txtUnreadChatMessagesNumber) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHangUp = btnHangUp;
    this.btnMute = btnMute;
    this.containerChatFragment = containerChatFragment;
    this.rootContainer = rootContainer;
    this.hangOn = hangOn;
    this.interviewStatus = interviewStatus;
    this.interviewerContainer = interviewerContainer;
    this.interviewerName = interviewerName;
    this.ivLoader = ivLoader;
    this.loaderInsideCircle = loaderInsideCircle;
    this.loadingLayout = loadingLayout;
    this.myContainer = myContainer;
    this.subtitle = subtitle;
    this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
  }

  /**
   * Same object as getRoot, but typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, and the root's own layout_
    // attributes get no LayoutParams from any container; the caller must add getRoot to a
    // hierarchy itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_conference, null, false);
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every break falls through to the exception after the block, and the only normal exit is the
    // return inside it. The lookup order decides which id is reported: if both btnMute and
    // subtitle are absent, id still holds R.id.btnMute when the break fires, and subtitle is never
    // searched.
    missingId: {
      id = R.id.btnChat;
      ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      ImageButton btnHangUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.container_chat_fragment;
      FrameLayout containerChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerChatFragment == null) {
        break missingId;
      }

      // The root itself serves as rootContainer rather than being found by id. This cast runs only
      // after the four lookups above succeed. If the layout's top element were not a FrameLayout,
      // it would fail with ClassCastException rather than the missing-view exception.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.hang_on;
      IncodeTextView hangOn = ViewBindings.findChildViewById(rootView, id);
      if (hangOn == null) {
        break missingId;
      }

      id = R.id.interviewStatus;
      IncodeTextView interviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (interviewStatus == null) {
        break missingId;
      }

      id = R.id.interviewerContainer;
      FrameLayout interviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (interviewerContainer == null) {
        break missingId;
      }

      id = R.id.interviewerName;
      IncodeTextView interviewerName = ViewBindings.findChildViewById(rootView, id);
      if (interviewerName == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.loader_inside_circle;
      FrameLayout loaderInsideCircle = ViewBindings.findChildViewById(rootView, id);
      if (loaderInsideCircle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.myContainer;
      FrameLayout myContainer = ViewBindings.findChildViewById(rootView, id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadChatMessagesNumber;
      IncodeTextView txtUnreadChatMessagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadChatMessagesNumber == null) {
        break missingId;
      }

      // rootContainer goes in twice, once as rootView and once as the rootContainer field.
      return new OnboardSdkVideoConferenceBinding(rootContainer, btnChat, btnHangUp,
          btnMute, containerChatFragment, rootContainer, hangOn, interviewStatus,
          interviewerContainer, interviewerName, ivLoader, loaderInsideCircle,
          loadingLayout, myContainer, subtitle, txtUnreadChatMessagesNumber);
    }
    // Reached only through a break, so id names the first absent view; getResourceName turns that
    // number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Satisfies ViewBinding with the same root as getRootLayout, typed only as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
