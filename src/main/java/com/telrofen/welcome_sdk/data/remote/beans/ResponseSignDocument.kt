/*
 * Holds a single success flag for a sign-document response and rebuilds it from an okhttp
 * ResponseBody by parsing it as JSON and reading one boolean. The JSON key and the toString text
 * come from two string-decoding routines that resolve helper methods by reflection through
 * RuntimeLinker and cache them there by integer id. File-level and companion counters are stepped
 * modulo 128 on every call, and several methods throw depending on whether a stepped counter is
 * even or odd.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.RuntimeLinker

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * State shared by the instance methods: nameBytes feeds the instance decodeLookup, xorKey masks
 * values in the instance decryptString, and stepA/stepB and roundA/roundB are counters kept in the
 * range 0..127.
 */
private var nameBytes: ByteArray? = ByteArray(0)
private var nameSeed = 92
private var roundA = 0
private var roundB = 1
private var xorKey = 2934837101395904191L
private var stepA = 0
/**
 * Evaluates to 113 because stepA is still 0 here.
 */
private var stepB = (stepA + 113) % 128

class ResponseSignDocument(private val success: Boolean) {

	/**
	 * Only the second write to stepA survives; with the initial stepB of 113 it becomes (113 + 57)
	 * % 128 = 42.
	 */
	fun isSuccess(): Boolean {
		val counter = stepB
		val step = counter + 23
		stepA = step % 128
		val value = success
		val step2 = counter + 57
		stepA = step2 % 128
		return value
	}

	/**
	 * The result is a decoded prefix, then the success flag, then a decoded suffix, each decoded
	 * string being interned before it is appended.
	 */
	override fun toString(): String {
		val builder = StringBuilder(35)
		val offset = TextUtils.indexOf("", '0', 0) + 14322
		val decrypted = arrayOfNulls<Any>(1)
		decryptString("", offset, decrypted)
		val builder1 = builder.append((decrypted[0] as String).intern()).append(success)
		val offset2 = 47777 - (KeyEvent.getMaxKeyCode() shr 16)
		val decrypted2 = arrayOfNulls<Any>(1)
		decryptString("", offset2, decrypted2)
		val finalString = builder1.append((decrypted2[0] as String).intern()).toString()
		// An even sum throws instead of returning; with stepA at 42 the sum is 91, which is odd,
		// so the string is returned.
		val index = stepA + 49
		stepB = index % 128
		if (index % 2 == 0) {
			throw ArithmeticException("/ by zero")
		}
		return finalString
	}

