/*
 * Glide request listener that, once the image has loaded, posts a given Runnable to the activity's
 * idFrontOverlayImageView, so the action runs on that view's UI thread rather than inside the
 * Glide callback.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraActivity$2 implements RequestListener<Drawable> {
    private boolean flag;
    private CameraActivity activity;
    private Runnable onResourceReadyAction;

    CameraActivity$2(CameraActivity activity, Runnable onResourceReadyAction) {
        this.activity = activity;
        this.onResourceReadyAction = onResourceReadyAction;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's default handling, which passes it on to
        // the target; the action is not run.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.idFrontOverlayImageView.post(onResourceReadyAction);
        // Returning false lets Glide still set the drawable on its target after the action has
        // been posted.
        return false;
    }
}
