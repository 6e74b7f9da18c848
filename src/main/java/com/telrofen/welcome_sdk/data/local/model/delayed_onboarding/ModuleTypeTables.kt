package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/** The module types a delayed onboarding can store, by the name their rows carry in the module type table. */
enum class ModuleTypeTables(val moduleName: String) {
    ID_SCAN("id_scan"),
    PROCESS_ID("process_id"),
    DOCUMENT_SCAN("document_scan"),
    SELFIE_SCAN("selfie_scan"),
    FACE_MATCH("face_match"),
    COMBINED("combined_consent");

    /** The same name, as the repositories read it. */
    val typeName: String get() = moduleName
    val tableName: String get() = moduleName
    val moduleTypeName: String get() = moduleName

    companion object {
        @JvmField
        val ProcesId = PROCESS_ID

        @JvmField
        val documentScan = DOCUMENT_SCAN

        @JvmStatic
        fun getFaceMatchTableName(): String = FACE_MATCH.moduleName
    }
}
