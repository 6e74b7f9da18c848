package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch

/**
 * Holds one module's workflow settings as private fields that are only read through the accessors
 * below; every accessor also advances the shared counters in the companion object.
 */
class WorkflowModuleConfiguration {
    private var cameraFacing: String? = null
    private var recognitionThreshold = false
    private var themeConfigFlag = false
    private var introScreenFlag = false
    private var matchType: FaceMatch.MatchType? = null
    private var spoofSet = false
    private var idGlareSet = false
    private var idGlareEnabled = false
    private var spoofEnabled = false
    private var recognitionSet = false
    private var idBlurEnabled = false
    private var closeButtonSet = false
    private var exitCount = 0
    private var idBlurSet = false
    private var closeButtonEnabled = false
    private var themeEnabled = false
    private var exitConfirmationSet = false
    private var themeSet = false
    private var localizationEnabled = false
    private var localizationSet = false
    private var introScreenOnboardingEnabled = false
    /**
     * The nullable source fields and matchType start as null, so callers of the source getters
     * must handle a null result.
     */
    private var introScreenSource: EKYC.DataInputSource? = null
    private var recognitionFlag = false
    private var themeConfigSource: EKYC.DataInputSource? = null
    private var themeConfigEnabled = false
    private var idBlurSource: EKYC.DataInputSource? = null
    private var closeButtonFlag = false
    private var spoofSource: EKYC.DataInputSource? = null
    private var idGlareFlag = false
    private var maskSource: EKYC.DataInputSource? = null
    private var introScreenSet = false
    private var themeSource: EKYC.DataInputSource? = null
    private var themeSetFlag = false
    private var exitConfirmationFlag = false
    private var fromFlag = false
    private var companionFlag = false
    private var constructorFlag = false
    private var builderCompanionFlag = false
    private var handlerFlag = false
    /**
     * Starts as null, which is a different state from an empty list; callers must handle both.
     */
    private var consentScreens: List<DynamicForms.Screen>? = null

