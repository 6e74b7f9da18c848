/*
 * Turns strings into text with clickable regions, either as a SpannableString for Android views or
 * as an AnnotatedString for Compose. Links are found by a regex whose group 1 is the visible text
 * and group 2 the URL. The view path replaces each match with its text, then lays a ClickableSpan
 * from each Item over the first place its text appears. The Compose path rescans the original
 * input and attaches each URL as a string annotation over styled text. The regex, log fragments,
 * markers and annotation tag all come from the private decoders, which reach their round functions
 * by reflection through Resolver and its shared method cache.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.Resolver

import java.lang.reflect.Method

import timber.log.Timber

object ClickableString {

    /**
     * Each mix key is XORed with this mask, and only the low 16 bits of the result are added in a
     * round.
     */
    private const val KEY_MASK = 0x444c69fc1a553104L
    private const val FIRST_MIX_KEY = '\u3de9'
    private const val FIRST_ROUND_KEY = '\u650c'
    private const val SECOND_MIX_KEY = '\u0a37'
    private const val SECOND_ROUND_KEY = '\u924a'
    /**
     * Source of the round keys in decodeInts, which reads derived keys at indexes 0 through 17, so
     * it needs at least 18 entries.
     */
    private val cipherKeys = intArrayOf()
    /**
     * Byte deltas that decodeName subtracts to step from one output byte to the next; they are
     * read only when a name longer than one char is requested.
     */
    private val nameBytes = byteArrayOf()

    /**
     * Resolves the string resource, then spans each Item over the first place its text appears in
     * that string.
     */
    fun fromResource(context: Context, resId: Int, items: Array<Item>): SpannableString {
        val str = context.getString(resId)
        return applyItems(str, items)
    }

    private fun applyItems(str: String, items: Array<Item>): SpannableString {
        val spannableStr = SpannableString(str)

        // Each item is searched from index 0 on its own, so two items with the same text both land
        // on its first occurrence and their spans overlap.
        items.forEach { item ->
            item.locate(str)

            // locate leaves start at -1 when the text is absent; then no span is set and the text,
            // start and end are logged as an error, so a missing phrase never throws.
            if (item.start() >= 0) {
                spannableStr
                    .setSpan(item.getSpan(), item.start(), item.end(), item.flags)
            } else {
                val text = item.text
                val start = item.start()
                val end = item.end()
                Timber.e(
                    decodeInts(intArrayOf(), 19).intern() + text +
                        decodeChars("", 15).intern() + start +
                        decodeInts(intArrayOf(), 7).intern() + end +
                        decodeChars("", 1).intern()
                )
            }
        }

        return spannableStr
    }

    /**
     * Builds a Compose AnnotatedString in which the text of each markdown link is styled
     * (color, underline) and annotated with the link's URL.
     *
     * @param input The string potentially containing markdown links.
     * @return An AnnotatedString ready for use in a Compose Text composable.
     */
    fun toAnnotatedString(input: String): AnnotatedString {
        // Only the link list is used; the original input is scanned again so that the markup
        // around each link can be skipped.
        val linkIndices = extractPresentableTextAndUrlsFromMarkdown(input).second

        return buildAnnotatedString {
            var lastIndex = 0
            // lastIndex marks how much of input has been emitted, and each search starts there, so
            // links are matched in order and an earlier copy of the same text is not matched
            // twice.
            linkIndices.forEach { (text, url) ->
                // Find the link marker that wraps the text part
                val start = input.indexOf(
                    decodeChars("", 1).intern() + text + decodeChars("", 2).intern(),
                    lastIndex
                )
                // If the wrapped text is not found, this link is skipped and lastIndex stays put,
                // so its raw markup is later appended as plain text.
                if (start >= 0) {
                    append(input.substring(lastIndex, start)) // Append text before the link marker

                    // The closing marker is searched from start. If the wrapped text is found at
                    // 10 and the marker at 25, the styled text replaces characters 10 through 25
                    // and lastIndex becomes 26.
                    val markerEnd = input.indexOf(decodeInts(intArrayOf(1096017244, -957907729), 1).intern(), start)

                    // A missing closing marker gives -1, so lastIndex does not move for this link.
                    if (markerEnd > start) {
                        // Add annotation for the URL
                        pushStringAnnotation(
                            tag = decodeInts(intArrayOf(187826073, -180607612), 3).intern(),
                            annotation = url
                        )
                        // Apply style to the text part
                        withStyle(
                            SpanStyle(
                                color = Color.Blue,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(text)
                        }
                        pop() // Remove the URL annotation

                        lastIndex = markerEnd + 1 // Move past the processed marker
                    }
                }
            }

            // Append any remaining text after the last link
            if (lastIndex < input.length) {
                append(input.substring(lastIndex))
            }
        }
    }

    /**
     * Replaces each link with its visible text, then spans that text with a listener that opens
     * the link's URL; the spans are located in the replaced text, not in the input.
     */
    fun generateWithHyperlinksFromMarkdown(context: Context, text: String): SpannableString {
        val (modifiedText, linkData) = extractPresentableTextAndUrlsFromMarkdown(text)
        val items = linkData.map { (linkText, url) ->
            Item(linkText, MarkdownLinkClickListener(context, url))
        }
        val spannableString = applyItems(modifiedText, items.toTypedArray())
        return spannableString
    }

    /**
     * Extracts links and replaces them with simple text.
     */
    private fun extractPresentableTextAndUrlsFromMarkdown(text: String): Pair<String, List<Pair<String, String>>> {
        val linkPattern = decodeChars("", 18).intern()
        val regex = Regex(linkPattern)
        val foundLinks = mutableListOf<Pair<String, String>>()

        // Each match is replaced by group 1 and recorded with group 2 in match order, so the list
        // follows the order in which the texts appear in output.
        val output = text.replace(regex) { matchResult ->
            val linkText = matchResult.groupValues[1]
            val url = matchResult.groupValues[2]
            foundLinks.add(linkText to url)
            linkText // Return only the link text
        }

        return output to foundLinks
    }

    // Decodes a string stored as enciphered character pairs.
    private fun decodeChars(input: String, length: Int): String {
        // The input is read two chars at a time, so its length must be even and length must not
        // exceed it; the result is the first length decoded chars.
        val source = input.toCharArray()
        val cursor = DecodeCursor()
        val output = CharArray(source.size)
        cursor.position = 0
        val pair = CharArray(2)
        while (cursor.position < source.size) {
            pair[0] = source[cursor.position]
            pair[1] = source[cursor.position + 1]
            // The sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each round
            // updates pair[1] from pair[0] and then pair[0] from the new pair[1], so the two calls
            // must stay in this order.
            var sum = 58224
            repeat(16) {
                val first = pair[0].code
                pair[1] = invokeCached(
                    -1177441322, 3046, '\u94c5', 62, decodeName(0, -1, 45),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                    pair[1].code,
                    (first + sum) xor ((first shl 4) + ((FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt() and 0xFFFF)),
                    first ushr 5,
                    FIRST_ROUND_KEY.code
                ) as Char
                val second = pair[1].code
                pair[0] = invokeCached(
                    -1177441322, 3046, '\u94c5', 62, decodeName(0, -1, 45),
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
            // cursor.position changes nowhere else in the loop, so moving on to the next pair
            // depends on this reflected call.
            invokeCached(
                546222059, 0, '\u0000', 70, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                cursor, cursor
            )
        }
        return String(output, 0, length)
    }

    // Decodes a string stored as enciphered 32-bit blocks.
    private fun decodeInts(input: IntArray, length: Int): String {
        val state = DecodeState()
        val block = CharArray(4)
        // Each input int yields two chars, so two ints make one four-char block and n ints give 2n
        // chars; the input size must be even.
        val output = CharArray(input.size * 2)
        // The first pass only sizes the round key buffer
        val sizedKeys = IntArray(cipherKeys.size) { transformKey(cipherKeys[it]) }
        val roundKeys = IntArray(sizedKeys.size)
        val transformedKeys = IntArray(cipherKeys.size) { transformKey(cipherKeys[it]) }
        System.arraycopy(transformedKeys, 0, roundKeys, 0, sizedKeys.size)
        state.position = 0
        while (state.position < input.size) {
            block[0] = (input[state.position] shr 16).toChar()
            block[1] = input[state.position].toChar()
            block[2] = (input[state.position + 1] shr 16).toChar()
            block[3] = input[state.position + 1].toChar()
            // The four 16-bit halves are joined back into 32-bit left and right words for the
            // rounds.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            DecodeState.transformKeys(roundKeys)
            // These are Feistel rounds: left is XORed with the round key and mixed, the reflected
            // call derives the new right from it, and the halves trade places.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = DecodeState.roundFunction(state.left)
                val next = invokeCached(
                    -1695452669, 1195, '\u0000', 89, decodeName(0, -1, 1),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                    state, mixed, state, state
                ) as Int
                state.left = state.right
                state.right = next
            }
            // The final swap undoes the exchange from the last round before the two keys at
            // indexes 16 and 17 are applied.
            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            DecodeState.transformKeys(roundKeys)
            output[state.position * 2] = block[0]
            output[state.position * 2 + 1] = block[1]
            output[state.position * 2 + 2] = block[2]
            output[state.position * 2 + 3] = block[3]
            // As in decodeChars, state.position moves forward only through this call.
            invokeCached(
                1465292309, 2077, '\ue835', 38, decodeName(0, -1, 2),
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }
        return String(output, 0, length)
    }

    /**
     * Passes one key through a reflected method that takes a single int; decodeInts runs every
     * cipher key through it twice.
     */
    private fun transformKey(key: Int): Int {
        return invokeCached(
            -1809655010, 1539, '\uee34', 45, decodeName(0, -1, 0),
            arrayOf<Class<*>>(Int::class.java),
            key
        ) as Int
    }

    // Looks up a decoder method through the resolver, caching it, and invokes it statically.
    private fun invokeCached(
        cacheKey: Int,
        classId: Int,
        classTag: Char,
        classSize: Int,
        name: String,
        parameterTypes: Array<Class<*>>,
        vararg args: Any?
    ): Any? = try {
        // Methods are cached under cacheKey alone, so a key must always stand for the same class,
        // name and parameter types; the first lookup decides which Method is kept.
        var method = Resolver.methodCache.get(cacheKey)
        if (method == null) {
            method = (Resolver.loadClass(classId, classTag, classSize) as Class<*>).getMethod(name, *parameterTypes)
            Resolver.methodCache.put(cacheKey, method)
        }
        (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the decoder, so the cause is rethrown when there
        // is one; failures that have no cause are rethrown unchanged.
        throw e.cause ?: e
    }

    /**
     * Builds a name of length*2+1 chars, starting from seed+66. Every call here passes length 0,
     * so only that first value is written and nameBytes is not read.
     */
    private fun decodeName(length: Int, offset: Int, seed: Int): String {
        var current = seed + 66
        var index = offset + 4
        val size = length * 2 + 1
        val result = ByteArray(size)
        var written = 0
        while (true) {
            result[written++] = current.toByte()
            index++
            if (written == size) {
                // Each byte is widened as unsigned, so values from 128 to 255 become chars with
                // the same code instead of negative numbers.
                return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
            }
            current -= nameBytes[index]
        }
    }

    /**
     * Pairs a phrase to find with its click action; the ClickableSpan is built once per Item and
     * getSpan returns that same instance each time.
     */
    class Item private constructor(
        val text: String,
        val onClick: (View) -> Unit,
        val overrideDrawState: ((ds: TextPaint) -> Unit)?,
        val flags: Int
    ) {

        /**
         * The public form uses default link styling and SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
         * at either edge is not added to the span.
         */
        constructor(text: String, onClick: (View) -> Unit) :
            this(text, onClick, null, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        private var matchStart = -1
        private var matchEnd = -1
        private var textLength = 0
        private val span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Input events still pending on the widget are cancelled before the action runs.
                widget.cancelPendingInputEvents()
                onClick.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // An override replaces the default styling entirely; super.updateDrawState runs
                // only when there is no override, because invoke returns Unit, which is never
                // null.
                overrideDrawState?.invoke(ds) ?: super.updateDrawState(ds)
            }
        }

        fun getSpan(): ClickableSpan {
            return span
        }

        fun start(): Int {
            return matchStart
        }

        fun end(): Int {
            return matchEnd
        }

        /**
         * Must be called before start and end are read, since both stay -1 until then; if the text
         * is absent, start is -1 and end is text.length - 1.
         */
        fun locate(str: String) {
            textLength = text.length
            matchStart = str.indexOf(text, 0)
            matchEnd = matchStart + textLength
        }
    }
}
