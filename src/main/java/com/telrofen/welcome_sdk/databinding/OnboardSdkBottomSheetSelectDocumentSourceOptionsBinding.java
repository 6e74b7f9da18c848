/*
 * Inflates the document source selection layout under a given parent and exposes its three option
 * views as public text view fields. inflate looks up browse, photo library and take photo in that
 * order; the first one missing stops the chain and throws a NullPointerException with the missing
 * resource's name. getRoot and getRootLayout return the same ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding implements ViewBinding {
     private final ConstraintLayout rootView;

     public final IncodeTextView btnBrowse;
     public final IncodeTextView btnPhotoLibrary;
     public final IncodeTextView btnTakePhoto;

     private OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding(ConstraintLayout rootView, IncodeTextView btnBrowse, IncodeTextView btnPhotoLibrary, IncodeTextView btnTakePhoto) {
          this.rootView = rootView;
          this.btnBrowse = btnBrowse;
          this.btnPhotoLibrary = btnPhotoLibrary;
          this.btnTakePhoto = btnTakePhoto;
     }

     /**
      * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
      */
     public final ConstraintLayout getRootLayout() {
          return rootView;
     }

     /**
      * parent supplies layout parameters for the root, but attachToRoot is false, so the caller
      * must still add the root to a container.
      */
     public static OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
          View rootView = inflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, parent, false);
          int id = R.id.btnBrowse;
          IncodeTextView btnBrowse = ViewBindings.findChildViewById(rootView, id);
          if (btnBrowse != null) {
               id = R.id.btnPhotoLibrary;
               IncodeTextView btnPhotoLibrary = ViewBindings.findChildViewById(rootView, id);
               if (btnPhotoLibrary != null) {
                    id = R.id.btnTakePhoto;
                    IncodeTextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
                    if (btnTakePhoto != null) {
                         // The cast to ConstraintLayout happens only here, after all three lookups
                         // succeed; a root of another type then fails with ClassCastException.
                         return new OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding((ConstraintLayout) rootView, btnBrowse, btnPhotoLibrary, btnTakePhoto);
                    }
               }
          }
          // id is the ID of the lookup that returned null. If btnBrowse exists but btnPhotoLibrary
          // does not, the message names btnPhotoLibrary.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     public final View getRoot() {
          return rootView;
     }
}
