/*
 * Builds the SDK with IncodeWelcome.Builder, then launches ReferredToExecutiveActivity under
 * Robolectric and inspects its laid-out views. It checks the screen name the repository reports
 * and the padding on the previews and their container against dimension resources. It also checks
 * the title and button texts and the top-to-bottom order of header, previews and button. Last, it
 * checks that clicking Continue finishes the activity.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.PlainRepositoryGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opens the referred-to-executive screen from the started SDK: its texts in one column, framed previews, Continue leaves. */
@RunWith(RobolectricTestRunner.class)
public class ReferredToExecutiveActivityTest {

    @Test
    public void framesThePreviewsAndContinueLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is built before the activity is created, so the activity starts from an
        // initialised SDK; the URL and key are local test values.
        new IncodeWelcome.Builder(app, "http://localhost/", "test-key").build();
        // setup() takes the activity through create, start and resume, so the views below have
        // bounds that can be compared.
        ReferredToExecutiveActivity activity = Robolectric.buildActivity(ReferredToExecutiveActivity.class).setup().get();
        // The screen on show names the repository's events.
        assertEquals(ScreenName.REFERRED_TO_EXECUTIVE, PlainRepositoryGraph.repository(app,
                app.getSharedPreferences("referred-test", Context.MODE_PRIVATE), null).getCurrentScreenName());

        // The front preview's top padding equals the frame thickness dimension, so the frame
        // thickness is applied as padding around the preview.
        int thickness = activity.getResources().getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        assertEquals(thickness, activity.findViewById(R.id.previewIdFront).getPaddingTop());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal),
                activity.findViewById(R.id.previewContainer).getPaddingLeft());

        TextView title = activity.findViewById(R.id.txtUploadFailedSubtitle);
        TextView next = activity.findViewById(R.id.btnContinue);
        assertEquals(activity.getString(R.string.onboard_sdk_referred_to_executive_title), title.getText().toString());
        // The button text is checked as a literal, so this holds under the default English
        // resources that Robolectric loads.
        assertEquals("Continue", next.getText().toString());
        // One column: the header, then the previews with their status, then the button.
        assertTrue(activity.findViewById(R.id.layoutHeader).getBottom() <= activity.findViewById(R.id.previewContainer).getTop());
        assertTrue(activity.findViewById(R.id.previewIdFront).getBottom() <= activity.findViewById(R.id.previewIdBack).getTop());
        // Each check compares one view's bottom with the next view's top, so any overlap or
        // reordering fails.
        assertTrue(activity.findViewById(R.id.previewContainer).getBottom() <= next.getTop());

        next.performClick();
        // The click alone must lead to finish(), because isFinishing() is read without idling the
        // looper.
        assertTrue(activity.isFinishing());
    }
}
