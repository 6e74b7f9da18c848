/*
 * Turns an HTTP response body into a pair of strings, preSignedUrl and referenceId, through the
 * ResponseMapper companion. map hands the body to parseBody, which parses it as a JSONObject and
 * reads two string fields whose key names are not written out but rebuilt at run time by
 * decryptChars. toString builds its labels the same way through decryptText. Both decoders resolve
 * helper methods by reflection, cache each Method in ReflectionCache.methodCache under a fixed
 * integer id, and take the helper's name from mapperMethodName or methodName. The companion's keys
 * and byte tables are shared mutable state that these decode calls read.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ConfigHolder
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Equality is by content. equals and hashCode both use preSignedUrl and referenceId, so two
 * instances holding the same strings are equal and hash alike.
 */
class ResponseDocumentUploadUrl(val preSignedUrl: String, val referenceId: String) {

  /**
   * The companion is itself the mapper, so the class name can be passed wherever a
   * ResponseMapper<ResponseDocumentUploadUrl> is expected.
   */
  companion object : ResponseMapper<ResponseDocumentUploadUrl> {
    /**
     * Step bytes read by methodName. When this is null, methodName starts from a different value
     * and offset before its loop.
     */
    private var nameBytes: ByteArray? = ByteArray(0)
    /**
     * Keys for decryptText. Each round key is XORed with a fixed long and truncated to a Char
     * before mixing. Each mix key goes to the reflected helper as its fourth argument.
     */
    private var secondRoundKey = '\uB80B'
    private var secondMixKey = '\uEAA0'
    private var firstRoundKey = '\uCE6A'
    private var firstMixKey = '\uCC0F'

    /**
     * Step bytes read by mapperMethodName, which treats a null value the same way methodName
     * treats a null nameBytes.
     */
    private var mapperNameBytes: ByteArray? = ByteArray(0)
    /**
     * Encoded lookup table for decryptChars. Each entry is passed through a reflected helper
     * before use. If the table is null, that step is skipped and null is used as the table.
     */
    private var chars: CharArray? = CharArray(0)
    /**
     * Passed through the same helper as the table entries to give key, whose code multiplies one
     * factor in every table index in decryptChars.
     */
    private var charKey = '\uB4FF'

    /**
     * Delegates straight to parseBody, so reading the body can throw IOException and malformed
     * JSON can throw JSONException.
     */
    override fun map(body: ResponseBody): ResponseDocumentUploadUrl = parseBody(body)

    // Decodes a label pair by pair through a digraph table; the table entries and cell lookups come from reflected helpers.
    private fun decryptChars(length: Int, text: String, shift: Byte, out: Array<Any?>) {
      // One ConfigHolder is passed as Any to the reflected helpers below. Its pos, ca and cb
      // fields are set here before each call, and its other fields are read after the calls.
      val input = text.toCharArray()
      val configHolder = ConfigHolder()
      val encodedTable = chars
      var table: CharArray? = encodedTable
      // Every entry is replaced by the helper's result for its code, so the indices computed below
      // point into the transformed copy, not the stored table.
      if (encodedTable != null) {
        val wrapped = CharArray(encodedTable.size)
        for (i in wrapped.indices) {
          val current = encodedTable[i]
          val result: Char
          try {
            val args = arrayOf<Any?>(current.code)
            // The Method is resolved only on a cache miss: the class is loaded using arguments
            // computed from platform calls, the method is found by name, and it is stored under
            // the same id. Later entries and calls then reuse it.
            var method = ReflectionCache.methodCache.get(-560365027)
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val holderClass = ReflectionCache.loadClass(3270 - TextUtils.getOffsetAfter("", 0),
                  ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                  41 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
              method = holderClass.getMethod(mapperMethodName(0, 0, 0), Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-560365027, method)
            }
            result = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing the
            // cause gives the caller the helper's own exception.
            throw e.cause ?: e
          }
          wrapped[i] = result
        }
        table = wrapped
      }
      val key: Char
      try {
        val args = arrayOf<Any?>(charKey.code)
        // Uses the same cache id, -560365027, as the table loop, so whichever path runs first
        // resolves the method for both.
        var method = ReflectionCache.methodCache.get(-560365027)
        if (method == null) {
          val holderClass = ReflectionCache.loadClass(3269 - android.os.Process.getGidForName(""),
              View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
              41 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
          method = holderClass.getMethod(mapperMethodName(0, 0, 0), Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(-560365027, method)
        }
        key = (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val decoded = CharArray(length)
      var pairEnd = length
      // With an odd length, the last char has no partner and is only shifted back. For example,
      // length 5 gives pairEnd 4 and decoded[4] = input[4] - shift.
      if (length % 2 != 0) {
        pairEnd = length - 1
        decoded[pairEnd] = (input[pairEnd].code - shift).toChar()
      }
      if (pairEnd > 1) {
        configHolder.pos = 0
        while (configHolder.pos < pairEnd) {
          configHolder.ca = input[configHolder.pos]
          configHolder.cb = input[configHolder.pos + 1]
          when {
            // A pair of equal chars skips the table: each char is just shifted back by shift.
            configHolder.ca == configHolder.cb -> {
              decoded[configHolder.pos] = (configHolder.ca.code - shift).toChar()
              decoded[configHolder.pos + 1] = (configHolder.cb.code - shift).toChar()
            }
            else -> {
              val d: Int
              try {
                val args = arrayOf<Any?>(configHolder, configHolder, key.code, configHolder, configHolder, key.code,
                    configHolder, configHolder, key.code, configHolder, configHolder, key.code, configHolder)
                var method = ReflectionCache.methodCache.get(1135588231)
                if (method == null) {
                  val holderClass = ReflectionCache.loadClass(2824 - (android.os.Process.myPid() shr 22),
                      (60535 - TextUtils.indexOf("", "", 0)).toChar(),
                      KeyEvent.getModifierMetaStateMask().toByte() + 50) as Class<*>
                  method = holderClass.getMethod(mapperMethodName(0, 0, 3), Any::class.java, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                      Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methodCache.put(1135588231, method)
                }
                // The helper's result d is compared with configHolder.ra below to choose one of
                // three ways of indexing the table.
                d = (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              when {
                d == configHolder.ra -> {
                  val f: Int
                  try {
                    val args = arrayOf<Any?>(configHolder, configHolder, key.code, key.code, configHolder,
                        configHolder, key.code, key.code, configHolder, key.code, configHolder)
                    var method = ReflectionCache.methodCache.get(169385413)
                    if (method == null) {
                      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                      val holderClass = ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 2909,
                          (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                          KeyEvent.getModifierMetaStateMask().toByte() + 65) as Class<*>
                      method = holderClass.getMethod(mapperMethodName(0, 0, 1), Any::class.java, Any::class.java,
                          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                          Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                          Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                      ReflectionCache.methodCache.put(169385413, method)
                    }
                    f = (method as Method).invoke(null, *args) as Int
                  } catch (e: Throwable) {
                    throw e.cause ?: e
                  }
                  // Index = factor * key.code + offset. For example, with key.code 5, ma 2 and ra
                  // 3, the second char comes from table[13].
                  val g = configHolder.ma * key.code + configHolder.ra
                  decoded[configHolder.pos] = table!![f]
                  decoded[configHolder.pos + 1] = table[g]
                }
                // When mb equals ma, both rb and ra step back by one modulo key.code, so 0 wraps
                // to key.code - 1 (with key.code 5, 0 becomes 4). The new values are written back
                // into configHolder before the lookups.
                configHolder.mb == configHolder.ma -> {
                  configHolder.rb = (configHolder.rb + key.code - 1) % key.code
                  configHolder.ra = (configHolder.ra + key.code - 1) % key.code
                  val e = configHolder.mb * key.code + configHolder.rb
                  val f = configHolder.ma * key.code + configHolder.ra
                  decoded[configHolder.pos] = table!![e]
                  decoded[configHolder.pos + 1] = table[f]
                }
                else -> {
                  // In the remaining case, the first char uses mb with ra and the second uses ma
                  // with rb, swapping the added terms between the two lookups.
                  val h = configHolder.mb * key.code + configHolder.ra
                  val j = configHolder.ma * key.code + configHolder.rb
                  decoded[configHolder.pos] = table!![h]
                  decoded[configHolder.pos + 1] = table[j]
                }
              }
            }
          }
          // Advances one whole pair. Because pairEnd is even, pos + 1 stays below pairEnd.
          configHolder.pos += 2
        }
      }
      // The final XOR with 0x359a covers every position, including an odd trailing char and equal
      // pairs, and runs after all the table lookups.
      for (i in 0 until length) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
      }
      // The result goes out through out[0] rather than a return value. Callers pass a one-slot
      // array and cast that slot to String.
      out[0] = String(decoded)
      return
    }

    // Decodes a label with 16 rounds per character pair; each half round is computed by a reflected helper.
    private fun decryptText(text: String, length: Int, out: Array<Any?>) {
      val input = text.toCharArray()
      // This method sets indexHolder.index only to 0. Otherwise it changes only through the
      // reflected call that receives indexHolder at the end of each pair.
      val indexHolder = IndexHolder()
      val decoded = CharArray(input.size)
      indexHolder.index = 0
      val pair = CharArray(2)
      // Chars are read in pairs and index + 1 is not checked, so the input length must be even.
      while (indexHolder.index < input.size) {
        pair[0] = input[indexHolder.index]
        pair[1] = input[indexHolder.index + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, using Int arithmetic
        // that goes negative. After the first round it is 17721.
        var sum = 58224
        for (round in 0 until 16) {
          val second = pair[1]
          val first = pair[0]
          // Each half round mixes one char with sum, its left shift by 4 and a round key. The
          // helper then combines the other char with that mix, the char's right shift by 5 and a
          // mix key.
          val firstMix = (first.code + sum) xor
              ((first.code shl 4) + (firstRoundKey.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
          val firstShift = first.code ushr 5
          val newSecond: Char
          try {
            val args = arrayOf<Any?>(second.code, firstMix, firstShift, firstMixKey.code)
            var method = ReflectionCache.methodCache.get(-1177441322)
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val holderClass = ReflectionCache.loadClass(
                  (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3045,
                  (38085 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                  62 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
              method = holderClass.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-1177441322, method)
            }
            newSecond = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // pair[1] is replaced before the second half, so the second half mixes the new value,
          // not the original one.
          pair[1] = newSecond
          val current = pair[0]
          val secondMix = (newSecond.code + sum) xor
              ((newSecond.code shl 4) + (secondRoundKey.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
          val secondShift = newSecond.code ushr 5
          val mixKey = secondMixKey
          val newFirst: Char
          try {
            val args = arrayOf<Any?>(current.code, secondMix, secondShift, mixKey.code)
            var method = ReflectionCache.methodCache.get(-1177441322)
            if (method == null) {
              val classIndex = Gravity.getAbsoluteGravity(0, 0) + 3046
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val holderClass = ReflectionCache.loadClass(classIndex,
                  ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 38084).toChar(),
                  (ViewConfiguration.getTouchSlop() shr 8) + 62) as Class<*>
              method = holderClass.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-1177441322, method)
            }
            newFirst = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = newFirst
          sum -= 40503
        }
        // After 16 rounds the pair is written back to the positions it was read from.
        decoded[indexHolder.index] = pair[0]
        decoded[indexHolder.index + 1] = pair[1]
        try {
          val args = arrayOf<Any?>(indexHolder, indexHolder)
          var method = ReflectionCache.methodCache.get(546222059)
          if (method == null) {
            val classIndex = android.os.Process.getGidForName("") + 1
            val classKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (ReflectionCache.loadClass(classIndex, classKey,
                70 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(546222059, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars are kept, so the tail of the last pair can be dropped. For
      // example, length 39 keeps decoded[0] through decoded[38]. length must not exceed the input
      // size.
      out[0] = String(decoded, 0, length)
    }

    /**
     * The name has s1 * 2 + 1 chars. The first char is 111 - s * 3, and each later char adds
     * nameBytes[offset], with offset starting at b * 2 + 4. Bytes become chars by their unsigned
     * value. With every argument 0, as called here, the name is one char long and nameBytes is
     * never indexed.
     */
    private fun methodName(s: Short, s1: Short, b: Byte): String {
      val bytes = nameBytes
      var value = 111 - s * 3
      var offset = b * 2 + 4
      val last = s1 * 2
      val result = ByteArray(last + 1)
      var index = 0
      if (bytes == null) {
        value = last + offset
        offset++
      }
      while (true) {
        result[index] = value.toByte()
        val next = index + 1
        if (index == last) {
          return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
        value += bytes!![offset]
        offset++
        index = next
      }
    }

    /**
     * The name has 1 - s * 2 bytes and starts from 105 - i. With s and b at 0, as called here,
     * each name is one char long, so the calls with i = 0, 1 and 3 yield three different names.
     */
    private fun mapperMethodName(b: Byte, s: Short, i: Int): String {
      val doubled = s * 2
      val bytes = mapperNameBytes
      var offset = b * 3 + 4
      var value = 105 - i
      val result = ByteArray(1 - doubled)
      val last = 0 - doubled
      var index = 0
      if (bytes == null) {
        value = last + value
        offset++
      }
      while (true) {
        result[index] = value.toByte()
        val next = index + 1
        if (index == last) {
          return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
        value += bytes!![offset]
        offset++
        index = next
      }
    }

    /**
     * body.string() reads the body in full and closes it, so a body can be mapped only once.
     */
    @Throws(IOException::class, JSONException::class)
    private fun parseBody(body: ResponseBody): ResponseDocumentUploadUrl {
      val uploadResponse =
          JSONObject(body.string())
      // MeasureSpec.getSize(0) is 0, so the first key is decoded with length 12 and shift 7.
      val holder11 =
          View.MeasureSpec.getSize(0) + 10 + 2
      val b = (View.MeasureSpec.getSize(0) + 7).toByte()
      val holder12 = arrayOfNulls<Any>(1)
      decryptChars(holder11, "", b, holder12)
      // If the key is missing, optString returns an empty string, so absent fields become ""
      // rather than throwing.
      val preSignedUrl = uploadResponse.optString((holder12[0] as String).intern())
      // The second key is decoded with length 11 and a shift of 38 plus the jump-tap timeout
      // shifted right by 16.
      val holder121 =
          11 - TextUtils.getOffsetAfter("", 0)
      val b1 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 38).toByte()
      val holder122 = arrayOfNulls<Any>(1)
      decryptChars(holder121, "", b1, holder122)
      val referenceId = uploadResponse.optString((holder122[0] as String).intern())
      return ResponseDocumentUploadUrl(preSignedUrl, referenceId)
    }
  }

  /**
   * Checks identity, then type, then both strings. Kotlin classes are final by default, so the
   * is-check cannot match a subclass.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is ResponseDocumentUploadUrl) return false

    if (preSignedUrl != o.preSignedUrl) return false
    if (referenceId != o.referenceId) return false

    return true
  }

  /**
   * Combines the two hashes with a multiplier of 31, using the same fields as equals so that equal
   * objects hash alike.
   */
  override fun hashCode(): Int {
    var result = preSignedUrl.hashCode()
    result = result * 31 + referenceId.hashCode()
    return result
  }

  /**
   * Wraps the two fields in three labels from decryptText. 86 is only the builder's starting
   * capacity and it grows if needed. resolveOpacity(0, 0) and resolveSize(0, 0) return 0 here, so
   * the label lengths are 39, 14 and 1.
   */
  override fun toString(): String {
    val builder = StringBuilder(86)
    val prefix = arrayOfNulls<Any>(1)
    decryptText("", Drawable.resolveOpacity(0, 0) + 39, prefix)
    val withUrl = builder.append((prefix[0] as String).intern()).append(preSignedUrl)
    val separator = arrayOfNulls<Any>(1)
    decryptText("", View.resolveSize(0, 0) + 14, separator)
    val withReference = withUrl.append((separator[0] as String).intern()).append(referenceId)
    val suffix = arrayOfNulls<Any>(1)
    decryptText("", 1 - View.resolveSize(0, 0), suffix)
    return withReference.append((suffix[0] as String).intern()).toString()
  }
}
