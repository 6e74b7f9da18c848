/*
 * Butter Knife binding that copies three dimension resources, as whole pixel sizes, into fields of
 * ReferredToExecutiveActivity. Both shorter constructors lead to the Context constructor, which
 * does all the work; since no views are bound, unbind has nothing to release.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.telrofen.welcome_sdk.R;

public final class ReferredToExecutiveActivity_ViewBinding implements Unbinder {

  public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity target) {
    // An Activity is a Context but not a View, so this call resolves to the Context overload.
    this(target, target);
  }

  @Deprecated
  public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity target, View source) {
    this(target, source.getContext());
  }

  public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity target,
      Context context) {
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the resource value to an integer pixel count and gives at least
    // one pixel for any non-zero size.
    target.previewFrameMarginX = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
    target.previewFrameThickness = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
    target.roundedRectangleRadius = res.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_inner_radius);
  }

  @Override
  public final void unbind() {
  }
}
