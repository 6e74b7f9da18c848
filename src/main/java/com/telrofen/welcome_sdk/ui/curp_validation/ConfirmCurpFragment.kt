/*
 * Shows a screen where the user reviews a CURP handed in at creation, edits it if needed, and
 * either confirms it or asks to generate one instead. newInstance stores the value in the
 * arguments Bundle under a key built at runtime by decodeKeyedString, and onCreate reads it back
 * under a key built by decodeTableString; onViewCreated then puts it in the input. Each edit
 * resets the input to its normal look and enables confirm only at 18 characters, while a confirm
 * click uppercases the text, checks it with CurpUtils and reports it to the host. The companion's
 * decoding helpers look up their worker methods by reflection once and keep them in
 * ClassResolver.methodCache under fixed integer ids.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListView

import androidx.core.content.ContextCompat

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.commons.utils.CurpUtils
import com.telrofen.welcome_sdk.databinding.ConfirmCurpBinding
import com.protection.runtime.DecodeState
import com.protection.runtime.KeyedDecodeState
import com.protection.runtime.reflect.ClassResolver

import java.lang.reflect.Method
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * The type parameter ties BaseFragment's listener to ConfirmCurpFragmentInterface, so the host
 * receives the confirm and generate events through it.
 */
class ConfirmCurpFragment : BaseFragment<ConfirmCurpFragment.ConfirmCurpFragmentInterface>() {

    /**
     * onConfirm receives the uppercased CURP, and isEdited is true when it differs, ignoring case,
     * from the value given to newInstance, including when that value was null.
     */
    interface ConfirmCurpFragmentInterface {
        fun confirmCurp_onConfirm(curp: String, isEdited: Boolean)
        fun confirmCurp_onGenerate()
    }

