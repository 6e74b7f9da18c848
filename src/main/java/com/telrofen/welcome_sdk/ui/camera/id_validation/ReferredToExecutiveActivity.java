/*
 * Builds the referral screen from its view binding, insets the preview row horizontally, draws a
 * rounded border in the destructive color around the front and back ID previews, and closes on
 * Continue. The dimensions come from ButterKnife bindings, so they are read only after bind has
 * run.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Tells the user that their ID could not be validated and goes to an executive: the front and back
 * previews in rounded frames with their status; Continue leaves the screen.
 */
public class ReferredToExecutiveActivity extends BaseActivity {

    /**
     * Zero until ButterKnife.bind fills them in onCreate.
     */
    @BindDimen(R2.dimen.onboard_sdk_photo_preview_margin_horizontal) int previewFrameMarginX;
    @BindDimen(R2.dimen.onboard_sdk_photo_preview_frame_thickness) int previewFrameThickness;
    @BindDimen(R2.dimen.onboard_sdk_rounded_rectangle_inner_radius) int roundedRectangleRadius;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnboardSdkActivityReferredToExecutiveBinding binding =
                OnboardSdkActivityReferredToExecutiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come after setContentView and before the padding and frame calls, which read the
        // bound dimensions.
        ButterKnife.bind(this);

        binding.previewContainer.setPadding(previewFrameMarginX, 0, previewFrameMarginX, 0);
        frame(binding.previewIdFront);
        frame(binding.previewIdBack);
        binding.btnContinue.setOnClickListener(v -> finish());
    }

    /**
     * Each preview gets its own drawable, so the two frames share no state.
     */
    private void frame(ImageView preview) {
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(roundedRectangleRadius);
        frame.setStroke(previewFrameThickness, ContextCompat.getColor(this, R.color.onboard_sdk_state_destructive));
        preview.setBackground(frame);
        // Insets the image by the stroke width on every side so the border stays visible: with a
        // thickness of 4 px, a 100 px wide view shows the image in its inner 92 px.
        preview.setPadding(previewFrameThickness, previewFrameThickness, previewFrameThickness, previewFrameThickness);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.REFERRED_TO_EXECUTIVE;
    }

    @Override
    public Modules getModule() {
        return Modules.ID;
    }
}
