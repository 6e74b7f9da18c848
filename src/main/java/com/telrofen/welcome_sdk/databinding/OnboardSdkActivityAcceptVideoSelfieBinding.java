/*
 * Inflates the onboard_sdk_activity_accept_video_selfie layout and gathers its views into one
 * object, so a screen holds typed references instead of repeating lookups. inflate builds the
 * tree, resolves three required children by id and passes them to the private constructor, or
 * throws naming the first id it could not find. getRoot and getRootScrollView return the same
 * ScrollView root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityAcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnAccept;

  @NonNull
  private IncodeTextView tvContent;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnAccept, @NonNull IncodeTextView tvContent,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must attach
    // getRoot() itself, for example as an activity's content view.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);
    int id;
    // A failed lookup breaks out of this block past the return while id still holds the failing
    // id. For example, a missing tvContent leaves id = R.id.tvContent, and the error reports its
    // resource name.
    missingId: {
      id = R.id.btnAccept;
      IncodeButton btnAccept = ViewBindings.findChildViewById(root, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IncodeTextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivityAcceptVideoSelfieBinding((ScrollView) root, btnAccept, tvContent,
          tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
