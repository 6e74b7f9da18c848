package com.telrofen.welcome_sdk.data.remote.beans

import java.nio.ByteBuffer

class WorkflowModuleConfiguration {

    private val showExitConfirmation: Boolean

    companion object {

        private lateinit var charTable: CharArray
        private var charKey: Long = 0L

        // Decodes the packed ISO-8859-1 bytes into the static character table.
        @JvmStatic
        internal fun initCharTable() {
            val cs = CharArray(1522)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 1522)
            charTable = cs
            charKey = 8058890476770437032L
        }
    }
}
