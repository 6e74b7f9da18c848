package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class BuildConfig {
    private static int flowSeed = 1;
    private static int seedValue;
    private static int flowCounter;

    static {
        initSeed();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getWindowTouchSlop();
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getElapsedCpuTime();
        AudioTrack.getMinVolume();
        Color.alpha(0);
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.getGidForName("");
        Color.rgb(0, 0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getTouchSlop();
        int i = flowSeed + 105;
        flowCounter = i % 128;
    }

    static void initSeed() {
        seedValue = -2012448345;
    }
}
