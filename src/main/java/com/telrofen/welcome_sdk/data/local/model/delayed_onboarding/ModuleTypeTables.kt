package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/** The module types a delayed onboarding can store, by the name their rows carry in the module type table. */
enum class ModuleTypeTables(val moduleName: String) {
    ID_SCAN("id_scan"),
    PROCESS_ID("process_id"),
    DOCUMENT_SCAN("document_scan"),
    SELFIE_SCAN("selfie_scan"),
    FACE_MATCH("face_match"),
    COMBINED("combined_consent")
}
