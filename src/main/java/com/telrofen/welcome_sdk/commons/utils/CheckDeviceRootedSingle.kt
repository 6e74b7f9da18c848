/*
 * Runs root detection when the Single is subscribed. It wraps the emitter in
 * CheckDeviceRootedListener, then resolves a static method on a class loaded through ClassRegistry
 * and caches it in ClassRegistry.methodCache. It calls that method reflectively with the context,
 * the value 1 and the callback. The Single's result therefore arrives through the callback, not
 * through the invoked method's return value.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context

import com.telrofen.welcome_sdk.ClassRegistry
import com.telrofen.welcome_sdk.RootDetection

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.lang.reflect.Method

class CheckDeviceRootedSingle(
    private val context: Context
) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val callback: RootDetection.ResultCallback = CheckDeviceRootedListener(emitter)
        try {
            val args = arrayOf<Any?>(context, 1, callback)
            // The resolved method is cached under a fixed key
            var method: Any? = ClassRegistry.methodCache[1301619983]
            // The class is loaded and the method looked up by name and by its (Context, int,
            // ResultCallback) signature only on a cache miss; later subscriptions reuse the cached
            // Method.
            if (method == null) {
                val registeredClass = ClassRegistry.loadClass(751, '\u0000', 65) as Class<*>
                val seed = encodedMethodNames[11]
                method = registeredClass.getMethod(
                    decodeMethodName(
                        (seed + 1).toByte().toInt(),
                        seed.toInt(),
                        (seed + 1).toByte().toInt()
                    ),
                    Context::class.java, Int::class.javaPrimitiveType,
                    RootDetection.ResultCallback::class.java
                )
                ClassRegistry.methodCache[1301619983] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps anything the target throws in InvocationTargetException, so the
            // underlying cause is rethrown when there is one.
            throw e.cause ?: e
        }
    }

    companion object {
        // Source bytes from which the name of the root detection method is built
        private val encodedMethodNames = byteArrayOf()

        private fun decodeMethodName(seed: Int, start: Int, base: Int): String {
            var index = start + 4
            val length = 12 - seed * 4
            var current = base * 2 + 67
            val decoded = ByteArray(length)
            decoded[0] = current.toByte()
            index++
            var position = 1
            while (position != length) {
                current = current - encodedMethodNames[index] + 1
                decoded[position] = current.toByte()
                index++
                position++
            }
            return String(decoded, Charsets.ISO_8859_1)
        }
    }
}
