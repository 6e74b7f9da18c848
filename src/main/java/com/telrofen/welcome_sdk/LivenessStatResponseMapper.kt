/*
 * Maps a ResponseSuccess into a Single of the wrapped liveness result: a successful response
 * yields SUCCESS with no error, and anything else yields ERROR with an IncodeGenericError. The
 * error message is built at runtime by decryptText. It walks charTable, passes each character
 * through two methods found by reflection, and narrows the results to characters. Those methods
 * are located through decryptLookupName and MethodLookup.findClass, then kept in
 * MethodLookup.cache under fixed integer keys so each is looked up only once. The table and seed
 * fields are mutable object state shared by every call.
 */
package com.telrofen.welcome_sdk

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single
import io.reactivex.SingleSource
import java.lang.reflect.Method

internal object LivenessStatResponseMapper : (ResponseSuccess) -> SingleSource<out SyncFaceLoginAttemptHandler.WrappedLivenessStatResult> {
    /**
     * Source characters for decryptText; each call reads length entries starting at the given
     * offset.
     */
    private var charTable = CharArray(0)
    /**
     * Passed unchanged as the third long argument of the key method for every character.
     */
    private var lengthSeed = 3003328272341254580L
    /**
     * Byte source for decryptLookupName; it is only read when the requested name is longer than
     * one byte.
     */
    private var cipherBytes: ByteArray? = ByteArray(0)

    override operator fun invoke(response: ResponseSuccess): SingleSource<out SyncFaceLoginAttemptHandler.WrappedLivenessStatResult> =
        with(response) {
            when {
                // Both branches return Single.just, so this mapper never emits an error signal and
                // failure travels inside the result.
                isSuccess() -> Single.just(
                    SyncFaceLoginAttemptHandler.WrappedLivenessStatResult(
                        ResultCode.SUCCESS,
                        null
                    )
                )
                else -> Single.just(
                    SyncFaceLoginAttemptHandler.WrappedLivenessStatResult(
                        ResultCode.ERROR,
                        IncodeGenericError(
                            decryptText(
                                (Drawable.resolveOpacity(0, 0) + 42944).toChar(),
                                View.MeasureSpec.getSize(0),
                                (Process.myPid() shr 22) + 47
                            ).intern()
                        )
                    )
                )
            }
        }

    // Decodes a string from charTable through reflectively resolved helper methods; failures rethrow their cause
    private fun decryptText(key: Char, offset: Int, length: Int): String {
        // The cursor is passed to the advance method as both arguments, and nothing else in either
        // loop changes index, so each loop ends only because that call moves index forward.
        val cursor = CharCursor()
        // Holds one long per output character between the two passes.
        val decoded = LongArray(length)
        cursor.index = 0
        return try {
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = charTable[offset + cursor.index]

                // Each reflective method is resolved on first use and cached, so later characters
                // and later calls skip findClass and getMethod.
                var mixMethod = MethodLookup.cache.get(1195103109)
                if (mixMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = MethodLookup.findClass(
                        3108 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        View.MeasureSpec.getSize(0).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 57
                    ) as Class<*>
                    mixMethod = owner.getMethod(decryptLookupName(0, 1, 0), Int::class.javaPrimitiveType)
                    MethodLookup.cache.put(1195103109, mixMethod)
                }
                // Static call on the character code, producing the long that is fed into the key
                // method.
                val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long

                var keyMethod = MethodLookup.cache.get(1595535989)
                if (keyMethod == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = MethodLookup.findClass(
                        Gravity.getAbsoluteGravity(0, 0) + 1618,
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        42 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>
                    keyMethod = owner.getMethod(
                        decryptLookupName(0, 2, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodLookup.cache.put(1595535989, keyMethod)
                }
                // Combines the mixed value with the current index, lengthSeed and the key
                // character code; the result is stored at the position captured before the cursor
                // advances.
                decoded[position] = (keyMethod as Method).invoke(
                    null,
                    mixed,
                    cursor.index.toLong(),
                    lengthSeed,
                    key.code
                ) as Long

                var advanceMethod = MethodLookup.cache.get(549069504)
                if (advanceMethod == null) {
                    val owner = MethodLookup.findClass(
                        635 - TextUtils.indexOf("", "", 0, 0),
                        (Process.myPid() shr 22).toChar(),
                        51 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    advanceMethod = owner.getMethod(decryptLookupName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodLookup.cache.put(549069504, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }

            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()

                // Normally already cached by the first pass under the same key.
                var advanceMethod = MethodLookup.cache.get(549069504)
                if (advanceMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = MethodLookup.findClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 635,
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                        51 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    advanceMethod = owner.getMethod(decryptLookupName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodLookup.cache.put(549069504, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }
            String(chars)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the original failure, or the throwable itself when it
            // has no cause.
            throw e.cause ?: e
        }
    }

    // Builds a method name for the reflective lookups from cipherBytes
    private fun decryptLookupName(sizeSeed: Short, valueSeed: Int, offsetSeed: Byte): String {
        // With sizeSeed 0 the result is one byte long and last is 0, so the loop writes valueSeed
        // + 99 and returns before cipherBytes is read. A sizeSeed of -1 gives three bytes, and
        // each byte after the first adds the next cipherBytes entry to the previous value.
        var offset = 3 - offsetSeed * 2
        val doubledSize = sizeSeed * 2
        var value = valueSeed + 99
        val bytes = cipherBytes
        val result = ByteArray(1 - doubledSize)
        val last = 0 - doubledSize
        var position = -1
        // A null table only shifts the starting value by offset.
        if (bytes == null) {
            value += offset
        }
        while (true) {
            position++
            result[position] = value.toByte()
            offset++
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one character, so the name length equals
                // the byte count.
                return String(result, charset("ISO-8859-1"))
            }
            // offset is incremented before this read, so reads begin at index 4 - offsetSeed * 2.
            value = bytes!![offset] + value
        }
    }
}
