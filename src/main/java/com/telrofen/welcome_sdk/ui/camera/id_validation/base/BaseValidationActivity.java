/*
 * Gives the ID camera screens one shared set of views, colours and sizes, which ButterKnife fills
 * in each time the content view changes. Subclasses read these fields directly once their layout
 * is set. Views marked nullable may be absent from a layout and then stay null, but the shutter
 * must be present.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Base of the ID camera screens: the views they share (vignette and its flashing border, title,
 * document overlays, shutter) and their colours, bound whenever a screen sets its layout.
 */
public abstract class BaseValidationActivity extends BaseActivity {

    /**
     * These fields are package-private because ButterKnife assigns them from outside the class,
     * and it cannot bind a private field.
     */
    @Nullable @BindView(R2.id.vignette) VignetteView mVignette;
    @Nullable @BindView(R2.id.vignetteFlashingBorder) FlashingBorderView mVignetteFlashingBorder;
    @Nullable @BindView(R2.id.containerTitleAndCloseButton) View containerTitleAndCloseButton;
    @Nullable @BindView(R2.id.tvIdScanTitle) TextView mIdScanTitle;
    @Nullable @BindView(R2.id.ivPassportOverlay) ImageView ivPassportOverlay;
    @Nullable @BindView(R2.id.ivIdFrontOverlay) ImageView ivIdFrontOverlay;
    @Nullable @BindView(R2.id.ivDocumentOverlay) ImageView ivDocumentOverlay;
    /**
     * This field is not nullable, so binding fails if a layout has no shutter button.
     */
    @BindView(R2.id.btnShutter) Button btnShutter;

    @BindColor(android.R.color.transparent) int colorTransparent;
    @BindColor(R2.color.onboard_sdk_white) int colorWhite;
    @BindColor(R2.color.onboard_sdk_colorPrimary) int colorAccent;
    @BindColor(R2.color.onboard_sdk_state_success) int colorSuccess;
    @BindDimen(R2.dimen.onboard_sdk_photo_preview_frame_thickness) int vignetteBorderThickness;
    @BindDimen(R2.dimen.onboard_sdk_rounded_rectangle_outer_radius) int vignetteCornerRadius;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Binding again on every content change points the fields at the views of the layout just
        // set, not at views from an earlier layout.
        ButterKnife.bind(this);
    }
}