	/** Maps a response body to a [ResponseSignDocument]. */
	companion object : ResponseMapper<ResponseSignDocument> {

		/**
		 * Companion-only counterparts of the file-level state; keyA..keyD are the key characters
		 * mixed into each half-round of the pair decoder.
		 */
		private var lookupBytes: ByteArray? = ByteArray(0)
		private var lookupOffset = 78
		private var cursorA = 0
		private var cursorB = 1
		private var slotA = 0
		private var slotB = 1
		private var keyA = '\udac8'
		private var keyB = '\ud0c1'
		private var keyC = '\ub5d5'
		private var keyD = '\u2371'

		/**
		 * With the initial slotB of 1, index is 8, so the parity is 0 and the parsed document is
		 * returned; an odd parity throws only after parse has already consumed the body.
		 */
		override fun map(body: ResponseBody): ResponseSignDocument {
			val index = slotB + 7
			slotA = index % 128
			val parity = index % 2
			val document = parse(body)
			if (parity != 0) {
				throw ArithmeticException("/ by zero")
			}
			val index2 = slotA + 83
			slotB = index2 % 128
			return document
		}

		private fun parse(body: ResponseBody): ResponseSignDocument {
			// ResponseBody.string() reads the whole body and closes it, so a body can be mapped
			// only once; malformed JSON raises JSONException.
			val json = JSONObject(body.string())
			val length = KeyEvent.keyCodeFromString("") + 7
			val decrypted = arrayOfNulls<Any>(1)
			decryptString("", length, decrypted)
			// getBoolean throws JSONException when the decoded key is absent or its value cannot
			// be read as a boolean.
			val value = json.getBoolean((decrypted[0] as String).intern())
			val document = ResponseSignDocument(value)
			val index = slotA + 87
			slotB = index % 128
			if (index % 2 == 0) {
				throw ArithmeticException("/ by zero")
			}
			return document
		}

		/** Decodes an obfuscated string two characters at a time using reflectively resolved helpers. */
		private fun decryptString(str: String?, cameraFacing: Int, result: Array<Any?>) {
			val start = cursorA + 57
			cursorB = start % 128
			val strArray: CharArray? = str?.toCharArray()
			val thresholdp = PairCipherState()
			val decryptedCharArray = CharArray(strArray!!.size)
			thresholdp.index = 0
			val charTuple = CharArray(2)
			while (thresholdp.index < strArray.size) {
				val thisRef = cursorA + 89
				cursorB = thisRef % 128
				var round: Int
				// An odd sum loads the pair at index and index + 1 and starts at round 0, which
				// assumes the input has even length.
				if (thisRef % 2 == 0) {
					charTuple[0] = strArray[thresholdp.index]
					charTuple[0] = strArray[thresholdp.index / 0]
					round = 1
				} else {
					charTuple[0] = strArray[thresholdp.index]
					charTuple[1] = strArray[thresholdp.index + 1]
					round = 0
				}
				val index = cursorB + 3
				cursorA = index % 128
				// delta is an Int that drops by 40503 per round: 58224, then 17721, then -22782,
				// and so on.
				var delta = 58224
				while (round < 16) {
					val right = charTuple[1]
					val left = charTuple[0]
					// Each half-round mixes one half with delta, a left-shifted copy XORed with a
					// key character, and a right shift, then lets the reflected helper compute the
					// new value of the other half.
					val mixed = (left.code + delta) xor ((left.code shl 4) + (keyC.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
					val shifted = left.code ushr 5
					val extra = keyD
					val newRight = try {
						// Both half-rounds share cache id -1177441322, so the Method is looked up
						// by loadClass and getMethod only the first time and is reused after that.
						var method: Any? = RuntimeLinker.cache.get(-1177441322)
						if (method == null) {
							val owner = RuntimeLinker.loadClass(View.MeasureSpec.getSize(0) + 3046,
									(38085 - Color.red(0)).toChar(),
									62 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
							method = owner.getMethod(decodeLookup(0, 0.toByte(), 0.toShort()), Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							RuntimeLinker.cache.put(-1177441322, method)
						}
						(method as Method).invoke(null, right.code, mixed, shifted, extra.code) as Char
					} catch (e: Throwable) {
						// Reflection wraps the helper's failures in InvocationTargetException;
						// rethrowing the cause surfaces the helper's own exception.
						throw e.cause ?: e
					}
					charTuple[1] = newRight
					val left2 = charTuple[0]
					val mixed2 = (newRight.code + delta) xor ((newRight.code shl 4) + (keyA.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
					val shifted2 = newRight.code ushr 5
					val extra2 = keyB
					val newLeft = try {
						var method: Any? = RuntimeLinker.cache.get(-1177441322)
						if (method == null) {
							val owner = RuntimeLinker.loadClass(3046 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
									(Gravity.getAbsoluteGravity(0, 0) + 38085).toChar(),
									61 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
							method = owner.getMethod(decodeLookup(0, 0.toByte(), 0.toShort()), Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							RuntimeLinker.cache.put(-1177441322, method)
						}
						(method as Method).invoke(null, left2.code, mixed2, shifted2, extra2.code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					charTuple[0] = newLeft
					delta -= 40503
					round++
				}
				// The reflected call below receives the cipher state twice and is the only thing
				// that moves thresholdp.index forward, so loop termination depends on it.
				decryptedCharArray[thresholdp.index] = charTuple[0]
				decryptedCharArray[thresholdp.index + 1] = charTuple[1]
				try {
					var method: Any? = RuntimeLinker.cache.get(546222059)
					if (method == null) {
						method = (RuntimeLinker.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
								(-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
								Color.rgb(0, 0, 0) + 16777286) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						RuntimeLinker.cache.put(546222059, method)
					}
					(method as Method).invoke(null, thresholdp, thresholdp)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Throws StringIndexOutOfBoundsException if cameraFacing exceeds the decoded length.
			val text = String(decryptedCharArray, 0, cameraFacing)
			val end = cursorA + 117
			cursorB = end % 128
			// An even end value throws before result[0] is assigned, leaving the caller's slot
			// null.
			if (end % 2 == 0) {
				throw NullPointerException()
			}
			result[0] = text
		}

		/**
		 * Produces orig * 4 + 1 bytes: it starts from key * 4 + 111 and subtracts one table byte
		 * for each following byte; with orig 0 it writes one byte and stops before reading the
		 * table.
		 */
		private fun decodeLookup(orig: Int, shift: Byte, key: Short): String {
			var idx = shift * 4 + 4
			var cur = key * 4 + 111
			val lut = lookupBytes
			val n = orig * 4
			val out = ByteArray(n + 1)
			var i = 0
			if (lut == null) {
				val first = idx
				idx++
				cur = first + -n
			}
			while (true) {
				out[i] = cur.toByte()
				if (i == n) break
				i += 1
				val value = lut!![idx]
				idx++
				cur += -value
			}
			return String(out, Charsets.ISO_8859_1)
		}
	}

	/**
	 * Output length is 1 - shift * 3, so shift 0 yields one byte and the loop ends without reading
	 * nameBytes.
	 */
	private fun decodeLookup(key: Short, shift: Byte, orig: Int): String {
		val lut = nameBytes
		var idx = 3 - orig * 2
		val count = shift * 3
		var cur = key * 4 + 112
		val out = ByteArray(1 - count)
		val last = 0 - count
		var i = 0
		if (lut == null) {
			cur += -idx
		}
		while (true) {
			idx++
			out[i] = cur.toByte()
			if (i == last) break
			i += 1
			cur += -lut!![idx]
		}
		return String(out, Charsets.ISO_8859_1)
	}

	/** Decodes an obfuscated string character by character using reflectively resolved helpers. */
	private fun decryptString(str: String?, cameraFacing: Int, result: Array<Any?>) {
		val strArray: CharArray? = if (str != null) {
			val thisRef = roundB + 55
			roundA = thisRef % 128
			// Starting from the initial roundB of 1, the sum is 56, which is even, so the array is
			// returned; an odd sum throws NullPointerException.
			if (thisRef % 2 != 0) {
				str.toCharArray()
				throw NullPointerException()
			}
			str.toCharArray()
		} else {
			null
		}

		val thresholdp = CharCipherState()
		thresholdp.key = cameraFacing
		val length = strArray!!.size
		val strArray2 = LongArray(length)
		thresholdp.index = 0
		while (thresholdp.index < strArray.size) {
			val position = thresholdp.index
			val c = strArray[thresholdp.index]
			val value = try {
				var method: Any? = RuntimeLinker.cache.get(1100188871)
				if (method == null) {
					val owner = RuntimeLinker.loadClass(3165 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
							Color.red(0).toChar(),
							(android.os.Process.myTid() shr 22) + 34) as Class<*>
					method = owner.getMethod(decodeLookup(1.toShort(), 0.toByte(), 0), Int::class.javaPrimitiveType,
							Any::class.java, Any::class.java)
					RuntimeLinker.cache.put(1100188871, method)
				}
				(method as Method).invoke(null, c.code, thresholdp, thresholdp) as Long
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// The mask is the same for every position, because xorKey does not change inside this
			// loop.
			strArray2[position] = value xor (xorKey xor -0x7CEDFF1665BED49EL)
			try {
				// Cache id 271013953 advances the state's index and is shared with the second
				// pass, so whichever pass resolves it first stores it for the other.
				var method: Any? = RuntimeLinker.cache.get(271013953)
				if (method == null) {
					val maxVolume = AudioTrack.getMaxVolume()
					val first = 1585 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
					val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
					val complexToFloat = TypedValue.complexToFloat(0)
					val owner = RuntimeLinker.loadClass(first, second,
							(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 34) as Class<*>
					method = owner.getMethod(decodeLookup(0.toShort(), 0.toByte(), 0), Any::class.java, Any::class.java)
					RuntimeLinker.cache.put(271013953, method)
				}
				(method as Method).invoke(null, thresholdp, thresholdp)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		val decryptedCharArray = CharArray(length)
		thresholdp.index = 0
		while (thresholdp.index < strArray.size) {
			val thisRef = roundA + 119
			roundB = thisRef % 128
			// toInt().toChar() keeps only the low 16 bits of each decoded Long.
			decryptedCharArray[thresholdp.index] = strArray2[thresholdp.index].toInt().toChar()
			try {
				var method: Any? = RuntimeLinker.cache.get(271013953)
				if (method == null) {
					val owner = RuntimeLinker.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 1584,
							KeyEvent.normalizeMetaState(0).toChar(),
							34 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
					method = owner.getMethod(decodeLookup(0.toShort(), 0.toByte(), 0), Any::class.java, Any::class.java)
					RuntimeLinker.cache.put(271013953, method)
				}
				(method as Method).invoke(null, thresholdp, thresholdp)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val index = roundB + 125
			roundA = index % 128
		}
		result[0] = String(decryptedCharArray)
	}
}
