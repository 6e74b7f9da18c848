/*
 * Holds a ConstraintLayout root field and returns it from getRoot as a plain View; declares no
 * factory method or child view fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkConferenceChatMessageInterviewerBinding implements ViewBinding {
     private ConstraintLayout rootView;

     @Override
     public final View getRoot() {
          return rootView;
     }
}