    fun isIdGlareEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 85
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val idGlareEnabled = this.idGlareEnabled
        val i4 = i2 + 39
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return idGlareEnabled
    }

    fun isSpoofEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 115
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val spoofEnabled = this.spoofEnabled
        val i4 = i2 + 37
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return spoofEnabled
    }

    fun isRecognitionSet(): Boolean {
        val i = 2 % 2
        // Each accessor reads one counter and writes the other. For example, sequenceB = 120 gives
        // 120 + 11 = 131 and 131 % 128 = 3, so sequenceA becomes 3.
        val i1 = sequenceB + 11
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val recognitionSet = this.recognitionSet
        // This step builds on the value just written. With sequenceA = 3, sequenceB becomes 10.
        val i4 = i2 + 7
        sequenceB = i4 % 128
        val i5 = i4 % 2
        return recognitionSet
    }

    fun isIdBlurEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 121
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return idBlurEnabled
    }

    fun isCloseButtonSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 49
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return closeButtonSet
    }

    fun getExitCount(): Int {
        val i = 2 % 2
        val i1 = sequenceA + 63
        sequenceB = i1 % 128
        val i2 = i1 % 2
        val exitCount = this.exitCount
        if (i2 == 0) {
            val i3 = 85 / 0
        }
        return exitCount
    }

    fun isIdBlurSet(): Boolean {
        val i = 2 % 2
        // The original sequenceB is kept so that both steps start from it. Both results go to
        // sequenceA, so the second write replaces the first. For example, sequenceB = 10 leaves
        // sequenceA at 67, not 51.
        val i1 = sequenceB
        val i2 = i1 + 41
        sequenceA = i2 % 128
        val i3 = i2 % 2
        val idBlurSet = this.idBlurSet
        val i4 = i1 + 57
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 37 / 0
        }
        return idBlurSet
    }

    fun isCloseButtonEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 57
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return closeButtonEnabled
    }

    fun isThemeEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 23
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val themeEnabled = this.themeEnabled
        val i4 = i2 + 83
        sequenceB = i4 % 128
        val i5 = i4 % 2
        return themeEnabled
    }

    fun isExitConfirmationSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 11
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val exitConfirmationSet = this.exitConfirmationSet
        val i4 = i2 + 103
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return exitConfirmationSet
    }

    fun isThemeSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 55
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val themeSet = this.themeSet
        val i4 = i2 + 37
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return themeSet
    }

    fun isLocalizationEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 109
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val localizationEnabled = this.localizationEnabled
        val i4 = i2 + 19
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return localizationEnabled
    }

    fun isLocalizationSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 55
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val localizationSet = this.localizationSet
        val i4 = i2 + 65
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return localizationSet
    }

    fun isIntroScreenOnboardingEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 119
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val introScreenOnboardingEnabled = this.introScreenOnboardingEnabled
        val i4 = i2 + 35
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return introScreenOnboardingEnabled
    }

    fun getIntroScreenSource(): EKYC.DataInputSource? {
        val i = 2 % 2
        // The second step below adds 65 to this original sequenceA. It does not use the sequenceB
        // written in between, so it also overwrites that write.
        var i1 = sequenceA
        val i2 = i1 + 119
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val introScreenSource = this.introScreenSource
        i1 += 65
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            val i3 = 34 / 0
        }
        return introScreenSource
    }

    fun isRecognitionFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 97
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return recognitionFlag
    }

    fun isThemeConfigEnabled(): Boolean {
        val i = 2 % 2
        // Both steps start from the same original sequenceA, and the second write to sequenceB
        // replaces the first. For example, sequenceA = 0 leaves sequenceB at 91, not 123.
        val i1 = sequenceA
        val i2 = i1 + 123
        sequenceB = i2 % 128
        val i3 = i2 % 2
        val themeConfigEnabled = this.themeConfigEnabled
        val i4 = i1 + 91
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 91 / 0
        }
        return themeConfigEnabled
    }

    fun isCloseButtonFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 19
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return closeButtonFlag
    }

    fun isIdGlareFlag(): Boolean {
        val i = 2 % 2
        var i1 = sequenceA
        val i2 = i1 + 115
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val idGlareFlag = this.idGlareFlag
        i1 += 53
        sequenceB = i1 % 128
        val i3 = i1 % 2
        return idGlareFlag
    }

    fun isIntroScreenSet(): Boolean {
        val i = 2 % 2
        var i1 = sequenceA
        val i2 = i1 + 53
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val introScreenSet = this.introScreenSet
        i1 += 53
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return introScreenSet
    }

    fun getThemeSource(): EKYC.DataInputSource? {
        val i = 2 % 2
        val i1 = sequenceB + 121
        // The value written to sequenceA is kept in i2, so the later step gives sequenceB = (new
        // sequenceA + 125) % 128.
        var i2 = i1 % 128
        sequenceA = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val themeSource = this.themeSource
        i2 += 125
        sequenceB = i2 % 128
        val i3 = i2 % 2
        return themeSource
    }

    fun isThemeSetFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 123
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val themeSetFlag = this.themeSetFlag
        val i4 = i2 + 123
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 82 / 0
        }
        return themeSetFlag
    }

    fun isExitConfirmationFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 17
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val exitConfirmationFlag = this.exitConfirmationFlag
        val i4 = i2 + 49
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return exitConfirmationFlag
    }

    fun isFromFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 63
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return fromFlag
    }

    fun isConstructorFlag(): Boolean {
        val i = 2 % 2
        var i1 = sequenceA
        val i2 = i1 + 25
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val constructorFlag = this.constructorFlag
        i1 += 53
        sequenceB = i1 % 128
        val i3 = i1 % 2
        return constructorFlag
    }

    fun isBuilderCompanionFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 53
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val z = builderCompanionFlag
        val i4 = i2 + 49
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return z
    }

    fun isHandlerFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 61
        // The value written to sequenceB is kept in i2, so the later step gives sequenceA = (new
        // sequenceB + 77) % 128.
        var i2 = i1 % 128
        sequenceB = i2
        val z: Boolean
        if (i1 % 2 == 0) {
            z = handlerFlag
            val i3 = 12 / 0
        } else {
            z = handlerFlag
        }
        i2 += 77
        sequenceA = i2 % 128
        val i3 = i2 % 2
        return z
    }

    fun getConsentScreens(): List<DynamicForms.Screen>? {
        val i = 2 % 2
        val i1 = sequenceA + 77
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val list = consentScreens
        val i4 = i2 + 17
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return list
    }

    companion object {
        // Counters updated on every accessor call
        private var sequenceA = 0
        /**
         * Both counters start at 0 and are only ever given a non-negative sum taken % 128. They
         * therefore stay in 0..127, and adding a constant below 128 can never overflow Int. Both
         * live in the companion object, so every instance shares them.
         */
        private var sequenceB = 0

        /**
         * args must hold a WorkflowModuleConfiguration at index 0. An empty array throws
         * ArrayIndexOutOfBoundsException, and a null or other type there throws a cast exception
         * before any counter changes.
         */
        private fun readIdBlurSource(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            val i1 = sequenceA
            val i2 = i1 + 97
            sequenceB = i2 % 128
            val i3 = i2 % 2
            val idBlurSource = configuration.idBlurSource
            // This step starts from the original sequenceA, so it replaces the sequenceB written
            // two lines up. For example, sequenceA = 0 leaves sequenceB at 27, not 97.
            val i4 = i1 + 27
            sequenceB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return idBlurSource
        }

        /**
         * Same precondition as readIdBlurSource: args[0] must be a WorkflowModuleConfiguration.
         * The result is returned boxed as Any?.
         */
        private fun readCompanionFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            val i1 = sequenceB + 39
            sequenceA = i1 % 128
            val i2 = sequenceA
            val i3 = i1 % 2
            val z = configuration.companionFlag
            // This step builds on the sequenceA just written. For example, sequenceB = 0 gives
            // sequenceA = 39 and then sequenceB = 70.
            val i4 = i2 + 31
            sequenceB = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 21 / 0
                return z
            }
            return z
        }
    }
}
