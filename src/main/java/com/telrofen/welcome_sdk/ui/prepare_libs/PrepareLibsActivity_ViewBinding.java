/*
 * Fills PrepareLibsActivity's progress text, progress bar and retry button from a view tree, and
 * sends retry taps to onRetryClicked. unbind reverses every one of these steps and may run only
 * once.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrofen.welcome_sdk.R;

/**
 * ButterKnife's binding of PrepareLibsActivity's @BindView fields and @OnClick method, in the form
 * its annotation processor writes (the build runs no processors).
 */
public final class PrepareLibsActivity_ViewBinding implements Unbinder {
  private PrepareLibsActivity target;

  private View retryView;

  @UiThread
  public PrepareLibsActivity_ViewBinding(PrepareLibsActivity target) {
    // When only the activity is given, the ids are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareLibsActivity_ViewBinding(final PrepareLibsActivity target, View source) {
    this.target = target;
    // findRequiredView throws if the id is missing from the tree, and the message names the field
    // it was meant for.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    View view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetryClicked'");
    target.btnRetry = view;
    // The button is also kept here so that unbind can still clear its listener after the
    // activity's field has been nulled.
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareLibsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.btnRetry = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
