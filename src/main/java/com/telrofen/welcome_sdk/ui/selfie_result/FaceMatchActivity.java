/*
 * Shows the outcome of one face match for the face match module. onCreate injects the presenter
 * with this screen as its view and reads the match type, the ID categories and two flags from the
 * intent. It then lays out the header, selfie photo and spoof warning, shows progress and starts
 * the match. The presenter answers once through onFaceMatchResult, which hides progress, marks a
 * successful match and closes the screen two seconds later whatever the outcome.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieResultBinding;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The face match screen: shows the selfie beside the face it is matched with (the ID's or the NFC
 * chip's, both in a three-way match), asks the presenter for the match and marks its outcome.
 */
public class FaceMatchActivity extends BaseActivity implements FaceMatchContract.View {
    /**
     * These are the intent keys read in onCreate. A missing match type or category list falls back
     * to a default, and a missing flag falls back to false.
     */
    public static final String EXTRA_MATCH_TYPE = "matchType";
    public static final String EXTRA_ID_CATEGORIES = "idCategories";
    public static final String EXTRA_SHOW_USER_EXISTS = "showUserExists";
    public static final String EXTRA_ANIMATION_ENABLED = "faceMatchAnimationEnabled";
    /** The file the selfie screen keeps the cropped selfie in, in the images directory. */
    private static final String SELFIE_FILE_NAME = "selfie.jpg";
    /** How long the outcome stays on screen before the screen closes. */
    private static final long RESULT_SHOWN_MS = 2000L;

    @Inject
    FaceMatchPresenter faceMatchPresenter;

    OnboardSdkActivitySelfieResultBinding binding;
    private FaceMatch.MatchType matchType;
    private boolean showUserExists;
    private boolean animationEnabled;

    @Override
    public ScreenName getScreenName() {
        return ScreenName.FACE_MATCH;
    }

    @Override
    public Modules getModule() {
        return Modules.FACE_MATCH;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter is used at the end of onCreate and again in
        // onDestroy.
        DaggerFaceMatchComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .faceMatchPresenterModule(new FaceMatchPresenterModule(this))
                .build()
                .inject(this);
        binding = OnboardSdkActivitySelfieResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // An intent without a match type runs an ID-to-selfie match.
        matchType = (FaceMatch.MatchType) getIntent().getSerializableExtra(EXTRA_MATCH_TYPE);
        if (matchType == null) {
            matchType = FaceMatch.MatchType.ID_SELFIE;
        }
        // The list is read without a type check. When it is absent, it becomes a mutable one-item
        // list holding IdCategory.FIRST.
        List<IdCategory> idCategories = (List<IdCategory>) getIntent().getSerializableExtra(EXTRA_ID_CATEGORIES);
        if (idCategories == null) {
            idCategories = new ArrayList<>(Collections.singletonList(IdCategory.FIRST));
        }
        showUserExists = getIntent().getBooleanExtra(EXTRA_SHOW_USER_EXISTS, false);
        animationEnabled = getIntent().getBooleanExtra(EXTRA_ANIMATION_ENABLED, false);

        // Only NFC_SELFIE gets the NFC header; any other match type, NFC_3_WAY included, shows the
        // ID header.
        binding.leftHeader.setText(matchType == FaceMatch.MatchType.NFC_SELFIE
                ? R.string.onboard_sdk_face_match_nfc : R.string.onboard_sdk_face_match_id);
        // The bottom row is shown only for NFC_3_WAY and hidden for every other match type.
        binding.bottomContainer.setVisibility(matchType == FaceMatch.MatchType.NFC_3_WAY ? View.VISIBLE : View.GONE);
        // If no selfie file is found, the right photo is not set and its unknown placeholder is
        // not hidden.
        File selfie = new File(getRepoInstance().getImagesDirectory(), SELFIE_FILE_NAME);
        if (selfie.isFile()) {
            binding.rightPhoto.setImageBitmap(BitmapFactory.decodeFile(selfie.getPath()));
            binding.rightUnknown.setVisibility(View.GONE);
        }
        SelfieScanResult selfieScan = IncodeWelcome.getInstance().getSelfieScanResult();
        // isSpoofAttempt may be null, and Boolean.TRUE.equals counts null as no spoof. A missing
        // scan result also counts as no spoof.
        boolean spoof = selfieScan != null && Boolean.TRUE.equals(selfieScan.isSpoofAttempt);
        binding.spoofWarningContainer.setVisibility(spoof ? View.VISIBLE : View.GONE);
        // Progress stays visible until onFaceMatchResult hides it.
        binding.progressBarContainer.setVisibility(View.VISIBLE);

        // The match is started last, once every view that the result touches has been set up.
        faceMatchPresenter.processFace(getRepoInstance(), idCategories, matchType);
    }

    @Override
    public void onFaceMatchResult(FaceMatchResult result) {
        // Only a SUCCESS result draws marks. An ERROR result leaves the photos unmarked but still
        // closes the screen below.
        binding.progressBarContainer.setVisibility(View.GONE);
        if (result.getResultCode() == ResultCode.SUCCESS) {
            showMark(binding.rightResultMark, result.isFaceMatched());
            if (matchType == FaceMatch.MatchType.NFC_3_WAY) {
                showMark(binding.bottomResultMark, result.isFaceMatched());
            }
            // The user-exists notice needs both the intent flag and the server's existing-user
            // answer.
            binding.containerUserAlreadyExists.setVisibility(
                    showUserExists && result.isExistingUser() ? View.VISIBLE : View.GONE);
        }
        // The close is posted on the root view, so the outcome stays visible for RESULT_SHOWN_MS,
        // which is 2000 ms.
        binding.getRoot().postDelayed(this::finish, RESULT_SHOWN_MS);
    }

    private void showMark(ImageView mark, boolean matched) {
        mark.setImageResource(matched ? R.drawable.onboard_sdk_face_match_ok : R.drawable.onboard_sdk_face_match_fail);
        mark.setVisibility(View.VISIBLE);
        // With animation on, the mark starts fully transparent and fades to full opacity over the
        // animator's default duration.
        if (animationEnabled) {
            mark.setAlpha(0f);
            mark.animate().alpha(1f);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops an unfinished match, so neither the results bus nor this destroyed screen gets its
        // result.
        faceMatchPresenter.dispose();
        super.onDestroy();
    }
}
