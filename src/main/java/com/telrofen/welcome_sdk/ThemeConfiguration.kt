/*
 * Converts a ThemeConfiguration to a JSONObject and back. Every JSON key is produced at runtime by
 * one of two private decoders rather than written as a literal. Both decoders loop over a char
 * buffer. The per-character work and the step that advances the loop are done by methods found
 * through reflection, which are resolved once and kept in ReflectionHelper.methodCache. The names
 * of those methods come from buildMethodName, which reads the file-wide keyBytes array. The key
 * and counter variables at the top are mutable state shared by these functions. On a JSON error,
 * toJson logs through Timber and returns null, while fromJson logs and returns a default-built
 * configuration.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Byte table that buildMethodName sums into method names. Both decoders also read its element 1,
 * minus one, as the seed for those names, so it must hold at least two entries before any
 * reflective lookup that misses the cache.
 */
private var keyBytes: ByteArray? = byteArrayOf()
private val keyOffset: Int = 216
/**
 * Rolling counter pair for the two decoders, kept in 0..127 by the % 128 updates and rewritten on
 * entry and inside the decoding loops.
 */
private var cipherCounter: Int = 0
private var cipherCounterNext: Int = 1
/**
 * Counter pair for toJson and fromJson, likewise reduced modulo 128.
 */
private var callCounter: Int = 0
private var callCounterSeed: Int = 1
/**
 * Long key for decryptStream: prepare receives it XORed with a fixed mask, and the per-character
 * method receives it unchanged as its third argument.
 */
private var keyLong: Long = -2898946877985005584L
/**
 * Char keys for decryptPairs: keyCharC and keyCharA are folded into the left and right mixes,
 * while keyCharD and keyCharB are passed as the fourth argument of the round method.
 */
private var keyCharA: Char = '\uae2c'
private var keyCharB: Char = '\u25e3'
private var keyCharC: Char = '\u6a38'
private var keyCharD: Char = '\ude56'