    companion object {
        /**
         * charTable feeds decodeTableString, nameTable feeds decodeTableMethodName and
         * keyNameTable feeds decodeKeyedMethodName; the two flags choose decodeTableString's input
         * branch, and bytes are checked first.
         */
        private val charTable: CharArray? = charArrayOf()
        private val useByteInput = true
        private val useCharInput = true
        /**
         * shiftKey is passed through a reflected method, and the int it returns is subtracted from
         * every table character in decodeTableString.
         */
        private val shiftKey = -281996738
        private val nameTable: ByteArray? = byteArrayOf()
        private val keyNameTable: ByteArray? = byteArrayOf()
        /**
         * longKey is XORed with a constant to seed KeyedDecodeState.prepare and is also passed
         * unchanged as the key to the per-character step.
         */
        private val longKey = -8610729049053061206L

        @JvmStatic
        fun newInstance(curp: String?): ConfirmCurpFragment {
            val fragment = ConfirmCurpFragment()
            fragment.arguments = Bundle().apply {
                putString(decodeKeyedString("", 1 - Color.green(0)).intern(), curp)
            }
            return fragment
        }

        // Rebuilds an obfuscated string through the character table and reflectively resolved helpers.
        private fun decodeTableString(text: String?, offset: Int, codes: IntArray?, bytesText: String?): String {
            // A null bytesText gives null bytes, and the byte branch below then throws on bytes!!,
            // so callers must supply the input form matching the enabled flag.
            val bytes = bytesText?.toByteArray(charset(""))
            val chars = text?.toCharArray()
            val state = DecodeState()
            var table = charTable
            // The table is first remapped entry by entry through a static int-to-char method, so
            // the lookups below use the mapped copy rather than charTable itself.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val mappedChar: Char
                    try {
                        // The reflected method is built only on a cache miss; after that, every
                        // character reuses the Method stored under this id.
                        var method = ClassResolver.methodCache.get(-356544116)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // The three arguments come from sign tests and zero-input platform
                            // calls, so each call site passes the same triple on every run.
                            val resolved = ClassResolver.resolveClass(
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 872,
                                17 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (Color.red(0) + 64635).toChar(),
                            ) as Class<*>
                            // The method name depends on the third byte of nameTable, with count =
                            // base - 5 setting the name length in decodeTableMethodName.
                            val base = nameTable!![2]
                            val count = (base - 5).toByte()
                            method = resolved.getMethod(
                                decodeTableMethodName(base, count.toInt(), count.toShort()),
                                Int::class.javaPrimitiveType,
                            )
                            ClassResolver.methodCache.put(-356544116, method)
                        }
                        // invoke is called with a null receiver, so the resolved method has to be
                        // static.
                        mappedChar = (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException from
                        // Method.invoke, so callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }

            val shift: Int
            try {
                var method = ClassResolver.methodCache.get(-958951840)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val resolved = ClassResolver.resolveClass(
                        View.MeasureSpec.getSize(0) + 1251,
                        KeyEvent.getDeadChar(0, 0) + 19,
                        (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                    ) as Class<*>
                    val base: Byte = 1
                    val count = (base - 1).toByte()
                    method = resolved.getMethod(
                        decodeTableMethodName(base, count.toInt(), count.toShort()),
                        Int::class.javaPrimitiveType,
                    )
                    ClassResolver.methodCache.put(-958951840, method)
                }
                // The shift is computed once per call and applied to every output character.
                shift = (method as Method).invoke(null, shiftKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                // Characters are read from the end of the input, so output index 0 takes
                // bytes[length - 1]; with 3 bytes, the indexes read are 2, 1, 0 and the text comes
                // out reversed.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop never increments state.index itself; the reflected step below receives
                // state and is what moves the index forward.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        var method = ClassResolver.methodCache.get(1349624526)
                        if (method == null) {
                            val resolved = ClassResolver.resolveClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 522,
                                TextUtils.indexOf("", '0') + 19,
                                KeyEvent.normalizeMetaState(0).toChar(),
                            ) as Class<*>
                            val base: Byte = 0
                            method = resolved.getMethod(
                                decodeTableMethodName(base, base.toInt(), base.toShort()),
                                Any::class.java,
                                Any::class.java,
                            )
                            ClassResolver.methodCache.put(1349624526, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In this branch the offset is subtracted from the char code before the table
                    // lookup, while the byte branch adds it.
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ClassResolver.methodCache.get(1349624526)
                        if (method == null) {
                            val resolved = ClassResolver.resolveClass(
                                522 - (Process.myTid() shr 22),
                                18 - (KeyEvent.getMaxKeyCode() shr 16),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            ) as Class<*>
                            val base: Byte = 0
                            method = resolved.getMethod(
                                decodeTableMethodName(base, base.toInt(), base.toShort()),
                                Any::class.java,
                                Any::class.java,
                            )
                            ClassResolver.methodCache.put(1349624526, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The int-array branch advances state.index locally instead of through the
                // reflected step.
                result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a reflective method name from the name table.
        private fun decodeTableMethodName(base: Byte, count: Int, start: Short): String {
            // The output holds 1 - 4·count bytes, so count 0 gives a one-byte name and count -1
            // gives five bytes.
            val scaledCount = count * 4
            val source = nameTable
            // Each byte after the first is the previous value plus the next source byte, read from
            // start·2 + 4 onward; for example, start 0 and count -1 read source[4..7] to build
            // bytes 1 to 4.
            var position = start * 2 + 4
            var value = 108 - base
            val result = ByteArray(1 - scaledCount)
            val last = 0 - scaledCount
            var index = 0
            if (source == null) {
                value += last
                position++
            }
            while (true) {
                // Values are truncated to bytes, so the running sum wraps modulo 256 and the
                // result is read as ISO-8859-1, one char per byte.
                result[index] = value.toByte()
                val next = index + 1
                // When last is 0, the method returns after writing the first byte and never reads
                // the source table.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source!![position]
                position++
                index = next
            }
        }

        // Rebuilds an obfuscated string from a long key through reflectively resolved helpers.
        private fun decodeKeyedString(text: String?, offset: Int): String {
            val chars = text?.toCharArray()
            val state = KeyedDecodeState()
            // prepare returns an array whose first four chars act as a key prefix; decoding starts
            // at index 4, and that prefix is dropped from the result.
            val decoded = KeyedDecodeState.prepare(longKey xor -0x762D236AB8B6B2FBL, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                // Each char at index i is XORed with prefix char i % 4 and passed to the step with
                // position i - 4; for a prepared size of 7, indexes 4, 5 and 6 use prefix chars 0,
                // 1 and 2 and positions 0, 1 and 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = longKey
                val decodedChar: Char
                try {
                    var method = ClassResolver.methodCache.get(-2025521385)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val length = PointF.length(0.0f, 0.0f)
                        val resolved = ClassResolver.resolveClass(
                            1125 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19,
                            (27357 - View.getDefaultSize(0, 0)).toChar(),
                        ) as Class<*>
                        val base: Byte = 0
                        method = resolved.getMethod(
                            decodeKeyedMethodName(base.toShort(), base, base.toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ClassResolver.methodCache.put(-2025521385, method)
                    }
                    decodedChar = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char overwrites its own slot, so later iterations read the updated
                // array and not the prepared input.
                decoded[target] = decodedChar
                try {
                    var method = ClassResolver.methodCache.get(436163777)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassResolver.resolveClass(
                            KeyEvent.keyCodeFromString("") + 1440,
                            32 - TextUtils.getTrimmedLength(""),
                            (4586 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(436163777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result length is the prepared size minus 4.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the keyed name table.
        private fun decodeKeyedMethodName(length: Short, start: Byte, seed: Short): String {
            // Reading starts at source index start·3 + 4, and the name has length·2 + 1 bytes.
            var value = start * 3 + 4
            val initial = 117 - seed * 4
            val source = keyNameTable
            val size = length * 2 + 1
            val result = ByteArray(size)
            var step: Int
            var position: Int
            var index: Int
            if (source == null) {
                step = size
                position = value
                index = 0
            } else {
                position = value
                value = initial
                index = 1
                // The first byte is 117 - 4·seed, and each later byte subtracts the next source
                // byte; for length 1 this gives v, v - s[p] and v - s[p] - s[p+1].
                result[0] = value.toByte()
                // With length 0 the size is 1, so the one-byte name returns here before any source
                // byte is read.
                if (index == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                step = source[position].toInt()
            }
            while (true) {
                value -= step
                position++
                result[index] = value.toByte()
                index++
                if (index == size) {
                    break
                }
                step = source!![position].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }

    /**
     * The binding exists only between onCreateView and onDestroyView, and reading binding outside
     * that window throws.
     */
    private var _binding: ConfirmCurpBinding? = null
    private val binding get() = _binding!!

    /**
     * Keeps the original value so the confirm click can tell whether the user changed it.
     */
    private var curp: String? = null

    /**
     * Resizing the window for the soft keyboard keeps the input and buttons inside the visible
     * area while typing.
     */
    override fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is found only if this runtime-built key equals the one newInstance used;
        // otherwise curp stays null.
        curp = arguments?.getString(
            decodeTableString(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), null, "").intern()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ConfirmCurpBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the reference stops the fragment, which can outlive its view, from holding on
        // to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is attached after this call, so the initial text does not run onTextChanged
        // and the button keeps its layout default state until the first edit.
        binding.curpInput.setText(curp)

        binding.curpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit clears any error look left by a failed confirm. This call also
                // enables the button, so the length check on the next line must come after it to
                // have the final say.
                updateEditTextCurp(true)
                // A CURP is 18 characters, so shorter or longer text disables confirm before
                // validation is even tried.
                binding.confirmButton.isEnabled = s?.length == 18
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.confirmButton.setOnClickListener {
            it.preventDoubleClick()

            // Locale.ROOT keeps uppercasing free of locale rules, for example the dotted and
            // dotless i of Turkish.
            val typedCurp = binding.curpInput.text.toString().uppercase(Locale.ROOT)
            val isValid = CurpUtils.isValidCurp(typedCurp)

            // A failed check shows the error style and disables the button, which turns back on
            // only after an edit that leaves exactly 18 characters.
            updateEditTextCurp(isValid)

            if (isValid) {
                // Nothing is sent when the listener is null; the comparison ignores case, so
                // retyping the same CURP in lower case still counts as unedited.
                listener?.confirmCurp_onConfirm(typedCurp, !typedCurp.equals(curp, true))
            }
        }

        binding.generateText.setOnClickListener {
            it.preventDoubleClick()

            listener?.confirmCurp_onGenerate()
        }
    }

    /**
     * Text color needs a Context and is skipped when the fragment is detached, but the background,
     * helper text and button state are still updated. INVISIBLE keeps the helper's space, so
     * toggling it does not shift the layout.
     */
    private fun updateEditTextCurp(isValid: Boolean) {
        context?.let {
            binding.curpInput.setTextColor(
                if (isValid) {
                    ContextCompat.getColor(it, R.color.onboard_sdk_InputEditText_TextColor)
                } else {
                    ContextCompat.getColor(it, R.color.onboard_sdk_InputEditTextError_TextColor)
                }
            )
        }
        binding.curpInput.setBackgroundResource(
            if (isValid) {
                R.drawable.onboard_sdk_InputEditText_Background
            } else {
                R.drawable.onboard_sdk_InputEditTextError_Background
            }
        )
        binding.helperText.visibility = if (isValid) View.INVISIBLE else View.VISIBLE

        binding.confirmButton.isEnabled = isValid
    }
}
