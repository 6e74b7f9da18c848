/*
 * Inflates a dialog layout holding an OK button and three text views for blurriness, brightness
 * and spoof confidence, and exposes all four as public fields. inflate looks them up in that
 * order, each only after the previous lookup has succeeded; the first absent view ends the chain
 * with a NullPointerException naming its resource. getRoot and getRootLayout return the same
 * LinearLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkDialogRecogDataBinding implements ViewBinding {
     private final LinearLayout rootView;

     public final IncodeButton btnOk;
     public final IncodeTextView txtBlurriness;
     public final IncodeTextView txtBrightness;
     public final IncodeTextView txtSpoofConfidence;

     private OnboardSdkDialogRecogDataBinding(LinearLayout rootView, IncodeButton btnOk, IncodeTextView txtBlurriness, IncodeTextView txtBrightness, IncodeTextView txtSpoofConfidence) {
          this.rootView = rootView;
          this.btnOk = btnOk;
          this.txtBlurriness = txtBlurriness;
          this.txtBrightness = txtBrightness;
          this.txtSpoofConfidence = txtSpoofConfidence;
     }

     public final LinearLayout getRootLayout() {
          return rootView;
     }

     public static OnboardSdkDialogRecogDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
          // attachToRoot is false, so parent only supplies layout parameters, and the caller must
          // add the root itself.
          View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, parent, false);
          int id = R.id.btnOk;
          IncodeButton btnOk = ViewBindings.findChildViewById(rootView, id);
          if (btnOk != null) {
               id = R.id.txtBlurriness;
               IncodeTextView txtBlurriness = ViewBindings.findChildViewById(rootView, id);
               if (txtBlurriness != null) {
                    id = R.id.txtBrightness;
                    IncodeTextView txtBrightness = ViewBindings.findChildViewById(rootView, id);
                    if (txtBrightness != null) {
                         id = R.id.txtSpoofConfidence;
                         IncodeTextView txtSpoofConfidence = ViewBindings.findChildViewById(rootView, id);
                         if (txtSpoofConfidence != null) {
                              // The root is cast to LinearLayout only after all four lookups
                              // succeed; any other root type throws ClassCastException here.
                              return new OnboardSdkDialogRecogDataBinding((LinearLayout) rootView, btnOk, txtBlurriness, txtBrightness, txtSpoofConfidence);
                         }
                    }
               }
          }
          // id holds the failed lookup's ID. With btnOk and txtBlurriness present but
          // txtBrightness absent, the message names txtBrightness.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     public final View getRoot() {
          return rootView;
     }
}