/** Decodes [encoded] with the long key stream and stores the text in the first slot of [result]. */
private fun decryptStream(encoded: String?, length: Int, result: Array<Any?>) {
    // The shared counters advance modulo 128, and the function continues past this check only when
    // cipherCounter + 93 is odd; for example, a cipherCounter of 0 gives 93, so decoding goes on.
    val entry = cipherCounter + 93
    cipherCounterNext = entry % 128
    if (entry % 2 == 0) {
        throw NullPointerException()
    }
    val chars: CharArray?
    if (encoded != null) {
        chars = encoded.toCharArray()
        cipherCounter = (cipherCounterNext + 51) % 128
    } else {
        chars = null
    }
    val state = StreamCipherState()
    // prepare returns the working buffer. Its first four chars act as a header that is cycled over
    // the body as decoded[index % 4] and are left out of the result.
    val decoded = StreamCipherState.prepare(keyLong xor 0x7cc92dce8332b14fL, chars, length)
    // Decoding starts after the four header chars, and offset counts body positions from zero, so
    // index 4 has offset 0 and index 9 has offset 5.
    state.index = 4
    while (state.index < decoded.size) {
        cipherCounter = (cipherCounterNext + 105) % 128
        state.offset = state.index - 4
        val position = state.index
        // Each body char is first XORed with a header char chosen by index % 4: index 4 pairs with
        // decoded[0], index 5 with decoded[1], and index 8 with decoded[0] again.
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = keyLong
        val decodedChar: Char
        try {
            // The char-producing method is resolved only on a cache miss: the class comes from
            // ReflectionHelper.resolveClass and the name from buildMethodName. It is then stored
            // under this key, so later chars and later calls skip the lookup.
            var method = ReflectionHelper.methodCache[2055734713]
            if (method == null) {
                // These platform calls feed the arguments of resolveClass; changing any of the
                // expressions changes the values it receives and so the class it returns.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val cls = ReflectionHelper.resolveClass(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2428,
                    (26366 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                    47 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                // The name seed is keyBytes[1] minus one, narrowed to a byte. It serves as the
                // name length, and OR-ing 0x34 into it gives the start value. If keyBytes[1] is 4,
                // the seed is 3, the start is 0x37, the position is 3, and the name has 13 chars.
                val first = keyBytes!![1]
                val nameSeed = (first - 1).toByte()
                method = cls.getMethod(
                    buildMethodName(nameSeed.toInt(), (nameSeed.toInt() or 0x34).toByte(), (first - 1).toByte().toShort()),
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                )
                ReflectionHelper.methodCache[2055734713] = method
            }
            // The call is static (null receiver) with the three longs boxed; the cast to Char
            // requires the resolved method to return a char.
            decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            // Reflection wraps a failure of the target in InvocationTargetException. Rethrowing
            // its cause surfaces the target's own exception, and any other throwable is rethrown
            // as is.
            throw e.cause ?: e
        }
        // Writes start at index 4, so the header lookups at decoded[index % 4] always read the
        // four untouched chars, never a decoded one.
        decoded[position] = decodedChar
        try {
            // A second cached method receives the state object twice. Nothing else in this loop
            // body changes state.index, so the loop advances only through this call.
            var method = ReflectionHelper.methodCache[-78900085]
            if (method == null) {
                val cls = ReflectionHelper.resolveClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1539,
                    (View.combineMeasuredStates(0, 0) + 60980).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 45
                ) as Class<*>
                val nameSeed = (keyBytes!![1] - 1).toByte()
                method = cls.getMethod(buildMethodName(nameSeed.toInt(), nameSeed, nameSeed.toShort()), Any::class.java, Any::class.java)
                ReflectionHelper.methodCache[-78900085] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result is the body after the four header chars, passed out through slot 0 because the
    // function returns nothing; a buffer of exactly four chars yields an empty string.
    result[0] = String(decoded, 4, decoded.size - 4)
}

/** Decodes [encoded] two chars at a time over 16 rounds and stores [length] chars in the first slot of [result]. */
private fun decryptPairs(encoded: String?, length: Int, result: Array<Any?>) {
    // A null input becomes a null array, which the !! on the following use turns into a
    // NullPointerException.
    val chars: CharArray? = encoded?.toCharArray()
    val state = PairCipherState()
    // The output array has the input's size, while the final String keeps only length chars, so
    // length must not exceed the input size.
    val output = CharArray(chars!!.size)
    state.index = 0
    val pair = CharArray(2)
    // Chars are handled as pairs at state.index and state.index + 1, so the input length must be
    // even; with an odd length, the last pair reads past the end.
    while (state.index < chars.size) {
        pair[0] = chars[state.index]
        pair[1] = chars[state.index + 1]
        // sum starts at 58224 and drops by 40503 per round. It is 17721 after round one and 58224
        // - 16 * 40503 = -589824 after the sixteenth, well inside Int range.
        var sum = 58224
        var round = 0
        while (round < 16) {
            cipherCounterNext = (cipherCounter + 51) % 128
            val right = pair[1]
            val left = pair[0]
            // The left half feeds the update of the right half. leftMix is its code plus sum,
            // XORed with its code shifted left by 4 plus a 16-bit value taken from keyCharC, and
            // leftShift is its code shifted right by 5. For a left code of 1 in round one, the
            // first term is 58225.
            val leftMix = (left.code + sum) xor
                ((left.code shl 4) + (keyCharC.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
            val leftShift = left.code ushr 5
            val leftKey = keyCharD
            val newRight: Char
            try {
                // Both half-updates share cache key -1177441322: whichever resolution runs first
                // fills it, and the other reuses that method. Both resolution blocks must
                // therefore name the same method and the same four-int signature.
                var method = ReflectionHelper.methodCache[-1177441322]
                if (method == null) {
                    val cls = ReflectionHelper.resolveClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 3047,
                        (38084 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        62 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val first = keyBytes!![1]
                    val nameSeed = (first - 1).toByte()
                    method = cls.getMethod(
                        buildMethodName(nameSeed.toInt(), (nameSeed.toInt() or 0x29).toByte(), (first - 1).toByte().toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[-1177441322] = method
                }
                // The round method takes the old right char, the mix, the shift and keyCharD as
                // ints and must return a char, which becomes the new right half.
                newRight = (method as Method).invoke(null, right.code, leftMix, leftShift, leftKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[1] = newRight
            // The left half is updated from the new right half, not the old one, so the order of
            // the two updates within a round matters.
            val currentLeft = pair[0]
            val rightMix = (newRight.code + sum) xor
                ((newRight.code shl 4) + (keyCharA.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
            val rightShift = newRight.code ushr 5
            val rightKey = keyCharB
            val newLeft: Char
            try {
                var method = ReflectionHelper.methodCache[-1177441322]
                if (method == null) {
                    val cls = ReflectionHelper.resolveClass(
                        3045 - TextUtils.indexOf("", '0', 0),
                        (38084 - MotionEvent.axisFromString("")).toChar(),
                        62 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    val first = keyBytes!![1]
                    val nameSeed = (first - 1).toByte()
                    method = cls.getMethod(
                        buildMethodName(nameSeed.toInt(), (nameSeed.toInt() or 0x29).toByte(), (first - 1).toByte().toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[-1177441322] = method
                }
                // This is the same round method with keyCharB as the key argument; its result
                // becomes the new left half.
                newLeft = (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, rightKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = newLeft
            // sum changes only after both halves are updated, so both updates in a round see the
            // same sum.
            sum -= 40503
            round++
            cipherCounterNext = (cipherCounter + 7) % 128
        }
        // After sixteen rounds the pair is written back at the positions it was read from, keeping
        // output aligned with the input.
        output[state.index] = pair[0]
        output[state.index + 1] = pair[1]
        try {
            // This cached stepping method receives the state object. As in decryptStream, nothing
            // else in this loop moves state.index.
            var method = ReflectionHelper.methodCache[546222059]
            if (method == null) {
                method = (ReflectionHelper.resolveClass(
                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    70 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionHelper.methodCache[546222059] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars become the result; any output positions past length are dropped.
    result[0] = String(output, 0, length)
}

/**
 * Each style field is written under a key decoded just before its put. A JSONException from any
 * put abandons the partial object, and the function returns null after logging.
 */
fun ThemeConfiguration.toJson(): String? {
    val json: String
    try {
        val jsonObject = JSONObject()
        // The decoders return Unit, so each writes its string into a one-slot array. The slot is
        // cast to String and interned before use as a key.
        val customThemeKey = arrayOfNulls<Any>(1)
        // Each length argument is computed from platform calls with fixed inputs. For decryptPairs
        // this value is the exact number of chars in the key, so changing the expression changes
        // the key text.
        decryptStream("", 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), customThemeKey)
        jsonObject.put((customThemeKey[0] as String).intern(), customTheme)
        val headline1Key = arrayOfNulls<Any>(1)
        decryptPairs("", View.MeasureSpec.makeMeasureSpec(0, 0) + 14, headline1Key)
        // put replaces an existing value for an equal key, so if two fields decoded to the same
        // text, only the later field would remain in the object.
        jsonObject.put((headline1Key[0] as String).intern(), headline1Style)
        val headline2Key = arrayOfNulls<Any>(1)
        decryptStream("", (ViewConfiguration.getTouchSlop() shr 8) + 1, headline2Key)
        jsonObject.put((headline2Key[0] as String).intern(), headline2Style)
        val headline3Key = arrayOfNulls<Any>(1)
        decryptPairs("", 15 - SystemClock.elapsedRealtimeNanos().compareTo(0L), headline3Key)
        jsonObject.put((headline3Key[0] as String).intern(), headline3Style)
        val headline4Key = arrayOfNulls<Any>(1)
        decryptPairs("", 15 - SystemClock.currentThreadTimeMillis().compareTo(-1L), headline4Key)
        jsonObject.put((headline4Key[0] as String).intern(), headline4Style)
        val bodyBigKey = arrayOfNulls<Any>(1)
        decryptPairs("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12, bodyBigKey)
        jsonObject.put((bodyBigKey[0] as String).intern(), bodyBigStyle)
        val bodyLeadKey = arrayOfNulls<Any>(1)
        decryptStream("", View.resolveSize(0, 0) + 1, bodyLeadKey)
        jsonObject.put((bodyLeadKey[0] as String).intern(), bodyLeadStyle)
        val bodyQuoteKey = arrayOfNulls<Any>(1)
        decryptPairs("", 14 - (ViewConfiguration.getFadingEdgeLength() shr 16), bodyQuoteKey)
        jsonObject.put((bodyQuoteKey[0] as String).intern(), bodyQuoteStyle)
        val bodyLongTextKey = arrayOfNulls<Any>(1)
        decryptStream("", 49 - AndroidCharacter.getMirror('0').code, bodyLongTextKey)
        jsonObject.put((bodyLongTextKey[0] as String).intern(), bodyLongTextStyle)
        val labelBigKey = arrayOfNulls<Any>(1)
        decryptStream("", View.resolveSize(0, 0) + 1, labelBigKey)
        jsonObject.put((labelBigKey[0] as String).intern(), labelBigStyle)
        val labelSmallKey = arrayOfNulls<Any>(1)
        decryptStream("", Color.red(0) + 1, labelSmallKey)
        jsonObject.put((labelSmallKey[0] as String).intern(), labelSmallStyle)
        val bottomSheetItemKey = arrayOfNulls<Any>(1)
        decryptPairs("", TextUtils.indexOf("", "") + 20, bottomSheetItemKey)
        jsonObject.put((bottomSheetItemKey[0] as String).intern(), bottomSheetItemStyle)
        val scanFeedbackTextBigKey = arrayOfNulls<Any>(1)
        decryptPairs("", TextUtils.indexOf("", '0') + 25, scanFeedbackTextBigKey)
        jsonObject.put((scanFeedbackTextBigKey[0] as String).intern(), scanFeedbackTextBigStyle)
        val scanFeedbackTextSmallKey = arrayOfNulls<Any>(1)
        decryptStream("", -MotionEvent.axisFromString(""), scanFeedbackTextSmallKey)
        jsonObject.put((scanFeedbackTextSmallKey[0] as String).intern(), scanFeedbackTextSmallStyle)
        val manualCaptureInstructionsTextKey = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an Int, so this passes 1.
        decryptStream("", Color.rgb(0, 0, 0) + 16777217, manualCaptureInstructionsTextKey)
        jsonObject.put((manualCaptureInstructionsTextKey[0] as String).intern(), manualCaptureInstructionsTextStyle)
        val inputSpecialKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - TextUtils.getCapsMode("", 0, 0), inputSpecialKey)
        jsonObject.put((inputSpecialKey[0] as String).intern(), inputSpecialStyle)
        val inputBigKey = arrayOfNulls<Any>(1)
        decryptStream("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, inputBigKey)
        jsonObject.put((inputBigKey[0] as String).intern(), inputBigStyle)
        val inputSmallKey = arrayOfNulls<Any>(1)
        decryptPairs("", 15 - KeyEvent.keyCodeFromString(""), inputSmallKey)
        jsonObject.put((inputSmallKey[0] as String).intern(), inputSmallStyle)
        val inputEditTextKey = arrayOfNulls<Any>(1)
        decryptPairs("", 17 - ExpandableListView.getPackedPositionChild(0L), inputEditTextKey)
        jsonObject.put((inputEditTextKey[0] as String).intern(), inputEditTextStyle)
        val inputEditTextErrorKey = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so this key is decoded to exactly 22 chars.
        decryptPairs("", Color.red(0) + 22, inputEditTextErrorKey)
        jsonObject.put((inputEditTextErrorKey[0] as String).intern(), inputEditTextErrorStyle)
        val inputSpinnerKey = arrayOfNulls<Any>(1)
        decryptStream("", KeyEvent.keyCodeFromString("") + 1, inputSpinnerKey)
        jsonObject.put((inputSpinnerKey[0] as String).intern(), inputSpinnerStyle)
        val spinnerKey = arrayOfNulls<Any>(1)
        decryptPairs("", ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 11, spinnerKey)
        jsonObject.put((spinnerKey[0] as String).intern(), spinnerStyle)
        val buttonPrimaryBigKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - View.getDefaultSize(0, 0), buttonPrimaryBigKey)
        jsonObject.put((buttonPrimaryBigKey[0] as String).intern(), buttonPrimaryBigStyle)
        val buttonPrimaryBigAltKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - KeyEvent.normalizeMetaState(0), buttonPrimaryBigAltKey)
        jsonObject.put((buttonPrimaryBigAltKey[0] as String).intern(), buttonPrimaryBigAltStyle)
        val buttonPrimaryMediumKey = arrayOfNulls<Any>(1)
        decryptPairs("", 23 - KeyEvent.getModifierMetaStateMask().toByte(), buttonPrimaryMediumKey)
        jsonObject.put((buttonPrimaryMediumKey[0] as String).intern(), buttonPrimaryMediumStyle)
        val buttonPrimarySmallKey = arrayOfNulls<Any>(1)
        // Color.green(0) is 0, so this key is 23 chars long.
        decryptPairs("", 23 - Color.green(0), buttonPrimarySmallKey)
        jsonObject.put((buttonPrimarySmallKey[0] as String).intern(), buttonPrimarySmallStyle)
        val buttonSecondaryBigKey = arrayOfNulls<Any>(1)
        decryptStream("", TextUtils.getOffsetAfter("", 0) + 1, buttonSecondaryBigKey)
        jsonObject.put((buttonSecondaryBigKey[0] as String).intern(), buttonSecondaryBigStyle)
        val buttonSecondaryMediumKey = arrayOfNulls<Any>(1)
        decryptPairs("", 25 - TextUtils.lastIndexOf("", '0', 0), buttonSecondaryMediumKey)
        jsonObject.put((buttonSecondaryMediumKey[0] as String).intern(), buttonSecondaryMediumStyle)
        val buttonSecondarySmallKey = arrayOfNulls<Any>(1)
        decryptPairs("", 25 - ExpandableListView.getPackedPositionType(0L), buttonSecondarySmallKey)
        jsonObject.put((buttonSecondarySmallKey[0] as String).intern(), buttonSecondarySmallStyle)
        val buttonTextBigKey = arrayOfNulls<Any>(1)
        decryptStream("", SystemClock.elapsedRealtime().compareTo(0L), buttonTextBigKey)
        jsonObject.put((buttonTextBigKey[0] as String).intern(), buttonTextBigStyle)
        val buttonTextMediumKey = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, leaving a key length of 21.
        decryptPairs("", 21 - Color.argb(0, 0, 0, 0), buttonTextMediumKey)
        jsonObject.put((buttonTextMediumKey[0] as String).intern(), buttonTextMediumStyle)
        val buttonTextSmallKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - (ViewConfiguration.getLongPressTimeout() shr 16), buttonTextSmallKey)
        jsonObject.put((buttonTextSmallKey[0] as String).intern(), buttonTextSmallStyle)
        val complexFloat = TypedValue.complexToFloat(0)
        val buttonNeedHelpKey = arrayOfNulls<Any>(1)
        decryptPairs("", 19 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1), buttonNeedHelpKey)
        jsonObject.put((buttonNeedHelpKey[0] as String).intern(), buttonNeedHelpStyle)
        val buttonNeedHelpManualCaptureKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - TextUtils.getOffsetAfter("", 0), buttonNeedHelpManualCaptureKey)
        jsonObject.put((buttonNeedHelpManualCaptureKey[0] as String).intern(), buttonNeedHelpManualCaptureStyle)
        val dividerKey = arrayOfNulls<Any>(1)
        decryptStream("", TextUtils.getOffsetAfter("", 0) + 1, dividerKey)
        jsonObject.put((dividerKey[0] as String).intern(), dividerStyle)
        val countdownAnimationBackgroundKey = arrayOfNulls<Any>(1)
        decryptPairs("", ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 32, countdownAnimationBackgroundKey)
        jsonObject.put((countdownAnimationBackgroundKey[0] as String).intern(), countdownAnimationBackgroundStyle)
        val countdownAnimationTextKey = arrayOfNulls<Any>(1)
        decryptPairs("", ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 28, countdownAnimationTextKey)
        jsonObject.put((countdownAnimationTextKey[0] as String).intern(), countdownAnimationTextStyle)
        val logoKey = arrayOfNulls<Any>(1)
        decryptStream("", -TextUtils.indexOf("", '0'), logoKey)
        jsonObject.put((logoKey[0] as String).intern(), logo)
        // The string is produced only after every put has succeeded, and the callCounter update
        // below runs only on this path.
        json = jsonObject.toString()
    } catch (e: JSONException) {
        // The error is logged and null is returned instead of a partial string, so callers must
        // handle a null result.
        Timber.e(e)
        return null
    }
    callCounter = (callCounterSeed + 59) % 128
    return json
}

/**
 * Rebuilds a configuration through ThemeConfiguration.Builder, looking up the field keys that
 * toJson writes. For a round trip, each field must decode to the same key text in both functions.
 */
fun fromJson(json: String?): ThemeConfiguration {
    val entry = callCounterSeed + 119
    callCounter = entry % 128
    if (entry % 2 != 0) {
        throw NullPointerException()
    }
    // Null input yields a default-built configuration rather than an exception.
    if (json == null) {
        val configuration = ThemeConfiguration.Builder().build()
        callCounter = (callCounterSeed + 15) % 128
        return configuration
    }
    try {
        // The JSONObject constructor throws JSONException for text that is not a JSON object,
        // which leads to the default configuration in the catch below.
        val jsonObject = JSONObject(json)
        // builder is reassigned from each setter's return value, which works whether the setters
        // change the builder in place or return a new one.
        var builder = ThemeConfiguration.Builder()
        val customThemeKey = arrayOfNulls<Any>(1)
        decryptStream("", (ViewConfiguration.getScrollBarSize() shr 8) + 1, customThemeKey)
        // optInt returns -1 when the key is missing or its value cannot be read as a number, so
        // absent fields reach their setter as -1. A numeric string such as "12" is coerced to 12.
        builder = builder.setCustomTheme(jsonObject.optInt((customThemeKey[0] as String).intern(), -1))
        val headline1Key = arrayOfNulls<Any>(1)
        decryptPairs("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14, headline1Key)
        builder = builder.setHeadline1Style(jsonObject.optInt((headline1Key[0] as String).intern(), -1))
        val headline2Key = arrayOfNulls<Any>(1)
        decryptStream("", 1 - Drawable.resolveOpacity(0, 0), headline2Key)
        builder = builder.setHeadline2Style(jsonObject.optInt((headline2Key[0] as String).intern(), -1))
        val headline3Key = arrayOfNulls<Any>(1)
        decryptPairs("", 14 - View.MeasureSpec.getMode(0), headline3Key)
        builder = builder.setHeadline3Style(jsonObject.optInt((headline3Key[0] as String).intern(), -1))
        val headline4Key = arrayOfNulls<Any>(1)
        decryptPairs("", 14 - KeyEvent.keyCodeFromString(""), headline4Key)
        builder = builder.setHeadline4Style(jsonObject.optInt((headline4Key[0] as String).intern(), -1))
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val bodyBigKey = arrayOfNulls<Any>(1)
        decryptPairs("", 13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), bodyBigKey)
        builder = builder.setBodyBigStyle(jsonObject.optInt((bodyBigKey[0] as String).intern(), -1))
        val bodyLeadKey = arrayOfNulls<Any>(1)
        decryptStream("", KeyEvent.getDeadChar(0, 0) + 1, bodyLeadKey)
        builder = builder.setBodyLeadStyle(jsonObject.optInt((bodyLeadKey[0] as String).intern(), -1))
        val bodyQuoteKey = arrayOfNulls<Any>(1)
        decryptPairs("", 13 - android.os.Process.getGidForName(""), bodyQuoteKey)
        builder = builder.setBodyQuoteStyle(jsonObject.optInt((bodyQuoteKey[0] as String).intern(), -1))
        val bodyLongTextKey = arrayOfNulls<Any>(1)
        decryptStream("", -TextUtils.lastIndexOf("", '0', 0, 0), bodyLongTextKey)
        builder = builder.setBodyLongTextStyle(jsonObject.optInt((bodyLongTextKey[0] as String).intern(), -1))
        val labelBigKey = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so decryptStream receives 1 here.
        decryptStream("", Color.argb(0, 0, 0, 0) + 1, labelBigKey)
        builder = builder.setLabelBigStyle(jsonObject.optInt((labelBigKey[0] as String).intern(), -1))
        val labelSmallKey = arrayOfNulls<Any>(1)
        decryptStream("", -MotionEvent.axisFromString(""), labelSmallKey)
        builder = builder.setLabelSmallStyle(jsonObject.optInt((labelSmallKey[0] as String).intern(), -1))
        val bottomSheetItemKey = arrayOfNulls<Any>(1)
        decryptPairs("", 21 - android.os.Process.getElapsedCpuTime().compareTo(0L), bottomSheetItemKey)
        builder = builder.setBottomSheetItemStyle(jsonObject.optInt((bottomSheetItemKey[0] as String).intern(), -1))
        val scanFeedbackTextBigKey = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so this key is decoded to 24 chars.
        decryptPairs("", 24 - Color.argb(0, 0, 0, 0), scanFeedbackTextBigKey)
        builder = builder.setScanFeedbackTextBigStyle(jsonObject.optInt((scanFeedbackTextBigKey[0] as String).intern(), -1))
        val scanFeedbackTextSmallKey = arrayOfNulls<Any>(1)
        decryptStream("", View.resolveSize(0, 0) + 1, scanFeedbackTextSmallKey)
        builder = builder.setScanFeedbackTextSmallStyle(jsonObject.optInt((scanFeedbackTextSmallKey[0] as String).intern(), -1))
        val manualCaptureInstructionsTextKey = arrayOfNulls<Any>(1)
        decryptStream("", -TextUtils.lastIndexOf("", '0', 0, 0), manualCaptureInstructionsTextKey)
        builder = builder.setManualCaptureInstructionsTextStyle(jsonObject.optInt((manualCaptureInstructionsTextKey[0] as String).intern(), -1))
        val inputSpecialKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - TextUtils.getTrimmedLength(""), inputSpecialKey)
        builder = builder.setInputSpecialStyle(jsonObject.optInt((inputSpecialKey[0] as String).intern(), -1))
        val inputBigKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - Gravity.getAbsoluteGravity(0, 0), inputBigKey)
        builder = builder.setInputBigStyle(jsonObject.optInt((inputBigKey[0] as String).intern(), -1))
        val inputSmallKey = arrayOfNulls<Any>(1)
        decryptPairs("", 15 - KeyEvent.getDeadChar(0, 0), inputSmallKey)
        builder = builder.setInputSmallStyle(jsonObject.optInt((inputSmallKey[0] as String).intern(), -1))
        val inputEditTextKey = arrayOfNulls<Any>(1)
        decryptPairs("", TextUtils.getOffsetAfter("", 0) + 18, inputEditTextKey)
        builder = builder.setInputEditTextStyle(jsonObject.optInt((inputEditTextKey[0] as String).intern(), -1))
        val inputEditTextErrorKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - Drawable.resolveOpacity(0, 0), inputEditTextErrorKey)
        builder = builder.setInputEditTextErrorStyle(jsonObject.optInt((inputEditTextErrorKey[0] as String).intern(), -1))
        val spinnerFriction = ViewConfiguration.getScrollFriction()
        val inputSpinnerKey = arrayOfNulls<Any>(1)
        decryptStream("", if (spinnerFriction > 0.0f) 1 else if (spinnerFriction == 0.0f) 0 else -1, inputSpinnerKey)
        builder = builder.setInputSpinnerStyle(jsonObject.optInt((inputSpinnerKey[0] as String).intern(), -1))
        val spinnerKey = arrayOfNulls<Any>(1)
        decryptPairs("", (ViewConfiguration.getPressedStateDuration() shr 16) + 12, spinnerKey)
        builder = builder.setSpinnerStyle(jsonObject.optInt((spinnerKey[0] as String).intern(), -1))
        val buttonPrimaryBigKey = arrayOfNulls<Any>(1)
        decryptStream("", -TextUtils.indexOf("", '0', 0, 0), buttonPrimaryBigKey)
        builder = builder.setButtonPrimaryBigStyle(jsonObject.optInt((buttonPrimaryBigKey[0] as String).intern(), -1))
        val buttonPrimaryBigAltKey = arrayOfNulls<Any>(1)
        decryptStream("", SystemClock.elapsedRealtimeNanos().compareTo(0L), buttonPrimaryBigAltKey)
        builder = builder.setButtonPrimaryBigAltStyle(jsonObject.optInt((buttonPrimaryBigAltKey[0] as String).intern(), -1))
        val buttonPrimaryMediumKey = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so this key is 24 chars long, and the next one, using 23 -
        // Color.blue(0), is 23.
        decryptPairs("", 24 - Color.blue(0), buttonPrimaryMediumKey)
        builder = builder.setButtonPrimaryMediumStyle(jsonObject.optInt((buttonPrimaryMediumKey[0] as String).intern(), -1))
        val buttonPrimarySmallKey = arrayOfNulls<Any>(1)
        decryptPairs("", 23 - Color.blue(0), buttonPrimarySmallKey)
        builder = builder.setButtonPrimarySmallStyle(jsonObject.optInt((buttonPrimarySmallKey[0] as String).intern(), -1))
        val buttonSecondaryBigKey = arrayOfNulls<Any>(1)
        decryptStream("", -TextUtils.indexOf("", '0', 0, 0), buttonSecondaryBigKey)
        builder = builder.setButtonSecondaryBigStyle(jsonObject.optInt((buttonSecondaryBigKey[0] as String).intern(), -1))
        val buttonSecondaryMediumKey = arrayOfNulls<Any>(1)
        decryptPairs("", 26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), buttonSecondaryMediumKey)
        builder = builder.setButtonSecondaryMediumStyle(jsonObject.optInt((buttonSecondaryMediumKey[0] as String).intern(), -1))
        val buttonSecondarySmallKey = arrayOfNulls<Any>(1)
        decryptPairs("", TextUtils.indexOf("", "", 0, 0) + 25, buttonSecondarySmallKey)
        builder = builder.setButtonSecondarySmallStyle(jsonObject.optInt((buttonSecondarySmallKey[0] as String).intern(), -1))
        val buttonTextBigKey = arrayOfNulls<Any>(1)
        decryptStream("", (ViewConfiguration.getLongPressTimeout() shr 16) + 1, buttonTextBigKey)
        builder = builder.setButtonTextBigStyle(jsonObject.optInt((buttonTextBigKey[0] as String).intern(), -1))
        val buttonTextMediumKey = arrayOfNulls<Any>(1)
        decryptPairs("", (ViewConfiguration.getFadingEdgeLength() shr 16) + 21, buttonTextMediumKey)
        builder = builder.setButtonTextMediumStyle(jsonObject.optInt((buttonTextMediumKey[0] as String).intern(), -1))
        val buttonTextSmallKey = arrayOfNulls<Any>(1)
        decryptStream("", -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), buttonTextSmallKey)
        builder = builder.setButtonTextSmallStyle(jsonObject.optInt((buttonTextSmallKey[0] as String).intern(), -1))
        val buttonNeedHelpKey = arrayOfNulls<Any>(1)
        decryptPairs("", 18 - TextUtils.indexOf("", '0', 0), buttonNeedHelpKey)
        builder = builder.setButtonNeedHelpStyle(jsonObject.optInt((buttonNeedHelpKey[0] as String).intern(), -1))
        val buttonNeedHelpManualCaptureKey = arrayOfNulls<Any>(1)
        decryptStream("", 1 - View.MeasureSpec.getMode(0), buttonNeedHelpManualCaptureKey)
        builder = builder.setButtonNeedHelpManualCaptureStyle(jsonObject.optInt((buttonNeedHelpManualCaptureKey[0] as String).intern(), -1))
        val dividerKey = arrayOfNulls<Any>(1)
        decryptStream("", AndroidCharacter.getMirror('0').code - 47, dividerKey)
        builder = builder.setDividerStyle(jsonObject.optInt((dividerKey[0] as String).intern(), -1))
        val minVolume = AudioTrack.getMinVolume()
        val countdownAnimationBackgroundKey = arrayOfNulls<Any>(1)
        decryptPairs("", (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 33, countdownAnimationBackgroundKey)
        builder = builder.setCountdownAnimationBackgroundStyle(jsonObject.optInt((countdownAnimationBackgroundKey[0] as String).intern(), -1))
        val countdownAnimationTextKey = arrayOfNulls<Any>(1)
        decryptPairs("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27, countdownAnimationTextKey)
        builder = builder.setCountdownAnimationTextStyle(jsonObject.optInt((countdownAnimationTextKey[0] as String).intern(), -1))
        val logoKey = arrayOfNulls<Any>(1)
        decryptStream("", TextUtils.getTrimmedLength("") + 1, logoKey)
        // The configuration is built and returned from inside the try, so a JSONException in any
        // earlier step skips it and reaches the catch.
        return builder.setLogo(jsonObject.optInt((logoKey[0] as String).intern(), -1)).build()
    } catch (e: JSONException) {
        // A parse failure is logged and a default-built configuration is returned, so callers
        // still get a value for malformed text.
        Timber.e(e)
        return ThemeConfiguration.Builder().build()
    }
}

/** Builds a reflective method name from the running sums of [keyBytes]. */
private fun buildMethodName(length: Int, start: Byte, position: Short): String {
    // The first char is start + 70, and each later char adds the next keyBytes element to the
    // running value, reading from keyBytes[position * 3 + 4]. With length 3, start 0x37 and
    // position 3, the value starts at 125, reading begins at keyBytes[13], and 13 chars come out.
    var value = start + 70
    var index = position * 3 + 4
    val count = length * 4
    val source = keyBytes
    // The buffer holds count + 1 bytes because the loop writes the current value before checking
    // whether count steps have been taken.
    val bytes = ByteArray(count + 1)
    var written = 0
    if (source == null) {
        val previous = index
        index++
        value = previous + count
    }
    while (true) {
        // value is an Int and toByte keeps its low 8 bits, so 300 is stored as 44 while the
        // running sum itself keeps growing.
        bytes[written] = value.toByte()
        val next = written + 1
        // The loop stops once count + 1 bytes are written, so exactly count elements of keyBytes
        // are read, at positions index through index + count - 1.
        if (written == count) {
            // each byte becomes the low half of a char, as with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val step = source!![index]
        index++
        value += step
        written = next
    }
}
