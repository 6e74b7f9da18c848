package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.OnboardingValidationModule

/** Stores a session's validation modules as their names joined by commas (the generated DAOs call both directions `values`). */
class OnboardingValidationModuleListConverter {
    @TypeConverter
    fun values(modules: List<OnboardingValidationModule>?): String? = modules?.joinToString(",") { it.name }

    @TypeConverter
    fun values(text: String?): List<OnboardingValidationModule>? = toModuleList(text)

    companion object {
        @JvmStatic
        fun toModuleList(text: String?): List<OnboardingValidationModule>? =
            text?.split(",")?.filter { it.isNotEmpty() }?.map { OnboardingValidationModule(it) }
    }
}
