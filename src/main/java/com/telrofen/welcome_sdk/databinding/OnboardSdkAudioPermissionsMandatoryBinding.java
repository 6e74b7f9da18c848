/*
 * Inflates the mandatory audio permissions layout and builds a binding that holds one button, four
 * plain divider views, two images and fourteen text views. inflate creates the view tree with no
 * parent, then looks up each child by ID in a fixed order. Each lookup must succeed before the
 * next one runs, and the first null result ends the chain with a NullPointerException naming the
 * missing resource. Only the settings button is public; every other child is kept in a private
 * field that the constructor sets once. getRoot and getRootScrollView both return the same
 * ScrollView root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkAudioPermissionsMandatoryBinding implements ViewBinding {
     /**
      * rootScrollView and scrollView receive the same object from inflate, so either reference
      * reaches the root.
      */
     private final ScrollView rootScrollView;

     /**
      * This is the only child view exposed as a public field; all other children stay private to
      * the binding.
      */
     public final IncodeButton btnOpenSettings;

     /**
      * scrollView is the root itself, not a nested scroll container: inflate casts the root and
      * stores it both here and in rootScrollView.
      */
     private ScrollView scrollView;
     /**
      * The horizontal lines are looked up with the declared type View, so a view of any class
      * under these IDs satisfies the lookup without a cast failure.
      */
     private View horizontalLine1;

     private View horizontalLine2;
     private View horizontalLine3;
     private View horizontalLine4;

     private ImageView imgSettings;

     private ImageView imgSwitchToggle;

     /**
      * disclaimer is found under the tvDisclaimer ID. The fields here drop the tv prefix that the
      * resource IDs and inflate's local variables use.
      */
     private IncodeTextView disclaimer;
     private IncodeTextView instructionsListItem1;
     private IncodeTextView instructionsListItem2;
     private IncodeTextView instructionsListItem3;
     private IncodeTextView instructionsListItem4;
     private IncodeTextView instructionsListItem5;
     /**
      * The five order number views are looked up after all five list item views, so a missing item
      * is reported before any missing order number.
      */
     private IncodeTextView instructionsListItemOrderNumber1;
     private IncodeTextView instructionsListItemOrderNumber2;
     private IncodeTextView instructionsListItemOrderNumber3;
     private IncodeTextView instructionsListItemOrderNumber4;
     private IncodeTextView instructionsListItemOrderNumber5;
     private IncodeTextView instructionsListTitle;

     private IncodeTextView subtitle;
     private IncodeTextView title;

     /**
      * Stores the references unchanged. The constructor is private, so inflate is the only way to
      * build an instance, and every value stored here has already passed a null check.
      */
     private OnboardSdkAudioPermissionsMandatoryBinding(ScrollView rootScrollView, IncodeButton btnOpenSettings, ScrollView scrollView, View horizontalLine1, View horizontalLine2, View horizontalLine3, View horizontalLine4, ImageView imgSettings, ImageView imgSwitchToggle, IncodeTextView disclaimer, IncodeTextView instructionsListItem1, IncodeTextView instructionsListItem2, IncodeTextView instructionsListItem3, IncodeTextView instructionsListItem4, IncodeTextView instructionsListItem5, IncodeTextView instructionsListItemOrderNumber1, IncodeTextView instructionsListItemOrderNumber2, IncodeTextView instructionsListItemOrderNumber3, IncodeTextView instructionsListItemOrderNumber4, IncodeTextView instructionsListItemOrderNumber5, IncodeTextView instructionsListTitle, IncodeTextView subtitle, IncodeTextView title) {
          this.rootScrollView = rootScrollView;
          this.btnOpenSettings = btnOpenSettings;
          this.scrollView = scrollView;
          this.horizontalLine1 = horizontalLine1;
          this.horizontalLine2 = horizontalLine2;
          this.horizontalLine3 = horizontalLine3;
          this.horizontalLine4 = horizontalLine4;
          this.imgSettings = imgSettings;
          this.imgSwitchToggle = imgSwitchToggle;
          this.disclaimer = disclaimer;
          this.instructionsListItem1 = instructionsListItem1;
          this.instructionsListItem2 = instructionsListItem2;
          this.instructionsListItem3 = instructionsListItem3;
          this.instructionsListItem4 = instructionsListItem4;
          this.instructionsListItem5 = instructionsListItem5;
          this.instructionsListItemOrderNumber1 = instructionsListItemOrderNumber1;
          this.instructionsListItemOrderNumber2 = instructionsListItemOrderNumber2;
          this.instructionsListItemOrderNumber3 = instructionsListItemOrderNumber3;
          this.instructionsListItemOrderNumber4 = instructionsListItemOrderNumber4;
          this.instructionsListItemOrderNumber5 = instructionsListItemOrderNumber5;
          this.instructionsListTitle = instructionsListTitle;
          this.subtitle = subtitle;
          this.title = title;
     }

     /**
      * Returns the same object as getRoot, but typed as ScrollView so callers can use scroll
      * methods without a cast.
      */
     public final ScrollView getRootScrollView() {
          return rootScrollView;
     }

     /**
      * Builds a fresh view tree on every call, so each returned binding owns its own views.
      */
     public static OnboardSdkAudioPermissionsMandatoryBinding inflate(LayoutInflater inflater) {
          // With a null parent and attachToRoot set to false, the tree comes back detached, and
          // the caller must add getRoot to a window or container itself.
          View rootView = inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory, null, false);
          // id tracks the ID being looked up and is overwritten before each lookup, so the failure
          // path after the chain can name the view that was absent.
          int id = R.id.btnOpenSettings;
          IncodeButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
          if (btnOpenSettings != null) {
               // The root must be a ScrollView. The cast runs only after the button lookup
               // succeeds, so a layout whose root is another type fails here with
               // ClassCastException.
               ScrollView scrollView = (ScrollView) rootView;

               id = R.id.horizontalLine1;
               View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
               if (horizontalLine1 != null) {
                    id = R.id.horizontalLine2;
                    View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
                    if (horizontalLine2 != null) {
                         id = R.id.horizontalLine3;
                         View horizontalLine3 = ViewBindings.findChildViewById(rootView, id);
                         if (horizontalLine3 != null) {
                              id = R.id.horizontalLine4;
                              View horizontalLine4 = ViewBindings.findChildViewById(rootView, id);
                              if (horizontalLine4 != null) {
                                   id = R.id.imgSettings;
                                   ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
                                   if (imgSettings != null) {
                                        id = R.id.imgSwitchToggle;
                                        ImageView imgSwitchToggle = ViewBindings.findChildViewById(rootView, id);
                                        if (imgSwitchToggle != null) {
                                             // Views are matched to fields only by constructor
                                             // argument position, so reordering the arguments
                                             // would silently swap views that share the
                                             // IncodeTextView type without any error.
                                             id = R.id.tvDisclaimer;
                                             IncodeTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
                                             if (tvDisclaimer != null) {
                                                  id = R.id.tvInstructionsListItem1;
                                                  IncodeTextView tvInstructionsListItem1 = ViewBindings.findChildViewById(rootView, id);
                                                  if (tvInstructionsListItem1 != null) {
                                                       id = R.id.tvInstructionsListItem2;
                                                       IncodeTextView tvInstructionsListItem2 = ViewBindings.findChildViewById(rootView, id);
                                                       if (tvInstructionsListItem2 != null) {
                                                            id = R.id.tvInstructionsListItem3;
                                                            IncodeTextView tvInstructionsListItem3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvInstructionsListItem3 != null) {
                                                                 id = R.id.tvInstructionsListItem4;
                                                                 IncodeTextView tvInstructionsListItem4 = ViewBindings.findChildViewById(rootView, id);
                                                                 if (tvInstructionsListItem4 != null) {
                                                                      id = R.id.tvInstructionsListItem5;
                                                                      IncodeTextView tvInstructionsListItem5 = ViewBindings.findChildViewById(rootView, id);
                                                                      if (tvInstructionsListItem5 != null) {
                                                                           id = R.id.tvInstructionsListItemOrderNumber1;
                                                                           IncodeTextView tvInstructionsListItemOrderNumber1 = ViewBindings.findChildViewById(rootView, id);
                                                                           if (tvInstructionsListItemOrderNumber1 != null) {
                                                                                id = R.id.tvInstructionsListItemOrderNumber2;
                                                                                IncodeTextView tvInstructionsListItemOrderNumber2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvInstructionsListItemOrderNumber2 != null) {
                                                                                     id = R.id.tvInstructionsListItemOrderNumber3;
                                                                                     IncodeTextView tvInstructionsListItemOrderNumber3 = ViewBindings.findChildViewById(rootView, id);
                                                                                     if (tvInstructionsListItemOrderNumber3 != null) {
                                                                                          id = R.id.tvInstructionsListItemOrderNumber4;
                                                                                          IncodeTextView tvInstructionsListItemOrderNumber4 = ViewBindings.findChildViewById(rootView, id);
                                                                                          if (tvInstructionsListItemOrderNumber4 != null) {
                                                                                               id = R.id.tvInstructionsListItemOrderNumber5;
                                                                                               IncodeTextView tvInstructionsListItemOrderNumber5 = ViewBindings.findChildViewById(rootView, id);
                                                                                               if (tvInstructionsListItemOrderNumber5 != null) {
                                                                                                    // The list title is looked up after every numbered
                                                                                                    // entry and order number, so a layout missing
                                                                                                    // several views reports whichever comes first in
                                                                                                    // this order.
                                                                                                    id = R.id.tvInstructionsListTitle;
                                                                                                    IncodeTextView tvInstructionsListTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvInstructionsListTitle != null) {
                                                                                                         id = R.id.tvSubtitle;
                                                                                                         IncodeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (tvSubtitle != null) {
                                                                                                              // tvTitle is the last of twenty-one lookups;
                                                                                                              // reaching the return means every required view was
                                                                                                              // found.
                                                                                                              id = R.id.tvTitle;
                                                                                                              IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                              if (tvTitle != null) {
                                                                                                                   // scrollView is passed twice, once as the root and
                                                                                                                   // once as the scrollView field.
                                                                                                                   return new OnboardSdkAudioPermissionsMandatoryBinding(scrollView, btnOpenSettings, scrollView, horizontalLine1, horizontalLine2, horizontalLine3, horizontalLine4, imgSettings, imgSwitchToggle, tvDisclaimer, tvInstructionsListItem1, tvInstructionsListItem2, tvInstructionsListItem3, tvInstructionsListItem4, tvInstructionsListItem5, tvInstructionsListItemOrderNumber1, tvInstructionsListItemOrderNumber2, tvInstructionsListItemOrderNumber3, tvInstructionsListItemOrderNumber4, tvInstructionsListItemOrderNumber5, tvInstructionsListTitle, tvSubtitle, tvTitle);
                                                                                                              }
                                                                                                         }
                                                                                                    }
                                                                                               }
                                                                                          }
                                                                                     }
                                                                                }
                                                                           }
                                                                      }
                                                                 }
                                                            }
                                                       }
                                                  }
                                             }
                                        }
                                   }
                              }
                         }
                    }
               }
          }
          // Reached only when a lookup returned null, and id still holds that lookup's ID. For
          // example, if horizontalLine3 is absent, the chain stops right after horizontalLine2
          // succeeds and the message names horizontalLine3.
          String missingId = rootView.getResources().getResourceName(id);
          // Throwing here instead of returning means callers never receive a half-filled binding.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     public final View getRoot() {
          // Returns the ScrollView root captured when inflate ran.
          return rootScrollView;
     }
}
