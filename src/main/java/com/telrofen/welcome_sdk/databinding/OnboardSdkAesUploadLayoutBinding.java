/*
 * Binds an already inflated upload screen to typed references: bind looks up nine child views by
 * resource ID in a fixed order, casts the root to ConstraintLayout, and passes everything to the
 * private constructor. The first lookup that returns null ends the chain with a
 * NullPointerException naming that view's resource, so any binding that bind returns holds
 * non-null views. getRoot hands back the same root that bind received.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkAesUploadLayoutBinding implements ViewBinding {
     private final ConstraintLayout rootView;

     public final IncodeTextView addDocTv;
     /**
      * layout holds the same ConstraintLayout object as rootView, because bind passes the cast
      * root for both, so the two references are interchangeable.
      */
     public final ConstraintLayout layout;
     public final IncodeButton continueBtn;
     public final IncodeTextView contractNameTv;
     /**
      * The dividers, subtitle and title sit in private fields with no getter, so outside code can
      * reach them only through the view tree, not through this binding.
      */
     private IncodeDividerView divider1;
     private IncodeDividerView divider2;
     public final ImageView documentIcon;
     public final IncodeTextView removeDocTv;
     private IncodeTextView subtitle;

     private IncodeTextView title;

     private OnboardSdkAesUploadLayoutBinding(ConstraintLayout rootView, IncodeTextView addDocTv, ConstraintLayout layout, IncodeButton continueBtn, IncodeTextView contractNameTv, IncodeDividerView divider1, IncodeDividerView divider2, ImageView documentIcon, IncodeTextView removeDocTv, IncodeTextView subtitle, IncodeTextView title) {
          this.rootView = rootView;
          this.addDocTv = addDocTv;
          this.layout = layout;
          this.continueBtn = continueBtn;
          this.contractNameTv = contractNameTv;
          this.divider1 = divider1;
          this.divider2 = divider2;
          this.documentIcon = documentIcon;
          this.removeDocTv = removeDocTv;
          this.subtitle = subtitle;
          this.title = title;
     }

     /**
      * Precondition: rootView must be a ConstraintLayout that contains every required ID. A root
      * of another type fails the cast with ClassCastException once the first lookup has succeeded.
      */
     public static OnboardSdkAesUploadLayoutBinding bind(View rootView) {
          // id is reassigned before each lookup so that, when one fails, it still holds the
          // missing ID. For example, if the add and continue views exist but the contract name
          // view does not, the chain falls through with id set to aesUploadContractNameTv.
          int id = R.id.aesUploadAddDocTv;
          IncodeTextView addDocTv = ViewBindings.findChildViewById(rootView, id);
          if (addDocTv != null) {
               // The cast runs only after the first lookup passes, so a missing first view is
               // reported as a missing ID rather than as a cast failure.
               ConstraintLayout layout = (ConstraintLayout) rootView;

               id = R.id.aesUploadContinueBtn;
               IncodeButton continueBtn = ViewBindings.findChildViewById(rootView, id);
               if (continueBtn != null) {
                    id = R.id.aesUploadContractNameTv;
                    IncodeTextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
                    if (contractNameTv != null) {
                         id = R.id.aesUploadDivider1;
                         IncodeDividerView divider1 = ViewBindings.findChildViewById(rootView, id);
                         if (divider1 != null) {
                              id = R.id.aesUploadDivider2;
                              IncodeDividerView divider2 = ViewBindings.findChildViewById(rootView, id);
                              if (divider2 != null) {
                                   id = R.id.aesUploadDocumentIcon;
                                   ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
                                   if (documentIcon != null) {
                                        id = R.id.aesUploadRemoveDocTv;
                                        IncodeTextView removeDocTv = ViewBindings.findChildViewById(rootView, id);
                                        if (removeDocTv != null) {
                                             id = R.id.aesUploadSubtitle;
                                             IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                             if (subtitle != null) {
                                                  id = R.id.aesUploadTitle;
                                                  IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
                                                  if (title != null) {
                                                       // layout is passed twice, once as the root and once
                                                       // as the layout field.
                                                       return new OnboardSdkAesUploadLayoutBinding(layout, addDocTv, layout, continueBtn, contractNameTv, divider1, divider2, documentIcon, removeDocTv, subtitle, title);
                                                  }
                                             }
                                        }
                                   }
                              }
                         }
                    }
               }
          }
          // getResourceName turns the numeric ID into its package:type/name form, so the message
          // names the view instead of showing a raw integer.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     public final View getRoot() {
          return rootView;
     }
}
