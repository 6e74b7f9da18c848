/*
 * Checks toHexString. 0 becomes 00 and 10 becomes 0a, while -1 and -128 read as 255 and 128 and
 * give ff and 80.
 */
package com.telrofen.welcome_sdk.commons.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class ByteArrayExtensionsTest {
    @Test
    fun toHexStringPadsAndTreatsBytesAsUnsigned() {
        assertEquals("000aff80", byteArrayOf(0, 10, -1, -128).toHexString())
    }
}
