package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * The side of the identity document being scanned.
 */
public enum ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT
}
