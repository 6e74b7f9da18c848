package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * The kind of document a capture screen scans.
 */
public enum DocumentType {
    NONE,
    FRONT_ID,
    BACK_ID,
    PASSPORT,
    ADDRESS_STATEMENT,
    PAYMENT_PROOF,
    MEDICAL_DOC,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3
}
