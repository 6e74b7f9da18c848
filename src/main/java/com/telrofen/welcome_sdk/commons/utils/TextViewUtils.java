/*
 * Saves a TextView's text size and restores it when autosizing is reset. saveTextSize must run
 * first, or restoreTextSize finds nothing and leaves the size alone. resizeToFit switches
 * autosizing off, restores the saved size and, when the view had a valid minimum and maximum,
 * measures it and turns uniform autosizing back on with the same minimum, maximum and step. stateA
 * and stateB are counters advanced modulo 128, and their parity picks branches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public class TextViewUtils {
    private static int stateA = 1;
    /**
     * Weak keys let an entry go once its TextView is no longer referenced elsewhere, so views are
     * not kept alive by this map.
     */
    private static WeakHashMap<TextView, Float> originalSizes = new WeakHashMap<>();
    private static int stateB;

    static {
        // With stateA starting at 1, step is 68, which is even, so class setup does not throw.
        int step = stateA + 67;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public static void saveTextSize(TextView textView) {
        int parity = 2 % 2;
        int current = stateA;
        int step = (current & 49) + (current | 49);
        stateB = step % 128;
        int stepParity = step % 2;
        // getTextSize returns pixels, so the stored value is a pixel size. Saving again replaces
        // the earlier value.
        originalSizes.put(textView, Float.valueOf(textView.getTextSize()));
        int nextStep = stateB + 71;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    private static void restoreTextSize(TextView textView) {
        int parity = 2 % 2;
        Float savedSize = originalSizes.get(textView);
        if (savedSize != null) {
            // Unit 0 is pixels, which matches the stored getTextSize value. intValue drops the
            // fraction, so 42.7 is restored as 42.
            textView.setTextSize(0, savedSize.intValue());
            int step = (stateB & 25) + (stateB | 25);
            stateA = step % 128;
            int stepParity = step % 2;
        }
        int step = stateA + 35;
        stateB = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public static void resizeToFit(TextView textView) {
        int parity = 2 % 2;
        // Type 0 means autosizing is off, so only the saved size is restored.
        if (TextViewCompat.getAutoSizeTextType(textView) == 0) {
            int current = stateA;
            int step = ((current | 97) << 1) - (current ^ 97);
            stateB = step % 128;
            if (step % 2 != 0) {
                restoreTextSize(textView);
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            restoreTextSize(textView);
            return;
        }
        int autoSizeMinTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int autoSizeMaxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        int autoSizeStepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
        boolean hasRange;
        rangeCheck: {
            // A range counts only if the minimum is positive and the maximum is strictly greater.
            // For example, min 12 and max 12 gives no range.
            if (autoSizeMinTextSize > 0) {
                int step = stateB + 17;
                stateA = step % 128;
                int stepParity = step % 2;
                if (autoSizeMaxTextSize > autoSizeMinTextSize) {
                    hasRange = true;
                    break rangeCheck;
                }
            }
            int step = stateA + 39;
            stateB = step % 128;
            if (step % 2 != 0) {
                int quotient = 5 / 5;
            }
            hasRange = false;
        }
        // A negative step granularity is replaced with 1 before being passed back.
        if (autoSizeStepGranularity < 0) {
            int step = stateA + 113;
            stateB = step % 128;
            int stepParity = step % 2;
            autoSizeStepGranularity = 1;
        }
        // Autosizing is turned off before the restore, so the restored size is not recalculated
        // straight away.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
        restoreTextSize(textView);
        if (hasRange) {
            // 1073741824 is MeasureSpec.EXACTLY, here with size 0 for both dimensions.
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 1073741824));
            textView.requestLayout();
            // Uses the saved minimum, maximum and step in unit 0 (pixels).
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, 0);
        }
    }
}
