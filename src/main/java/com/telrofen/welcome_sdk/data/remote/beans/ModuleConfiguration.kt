/*
 * Turns a module identifier and its JSON settings into one typed settings object, with one
 * subclass of the sealed ModuleConfiguration for each kind of module. fromModuleKey switches on
 * the Modules value and gets each JSON key, and a few fixed values, at runtime from decodeString.
 * It reads each key with the org.json opt accessors and passes the results to the matching
 * subclass constructor, mostly by position. decodeString takes a slice of the companion's
 * charTable and sends every character through helper methods that are found by reflection and
 * cached in ReflectionCache.methodCache. It leaves the finished string in a one-element array. The
 * companion's init blocks fill charTable and longKey before any decodeString call can run, because
 * Kotlin runs them when the companion is first touched; the subclasses only hold the parsed values
 * and expose some of them through getters.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.optArray
import com.telrofen.welcome_sdk.commons.extensions.mapJsonArray
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Sealed, so every subtype is declared in this file and a when over a ModuleConfiguration can be
 * exhaustive. The primary constructor is private, so only the nested classes can create instances,
 * either directly or through the Byte constructor below.
 */
sealed class ModuleConfiguration private constructor() {

    /**
     * Delegates to the private constructor and keeps nothing of marker. AESConfiguration,
     * CombinedConsentConfiguration and AddressConfiguration pass 0 here; the other subclasses call
     * the no-argument constructor. Both paths build the same base state, so choosing one or the
     * other has no effect on the instance.
     */
    constructor(marker: Byte) : this()

