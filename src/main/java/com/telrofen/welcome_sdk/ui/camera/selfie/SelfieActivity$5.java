/*
 * Builds a lookup table once, when the class is first initialised, from each
 * FaceProcessingUtils.FaceProcessingState ordinal to a fixed number from 1 to 21. A state becomes
 * a stable integer by indexing the table with its ordinal. The numbers follow the order listed
 * below, not the enum's own ordinals, so reordering the enum's constants leaves each state's
 * number unchanged.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

class SelfieActivity$5 {
  /**
   * Indexed by ordinal. A slot holds 1 to 21 for the states assigned below, each number used once,
   * and keeps Java's default 0 for any state that is not assigned.
   */
  static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState;

  // Maps each face processing state to its switch case index
  static {
    // Sized from values().length, so every ordinal of the enum loaded at run time has a slot. A
    // state with no line here reads 0 rather than throwing ArrayIndexOutOfBoundsException.
    $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];
    // Each assignment sits in its own try. If a named constant is missing from the enum at run
    // time, the NoSuchFieldError skips only that entry and the other slots are still filled.
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      // Example: if FACE_TILTED_RIGHT had ordinal 7, slot 7 would hold 3, so indexing with that
      // state gives 3 wherever it sits in the enum.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.BLURRED_CROP.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      // Numbers keep rising by one in listing order. Moving a line here changes which number a
      // state gets, and anything that compares against these numbers must change with it.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.EYES_CLOSED.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.HEAD_COVERED.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.MULTIPLE_FACES_DETECTED.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NO_FACE.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NOT_READY.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.GET_READY.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LOW_IMAGE_QUALITY.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      // Last entry. The numbers run without gaps from 1, so 21 is also the count of states mapped
      // when every name resolves. Any other constant in the enum stays at 0.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
  }
}
