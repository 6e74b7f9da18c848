package com.telrofen.welcome_sdk.data.remote.beans

import java.nio.ByteBuffer

abstract class ModuleConfiguration private constructor() {

    constructor(marker: Byte) : this()

    companion object {
        private var outerCounterA = 1
        private var outerCounterB = 0
        private var decodeBytes: ByteArray? = null
        private val decodeSeed = 0
        private var cursor = 0
        private var junkCounterB = 0
        private var apiCounter = 0
        private var cameraCounter = 0
        private var charTable = CharArray(0)
        private var longKey = 0L

        init {
            try {
                initialize()
                cursor = 0
                junkCounterB = 1
                apiCounter = 0
                cameraCounter = 1
                val cs = CharArray(1290)
                ByteBuffer.wrap(
                    "".toByteArray(charset("ISO-8859-1"))
                ).asCharBuffer().get(cs, 0, 1290)
                charTable = cs
                longKey = -3_441_175_134_927_960_056L
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        init {
            val sum = outerCounterA + 87
            outerCounterB = sum % 128
            if (sum % 2 != 0) {
                val quotient = 99 / 0
            }
        }
    }

    class AESConfiguration(
        private val uploadDocument: Boolean,
        private val downloadDocument: Boolean,
    ) : ModuleConfiguration(0) {

        companion object {
            private var aesCounterA = 1
            private var aesCounterB = 0
        }

        fun isUploadDocument(): Boolean {
            val modCheck = 2 % 2
            val nextA = aesCounterA + 109
            aesCounterB = nextA % 128
            val nextB = aesCounterB
            val parity = nextA % 2
            val result = uploadDocument
            val nextC = nextB + 113
            aesCounterA = nextC % 128
            val parity2 = nextC % 2
            return result
        }

        fun isDownloadDocument(): Boolean {
            val modCheck = 2 % 2
            val nextA = aesCounterA + 63
            aesCounterB = nextA % 128
            if (nextA % 2 != 0) {
                throw NullPointerException()
            }
            return downloadDocument
        }
    }

    class CombinedConsentConfiguration(
        private val combinedConsents: String,
    ) : ModuleConfiguration(0) {

        companion object {
            private var combinedCounterA = 0
            private var combinedCounterB = 1
        }

        fun combinedConsents(): String {
            val modCheck = 2 % 2
            val nextA = combinedCounterA + 79
            combinedCounterB = nextA % 128
            val nextB = combinedCounterB
            val parity = nextA % 2
            val s = combinedConsents
            val nextC = nextB + 41
            combinedCounterA = nextC % 128
            val parity2 = nextC % 2
            return s
        }
    }

    class AddressConfiguration(
        private val addressFieldsMandatory: Boolean,
        private val dateFieldMandatory: Boolean,
        private val disableSkipPoa: Boolean,
        private val poaAsBankStatement: Boolean,
        private val title: String,
        private val text: String,
    ) : ModuleConfiguration(0)
}
