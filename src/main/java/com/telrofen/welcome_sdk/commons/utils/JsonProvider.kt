/*
 * Supplies one lazily built Json instance that encodes default property values and uses an empty
 * serializers module.
 */
package com.telrofen.welcome_sdk.commons.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class JsonProvider {
    private val json by lazy {
        Json {
            serializersModule = module
            encodeDefaults = true
        }
    }

    private val module by lazy { SerializersModule { } }

    fun json(): Json {
        return json
    }
}