    /**
     * Companion state is set up once, when the companion is first accessed (in practice the first
     * fromModuleKey call). It runs in textual order: the property initializers down to longKey,
     * then both init blocks, then the initializers of branchState and branchSeed that follow them.
     * Every decodeString call reads and updates this one set of values.
     */
    companion object {
        // Read only by the second init block, which derives outerCounterB from it; nothing shown
        // here changes it, so it keeps its starting value 1.
        private var outerCounterA = 1
        private var outerCounterB = 0
        private var decodeBytes: ByteArray? = null
        private val decodeSeed = 0
        private var cursor = 0
        private var junkCounterB = 0
        private var apiCounter = 0
        private var cameraCounter = 0
        // Source characters for every decoded string. decodeString reads charTable[offset + i] for
        // i from 0 to length - 1, so each caller's offset plus length must not exceed the table
        // size set in the init block. It starts as an empty array and is replaced only when the
        // init block finishes filling its copy.
        private var charTable = CharArray(0)
        // Passed unchanged as the third argument of the per-character transform on every character
        // of every decodeString call, so changing it changes every decoded key at once.
        private var longKey = 0L

        init {
            // Any throwable from the steps below is caught and passed to rethrow, including one
            // from initialize(). rethrow throws that same object, so companion initialization
            // fails with the original error and no wrapper is created here.
            try {
                initialize()
                cursor = 0
                junkCounterB = 1
                apiCounter = 0
                cameraCounter = 1
                // The table has a fixed size of 1290 chars. ByteBuffer.asCharBuffer reads pairs of
                // bytes in big-endian order by default, so the source must supply at least 2580
                // bytes, or get throws BufferUnderflowException, which goes to the catch below.
                val cs = CharArray(1290)
                ByteBuffer.wrap(
                    "".toByteArray(charset("ISO-8859-1"))
                ).asCharBuffer().get(cs, 0, 1290)
                // Assigned only after the copy has succeeded, so if the fill fails charTable keeps
                // the empty array from its initializer.
                charTable = cs
                longKey = -3_441_175_134_927_960_056L
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        init {
            // Worked through from the starting value: outerCounterA is 1, so sum is 88 and
            // outerCounterB becomes 88 % 128 = 88. 88 is even, so the parity test below is false.
            val sum = outerCounterA + 87
            outerCounterB = sum % 128
            if (sum % 2 != 0) {
                val quotient = 99 / 0
            }
        }

        // Declared after the init blocks, so these two are set to 0 after them. decodeString is
        // their only user; it steps them by fixed amounts and keeps them in 0..127 with % 128.
        private var branchState = 0
        private var branchSeed = 0

        // Decodes length characters of encodedChars starting at offset through reflectively
        // resolved helpers and stores the resulting string in out[0].
        private fun decodeString(charKey: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The work runs in two phases that share the holder's position. First every encoded
            // character becomes a Long in longs; then position is reset and each Long is narrowed
            // to a char. The function never increments holder.position itself. Each phase relies
            // on the helper cached under 549069504, called with the holder as both arguments, to
            // move position forward, so the loops end only when that helper advances it towards
            // length.
            try {
                val parity = 2 % 2
                // A fresh holder for each call; its position is the only loop index in both
                // phases.
                val holder = IndexHolder()
                // One slot per output character. With length 0 the array is empty and the check at
                // the top of the loop is already true, so the call stores an empty string without
                // calling any helper.
                val longs = LongArray(length)
                holder.position = 0
                // Every catch assigns it just before the loop is left, so it is always set when it
                // is read after the loop.
                lateinit var failure: Throwable
                // Labelled so that a helper failure inside the inner narrowing loop can leave both
                // loops at once. The unlabelled breaks further down sit directly in this loop and
                // leave it as well.
                outer@ while (true) {
                    // Checked again after every advance. Once position reaches length, for example
                    // 14 after fourteen characters of a 14-character slice, the first phase is
                    // done and the narrowing phase starts.
                    if (holder.position >= length) {
                        val chars = CharArray(length)
                        // The reset is needed because the first phase left position at or beyond
                        // length, and the narrowing loop indexes from 0.
                        holder.position = 0
                        while (holder.position < length) {
                            // Worked example from zeroed counters: branchSeed 0 gives next = 45,
                            // so branchState becomes 45. After the advance, branchSeed becomes (45
                            // + 49) % 128 = 94.
                            val next = branchSeed + 45
                            branchState = next % 128
                            val nextParity = next % 2
                            // toInt().toChar() keeps only the low 16 bits of the decoded Long, so
                            // values that differ only above bit 15 give the same char.
                            chars[holder.position] = longs[holder.position].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = holder
                                args[0] = holder
                                // Looked up by a fixed integer id. The first lookup loads the
                                // owner class and resolves the method; every later lookup, in any
                                // decodeString call, reuses the cached Method.
                                var cached = ReflectionCache.methodCache.get(549069504)
                                if (cached == null) {
                                    val owner = ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                            + 636, (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                            50 - android.os.Process.getGidForName("")) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    // Resolves a public method with two Object parameters. Its
                                    // name comes from methodName with all-zero arguments, the same
                                    // as the lookup used in the first phase.
                                    cached = owner.getMethod(methodName(b, b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(549069504, cached)
                                }
                                (cached as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // A failure here leaves both loops through the label, so out[0] is
                                // never written for this call.
                                failure = e
                                break@outer
                            }
                            val after = branchState + 49
                            branchSeed = after % 128
                            val afterParity = after % 2
                        }
                        // Built only after every position has been narrowed.
                        val s = String(chars)
                        val next = branchState + 61
                        branchSeed = next % 128
                        val nextParity = next % 2
                        // The result goes into out[0] instead of being returned; each caller reads
                        // and casts that slot right after the call.
                        out[0] = s
                        return
                    }
                    // The position is saved before any helper runs, because the advancing call at
                    // the end of this step changes holder.position. The decoded value must land in
                    // the slot that was read.
                    val slot = holder.position
                    // An offset + position outside charTable throws ArrayIndexOutOfBoundsException
                    // here. The inner handlers do not cover this read, so the exception goes
                    // straight to the outer catch.
                    val encodedChar = charTable[offset + holder.position]
                    val longValue: Long = try {
                        // Passes the character's UTF-16 code, boxed as an Int.
                        val args = arrayOf<Any?>(encodedChar.code)
                        var cached = ReflectionCache.methodCache.get(1195103109)
                        if (cached == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(3109
                                    - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    Color.argb(0, 0, 0, 0).toChar(), 105 - AndroidCharacter.getMirror('0').code) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            // The third methodName argument is 1 here, and 0 and 2 in the other
                            // lookups, so each cached id resolves its own name. This method takes
                            // a primitive int.
                            cached = owner.getMethod(methodName(b, b1.toInt(), (b1 + 1).toByte().toInt()), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1195103109, cached)
                        }
                        (cached as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    // The transform receives the position within the slice, counted from 0, not
                    // offset + position.
                    val index = holder.position.toLong()
                    val key = longKey
                    val decodedValue: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        // Argument order is value, position, longKey, key code, matching the
                        // (long, long, long, int) signature resolved below.
                        args[3] = charKey.code
                        args[2] = key
                        args[1] = index
                        args[0] = longValue
                        var cached = ReflectionCache.methodCache.get(1595535989)
                        if (cached == null) {
                            val classId = 1618 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val classChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(classId, classChar,
                                    43 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            cached = owner.getMethod(methodName(b, b1.toInt(), (b1 + 2).toByte().toInt()),
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1595535989, cached)
                        }
                        (cached as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    // Stored under the saved slot, which equals the position passed as index, so
                    // longs is filled in order from 0 to length - 1.
                    longs[slot] = decodedValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        // This is the same id as the advancing lookup in the second phase.
                        // Whichever phase resolves it first fills the entry for both, and the
                        // other phase's loadClass arguments are then never evaluated.
                        var cached = ReflectionCache.methodCache.get(549069504)
                        if (cached == null) {
                            val owner = ReflectionCache.loadClass(635
                                    - KeyEvent.normalizeMetaState(0), (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    51 - KeyEvent.keyCodeFromString("")) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            cached = owner.getMethod(methodName(b, b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(549069504, cached)
                        }
                        (cached as Method).invoke(null, *args)
                        // Normal path: after the advance the loop restarts and the phase check
                        // runs again.
                        continue
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Reached only from the catch just above; a successful advance has already
                    // continued the loop.
                    break
                }
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so throwing its cause brings out the helper's own
                // exception. Failures without a cause, such as a ClassCastException from a result
                // cast, are thrown as they are.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Called first in the companion's first init block, before the counters and charTable are
        // set; it replaces decodeBytes with an empty array.
        private fun initialize() {
            decodeBytes = byteArrayOf()
        }

        // Names of the hidden helper methods are part of the hidden tables; this build has none.
        private fun methodName(first: Byte, second: Int, third: Int): String {
            throw UnsupportedOperationException("hidden method name")
        }

        // Declared to return RuntimeException but never returns: it throws its argument. So throw
        // rethrow(x) ends up throwing x itself, whatever its type, and the outer throw never runs.
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        // The reverse OCR module takes no settings of its own.
        private fun configurationFromJson(json: JSONObject): ModuleConfiguration = EmptyConfiguration

        // Every JSON key is stored encoded and decoded into the holder array right before it is read.
        @JvmStatic
        fun fromModuleKey(moduleKey: Modules, json: JSONObject): ModuleConfiguration = when (moduleKey) {
            // Every branch follows one pattern: a fresh one-element array for each value, a
            // decodeString call whose key, offset and length are built from platform calls and
            // constants, then a read of json under the interned result. decodeString either puts a
            // String in the slot or throws, so the as String cast only ever sees a String. With
            // @JvmStatic, Java callers can call fromModuleKey on ModuleConfiguration directly.
            // Here both flags use optBoolean, so a missing key, or a value that is neither a
            // boolean nor a "true"/"false" string, gives false.
            Modules.AES -> {
                val uploadDocumentKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getJumpTapTimeout() shr 16) + 54026).toChar(), ExpandableListView.getPackedPositionType(0L), 14 - (Process.myTid() shr 22), uploadDocumentKey)
                val uploadDocument = json.optBoolean((uploadDocumentKey[0] as String).intern())
                val downloadDocumentKey = arrayOfNulls<Any>(1)
                decodeString((38847 - KeyEvent.getDeadChar(0, 0)).toChar(), 13 - ImageFormat.getBitsPerPixel(0), 16 - TextUtils.getOffsetBefore("", 0), downloadDocumentKey)
                val downloadDocument = json.optBoolean((downloadDocumentKey[0] as String).intern())
                // Positional: the first value read becomes uploadDocument, the second
                // downloadDocument.
                AESConfiguration(uploadDocument, downloadDocument)
            }
            // Four booleans, each false when its key is missing, then title and text through
            // optString, which returns an empty string for a missing key.
            Modules.ADDRESS -> {
                val addressFieldsMandatoryKey = arrayOfNulls<Any>(1)
                decodeString(((Process.myTid() shr 22) + 28657).toChar(), TextUtils.getTrimmedLength("") + 30, 21 - TextUtils.lastIndexOf("", '0'), addressFieldsMandatoryKey)
                val addressFieldsMandatory = json.optBoolean((addressFieldsMandatoryKey[0] as String).intern())
                val dateFieldMandatoryKey = arrayOfNulls<Any>(1)
                decodeString((TypedValue.complexToFloat(0).compareTo(0.0f) + 47121).toChar(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 51, 18 - TextUtils.getTrimmedLength(""), dateFieldMandatoryKey)
                val dateFieldMandatory = json.optBoolean((dateFieldMandatoryKey[0] as String).intern())
                val disableSkipPoaKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(), 70 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), TextUtils.getTrimmedLength("") + 14, disableSkipPoaKey)
                val disableSkipPoa = json.optBoolean((disableSkipPoaKey[0] as String).intern())
                val poaAsBankStatementKey = arrayOfNulls<Any>(1)
                decodeString(KeyEvent.getDeadChar(0, 0).toChar(), Color.alpha(0) + 84, View.getDefaultSize(0, 0) + 18, poaAsBankStatementKey)
                val poaAsBankStatement = json.optBoolean((poaAsBankStatementKey[0] as String).intern())
                val titleKey = arrayOfNulls<Any>(1)
                decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(), (ViewConfiguration.getTouchSlop() shr 8) + 102, TextUtils.getTrimmedLength("") + 5, titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val textKey = arrayOfNulls<Any>(1)
                decodeString((MotionEvent.axisFromString("") + 51562).toChar(), 106 - ExpandableListView.getPackedPositionChild(0L), AndroidCharacter.getMirror('0').code - 44, textKey)
                val text = json.optString((textKey[0] as String).intern())
                // Named arguments tie each value to its property, so reordering the reads above
                // cannot swap fields.
                AddressConfiguration(
                    addressFieldsMandatory = addressFieldsMandatory,
                    dateFieldMandatory = dateFieldMandatory,
                    disableSkipPoa = disableSkipPoa,
                    poaAsBankStatement = poaAsBankStatement,
                    title = title,
                    text = text
                )
            }
            // A single boolean, false when missing, which becomes enableConferenceOtp.
            Modules.VIDEO_CONFERENCE -> {
                val conferenceFlagKey = arrayOfNulls<Any>(1)
                decodeString((21464 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), 111 - TextUtils.getCapsMode("", 0, 0), 19 - ExpandableListView.getPackedPositionGroup(0L), conferenceFlagKey)
                val conferenceFlag = json.optBoolean((conferenceFlagKey[0] as String).intern())
                VideoConferenceConfiguration(conferenceFlag)
            }
            // title comes from optString. customFields comes from the optArray extension, and
            // mapJsonArray hands each element to CustomField.fromJson.
            Modules.CUSTOM_FIELDS -> {
                val titleKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.getMaxKeyCode() shr 16).toChar(), 102 - Color.blue(0), 5 - ExpandableListView.getPackedPositionType(0L), titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val customFieldsKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 131 - SystemClock.currentThreadTimeMillis().compareTo(-1L), 12 - Color.alpha(0), customFieldsKey)
                val customFields = json.optArray((customFieldsKey[0] as String).intern()).mapJsonArray { it: JSONObject -> CustomField.fromJson(it) }
                // The constructor takes the list first and the title second, the reverse of the
                // order in which they were read.
                CustomFieldsConfiguration(customFields, title)
            }
            // Three strings, each empty when its key is missing, passed with named arguments.
            Modules.DOCUMENTS -> {
                val processingTypeKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getScrollDefaultDelay() shr 16) + 38151).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 143, 14 - View.getDefaultSize(0, 0), processingTypeKey)
                val processingType = json.optString((processingTypeKey[0] as String).intern())
                val titleKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.getMode(0).toChar(), 102 - PointF.length(0.0f, 0.0f).compareTo(0.0f), 5 - Color.red(0), titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val textKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51561).toChar(), 107 - Drawable.resolveOpacity(0, 0), 5 - SystemClock.currentThreadTimeMillis().compareTo(-1L), textKey)
                val text = json.optString((textKey[0] as String).intern())
                DocumentCaptureConfiguration(
                    processingType = processingType,
                    title = title,
                    text = text
                )
            }
            // Sources go through EKYCFieldSource.makeEnum on optString, so a missing key hands
            // makeEnum an empty string. Flags are read with optBoolean and default to false.
            Modules.EKYB -> {
                val firstSourceKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 155 - KeyEvent.getModifierMetaStateMask().toByte(), SystemClock.elapsedRealtime().compareTo(0L) + 6, firstSourceKey)
                val firstSource = EKYCFieldSource.makeEnum(json.optString((firstSourceKey[0] as String).intern()))
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString(KeyEvent.normalizeMetaState(0).toChar(), 163 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondSourceKey = arrayOfNulls<Any>(1)
                decodeString((36290 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), (ViewConfiguration.getScrollBarSize() shr 8) + 180, (Process.myTid() shr 22) + 18, secondSourceKey)
                val secondSource = EKYCFieldSource.makeEnum(json.optString((secondSourceKey[0] as String).intern()))
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((53035 - TextUtils.indexOf("", '0', 0)).toChar(), KeyEvent.normalizeMetaState(0) + 198, 12 - TextUtils.getCapsMode("", 0, 0), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.normalizeMetaState(0) + 23312).toChar(), 210 - KeyEvent.getDeadChar(0, 0), SystemClock.uptimeMillis().compareTo(0L) + 9, thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                // The decoded constant itself is the source value here, not a JSON key.
                val thirdSourceValue = arrayOfNulls<Any>(1)
                decodeString((TextUtils.indexOf("", '0') + 9406).toChar(), TextUtils.getCapsMode("", 0, 0) + 220, 11 - (ViewConfiguration.getScrollBarSize() shr 8), thirdSourceValue)
                // Because this source comes from a decoded constant and not from json, taxIdSource
                // is the same for every input.
                val thirdSource = EKYCFieldSource.makeEnum((thirdSourceValue[0] as String).intern())
                // Positional mapping: firstSource is businessNameSource, secondSource is
                // addressSource, secondFlag is showAddress, firstFlag is showBusinessName,
                // thirdFlag is showTaxId and thirdSource is taxIdSource. The flags are passed in a
                // different order from the one they were read in.
                EKYBConfiguration(
                    firstSource,
                    secondSource,
                    secondFlag,
                    firstFlag,
                    thirdFlag,
                    thirdSource
                )
            }
            // Seven fields, each read as a flag key, an enabled key and a source key in that
            // order. The field's verify value is the OR of the two booleans.
            Modules.EKYC -> {
                val firstFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.alpha(0).toChar(), TextUtils.indexOf("", "", 0) + 231, 9 - (ViewConfiguration.getJumpTapTimeout() shr 16), firstFieldFlagKey)
                val firstFieldFlag = json.optBoolean((firstFieldFlagKey[0] as String).intern())
                val firstFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((58972 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(), TextUtils.indexOf("", '0') + 241, (Process.myTid() shr 22) + 10, firstFieldEnabledKey)
                // A field is verified when either its enabled key or its flag key is true. For
                // example, flag true with the enabled key missing gives true, and both missing
                // gives false. Kotlin's or on Boolean evaluates both sides, so both keys are
                // always read.
                val firstFieldEnabled = json.optBoolean((firstFieldEnabledKey[0] as String).intern()) or firstFieldFlag
                val firstFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((48 - AndroidCharacter.getMirror('0').code).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 250, View.getDefaultSize(0, 0) + 10, firstFieldSourceKey)
                // The source is EKYC.DataInputSource.makeEnum applied to optString, which passes
                // an empty string when the key is missing.
                val firstFieldSource = EKYC.DataInputSource.makeEnum(json.optString((firstFieldSourceKey[0] as String).intern()))

                val secondFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((34615 - SystemClock.uptimeMillis().compareTo(0L)).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 259, 10 - (ViewConfiguration.getDoubleTapTimeout() shr 16), secondFieldFlagKey)
                val secondFieldFlag = json.optBoolean((secondFieldFlagKey[0] as String).intern())
                val secondFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), 270 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getPressedStateDuration() shr 16) + 11, secondFieldEnabledKey)
                val secondFieldEnabled = json.optBoolean((secondFieldEnabledKey[0] as String).intern()) or secondFieldFlag
                val secondFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((55521 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), 281 - Color.argb(0, 0, 0, 0), 11 - (ViewConfiguration.getFadingEdgeLength() shr 16), secondFieldSourceKey)
                val secondFieldSource = EKYC.DataInputSource.makeEnum(json.optString((secondFieldSourceKey[0] as String).intern()))

                val thirdFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((53037 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), ExpandableListView.getPackedPositionType(0L) + 198, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, thirdFieldFlagKey)
                val thirdFieldFlag = json.optBoolean((thirdFieldFlagKey[0] as String).intern())
                val thirdFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString(View.resolveSizeAndState(0, 0, 0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 292, AndroidCharacter.getMirror('0').code - 35, thirdFieldEnabledKey)
                val thirdFieldEnabled = json.optBoolean((thirdFieldEnabledKey[0] as String).intern()) or thirdFieldFlag
                val thirdFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((59406 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), 305 - View.getDefaultSize(0, 0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 13, thirdFieldSourceKey)
                val thirdFieldSource = EKYC.DataInputSource.makeEnum(json.optString((thirdFieldSourceKey[0] as String).intern()))

                val fourthFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((16962 - Color.alpha(0)).toChar(), 318 - (ViewConfiguration.getPressedStateDuration() shr 16), TextUtils.lastIndexOf("", '0', 0) + 11, fourthFieldFlagKey)
                val fourthFieldFlag = json.optBoolean((fourthFieldFlagKey[0] as String).intern())
                val fourthFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((64530 - Color.green(0)).toChar(), 329 - AudioTrack.getMaxVolume().compareTo(0.0f), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 12, fourthFieldEnabledKey)
                val fourthFieldEnabled = json.optBoolean((fourthFieldEnabledKey[0] as String).intern()) or fourthFieldFlag
                val fourthFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.getCapsMode("", 0, 0) + 8367).toChar(), 339 - PointF.length(0.0f, 0.0f).compareTo(0.0f), 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), fourthFieldSourceKey)
                val fourthFieldSource = EKYC.DataInputSource.makeEnum(json.optString((fourthFieldSourceKey[0] as String).intern()))

                val fifthFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.getCapsMode("", 0, 0) + 25720).toChar(), 350 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), TextUtils.getOffsetAfter("", 0) + 8, fifthFieldFlagKey)
                val fifthFieldFlag = json.optBoolean((fifthFieldFlagKey[0] as String).intern())
                val fifthFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((10387 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(), Color.argb(0, 0, 0, 0) + 358, 11 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), fifthFieldEnabledKey)
                // The operands are swapped compared with the first four fields. or is commutative
                // and evaluates both sides, so the result is the same.
                val fifthFieldEnabled = fifthFieldFlag or json.optBoolean((fifthFieldEnabledKey[0] as String).intern())
                val fifthFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0', 0, 0) + 61435).toChar(), 368 - TextUtils.lastIndexOf("", '0', 0), 8 - TextUtils.indexOf("", '0', 0), fifthFieldSourceKey)
                val fifthFieldSource = EKYC.DataInputSource.makeEnum(json.optString((fifthFieldSourceKey[0] as String).intern()))

                val sixthFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 61322).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 379, 8 - (ViewConfiguration.getFadingEdgeLength() shr 16), sixthFieldFlagKey)
                val sixthFieldFlag = json.optBoolean((sixthFieldFlagKey[0] as String).intern())
                val sixthFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((View.resolveSize(0, 0) + 37324).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 386, 9 - (ViewConfiguration.getEdgeSlop() shr 16), sixthFieldEnabledKey)
                val sixthFieldEnabled = sixthFieldFlag or json.optBoolean((sixthFieldEnabledKey[0] as String).intern())
                val sixthFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(), 395 - KeyEvent.keyCodeFromString(""), 9 - PointF.length(0.0f, 0.0f).compareTo(0.0f), sixthFieldSourceKey)
                val sixthFieldSource = EKYC.DataInputSource.makeEnum(json.optString((sixthFieldSourceKey[0] as String).intern()))

                val seventhFieldFlagKey = arrayOfNulls<Any>(1)
                decodeString((1850 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 403, 16 - (ViewConfiguration.getPressedStateDuration() shr 16), seventhFieldFlagKey)
                val seventhFieldFlag = json.optBoolean((seventhFieldFlagKey[0] as String).intern())
                val seventhFieldEnabledKey = arrayOfNulls<Any>(1)
                decodeString((13349 - View.MeasureSpec.getMode(0)).toChar(), TextUtils.indexOf("", "") + 420, 17 - Color.green(0), seventhFieldEnabledKey)
                val seventhFieldEnabled = seventhFieldFlag or json.optBoolean((seventhFieldEnabledKey[0] as String).intern())
                val seventhFieldSourceKey = arrayOfNulls<Any>(1)
                decodeString((8931 - TextUtils.indexOf("", "", 0)).toChar(), 437 - (ViewConfiguration.getJumpTapTimeout() shr 16), 17 - (ViewConfiguration.getJumpTapTimeout() shr 16), seventhFieldSourceKey)
                val seventhFieldSource = EKYC.DataInputSource.makeEnum(json.optString((seventhFieldSourceKey[0] as String).intern()))

                // Positional mapping: the first field is name, then email, address, phone, tax id,
                // date of birth and nationality. Each enabled value comes before its source.
                EKYCConfiguration(
                    firstFieldEnabled,
                    firstFieldSource,
                    secondFieldEnabled,
                    secondFieldSource,
                    thirdFieldEnabled,
                    thirdFieldSource,
                    fourthFieldEnabled,
                    fourthFieldSource,
                    fifthFieldEnabled,
                    fifthFieldSource,
                    sixthFieldEnabled,
                    sixthFieldSource,
                    seventhFieldEnabled,
                    seventhFieldSource
                )
            }
            // flag becomes otpVerification. number is read with optInt and no default, so a
            // missing or non-numeric value gives 0, and it becomes otpExpirationInMinutes.
            Modules.EMAIL -> {
                val flagKey = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionType(0L).toChar(), 454 - View.getDefaultSize(0, 0), 15 - Color.alpha(0), flagKey)
                val flag = json.optBoolean((flagKey[0] as String).intern())
                val numberKey = arrayOfNulls<Any>(1)
                decodeString((-16731813 - Color.rgb(0, 0, 0)).toChar(), (ViewConfiguration.getScrollBarSize() shr 8) + 469, 22 - TextUtils.getCapsMode("", 0, 0), numberKey)
                val number = json.optInt((numberKey[0] as String).intern())
                EmailConfiguration(flag, number)
            }
            // The match type comes from FaceMatch.MatchType.makeEnum on optString, so a missing
            // key passes an empty string.
            Modules.FACE_MATCH -> {
                val faceMatchKey = arrayOfNulls<Any>(1)
                decodeString((11021 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), 491 - (Process.myPid() shr 22), CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 12, faceMatchKey)
                val faceMatch =
                    FaceMatch.MatchType.makeEnum(json.optString((faceMatchKey[0] as String).intern()))
                val invertedFlagKey = arrayOfNulls<Any>(1)
                decodeString((Process.myTid() shr 22).toChar(), 551 - AndroidCharacter.getMirror('0').code, 25 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), invertedFlagKey)
                // Negated: a missing key makes optBoolean return false, so
                // enableFaceMatchAnimation defaults to true, and a stored true turns the animation
                // off.
                val invertedFlag = !json.optBoolean((invertedFlagKey[0] as String).intern())
                val idRankKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), (ViewConfiguration.getLongPressTimeout() shr 16) + 528, 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16), idRankKey)
                // The decoded key is kept so the default value can be decoded before the read.
                val idRankProperty = (idRankKey[0] as String).intern()
                val defaultIdRankKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 534 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), TextUtils.indexOf("", "", 0) + 8, defaultIdRankKey)
                // optString falls back to the decoded default only when the key is missing.
                // IdRank.valueOf needs an exact constant name and throws IllegalArgumentException
                // for anything else, and that exception is not caught here, so it leaves
                // fromModuleKey.
                val idRank = IdRank.valueOf(
                    json.optString(idRankProperty, (defaultIdRankKey[0] as String).intern())
                )
                FaceMatchConfiguration(faceMatch, invertedFlag, idRank)
            }
            // A single string, empty when missing, which becomes finishgptCompanyName.
            Modules.FINISHGPT -> {
                val textKey = arrayOfNulls<Any>(1)
                decodeString((Process.getElapsedCpuTime().compareTo(0L) + 15479).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 542, 19 - Process.getGidForName(""), textKey)
                val text = json.optString((textKey[0] as String).intern())
                FinishGPTConfiguration(text)
            }
            // Returns the shared IdConfiguration object without reading json.
            Modules.ID -> IdConfiguration
            // A single boolean, false when missing, which becomes editableOcr.
            Modules.IDCONSENT -> {
                val flagKey = arrayOfNulls<Any>(1)
                decodeString((Process.getGidForName("") + 1).toChar(), 563 - SystemClock.currentThreadTimeMillis().compareTo(-1L), 11 - TextUtils.indexOf("", "", 0), flagKey)
                val flag = json.optBoolean((flagKey[0] as String).intern())
                IdInfoConfiguration(flag)
            }
            // firstFlag becomes failUnsupportedId and secondFlag becomes backgroundExecution; both
            // are false when missing.
            Modules.GOVT_VALIDATION -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.getMode(0).toChar(), 573 - View.resolveSizeAndState(0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 17, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getTouchSlop() shr 8) + 65027).toChar(), 590 - AudioTrack.getMinVolume().compareTo(0.0f), 20 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                GovtValidationConfiguration(firstFlag, secondFlag)
            }
            // The consent type comes from MachineLearningConsent.ConsentType.makeEnum on
            // optString, so a missing key passes an empty string.
            Modules.MACHINE_LEARNING_CONSENT -> {
                val consentTypeKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0') + 1).toChar(), 608 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 12, consentTypeKey)
                val consentType =
                    MachineLearningConsent.ConsentType.makeEnum(json.optString((consentTypeKey[0] as String).intern()))
                MachineLearningConsentConfiguration(consentType)
            }
            // In order, the three flags become nfcAvailability, nfcValidation and
            // showInitialDataConfirmationScreen; each is false when missing.
            Modules.NFC -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString((3194 - TextUtils.getOffsetBefore("", 0)).toChar(), SystemClock.elapsedRealtime().compareTo(0L) + 619, TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 15, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((58123 - View.MeasureSpec.getMode(0)).toChar(), 635 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 13, secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.indexOf("", '0', 0) + 16563).toChar(), 647 - Process.getGidForName(""), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33, thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                NfcConfiguration(firstFlag, secondFlag, thirdFlag)
            }
            // A single boolean, false when missing, which becomes otpVerification.
            Modules.PHONE -> {
                val flagKey = arrayOfNulls<Any>(1)
                decodeString(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar(), TextUtils.getCapsMode("", 0, 0) + 454, 16 - SystemClock.currentThreadTimeMillis().compareTo(-1L), flagKey)
                val flag = json.optBoolean((flagKey[0] as String).intern())
                PhoneConfiguration(flag)
            }
            // Ten flags and three counts, read in constructor order, so the positional call below
            // keeps each value in place.
            Modules.IDCAPTURE -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.argb(0, 0, 0, 0).toChar(), 681 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 12 - Color.alpha(0), firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionGroup(0L).toChar(), 693 - View.resolveSizeAndState(0, 0, 0), -16777208 - Color.rgb(0, 0, 0), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), 702 - AudioTrack.getMaxVolume().compareTo(0.0f), 14 - (ViewConfiguration.getLongPressTimeout() shr 16), thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                val fourthFlagKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getFadingEdgeLength() shr 16) + 36901).toChar(), Color.red(0) + 715, 21 - Drawable.resolveOpacity(0, 0), fourthFlagKey)
                val fourthFlag = json.optBoolean((fourthFlagKey[0] as String).intern())
                val fifthFlagKey = arrayOfNulls<Any>(1)
                decodeString((-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), TextUtils.lastIndexOf("", '0', 0) + 737, 8 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), fifthFlagKey)
                val fifthFlag = json.optBoolean((fifthFlagKey[0] as String).intern())
                val sixthFlagKey = arrayOfNulls<Any>(1)
                decodeString(Drawable.resolveOpacity(0, 0).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 744, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7, sixthFlagKey)
                val sixthFlag = json.optBoolean((sixthFlagKey[0] as String).intern())
                val seventhFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), 751 - TextUtils.getOffsetAfter("", 0), 17 - KeyEvent.getDeadChar(0, 0), seventhFlagKey)
                val seventhFlag = json.optBoolean((seventhFlagKey[0] as String).intern())
                val firstCountKey = arrayOfNulls<Any>(1)
                decodeString(((KeyEvent.getMaxKeyCode() shr 16) + 4986).toChar(), 768 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), TextUtils.lastIndexOf("", '0') + 19, firstCountKey)
                // Counts use optInt with -1, so a missing or non-numeric value gives -1 instead of
                // 0. The flags default to false.
                val firstCount = json.optInt((firstCountKey[0] as String).intern(), -1)
                val secondCountKey = arrayOfNulls<Any>(1)
                decodeString((Color.blue(0) + 45389).toChar(), 787 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), 17 - Color.red(0), secondCountKey)
                val secondCount = json.optInt((secondCountKey[0] as String).intern(), -1)
                val thirdCountKey = arrayOfNulls<Any>(1)
                decodeString((SystemClock.uptimeMillis().compareTo(0L) + 55392).toChar(), View.MeasureSpec.getSize(0) + 803, (ViewConfiguration.getLongPressTimeout() shr 16) + 15, thirdCountKey)
                val thirdCount = json.optInt((thirdCountKey[0] as String).intern(), -1)
                val eighthFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), 819 - Process.getElapsedCpuTime().compareTo(0L), 17 - View.MeasureSpec.makeMeasureSpec(0, 0), eighthFlagKey)
                val eighthFlag = json.optBoolean((eighthFlagKey[0] as String).intern())
                val ninthFlagKey = arrayOfNulls<Any>(1)
                decodeString(((ViewConfiguration.getPressedStateDuration() shr 16) + 19225).toChar(), 836 - SystemClock.currentThreadTimeMillis().compareTo(-1L), Process.getElapsedCpuTime().compareTo(0L) + 11, ninthFlagKey)
                val ninthFlag = json.optBoolean((ninthFlagKey[0] as String).intern())
                val tenthFlagKey = arrayOfNulls<Any>(1)
                decodeString(Gravity.getAbsoluteGravity(0, 0).toChar(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 846, TextUtils.lastIndexOf("", '0') + 26, tenthFlagKey)
                val tenthFlag = json.optBoolean((tenthFlagKey[0] as String).intern())
                // Positional mapping: showTutorial, enableId, enablePassport,
                // barcodeClassification, secondId, thirdId, allowManualReview, then
                // autoCaptureTimeout, deviceIdleTimeout and captureAttempts from the three counts,
                // then enableIdRecording, enableAgeAssuranceUX and showDocumentChooserScreen.
                IdCaptureConfiguration(
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    fourthFlag,
                    fifthFlag,
                    sixthFlag,
                    seventhFlag,
                    firstCount,
                    secondCount,
                    thirdCount,
                    eighthFlag,
                    ninthFlag,
                    tenthFlag
                )
            }
            // Twelve flags, two counts and one liveness value, read in constructor order. Counts
            // default to -1 and flags to false.
            Modules.SELFIE -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString((-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), 681 - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0', 0) + 13, firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getTapTimeout() shr 16).toChar(), SystemClock.uptimeMillis().compareTo(0L) + 871, (ViewConfiguration.getScrollBarSize() shr 8) + 11, secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getEdgeSlop() shr 16).toChar(), 883 - PointF.length(0.0f, 0.0f).compareTo(0.0f), 18 - PointF.length(0.0f, 0.0f).compareTo(0.0f), thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                val fourthFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.blue(0).toChar(), 901 - TextUtils.getCapsMode("", 0, 0), 19 - (ViewConfiguration.getJumpTapTimeout() shr 16), fourthFlagKey)
                val fourthFlag = json.optBoolean((fourthFlagKey[0] as String).intern())
                val firstCountKey = arrayOfNulls<Any>(1)
                decodeString((4986 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), Color.red(0) + 768, 19 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), firstCountKey)
                // As in the ID capture branch, optInt with -1 marks a missing or non-numeric
                // count.
                val firstCount = json.optInt((firstCountKey[0] as String).intern(), -1)
                val secondCountKey = arrayOfNulls<Any>(1)
                decodeString((55393 - View.MeasureSpec.getSize(0)).toChar(), TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 803, (ViewConfiguration.getFadingEdgeLength() shr 16) + 15, secondCountKey)
                val secondCount = json.optInt((secondCountKey[0] as String).intern(), -1)
                val fifthFlagKey = arrayOfNulls<Any>(1)
                decodeString((48364 - View.resolveSizeAndState(0, 0, 0)).toChar(), 920 - ExpandableListView.getPackedPositionType(0L), 15 - (ViewConfiguration.getDoubleTapTimeout() shr 16), fifthFlagKey)
                val fifthFlag = json.optBoolean((fifthFlagKey[0] as String).intern())
                val sixthFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), TextUtils.indexOf("", "", 0) + 935, TextUtils.indexOf("", '0') + 19, sixthFlagKey)
                val sixthFlag = json.optBoolean((sixthFlagKey[0] as String).intern())
                val seventhFlagKey = arrayOfNulls<Any>(1)
                decodeString(Color.blue(0).toChar(), 953 - ExpandableListView.getPackedPositionType(0L), Drawable.resolveOpacity(0, 0) + 14, seventhFlagKey)
                val seventhFlag = json.optBoolean((seventhFlagKey[0] as String).intern())
                val eighthFlagKey = arrayOfNulls<Any>(1)
                decodeString((29785 - MotionEvent.axisFromString("")).toChar(), SystemClock.uptimeMillis().compareTo(0L) + 966, 16 - View.resolveSize(0, 0), eighthFlagKey)
                val eighthFlag = json.optBoolean((eighthFlagKey[0] as String).intern())
                val ninthFlagKey = arrayOfNulls<Any>(1)
                decodeString((5168 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 984, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 17, ninthFlagKey)
                val ninthFlag = json.optBoolean((ninthFlagKey[0] as String).intern())
                val tenthFlagKey = arrayOfNulls<Any>(1)
                decodeString((31751 - View.resolveSizeAndState(0, 0, 0)).toChar(), 1001 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 18, tenthFlagKey)
                val tenthFlag = json.optBoolean((tenthFlagKey[0] as String).intern())
                val eleventhFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), Color.blue(0) + 751, 17 - (Process.myTid() shr 22), eleventhFlagKey)
                val eleventhFlag = json.optBoolean((eleventhFlagKey[0] as String).intern())
                val twelfthFlagKey = arrayOfNulls<Any>(1)
                decodeString((19226 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 834, 12 - TextUtils.indexOf("", "", 0, 0), twelfthFlagKey)
                val twelfthFlag = json.optBoolean((twelfthFlagKey[0] as String).intern())
                val livenessKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.keyCodeFromString("") + 37115).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1018, 16 - TextUtils.indexOf("", '0'), livenessKey)
                // The liveness value comes from DeepsightLiveness.makeEnum on optString, so a
                // missing key passes an empty string.
                val liveness = DeepsightLiveness.makeEnum(json.optString((livenessKey[0] as String).intern()))
                // Positional mapping: showTutorial, showPreview, assistedOnboarding,
                // enableFaceRecording, autoCaptureTimeout, captureAttempts, livenessEnabled, then
                // validateClosedEyes, validateLenses, validateFaceMask, validateBrightness and
                // validateHeadCover, then allowManualReview, ageAssurance and deepsightLiveness.
                SelfieConfiguration(
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    fourthFlag,
                    firstCount,
                    secondCount,
                    fifthFlag,
                    sixthFlag,
                    seventhFlag,
                    eighthFlag,
                    ninthFlag,
                    tenthFlag,
                    eleventhFlag,
                    twelfthFlag,
                    liveness
                )
            }
            // Two strings, each empty when missing; title comes first and text second, matching
            // the constructor.
            Modules.USER_CONSENT -> {
                val titleKey = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionType(0L).toChar(), 102 - TextUtils.indexOf("", "", 0), View.resolveSize(0, 0) + 5, titleKey)
                val title = json.optString((titleKey[0] as String).intern())
                val textKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.indexOf("", "", 0, 0) + 51561).toChar(), 108 - SystemClock.elapsedRealtime().compareTo(0L), View.combineMeasuredStates(0, 0) + 4, textKey)
                val text = json.optString((textKey[0] as String).intern())
                UserConsentConfiguration(title, text)
            }
            // A single string, empty when missing, passed by name.
            Modules.COMBINED_CONSENT -> {
                val combinedConsentsKey = arrayOfNulls<Any>(1)
                decodeString(KeyEvent.normalizeMetaState(0).toChar(), TextUtils.indexOf("", "", 0, 0) + 1035, (Process.myTid() shr 22) + 16, combinedConsentsKey)
                val combinedConsents = json.optString((combinedConsentsKey[0] as String).intern())
                CombinedConsentConfiguration(combinedConsents = combinedConsents)
            }
            // Eleven flags, one string and two ints. The local names differ from the
            // constructor's, so the positional call below decides where each value goes.
            Modules.VIDEO_ONBOARDING -> {
                val firstFlagKey = arrayOfNulls<Any>(1)
                decodeString((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 1051 - ((Process.getThreadPriority(0) + 20) shr 6), 10 - ExpandableListView.getPackedPositionChild(0L), firstFlagKey)
                val firstFlag = json.optBoolean((firstFlagKey[0] as String).intern())
                val secondFlagKey = arrayOfNulls<Any>(1)
                decodeString((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), Process.getGidForName("") + 1063, 13 - View.resolveSizeAndState(0, 0, 0), secondFlagKey)
                val secondFlag = json.optBoolean((secondFlagKey[0] as String).intern())
                val thirdFlagKey = arrayOfNulls<Any>(1)
                decodeString((ImageFormat.getBitsPerPixel(0) + 30058).toChar(), TextUtils.indexOf("", "") + 1075, 18 - TextUtils.lastIndexOf("", '0', 0, 0), thirdFlagKey)
                val thirdFlag = json.optBoolean((thirdFlagKey[0] as String).intern())
                val modeKey = arrayOfNulls<Any>(1)
                decodeString((TextUtils.lastIndexOf("", '0') + 1).toChar(), AudioTrack.getMaxVolume().compareTo(0.0f) + 1093, (ViewConfiguration.getFadingEdgeLength() shr 16) + 11, modeKey)
                // Read as a string; it is the fourth argument and becomes companyName.
                val mode = json.optString((modeKey[0] as String).intern())
                val fourthFlagKey = arrayOfNulls<Any>(1)
                decodeString((44424 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(), 1105 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 14, fourthFlagKey)
                val fourthFlag = json.optBoolean((fourthFlagKey[0] as String).intern())
                val fifthFlagKey = arrayOfNulls<Any>(1)
                decodeString((KeyEvent.keyCodeFromString("") + 23093).toChar(), Process.getGidForName("") + 1119, 11 - (ViewConfiguration.getScrollBarSize() shr 8), fifthFlagKey)
                val fifthFlag = json.optBoolean((fifthFlagKey[0] as String).intern())
                val sixthFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 1129, 17 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), sixthFlagKey)
                val sixthFlag = json.optBoolean((sixthFlagKey[0] as String).intern())
                val seventhFlagKey = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), TypedValue.complexToFloat(0).compareTo(0.0f) + 1146, Color.red(0) + 16, seventhFlagKey)
                val seventhFlag = json.optBoolean((seventhFlagKey[0] as String).intern())
                val eighthFlagKey = arrayOfNulls<Any>(1)
                decodeString((CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 20907).toChar(), (Process.myPid() shr 22) + 1162, 18 - Process.getElapsedCpuTime().compareTo(0L), eighthFlagKey)
                val eighthFlag = json.optBoolean((eighthFlagKey[0] as String).intern())
                val ninthFlagKey = arrayOfNulls<Any>(1)
                decodeString((Color.argb(0, 0, 0, 0) + 52498).toChar(), 1178 - TextUtils.indexOf("", '0', 0), TextUtils.lastIndexOf("", '0', 0) + 21, ninthFlagKey)
                val ninthFlag = json.optBoolean((ninthFlagKey[0] as String).intern())
                val tenthFlagKey = arrayOfNulls<Any>(1)
                decodeString(View.MeasureSpec.getSize(0).toChar(), 1199 - (ViewConfiguration.getPressedStateDuration() shr 16), 21 - (ViewConfiguration.getTapTimeout() shr 16), tenthFlagKey)
                val tenthFlag = json.optBoolean((tenthFlagKey[0] as String).intern())
                val eleventhFlagKey = arrayOfNulls<Any>(1)
                decodeString((Process.getGidForName("") + 1).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 1220, 16 - KeyEvent.getModifierMetaStateMask().toByte(), eleventhFlagKey)
                val eleventhFlag = json.optBoolean((eleventhFlagKey[0] as String).intern())
                val minDurationKey = arrayOfNulls<Any>(1)
                decodeString(AudioTrack.getMinVolume().compareTo(0.0f).toChar(), 1285 - AndroidCharacter.getMirror('0').code, 21 - Drawable.resolveOpacity(0, 0), minDurationKey)
                // optInt with no default gives 0 when the key is missing. minDuration becomes
                // voiceConsentQuestions and maxDuration becomes maxVideoLength.
                val minDuration = json.optInt((minDurationKey[0] as String).intern())
                val maxDurationKey = arrayOfNulls<Any>(1)
                decodeString((TypedValue.complexToFloat(0).compareTo(0.0f) + 27499).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 1258, 26 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), maxDurationKey)
                val maxDuration = json.optInt((maxDurationKey[0] as String).intern())

                // Positional mapping: useAsSelfie, showTutorials, authorizationScreen,
                // companyName, checkLiveness, checkIdScan, checkDocumentScan, compareIdEnabled,
                // compareOcrEnabled, compareBackIdEnabled, compareBackOcrEnabled,
                // checkVoiceConsent, voiceConsentQuestions, maxVideoLength.
                VideoOnboardingConfiguration(
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    mode,
                    fourthFlag,
                    fifthFlag,
                    sixthFlag,
                    seventhFlag,
                    eighthFlag,
                    ninthFlag,
                    tenthFlag,
                    eleventhFlag,
                    minDuration,
                    maxDuration
                )
            }
            // Goes through configurationFromJson, which ignores json and returns
            // EmptyConfiguration, the same result as the else branch.
            Modules.REVERSE_OCR -> configurationFromJson(json)
            else -> EmptyConfiguration
        }
    }

    /**
     * Holds the two AES document flags. Each getter also steps the aesCounterA/aesCounterB pair in
     * this class's companion, so those counters depend on how often, and in which order, the
     * getters are called across all instances.
     */
    class AESConfiguration(
        private val uploadDocument: Boolean,
        private val downloadDocument: Boolean,
    ) : ModuleConfiguration(0) {

        companion object {
            private var aesCounterA = 1
            private var aesCounterB = 0
        }

        /**
         * Worked through from the starting values: aesCounterA 1 gives nextA 110 and aesCounterB
         * 110, then nextC 223 sets aesCounterA to 95. The returned flag does not depend on the
         * counters.
         */
        fun isUploadDocument(): Boolean {
            val modCheck = 2 % 2
            val nextA = aesCounterA + 109
            aesCounterB = nextA % 128
            val nextB = aesCounterB
            val parity = nextA % 2
            val result = uploadDocument
            val nextC = nextB + 113
            aesCounterA = nextC % 128
            val parity2 = nextC % 2
            return result
        }

        /**
         * Updates only aesCounterB; aesCounterA changes only in isUploadDocument. With aesCounterA
         * at its start value 1, nextA is 64 and the parity test is false. After one
         * isUploadDocument call aesCounterA is 95, so nextA is 158, which is also even.
         */
        fun isDownloadDocument(): Boolean {
            val modCheck = 2 % 2
            val nextA = aesCounterA + 63
            aesCounterB = nextA % 128
            if (nextA % 2 != 0) {
                throw NullPointerException()
            }
            return downloadDocument
        }
    }

    /**
     * Wraps the raw string read for COMBINED_CONSENT, which is empty when the key was missing.
     */
    class CombinedConsentConfiguration(
        private val combinedConsents: String,
    ) : ModuleConfiguration(0) {

        companion object {
            private var combinedCounterA = 0
            private var combinedCounterB = 1
        }

        /**
         * Worked through from the starting values: combinedCounterA 0 gives nextA 79 and
         * combinedCounterB 79, then nextC 120 sets combinedCounterA to 120. The returned string
         * does not depend on the counters.
         */
        fun combinedConsents(): String {
            val modCheck = 2 % 2
            val nextA = combinedCounterA + 79
            combinedCounterB = nextA % 128
            val nextB = combinedCounterB
            val parity = nextA % 2
            val s = combinedConsents
            val nextC = nextB + 41
            combinedCounterA = nextC % 128
            val parity2 = nextC % 2
            return s
        }
    }

    /**
     * Holds the ADDRESS values. The factory builds it with named arguments, so these parameters
     * can be reordered without touching the call.
     */
    class AddressConfiguration(
        private val addressFieldsMandatory: Boolean,
        private val dateFieldMandatory: Boolean,
        private val disableSkipPoa: Boolean,
        private val poaAsBankStatement: Boolean,
        private val title: String,
        private val text: String,
    ) : ModuleConfiguration(0)

    /**
     * Filled by the CUSTOM_FIELDS branch, which passes the converted list first and the title
     * second.
     */
    class CustomFieldsConfiguration(
        private val customFields: List<CustomField>,
        private val title: String
    ) : ModuleConfiguration()

    /**
     * Filled with named arguments; processingType is public, while title and text stay private.
     */
    class DocumentCaptureConfiguration(
        val processingType: String,
        private val title: String,
        private val text: String
    ) : ModuleConfiguration()

    /**
     * Shared instance for modules without settings. It is returned for REVERSE_OCR and for every
     * Modules value that the when does not list.
     */
    object EmptyConfiguration : ModuleConfiguration()

    /**
     * Singleton returned for Modules.ID; the ID branch reads nothing from json.
     */
    public object IdConfiguration : ModuleConfiguration()
    /**
     * Filled by the IDCAPTURE branch, where the three counts are -1 when their keys are missing.
     * Only some properties have getters, and getIdType derives a document type from enableId and
     * enablePassport.
     */
    public class IdCaptureConfiguration : ModuleConfiguration {
        private val showTutorial: Boolean
        private val enableId: Boolean
        private val enablePassport: Boolean
        private val barcodeClassification: Boolean
        private val secondId: Boolean
        private val thirdId: Boolean
        private val allowManualReview: Boolean
        private val autoCaptureTimeout: Int
        private val deviceIdleTimeout: Int
        private val captureAttempts: Int
        private val enableIdRecording: Boolean
        private val enableAgeAssuranceUX: Boolean
        private val showDocumentChooserScreen: Boolean

        /**
         * The parameter order must match the factory's positional call; swapping two Booleans or
         * two Ints here would compile and quietly exchange values.
         */
        public constructor(showTutorial: Boolean, enableId: Boolean, enablePassport: Boolean, barcodeClassification: Boolean, secondId: Boolean, thirdId: Boolean, allowManualReview: Boolean, autoCaptureTimeout: Int, deviceIdleTimeout: Int, captureAttempts: Int, enableIdRecording: Boolean, enableAgeAssuranceUX: Boolean, showDocumentChooserScreen: Boolean) : super() {
            this.showTutorial = showTutorial
            this.enableId = enableId
            this.enablePassport = enablePassport
            this.barcodeClassification = barcodeClassification
            this.secondId = secondId
            this.thirdId = thirdId
            this.allowManualReview = allowManualReview
            this.autoCaptureTimeout = autoCaptureTimeout
            this.deviceIdleTimeout = deviceIdleTimeout
            this.captureAttempts = captureAttempts
            this.enableIdRecording = enableIdRecording
            this.enableAgeAssuranceUX = enableAgeAssuranceUX
            this.showDocumentChooserScreen = showDocumentChooserScreen
        }
        public fun getSecondId(): Boolean { return secondId }
        public fun getAutoCaptureTimeout(): Int { return autoCaptureTimeout }
        public fun getDeviceIdleTimeout(): Int { return deviceIdleTimeout }
        public fun getCaptureAttempts(): Int { return captureAttempts }
        public fun getEnableIdRecording(): Boolean { return enableIdRecording }
        public fun getShowDocumentChooserScreen(): Boolean { return showDocumentChooserScreen }
        public fun getIdType(): IdScan.IdType? {
            // A single document type only when exactly one of ID and passport is enabled
            if (enableId && enablePassport) {
                return null
            }
            if (enableId) {
                return IdScan.IdType.ID
            }
            // Reached only when enableId is false. When neither flag is set this returns null, so
            // null covers both the "both enabled" and the "none enabled" cases.
            if (!enablePassport) {
                return null
            }
            return IdScan.IdType.PASSPORT
        }
        public fun getShowTutorial(): Boolean { return showTutorial }

    }
    /**
     * Holds the EMAIL values; otpExpirationInMinutes is 0 when its key was missing.
     */
    public class EmailConfiguration : ModuleConfiguration {
        private val otpVerification: Boolean
        private val otpExpirationInMinutes: Int

        public constructor(otpVerification: Boolean, otpExpirationInMinutes: Int) : super() {
            this.otpVerification = otpVerification
            this.otpExpirationInMinutes = otpExpirationInMinutes
        }
        public fun isOtpVerification(): Boolean { return otpVerification }

    }
    /**
     * Holds the PHONE flag, which is false when its key was missing.
     */
    public class PhoneConfiguration : ModuleConfiguration {
        private val otpVerification: Boolean

        public constructor(otpVerification: Boolean) : super() {
            this.otpVerification = otpVerification
        }
        public fun isOtpVerification(): Boolean { return otpVerification }

    }
    /**
     * Holds the FINISHGPT string, which is empty when its key was missing.
     */
    public class FinishGPTConfiguration : ModuleConfiguration {
        private val finishgptCompanyName: String

        public constructor(finishgptCompanyName: String) : super() {
            this.finishgptCompanyName = finishgptCompanyName
        }
        public fun getFinishgptCompanyName(): String { return finishgptCompanyName }

    }
    /**
     * Holds the IDCONSENT flag, which is false when its key was missing.
     */
    public class IdInfoConfiguration : ModuleConfiguration {
        private val editableOcr: Boolean

        public constructor(editableOcr: Boolean) : super() {
            this.editableOcr = editableOcr
        }
        public fun isEditableOcr(): Boolean { return editableOcr }

    }
    /**
     * enableFaceMatchAnimation arrives already negated by the factory, so it is true when its key
     * was missing. idRank is always an IdRank constant, because valueOf throws otherwise.
     */
    public class FaceMatchConfiguration : ModuleConfiguration {
        private val matchingType: FaceMatch.MatchType
        private val enableFaceMatchAnimation: Boolean
        private val idRank: IdRank

        public constructor(matchingType: FaceMatch.MatchType, enableFaceMatchAnimation: Boolean, idRank: IdRank) : super() {
            this.matchingType = matchingType
            this.enableFaceMatchAnimation = enableFaceMatchAnimation
            this.idRank = idRank
        }
        public fun getMatchingType(): FaceMatch.MatchType { return matchingType }
        public fun isFaceMatchAnimationEnabled(): Boolean { return enableFaceMatchAnimation }

    }
    /**
     * Holds the three NFC flags in the order the factory reads them; each is false when missing.
     */
    public class NfcConfiguration : ModuleConfiguration {
        private val nfcAvailability: Boolean
        private val nfcValidation: Boolean
        private val showInitialDataConfirmationScreen: Boolean

        public constructor(nfcAvailability: Boolean, nfcValidation: Boolean, showInitialDataConfirmationScreen: Boolean) : super() {
            this.nfcAvailability = nfcAvailability
            this.nfcValidation = nfcValidation
            this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen
        }
        public fun isNfcAvailable(): Boolean { return nfcAvailability }
        public fun isNfcValidation(): Boolean { return nfcValidation }
        public fun isShowInitialDataConfirmationScreen(): Boolean { return showInitialDataConfirmationScreen }

    }
    /**
     * Holds the two government-validation flags; only backgroundExecution has a getter here.
     */
    public class GovtValidationConfiguration : ModuleConfiguration {
        private val failUnsupportedId: Boolean
        private val backgroundExecution: Boolean

        public constructor(failUnsupportedId: Boolean, backgroundExecution: Boolean) : super() {
            this.failUnsupportedId = failUnsupportedId
            this.backgroundExecution = backgroundExecution
        }
        public fun isBackgroundExecution(): Boolean { return backgroundExecution }

    }
    /**
     * Holds the consent type that makeEnum produced from the JSON string.
     */
    public class MachineLearningConsentConfiguration : ModuleConfiguration {
        private val consentType: MachineLearningConsent.ConsentType

        public constructor(consentType: MachineLearningConsent.ConsentType) : super() {
            this.consentType = consentType
        }
        public fun getConsentType(): MachineLearningConsent.ConsentType { return consentType }

    }
    public class IncodeWatchListConfiguration protected constructor(): ModuleConfiguration() { }

    /**
     * Being a data class, its equals, hashCode and toString cover all fifteen constructor
     * properties, including the private ones. The two Int properties are -1 when their keys were
     * missing.
     */
    data class SelfieConfiguration(
        val showTutorial: Boolean,
        private val showPreview: Boolean,
        val assistedOnboarding: Boolean,
        val enableFaceRecording: Boolean,
        val autoCaptureTimeout: Int,
        val captureAttempts: Int,
        private val livenessEnabled: Boolean,
        val validateClosedEyes: Boolean,
        val validateLenses: Boolean,
        val validateFaceMask: Boolean,
        val validateBrightness: Boolean,
        val validateHeadCover: Boolean,
        private val allowManualReview: Boolean,
        private val ageAssurance: Boolean,
        val deepsightLiveness: DeepsightLiveness?,
    ) : ModuleConfiguration()

    /**
     * enableConferenceOtp is false when the key was missing.
     */
    data class VideoConferenceConfiguration(
        val enableConferenceOtp: Boolean,
    ) : ModuleConfiguration()

    /**
     * Being a data class, its equals, hashCode and toString cover all fourteen properties. The
     * factory fills companyName from the value it calls mode, and voiceConsentQuestions and
     * maxVideoLength from minDuration and maxDuration, which are 0 when missing.
     */
    data class VideoOnboardingConfiguration(
        val useAsSelfie: Boolean,
        val showTutorials: Boolean,
        private val authorizationScreen: Boolean,
        private val companyName: String,
        val checkLiveness: Boolean,
        val checkIdScan: Boolean,
        val checkDocumentScan: Boolean,
        val compareIdEnabled: Boolean,
        val compareOcrEnabled: Boolean,
        val compareBackIdEnabled: Boolean,
        val compareBackOcrEnabled: Boolean,
        val checkVoiceConsent: Boolean,
        val voiceConsentQuestions: Int,
        val maxVideoLength: Int,
    ) : ModuleConfiguration()

    /**
     * Equality and hashing use both title and text; both are empty strings when their keys were
     * missing.
     */
    data class UserConsentConfiguration(
        val title: String,
        val text: String,
    ) : ModuleConfiguration()

    /**
     * The show flags come from JSON booleans, and businessNameSource and addressSource come from
     * JSON strings through makeEnum. taxIdSource always comes from a decoded constant.
     */
    class EKYBConfiguration(
        val businessNameSource: EKYCFieldSource?,
        val addressSource: EKYCFieldSource?,
        val showAddress: Boolean,
        val showBusinessName: Boolean,
        val showTaxId: Boolean,
        val taxIdSource: EKYCFieldSource?,
    ) : ModuleConfiguration()

    /**
     * Each verify value is true when either of its field's two JSON booleans is true. Each source
     * is whatever DataInputSource.makeEnum returned for that field's string.
     */
    class EKYCConfiguration(
        val verifyName: Boolean,
        val nameSource: EKYC.DataInputSource?,
        val verifyEmail: Boolean,
        val emailSource: EKYC.DataInputSource?,
        val verifyAddress: Boolean,
        val addressSource: EKYC.DataInputSource?,
        val verifyPhone: Boolean,
        val phoneSource: EKYC.DataInputSource?,
        val verifyTaxId: Boolean,
        val taxIdSource: EKYC.DataInputSource?,
        val verifyDateOfBirth: Boolean,
        val dateOfBirthSource: EKYC.DataInputSource?,
        val verifyNationality: Boolean,
        val nationalitySource: EKYC.DataInputSource?,
    ) : ModuleConfiguration()

    class DynamicFormsConfiguration(
        val screens: List<DynamicForms.Screen>,
    ) : ModuleConfiguration()
}
