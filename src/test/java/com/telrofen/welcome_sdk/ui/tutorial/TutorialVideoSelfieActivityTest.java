package com.telrofen.welcome_sdk.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opens the video selfie tutorial from the started SDK, as the video selfie flow does. */
@RunWith(RobolectricTestRunner.class)
public class TutorialVideoSelfieActivityTest {

    private IncodeWelcome sdk;

    @Before
    public void startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        sdk = new IncodeWelcome.Builder(app, "http://localhost/", "test-key")
                .setSSLConfig(new IncodeWelcome.SSLConfig(false))
                .build();
    }

    private ActivityController<TutorialVideoSelfieActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialVideoSelfieActivity.class);
        return Robolectric.buildActivity(TutorialVideoSelfieActivity.class, intent).setup();
    }

    @Test
    public void continueShowsAtOnceAndReportsTrue() {
        TestObserver<Boolean> tips = sdk.getVideoSelfieTipsBus().test();
        TutorialVideoSelfieActivity activity = open().get();
        View button = activity.findViewById(R.id.continueButton);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();

        tips.assertValue(true);
        assertFalse(button.isEnabled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void waitingForTheTutorialKeepsContinueHidden() {
        sdk.getInternalConfig().setWaitForVideoSelfieTutorials(true);
        TutorialVideoSelfieActivity activity = open().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.continueButton).getVisibility());
    }

    @Test
    public void backReportsFalseOnlyOnceLeavingIsConfirmed() {
        TestObserver<Boolean> tips = sdk.getVideoSelfieTipsBus().test();
        TutorialVideoSelfieActivity activity = open().get();

        activity.onBackPressed();
        tips.assertNoValues();
        assertFalse(activity.isFinishing());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tips.assertValue(false);
        assertTrue(activity.isFinishing());
    }
}
