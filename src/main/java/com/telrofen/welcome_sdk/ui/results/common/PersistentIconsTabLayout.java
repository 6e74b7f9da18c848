/*
 * Adds no behavior of its own. Each of the three constructors passes its arguments straight to
 * TabLayout, so layouts can inflate the tabs under this class name.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The results screen's tabs. */
public class PersistentIconsTabLayout extends TabLayout {

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
