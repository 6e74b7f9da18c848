/*
 * Defines ClickEvent, a value that pairs a possibly null view with a long stamp and is compared by
 * both fields. Its text form is built from three fragments, each produced by a private decoder.
 * The decoder finds helper methods by reflection through DynamicLoader, caches them in
 * DynamicLoader.methodCache under fixed integer keys, and drives them with one DecodeState per
 * call. Companion fields hold a name table, three masks and four counters. These fields are set in
 * the companion init and shared by every instance, and the object methods and the decoder update
 * the counters as a side effect.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.DynamicLoader
import java.lang.reflect.Method

/**
 * Serves here only as an enclosing scope; it declares no members of its own.
 */
interface ViewEvent {

    /**
     * Value holder whose equality and hash depend on the view reference's equals and on the stamp.
     */
    class ClickEvent(
        private val view: View?,
        private val stamp: Long
    ) {
        /**
         * Uses the usual 31-multiplier combination over the same two fields equals compares; for
         * example, a null view with stamp 5 gives 31 * 0 + 5 = 5.
         */
        override fun hashCode(): Int {
            return 31 * (view?.hashCode() ?: 0) + stamp.hashCode()
        }

        /**
         * Returns true for the same instance; otherwise it is equal only to another ClickEvent
         * whose view is equal and whose stamp matches. Each branch also advances flowCounter or
         * flowState modulo 128.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val next = flowCounter + 69
                // The counters wrap at 128, so they stay in 0..127; for example, flowCounter 100
                // gives (100 + 69) % 128 = 41.
                flowState = next % 128
                return true
            }
            if (other is ClickEvent) {
                if (view != other.view) {
                    val next = flowState + 21
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return false
                }
                if (stamp != other.stamp) {
                    val next = flowState + 43
                    flowCounter = next % 128
                    return false
                }
                return true
            }
            return false
        }

        /**
         * Builds the text as fragment one, then the view, fragment two, the stamp and fragment
         * three, each fragment returned by decode through a one-slot array.
         */
        override fun toString(): String {
            // 65 is only the initial capacity; the builder grows if the text is longer.
            val builder = StringBuilder(65)
            // The mask and shift are computed from platform calls on every call and passed
            // unchanged into decode.
            val firstMask = (MotionEvent.axisFromString("") + 25957).toChar()
            val firstShift = (Process.getThreadPriority(0) + 20) shr 6
            val first = arrayOfNulls<Any>(1)
            decode("\u0000\u0000\u0000\u0000", firstMask, firstShift, "", "", first)
            // decode stores its String in first[0]; the cast relies on that, and intern returns
            // the pooled instance of equal text.
            val withView = builder.append((first[0] as String).intern()).append(view)
            val secondMask = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val secondShift = KeyEvent.keyCodeFromString("")
            val second = arrayOfNulls<Any>(1)
            decode("\u0000\u0000\u0000\u0000", secondMask, secondShift, "", "", second)
            val withStamp = withView.append((second[0] as String).intern()).append(stamp)
            val thirdMask = (41148 - View.combineMeasuredStates(0, 0)).toChar()
            val thirdShift = 54010148 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val third = arrayOfNulls<Any>(1)
            decode("\u0000\u0000\u0000\u0000", thirdMask, thirdShift, "", "", third)
            val text = withStamp.append((third[0] as String).intern()).toString()
            val next = flowCounter + 125
            flowState = next % 128
            return text
        }

        /**
         * State shared by all ClickEvent instances, written by init and by every decode, equals
         * and toString call.
         */
        companion object {
            // Byte table used to build the names of reflectively called methods.
            private var nameTable: ByteArray? = null
            private var nameTableSeed = 0

            // Masks applied to every decoded character.
            private var maskChar = '\u0000'
            private var maskInt = 0
            private var maskLong = 0L

            // Control-flow counters used by the decoder and the object methods.
            private var decodeState = 0
            private var decodeCounter = 0
            private var flowCounter = 0
            private var flowState = 0

            /**
             * Runs once, on first use of the companion: it fills the name table, sets the counters
             * to 0, 1, 0 and 1, and loads the masks, and then flowState becomes (0 + 69) % 128 =
             * 69.
             */
            init {
                initNameTable()
                decodeState = 0
                decodeCounter = 1
                flowCounter = 0
                flowState = 1
                initMasks()
                val next = flowCounter + 69
                flowState = next % 128
            }

            /**
             * Decodes [encoded] with the given key and table text and stores the resulting
             * string in `result[0]`.
             */
            private fun decode(
                tableText: String?,
                keyMask: Char,
                tableShift: Int,
                keyText: String?,
                encoded: String?,
                result: Array<Any?>
            ) {
                // Takes decodeCounter before any update; both the step and the check below start
                // from this one value.
                val first = decodeCounter
                val step = first + 63
                decodeState = step % 128
                // A null encoded leaves data null, and data!! below then throws
                // NullPointerException, so encoded, keyText and tableText must all be non-null.
                val data: CharArray? = if (encoded != null) {
                    val check = first + 101
                    decodeState = check % 128
                    if (check % 2 != 0) {
                        encoded.toCharArray()
                        throw NullPointerException()
                    }
                    encoded.toCharArray()
                } else {
                    null
                }
                val keySource: CharArray? = keyText?.toCharArray()
                val tableSource: CharArray? = if (tableText != null) {
                    val next = decodeState + 87
                    decodeCounter = next % 128
                    tableText.toCharArray()
                } else {
                    null
                }
                val state = DecodeState()
                // The key needs at least four chars, because it is read at index % 4, and the
                // table needs at least three, because table[2] is changed below.
                val keyLength = keySource!!.size
                val key = CharArray(keyLength)
                val tableLength = tableSource!!.size
                val table = CharArray(tableLength)
                // Copies both sources so the loop can rewrite key and table entries without
                // touching the caller's strings.
                System.arraycopy(keySource, 0, key, 0, keyLength)
                System.arraycopy(tableSource, 0, table, 0, tableLength)
                // Only the first key char and the third table char take the caller's mask and
                // shift; all later changes come from the loop.
                key[0] = (key[0].code xor keyMask.code).toChar()
                table[2] = (table[2].code + tableShift.toChar().code).toChar()
                val length = data!!.size
                val output = CharArray(length)
                // state.index serves as the loop counter and is also read by the reflective
                // helpers, so it must be set before they run.
                state.index = 0
                while (state.index < length) {
                    val next = decodeCounter + 105
                    decodeState = next % 128
                    var slot = 0
                    var target = 0
                    try {
                        // Each helper is looked up once and stored under its integer key, and
                        // later iterations and calls reuse the cached Method.
                        var method: Any? = DynamicLoader.methodCache[-1318986772]
                        if (method == null) {
                            val classId = (Process.myTid() shr 22) + 3311
                            val classKey = (31271 - TextUtils.lastIndexOf("", '0')).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            // The class is chosen by an id, a char key and a third int, all taken
                            // from platform calls, and the result is cast to Class.
                            val loaded = DynamicLoader.resolveClass(
                                classId, classKey,
                                38 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>
                            val base: Byte = -1
                            // The method name comes from decodeName, and the method takes one
                            // Object parameter, which receives the DecodeState.
                            method = loaded.getMethod(
                                decodeName(base.toInt(), (base + 1).toByte().toInt(), nameTable!!.size.toByte().toInt()),
                                Any::class.java
                            )
                            DynamicLoader.methodCache[-1318986772] = method
                        }
                        // The returned Int is used as an index into table, so it must be below the
                        // table length.
                        slot = (method as Method).invoke(null, state) as Int
                        var targetMethod: Any? = DynamicLoader.methodCache[242938444]
                        if (targetMethod == null) {
                            val loaded = DynamicLoader.resolveClass(
                                Color.argb(0, 0, 0, 0) + 1416,
                                (35732 - (Process.myTid() shr 22)).toChar(),
                                78 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val base: Byte = -1
                            val following = (base + 1).toByte()
                            targetMethod = loaded.getMethod(
                                decodeName(base.toInt(), following.toInt(), (following.toInt() or 7).toByte().toInt()),
                                Any::class.java
                            )
                            DynamicLoader.methodCache[242938444] = targetMethod
                        }
                        // The returned Int indexes both key and table, and both arrays are
                        // rewritten at that position below.
                        target = (targetMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so rethrowing the cause passes on the helper's own exception.
                        throw e.cause ?: e
                    }
                    // The key char is scaled by 32718 before the call; for example, a key char
                    // with code 2 gives 65436.
                    val mixKey = key[state.index % 4].code * 32718
                    val tableChar = table[slot]
                    // This helper's return value is not used; state.nextKey is read after it runs.
                    try {
                        var method: Any? = DynamicLoader.methodCache[-638231400]
                        if (method == null) {
                            val classId = -16775272 - Color.rgb(0, 0, 0)
                            val classKey = (10170 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val loaded = DynamicLoader.resolveClass(
                                classId, classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 37
                            ) as Class<*>
                            val base: Byte = -1
                            val following = (base + 1).toByte()
                            method = loaded.getMethod(
                                decodeName(base.toInt(), following.toInt(), following.toInt()),
                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache[-638231400] = method
                        }
                        (method as Method).invoke(null, state, mixKey, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val shuffleKey = key[target].code * 32718
                    val shuffleChar = table[slot]
                    val shuffled: Char
                    try {
                        var method: Any? = DynamicLoader.methodCache[-438222398]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val loaded = DynamicLoader.resolveClass(
                                2824 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (60535 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                49 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val base: Byte = -1
                            val following = (base + 1).toByte()
                            method = loaded.getMethod(
                                decodeName(base.toInt(), following.toInt(), (following + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DynamicLoader.methodCache[-438222398] = method
                        }
                        // Unlike the other helpers, this one takes two ints and returns a Char,
                        // which becomes the new table entry.
                        shuffled = (method as Method).invoke(null, shuffleKey, shuffleChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing back at target means later iterations see the changed table and key.
                    table[target] = shuffled
                    key[target] = state.nextKey
                    val position = state.index
                    val source = data[state.index]
                    // The output char is the source char XOR key[target], further XORed with
                    // values derived from the three masks and a fixed 64-bit constant, then cut to
                    // 16 bits.
                    val mixed = (key[target].code xor source.code).toLong() xor (maskLong xor 0x3b48221105ee9ea3L)
                    output[position] = ((maskInt.toLong() xor 0x3b48221105ee9ea3L).toInt().toLong() xor mixed
                            xor (maskChar.code.toLong() xor 0x3b48221105ee9ea3L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                // The output has exactly as many chars as encoded.
                result[0] = String(output)
            }

            internal fun initMasks() {
                maskLong = 4271701703070228131L
                maskInt = 99524259
                maskChar = '\u6779'
            }

            /** Builds a method name from [nameTable]. */
            private fun decodeName(offset: Int, count: Int, seed: Int): String {
                val table = nameTable
                val length = count * 3 + 1
                var value = 114 - seed
                var position = offset + 4
                val bytes = ByteArray(length)
                var index = 0
                // With no table the seed is ignored and the first byte becomes length minus the
                // start position.
                if (table == null) {
                    value = -position + length
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == length) {
                        // Each byte becomes one character in the range 0..255.
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    position++
                    val step = table!![position]
                    index = next
                    value = -step + value
                }
            }

            /**
             * Sets the table and its seed; init calls this before the masks are loaded.
             */
            internal fun initNameTable() {
                nameTable = byteArrayOf()
                nameTableSeed = 231
            }
        }
    }
}
