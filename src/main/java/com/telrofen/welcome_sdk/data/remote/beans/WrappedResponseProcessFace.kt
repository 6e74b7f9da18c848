/*
 * Wraps a result that may carry a ResponseProcessFace, a Throwable, both or neither, and gives it
 * value-style equality, hashing and a text form. The getters, equals and hashCode read the two
 * constructor values and also step a pair of rolling counters kept in the companion object, which
 * every instance shares. toString hands the instance to the companion's dispatch, which builds the
 * text in describe from three pieces produced by decryptChars around the face and the error.
 * decryptChars rebuilds each piece from a character table, mapping characters through methods it
 * looks up by reflection and caches in ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

/**
 * Both constructor values default to null, and nothing here requires exactly one of them to be
 * set, so callers must check face and error separately.
 */
public data class WrappedResponseProcessFace(
    private val faceValue: ResponseProcessFace? = null,
    private val errorValue: Throwable? = null
) {

    /**
     * Returns faceValue unchanged; the counter updates around it only change the shared companion
     * counters, never the returned value. Example: with counterB at its initial 1, counterA
     * becomes (1 + 37) % 128 = 38.
     */
    public val face: ResponseProcessFace?
        get() {
            val i: Int = 2 % 2
            val i2: Int = counterB + 37
            counterA = i2 % 128
            val i22: Int = i2 % 2
            val responseProcessFace: ResponseProcessFace? = faceValue
            val i3: Int = counterA + 89
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                val i4: Int = 88 / 0
            }
            return responseProcessFace
        }

    /**
     * Returns errorValue as stored; only counterB is changed along the way, set from counterA + 7
     * modulo 128.
     */
    public val error: Throwable?
        get() {
            val i: Int = 2 % 2
            val i2: Int = counterA + 7
            counterB = i2 % 128
            val i22: Int = i2 % 2
            val th: Throwable? = errorValue
            if (i22 == 0) {
                val i3: Int = 3 / 0
            }
            return th
        }

    /**
     * Checks are ordered from cheapest to most specific: identity, then type, then faceValue, then
     * errorValue, each through the values' own equals. The counter writes on some branches do not
     * affect the result.
     */
    override fun equals(other: Any?): Boolean {
        val i: Int = 2 % 2
        if (this === other) {
            val i2: Int = counterB + 37
            counterA = i2 % 128
            val i22: Int = i2 % 2
            return true
        } else if (other !is WrappedResponseProcessFace) {
            val i3: Int = counterA + 119
            counterB = i3 % 128
            val i22: Int = i3 % 2
            return false
        } else if (faceValue != other.faceValue) {
            val i32: Int = counterA + 37
            counterB = i32 % 128
            val i4: Int = i32 % 2
            return false
        } else if (errorValue != other.errorValue) {
            return false
        } else {
            val i33: Int = counterB + 27
            counterA = i33 % 128
            val i5: Int = i33 % 2
            return true
        }
    }

    /**
     * Combines the two values in the usual 31-multiplier form, so equal wrappers hash alike, as
     * equals requires.
     */
    override fun hashCode(): Int {
        val i: Int = 2 % 2
        val i2: Int = counterA + 59
        counterB = i2 % 128
        val i22: Int = i2 % 2
        // A null faceValue contributes 0. For example, with both values null the result is 0 * 31
        // + 0 = 0.
        var hashCode: Int = 0
        if (faceValue == null) {
            val i3: Int = counterB + 115
            counterA = i3 % 128
            val i4: Int = i3 % 2
            hashCode = 0
        } else {
            hashCode = faceValue.hashCode()
            val i5: Int = counterB + 119
            counterA = i5 % 128
            val i6: Int = i5 % 2
        }
        // The error's hash is added after the face's hash is multiplied by 31, so swapping which
        // value holds which hash changes the result.
        val hashCode2: Int = hashCode * 31
        val th: Throwable? = errorValue
        return hashCode2 + (th?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val identityHashCode: Int = System.identityHashCode(this)
        // The instance travels inside a one-element array because dispatch takes its arguments
        // that way; the three numbers passed alongside are not read by dispatch.
        return dispatch(arrayOf<Any?>(this), -704504669, 704504669, identityHashCode) as String
    }

    companion object {
        /**
         * Step table read by decodeLookupName; each byte taken from it is added to the running
         * character code.
         */
        private var offsetTable: ByteArray?
        private var initialValue: Int
        /**
         * Source characters that decryptChars maps and slices; it stays null until
         * initEncryptedChars runs from the companion init block.
         */
        private var encryptedChars: CharArray? = null
        /**
         * Rolling values used only by decryptChars, each kept within 0 to 127 by the modulo 128
         * updates.
         */
        private var toggleA: Int
        private var toggleB: Int
        /**
         * Rolling values shared by every instance's getters, equals, hashCode and describe; each
         * update keeps them within 0 to 127.
         */
        private var counterA: Int
        private var counterB: Int

        @JvmStatic
        fun dispatch(objArr: Array<Any?>, i: Int, i2: Int, i3: Int): Any? {
            return describe(objArr)
        }

        // Rebuilds a string from the slice of the character table described by intArray.
        private fun decryptChars(str: String?, intArray: IntArray, z: Boolean, objArr: Array<Any?>) {
            // The output goes into objArr[0] rather than being returned. intArray supplies four
            // values in order: start offset into the table, slice length, an amount to subtract
            // from each character, and a rotation count.
            try {
                val i: Int = 2 % 2
                val bytes: ByteArray? = str?.toByteArray(charset(""))
                val indexHolder: IndexHolder = IndexHolder()
                val i2: Int = intArray[0]
                val i3: Int = intArray[1]
                val i4: Int = intArray[2]
                val i5: Int = intArray[3]
                // When the table is present, every character is first passed through a
                // reflectively found one-argument static method, and the mapped copy replaces the
                // table for the steps that follow.
                var cArr: CharArray? = encryptedChars
                if (cArr != null) {
                    val length: Int = cArr.size
                    val cArr2: CharArray = CharArray(length)
                    var i6: Int = 0
                    while (i6 < length) {
                        val c: Char = cArr[i6]
                        val charValue: Char = try {
                            // The Method is looked up once and then reused from ReflectionCache
                            // under a fixed key, so later calls skip the class load and getMethod.
                            var obj: Any? = ReflectionCache.methodCache.get(1922986383)
                            if (obj == null) {
                                val cls: Class<*> = ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 193,
                                    (TextUtils.indexOf("", '0') + 15125).toChar(),
                                    66 - View.MeasureSpec.getMode(0)) as Class<*>
                                obj = cls.getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1922986383, obj)
                            }
                            (obj as Method).invoke(null, c.code) as Char
                        } catch (th: Throwable) {
                            // Reflective calls wrap any thrown exception, so the cause is rethrown
                            // to surface the underlying error instead of the wrapper.
                            throw th.cause ?: th
                        }
                        cArr2[i6] = charValue
                        i6++
                        val i9: Int = toggleB + 13
                        toggleA = i9 % 128
                        val i10: Int = i9 % 2
                    }
                    cArr = cArr2
                }
                // Takes the slice of i3 characters starting at i2; the slice must fit inside the
                // table or arraycopy throws.
                var cArr3: CharArray = CharArray(i3)
                System.arraycopy(cArr, i2, cArr3, 0, i3)
                if (bytes != null) {
                    val i11: Int = toggleB + 105
                    toggleA = i11 % 128
                    val i12: Int = i11 % 2
                    val cArr4: CharArray = CharArray(i3)
                    indexHolder.index = 0
                    var c2: Char = '\u0000'
                    while (indexHolder.index < i3) {
                        val i15: Int = toggleB + 51
                        toggleA = i15 % 128
                        val i16: Int = i15 % 2
                        if (bytes[indexHolder.index].toInt() == 1) {
                            val position: Int = indexHolder.index
                            val c3: Char = cArr3[indexHolder.index]
                            val charValue: Char = try {
                                var obj3: Any? = ReflectionCache.methodCache.get(-1684216746)
                                if (obj3 == null) {
                                    val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                                    val cls2: Class<*> = ReflectionCache.loadClass((if (packedPositionForGroup < 0L) -1
                                        else if (packedPositionForGroup == 0L) 0 else 1) + 2873,
                                        (1370 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 36) as Class<*>
                                    val b: Byte = 0
                                    obj3 = cls2.getMethod(decodeLookupName(14.toShort(), b.toInt(), b.toInt()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1684216746, obj3)
                                }
                                (obj3 as Method).invoke(null, c3.code, c2.code) as Char
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            cArr4[position] = charValue
                        } else {
                            val position: Int = indexHolder.index
                            val c3: Char = cArr3[indexHolder.index]
                            val charValue: Char = try {
                                var obj5: Any? = ReflectionCache.methodCache.get(1207654918)
                                if (obj5 == null) {
                                    val cls3: Class<*> = ReflectionCache.loadClass(1790 - TextUtils.indexOf("", ""),
                                        ((ViewConfiguration.getTouchSlop() shr 8) + 23081).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 39) as Class<*>
                                    val b: Byte = 0
                                    obj5 = cls3.getMethod(decodeLookupName(13.toShort(), b.toInt(), b.toInt()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1207654918, obj5)
                                }
                                (obj5 as Method).invoke(null, c3.code, c2.code) as Char
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            cArr4[position] = charValue
                        }
                        // Keeps this position's output as the chained input for the next position.
                        c2 = cArr4[indexHolder.index]
                        // Nothing else in this loop changes indexHolder.index, so the loop relies
                        // on this reflective call, given indexHolder twice, to move it forward.
                        try {
                            var obj8: Any? = ReflectionCache.methodCache.get(-1189177664)
                            if (obj8 == null) {
                                val cls4: Class<*> = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2383,
                                    Color.blue(0).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 45) as Class<*>
                                val b: Byte = 0
                                obj8 = cls4.getMethod(decodeLookupName(b.toShort(), b.toInt(), b.toInt()),
                                    Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1189177664, obj8)
                            }
                            (obj8 as Method).invoke(null, indexHolder, indexHolder)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                    cArr3 = cArr4
                }
                // Rotates left by i5 positions: the first i5 characters move to the end. For
                // example, "abcde" with i5 = 2 becomes "cdeab".
                if (i5 > 0) {
                    val cArr5: CharArray = CharArray(i3)
                    System.arraycopy(cArr3, 0, cArr5, 0, i3)
                    val i24: Int = i3 - i5
                    System.arraycopy(cArr5, 0, cArr3, i24, i5)
                    System.arraycopy(cArr5, i5, cArr3, 0, i24)
                }
                // When z is true the result is reversed, so "cdeab" becomes "baedc". This runs
                // after the rotation, so swapping the two steps would give a different string.
                if (z) {
                    val i25: Int = toggleA + 67
                    toggleB = i25 % 128
                    val i26: Int = i25 % 2
                    val cArr6: CharArray = CharArray(i3)
                    var i27: Int = 0
                    while (true) {
                        indexHolder.index = i27
                        if (indexHolder.index >= i3) {
                            break
                        }
                        cArr6[indexHolder.index] = cArr3[i3 - indexHolder.index - 1]
                        i27 = indexHolder.index + 1
                    }
                    cArr3 = cArr6
                }
                // Subtracts intArray[2] from every character code; for example, code 100 with a
                // subtraction of 3 becomes 97.
                if (i4 > 0) {
                    indexHolder.index = 0
                    while (indexHolder.index < i3) {
                        cArr3[indexHolder.index] = (cArr3[indexHolder.index].toInt() - intArray[2]).toChar()
                        indexHolder.index++
                        val i28: Int = toggleB + 23
                        toggleA = i28 % 128
                        val i29: Int = i28 % 2
                    }
                }
                // The string is built from the final array after all optional steps, in this
                // order: map, slice, chain, rotate, reverse, shift.
                objArr[0] = String(cArr3)
            } catch (th: Throwable) {
                throw th
            }
        }

        /**
         * Produces the text form as first piece + face + second piece + error + third piece.
         * StringBuilder.append writes "null" for a missing face or error.
         */
        private fun describe(objArr: Array<Any?>): String {
            val wrappedResponseProcessFace: WrappedResponseProcessFace = objArr[0] as WrappedResponseProcessFace
            val i: Int = 2 % 2
            val responseProcessFace: ResponseProcessFace? = wrappedResponseProcessFace.faceValue
            val th: Throwable? = wrappedResponseProcessFace.errorValue
            // 88 is only the starting buffer capacity; the builder grows if the text is longer.
            val sb: StringBuilder = StringBuilder(88)
            val intArray: IntArray = intArrayOf()
            val objArr2: Array<Any?> = arrayOfNulls(1)
            decryptChars("", intArray, true, objArr2)
            // Each decoded piece is interned, so repeated toString calls share one String object
            // per piece.
            val append: StringBuilder = sb.append((objArr2[0] as String?)!!.intern()).append(responseProcessFace)
            val intArray2: IntArray = intArrayOf()
            val objArr3: Array<Any?> = arrayOfNulls(1)
            decryptChars("", intArray2, false, objArr3)
            val append2: StringBuilder = append.append((objArr3[0] as String?)!!.intern()).append(th)
            val intArray3: IntArray = intArrayOf()
            val objArr4: Array<Any?> = arrayOfNulls(1)
            decryptChars("", intArray3, true, objArr4)
            val sb2: String = append2.append((objArr4[0] as String?)!!.intern()).toString()
            val i2: Int = counterB + 119
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                val i3: Int = 59 / 0
            }
            return sb2
        }

        /**
         * Sets the counters and toggles before initEncryptedChars runs, so the first decryptChars
         * call finds both the table and the counters ready.
         */
        init {
            offsetTable = byteArrayOf()
            initialValue = 96
            toggleA = 0
            toggleB = 1
            counterA = 0
            counterB = 1
            initEncryptedChars()
            val i: Int = counterB + 95
            counterA = i % 128
            if (i % 2 != 0) {
                val i2: Int = 90 / 0
            }
        }

        private fun initEncryptedChars() {
            encryptedChars = charArrayOf()
        }

        /**
         * Builds a string of i * 3 + 1 bytes read as ISO-8859-1. The first byte is s * 4 + 65, and
         * each later byte adds the next offsetTable entry, starting at index 4 - i2 * 3.
         */
        private fun decodeLookupName(s: Short, i: Int, i2: Int): String {
            var i3: Int = s * 4 + 65
            var i4: Int = 4 - i2 * 3
            val i5: Int = i * 3
            val bArr2: ByteArray? = offsetTable
            // Every caller in this class passes 0 for i, so the loop stops after writing one byte.
            // For example, s = 2 would give the single code 2 * 4 + 65 = 73.
            val bArr: ByteArray = ByteArray(i5 + 1)
            var i6: Int
            // With no table, the starting code is raised by the start index and the index moves on
            // by one before the loop runs.
            if (bArr2 == null) {
                i3 += i4
                i4++
                i6 = 0
            } else {
                i6 = 0
            }
            while (true) {
                bArr[i6] = i3.toByte()
                if (i6 == i5) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                i6++
                i3 += bArr2!![i4]
                i4++
            }
        }
    }
}
