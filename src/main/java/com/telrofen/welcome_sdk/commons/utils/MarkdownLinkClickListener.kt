/*
 * Opens a URL when a clickable region of text is tapped. An instance is a (View) -> Unit, so it
 * can be passed straight in as an Item's click action. On invoke it builds an Intent whose action
 * string is decoded at runtime and whose data is the parsed URL, then starts it through the stored
 * Context. The companion has its own copy of the pair decoder, the reflection helper and a name
 * builder, each with its own keys, and shares only Resolver's method cache with ClickableString.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.Resolver

import java.lang.reflect.Method

internal class MarkdownLinkClickListener(
    private val context: Context,
    private val url: String
) : (View) -> Unit {
    /**
     * The clicked view is not used; the URL given at construction decides what opens.
     */
    override fun invoke(view: View) {
        openLink(view)
    }

    private fun openLink(view: View) {
        // Uri.parse does no validation, so whatever string was passed in becomes the intent's data
        // as it is.
        val intent = Intent(decodeChars("", 26).intern(), Uri.parse(url))
        // The activity is started from the Context given at construction, not from the view's own
        // context.
        context.startActivity(intent)
    }

    private companion object {
        /**
         * The mask is the same as in ClickableString, but the mix and round keys below are
         * different.
         */
        private const val KEY_MASK = 0x444c69fc1a553104L
        private const val FIRST_MIX_KEY = '\u3226'
        private const val FIRST_ROUND_KEY = '\u111f'
        private const val SECOND_MIX_KEY = '\uf592'
        private const val SECOND_ROUND_KEY = '\ud8d3'
        private val nameBytes = byteArrayOf()

        // Decodes a string stored as enciphered character pairs.
        fun decodeChars(input: String, length: Int): String {
            // Works the same way as the pair decoder in ClickableString: the input length must be
            // even, and the cursor moves forward only through the reflected call after each pair.
            val source = input.toCharArray()
            val cursor = DecodeCursor()
            val output = CharArray(source.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < source.size) {
                pair[0] = source[cursor.position]
                pair[1] = source[cursor.position + 1]
                var sum = 58224
                repeat(16) {
                    val first = pair[0].code
                    pair[1] = invokeCached(
                        -1177441322, 3046, '\u94c5', 62, decodeName(0, 0, -1),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        pair[1].code,
                        (first + sum) xor ((first shl 4) + ((FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt() and 0xFFFF)),
                        first ushr 5,
                        FIRST_ROUND_KEY.code
                    ) as Char
                    val second = pair[1].code
                    pair[0] = invokeCached(
                        -1177441322, 3046, '\u94c5', 62, decodeName(0, 0, -1),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        pair[0].code,
                        (second + sum) xor ((second shl 4) + ((SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt() and 0xFFFF)),
                        second ushr 5,
                        SECOND_ROUND_KEY.code
                    ) as Char
                    sum -= 40503
                }
                output[cursor.position] = pair[0]
                output[cursor.position + 1] = pair[1]
                invokeCached(
                    546222059, 0, '\u0000', 70, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            return String(output, 0, length)
        }

        // Looks up a decoder method through the resolver, caching it, and invokes it statically.
        fun invokeCached(
            cacheKey: Int,
            classId: Int,
            classTag: Char,
            classSize: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? = try {
            // Shares Resolver.methodCache with ClickableString, and the cacheKey values here are
            // the same as those there, so whichever class resolves a key first supplies the Method
            // for both.
            var method = Resolver.methodCache.get(cacheKey)
            if (method == null) {
                method = (Resolver.loadClass(classId, classTag, classSize) as Class<*>).getMethod(name, *parameterTypes)
                Resolver.methodCache.put(cacheKey, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * Here the first value is seed*3+111 and the size is 1 - count*3. The only call passes
         * count 0, which gives a one-char name without reading nameBytes.
         */
        fun decodeName(seed: Int, count: Int, offset: Int): String {
            var current = seed * 3 + 111
            var index = offset + 4
            val last = -count * 3
            val result = ByteArray(1 + last)
            var written = 0
            while (true) {
                index++
                result[written] = current.toByte()
                if (written == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                written++
                current += nameBytes[index]
            }
        }
    }
}
