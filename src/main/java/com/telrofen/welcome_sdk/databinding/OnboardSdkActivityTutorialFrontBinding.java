/*
 * Inflates the front tutorial screen's layout, finds its six required child views by ID and holds
 * them as one object for the screen's code. The private constructor leaves inflate as the only way
 * to get an instance, so a returned binding has every field set. A missing view stops inflate with
 * an exception naming that ID. getRoot and getRootLayout return the same root, typed as View for
 * the ViewBinding contract and as ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class OnboardSdkActivityTutorialFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSkip;

  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private OnboardSdkActivityTutorialFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSkip,
      @NonNull Guideline buttonsGuideline, @NonNull ImageView ivLogoTop,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.buttonsGuideline = buttonsGuideline;
    this.ivLogoTop = ivLogoTop;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned detached, so the caller must
    // attach it, for example by passing getRoot() to setContentView.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves it holding
    // the ID that failed. Lookups run in declaration order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      IncodeButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast expects the layout's root element to
      // be a ConstraintLayout.
      return new OnboardSdkActivityTutorialFrontBinding((ConstraintLayout) rootView, btnContinue,
          btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
    }
    // Converts the integer ID to its resource name so the message reads like "Missing required
    // view with ID: <package>:id/btnSkip" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
