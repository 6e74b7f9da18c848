package com.telrofen.welcome_sdk.ui.signature_form.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySignatureFormBinding;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Base of the signature screens: the user signs on the pad; Clear wipes it, Done hands what was
 * signed to the screen.
 */
public abstract class BaseSignatureFormActivity extends BaseActivity {

    @BindView(R2.id.signature) SignatureView signatureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnboardSdkActivitySignatureFormBinding binding = OnboardSdkActivitySignatureFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        binding.btnClear.setOnClickListener(v -> signatureView.clear());
        binding.btnDone.setOnClickListener(v -> {
            if (!signatureView.isEmpty()) {
                onSignatureDone(signatureView.getSignatureBitmap());
            }
        });
    }

    /** Done was tapped with something signed on the pad. */
    protected abstract void onSignatureDone(Bitmap signature);
}
