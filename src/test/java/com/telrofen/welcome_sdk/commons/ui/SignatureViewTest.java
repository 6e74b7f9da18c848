/*
 * Drives a SignatureView through a down, move, up touch sequence and checks isEmpty along the way
 * and after clear().
 */
package com.telrofen.welcome_sdk.commons.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureViewTest {

    @Test
    public void strokeMakesItNonEmptyAndClearEmptiesIt() {
        SignatureView view = new SignatureView(RuntimeEnvironment.getApplication());
        long t = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes the down time, event time, action, x, y and meta state; all
        // three events share the down time t.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A press alone does not count as a signature, so the view is still empty.
        assertTrue(view.isEmpty());
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 50, 0));
        // After the move and the release, isEmpty reports false.
        assertFalse(view.isEmpty());
        view.clear();
        assertTrue(view.isEmpty());
    }
}
