/*
 * Fetches a document upload URL from a network service and emits the outcome to a flow collector
 * as a success or an error state. invoke resolves the service through
 * CoroutinesRemoteDataSource.resolve, calls it with the stored URL, maps the body with the
 * injected mapper, logs the result and wraps it; any Exception becomes an Error state instead of
 * propagating. The log text comes from decodeString, a 16-round Feistel-style block decoder. Its
 * key transform, round step and index step are static methods found by reflection and kept in
 * ReflectionRegistry.methodCache by integer key.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

internal class UploadUrlNetworkCallFlow(
    private val mapper: ResponseMapper<ResponseDocumentUploadUrl>,
    private val uploadUrl: String
) {
    /**
     * emit runs after the try/catch, so an exception thrown by the collector is not turned into an
     * Error state.
     */
    suspend operator fun invoke(collector: FlowCollector<NetworkCallState<ResponseDocumentUploadUrl>>) {

        val result: NetworkCallState<ResponseDocumentUploadUrl> = try {
            // A null result from resolve becomes an UninitializedPropertyAccessException, which
            // the catch below turns into an Error state.
            val service = CoroutinesRemoteDataSource.resolve(
                arrayOfNulls<Any>(0), -139155903, 139155903, System.currentTimeMillis().toInt()
            ) as NetworkService?
                ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
            val response: ResponseBody = service.generateDocumentUploadUrl(uploadUrl)
            val mappedResponse: ResponseDocumentUploadUrl = mapper.map(response)
            val message: String = decodeString(intArrayOf(), 19)
            // The decoded text is the Timber format string and the mapped response is its only
            // argument.
            Timber.d(message, *arrayOf(mappedResponse))
            NetworkCallState.Success(mappedResponse)
        } catch (exception: Exception) {
            // Only Exception is caught, so Throwables such as Error subclasses leave invoke
            // without anything being emitted.
            Timber.e(exception)
            NetworkCallState.Error(exception)
        }

        collector.emit(result)
    }

    companion object {

        private val keyTable: IntArray = intArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()

        // Feistel-style block decoding of packed string data; key schedule and round steps are resolved reflectively.
        private fun decodeString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)

            // keyCount always equals keyTable.size, and the transformed keys are then copied into
            // roundKeys.
            val keyCount = IntArray(keyTable.size) { transformKey(keyTable[it]) }.size
            val roundKeys = IntArray(keyCount)
            val transformedKeys = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            System.arraycopy(transformedKeys, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Each pass reads data[index] and data[index + 1] as four 16-bit chars and writes four
            // chars at decoded[index * 2]; advance then moves state.index.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reverseKeys(roundKeys)
                // Each round XORs the left half with roundKeys[round], derives a value through
                // roundFunction and applyRound, then moves the right half into left and that value
                // into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final round's swap, then XORs with roundKeys[16] and roundKeys[17],
                // so the schedule is read up to index 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each 32-bit half into high and low chars; for example 0x00410042
                // gives 'A' then 'B'.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // Only the first length chars are kept, and decoded must hold at least that many or
            // the String constructor throws.
            return String(decoded, 0, length)
        }

        /**
         * The Method is invoked statically with a null receiver and the key, and its result is
         * cast to Int.
         */
        private fun transformKey(key: Int): Int = unwrapping {
            val method = cachedMethod(-1809655010) {
                val cls = ReflectionRegistry.resolveClass(1539, 60980.toChar(), 45) as Class<*>
                cls.getMethod(decodeName(0, 0, 2), Int::class.javaPrimitiveType)
            }
            method.invoke(null, key) as Int
        }

        private fun applyRound(state: CipherState, mixed: Int): Int = unwrapping {
            val method = cachedMethod(-1695452669) {
                val cls = ReflectionRegistry.resolveClass(1195, 0.toChar(), 89) as Class<*>
                cls.getMethod(
                    decodeName(0, 0, 1),
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                )
            }
            method.invoke(null, state, mixed, state, state) as Int
        }

        private fun advance(state: CipherState) {
            unwrapping {
                val method = cachedMethod(1465292309) {
                    val cls = ReflectionRegistry.resolveClass(2077, 59445.toChar(), 38) as Class<*>
                    cls.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
                method.invoke(null, state, state)
            }
        }

        /**
         * On a cache miss, lookup runs once and its Method is stored, so later calls with the same
         * key skip reflection.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionRegistry.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionRegistry.methodCache[key] = method
            }
            return method as Method
        }

        // Reflective failures are rethrown as their underlying cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds second * 2 + 1 bytes, starting at 68 - seed and subtracting successive nameBytes
         * entries from offset 4 - first * 3. For example, first = 0 and second = 1 give bytes[1] =
         * bytes[0] - nameBytes[4] and bytes[2] = bytes[1] - nameBytes[5]. Every call here passes
         * second = 0, so the loop breaks before reading nameBytes and the name is a single char
         * with code 68 - seed.
         */
        private fun decodeName(first: Int, second: Int, seed: Int): String {
            var value = 68 - seed
            var offset = 4 - first * 3
            val last = second * 2
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) break
                index++
                value -= nameBytes[offset]
                offset++
            }
            // Each byte becomes the char that has it as its low half.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
