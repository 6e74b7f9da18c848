/*
 * Runs one document-signing request and reports how it ended by emitting a single state to a flow
 * collector. collectInto gets the network service from CoroutinesRemoteDataSource.dispatch and
 * calls signDocument with the stored API key and body. It then maps the response, logs it and
 * wraps it in NetworkCallState.Success; an Exception anywhere in that chain becomes
 * NetworkCallState.Error instead. The companion's shared tables and flags drive decryptString,
 * which builds the log format string, and decodeString, which builds method names for reflective
 * lookups cached in ReflectionLoader.methodCache.
 */
package com.telrofen.welcome_sdk.data.remote

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionLoader
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import timber.log.Timber
import java.lang.reflect.Method

/**
 * The mapper, apiKey and body are fixed at construction, so every collectInto call on one instance
 * sends the same request.
 */
internal class SignDocumentNetworkCallFlow(
    private val mapper: ResponseMapper<ResponseSignDocument>,
    private val apiKey: String?,
    private val body: RequestBody
) {
    /**
     * The emit sits outside the try, so it runs once after either branch, and an exception thrown
     * by the collector itself is not turned into an Error state.
     */
    suspend fun collectInto(collector: FlowCollector<NetworkCallState<ResponseSignDocument>>) {
        val flowResult = try {
            (CoroutinesRemoteDataSource.dispatch(
                arrayOfNulls<Any>(0),
                -139155903,
                139155903,
                System.currentTimeMillis().toInt()
            ) as NetworkService?).let { networkService ->
                if (networkService == null) {
                    // A null service throws here, and the catch below turns that into an Error
                    // state, so the !! on the next step only ever sees a non-null service.
                    Intrinsics.throwUninitializedPropertyAccessException("")
                }
                networkService!!.signDocument(apiKey, body).let { response ->
                    mapper.map(
                        response
                    ).also {
                        // The packed position is reduced to its sign (-1, 0 or 1) and offset by
                        // 128 to form the final argument of decryptString.
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        // The mapped response is passed as the format argument, and also() hands
                        // the same mapped value on unchanged to the run block.
                        Timber.d(
                            decryptString(
                                null,
                                null,
                                "",
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 128
                            ).intern(),
                            it
                        )
                    }.run {
                        (NetworkCallState.Success(
                            this
                        ))
                    }
                }
            }
        } catch (e: Exception) {
            // Only Exception subclasses are caught; an Error thrown in the chain, including one
            // unwrapped from a reflective call, leaves collectInto without any emission.
            e.also {
                Timber.e(e)
            }.let {
                // The type argument is written out because it cannot be inferred from the
                // exception alone.
                NetworkCallState.Error<ResponseSignDocument>(
                    e
                )
            }
        }

        collector.emit(flowResult)
    }

    companion object {
        /**
         * When this is null, decodeString shifts its start value and key index once before the
         * loop.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private val keySeed: Int = 169
        /**
         * decryptString builds a transformed copy of this table on each call and never writes the
         * field back.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * This seed goes through a reflective Int-to-Int method, and the result is subtracted from
         * every decoded char.
         */
        private var offsetSeed: Int = -831056988
        /**
         * Byte input is checked before char input, so when both flags are true, the char and
         * int-array paths are never reached.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        // Builds a method name from the key bytes; each byte becomes one char.
        @JvmStatic
        private fun decodeString(i: Int, b: Byte, b2: Byte): String {
            // Each output byte is a running sum: it starts from value and adds one key byte per
            // step, beginning at index b*3+4.
            var keyIndex = b * 3 + 4
            val key = keyBytes
            // With i = 0, size is 1, so the loop below never runs and the result is one char built
            // from 119 - b2*4 alone.
            val size = i * 4 + 1
            var value = 119 - b2 * 4
            val bArr = ByteArray(size)
            var index = 0
            if (key == null) {
                value += size
                keyIndex++
            }
            // The first byte is written before any key byte is added.
            bArr[index] = value.toByte()
            index++
            while (index != size) {
                value += key!![keyIndex]
                keyIndex++
                bArr[index] = value.toByte()
                index++
            }
            // ISO_8859_1 maps each byte to exactly one char, so the low 8 bits kept by toByte
            // carry straight into the name.
            return String(bArr, Charsets.ISO_8859_1)
        }

        // Decodes an encoded string through the char table, reading the input backwards.
        @JvmStatic
        private fun decryptString(
            str: String?,
            iArr: IntArray?,
            str2: String?,
            i: Int
        ): String {
            // Only the branch chosen by the flags below reads its own input, and that input is
            // dereferenced with !!.
            val bytes = str2?.toByteArray(charset(""))
            val chars = str?.toCharArray()
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                // Each table entry is passed through a reflective Int-to-Char method that is
                // looked up once and then reused from the cache.
                for (index in table.indices) {
                    decodedTable[index] = try {
                        var method = ReflectionLoader.methodCache[1428578434]
                        if (method == null) {
                            val cls = ReflectionLoader.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2475,
                                (39076 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 47
                            ) as Class<*>
                            method = cls.getMethod(decodeString(0, 0, 1), Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[1428578434] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so the cause is rethrown so
                        // that callers see the original exception.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }

            val seed = offsetSeed
            val offset = try {
                var method = ReflectionLoader.methodCache[880986624]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionLoader.loadClass(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 319,
                        (28049 - View.resolveSize(0, 0)).toChar(),
                        62 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[880986624] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read from the end: with length 3, result[0] comes from bytes[2].
                    // Each byte plus i indexes the table, and the offset is subtracted from the
                    // char found there.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + i] - offset
                    // Advances the cursor
                    try {
                        // The cursor is passed as both arguments to a reflective method; the loop
                        // ends only if that call advances cursor.index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLoader.methodCache[-2128460749]
                        if (method == null) {
                            val cls = ReflectionLoader.loadClass(
                                2973 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                35 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            method = cls.getMethod(decodeString(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache[-2128460749] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Unlike the byte path, this path subtracts i from the char code before
                    // indexing the table.
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - i] - offset
                    // Advances the cursor
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLoader.methodCache[-2128460749]
                        if (method == null) {
                            val cls = ReflectionLoader.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 2973,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 35
                            ) as Class<*>
                            method = cls.getMethod(decodeString(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache[-2128460749] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            cursor.length = iArr!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // This path has no reflective step and advances the cursor directly.
                result[cursor.index] = table!![iArr[cursor.length - 1 - cursor.index] - i] - offset
                cursor.index++
            }
            return String(result)
        }
    }
}
