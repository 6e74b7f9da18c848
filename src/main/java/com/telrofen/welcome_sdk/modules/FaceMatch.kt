/*
 * Defines the face match module's settings and its ordering check against the selfie module during
 * configuration verification. Builder holds mutable defaults (ID_SELFIE, no animation, categories
 * [FIRST]), and build freezes them into a FaceMatch whose fields cannot change.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * The face match module: compares the selfie with the face of the ID (or of the NFC chip).
 */
class FaceMatch private constructor(
    private val showUserExists: Boolean,
    private val matchType: MatchType,
    private val faceMatchAnimationEnabled: Boolean,
    private val idCategories: List<IdCategory>
) : BaseModule(Modules.FACE_MATCH) {

    fun getMatchType(): MatchType = matchType

    fun isFaceMatchAnimationEnabled(): Boolean = faceMatchAnimationEnabled

    fun getIdCategories(): List<IdCategory> = idCategories

    /**
     * Checks modulesToIncode relative to Modules.SELFIE through the inherited verifyIfAfter, which
     * may throw ModuleConfigurationException.
     */
    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modulesToIncode: MutableList<Modules>) {
        verifyIfAfter(modulesToIncode, Modules.SELFIE)
    }

    enum class MatchType {
        ID_SELFIE,
        NFC_SELFIE,
        NFC_3_WAY;

        /**
         * Matching ignores case: "nfc_3_way" gives NFC_3_WAY, while null or "other" falls back to
         * ID_SELFIE.
         */
        companion object {
            /** The match type named by the server, or ID_SELFIE when it names none. */
            @JvmStatic
            fun makeEnum(name: String?): MatchType = entries.firstOrNull { it.name.equals(name, true) } ?: ID_SELFIE
        }
    }

    class Builder {
        private var showUserExists = false
        private var matchType = MatchType.ID_SELFIE
        private var faceMatchAnimationEnabled = false
        private val idCategories = mutableListOf(IdCategory.FIRST)

        fun setShowUserExists(showUserExists: Boolean) = apply { this.showUserExists = showUserExists }

        /**
         * A null argument is ignored, which keeps the type set before.
         */
        fun setMatchType(matchType: MatchType?) = apply { if (matchType != null) this.matchType = matchType }

        fun setFaceMatchAnimationEnabled(enabled: Boolean) = apply { faceMatchAnimationEnabled = enabled }

        /**
         * Replaces the whole list, including the default FIRST.
         */
        fun setIdCategory(idCategory: IdCategory) = apply {
            idCategories.clear()
            idCategories.add(idCategory)
        }

        /**
         * Appends without removing duplicates: on a fresh Builder, addIdCategory(FIRST) yields
         * [FIRST, FIRST].
         */
        fun addIdCategory(idCategory: IdCategory) = apply { idCategories.add(idCategory) }

        /**
         * toList copies the categories, so later Builder calls do not change a FaceMatch that is
         * already built.
         */
        fun build() = FaceMatch(showUserExists, matchType, faceMatchAnimationEnabled, idCategories.toList())
    }
}
