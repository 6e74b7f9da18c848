/*
 * Offers root detection as a Kotlin Flow. checkDeviceRootedFlow uses the same ClassRegistry cache
 * key and class lookup as CheckDeviceRootedSingle and invokes the resolved static method with the
 * context, 1 and a callback. It then suspends in awaitClose until the callback sends one Boolean
 * and closes the channel. That value is true when the expected and actual results differ.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context

import com.telrofen.welcome_sdk.ClassRegistry
import com.telrofen.welcome_sdk.RootDetection

import java.lang.reflect.Method

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object DeviceUtils {
    // Source bytes from which the name of the root detection method is built
    private val encodedMethodNames = byteArrayOf()

    @JvmStatic
    fun checkDeviceRootedFlow(context: Context): Flow<Boolean> = callbackFlow {
        val callback = object : RootDetection.ResultCallback {
            override fun onRootDetectionResultReceived(expectedResult: Int, actualResult: Int) {
                trySend(expectedResult != actualResult)
                // Closing right after the single send ends the flow and lets awaitClose return, so
                // collectors receive exactly one value.
                close()
            }
        }
        try {
            val args = arrayOf<Any?>(context, 1, callback)
            // The resolved method is cached under a fixed key
            var method: Any? = ClassRegistry.methodCache[1301619983]
            if (method == null) {
                val registeredClass = ClassRegistry.loadClass(751, '\u0000', 65) as Class<*>
                val seed = encodedMethodNames[11]
                val negatedSeed = (-seed).toByte()
                method = registeredClass.getMethod(
                    decodeMethodName(
                        (seed - 1).toByte().toInt(),
                        negatedSeed.toInt(),
                        (negatedSeed + 1).toByte().toInt()
                    ),
                    Context::class.java, Int::class.javaPrimitiveType,
                    RootDetection.ResultCallback::class.java
                )
                ClassRegistry.methodCache[1301619983] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // The unwrapped cause cancels the callbackFlow and is rethrown to the collector.
            throw e.cause ?: e
        }
        // callbackFlow throws IllegalStateException if its block returns while the channel is
        // still open, so this keeps the flow alive until close() is called.
        awaitClose()
    }

    /**
     * Builds a string of 12 - 2*lengthShift bytes. The first byte is seed*3+67, and each later
     * byte is the previous value plus the next source byte plus 1, reading from index start+5. For
     * lengthShift 0 this gives 12 bytes.
     */
    private fun decodeMethodName(seed: Int, start: Int, lengthShift: Int): String {
        var current = seed * 3 + 67
        var index = start + 4
        val shift = lengthShift * 2
        val decoded = ByteArray(12 - shift)
        val last = 11 - shift
        var position = 0
        decoded[0] = current.toByte()
        while (position != last) {
            index++
            position++
            current = current + encodedMethodNames[index] + 1
            decoded[position] = current.toByte()
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}
