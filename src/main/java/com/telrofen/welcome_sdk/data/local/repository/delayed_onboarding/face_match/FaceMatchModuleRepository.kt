/*
 * Stores and reads the local records for the face-match step of a delayed onboarding flow: the
 * module row, the link row that places it in a flow, and the result row from a processed face
 * response. Every method builds an RxJava chain on DAOs from the injected
 * DelayedOnboardingDatabase and touches nothing until it is subscribed. Results are written in two
 * steps: the result row is inserted first, then the face-match row is loaded and updated. The
 * companion object turns encrypted int arrays into the result-code strings, resolving its helper
 * methods by reflection and caching them in ClassResolver.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3

import java.lang.reflect.Method

import javax.inject.Inject

class FaceMatchModuleRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {

    /**
     * The id is passed straight to the face-match DAO, whereas markFaceMatchCompleted first goes
     * through the flow config and flow modules tables to find the face-match id.
     */
    fun getFaceMatch(flowConfigId: Long): Maybe<FaceMatchEntity> =
            database.faceMatchDao().getFaceMatchById(flowConfigId)

    /**
     * Resolves the flow config, then the face-match module id linked to it under the face-match
     * table name, then the entity, and writes it back completed. If the module lookup or the
     * entity lookup is an empty Maybe, flatMapCompletable completes without writing anything.
     */
    fun markFaceMatchCompleted(configId: Long): Completable {
        return database.flowConfigDao().getFlowConfigId(configId)
                .flatMapMaybe {
                    database.flowModulesDao().getModuleIdByConfigId(
                            it, ModuleTypeTables.getFaceMatchTableName()
                    )
                }
                .flatMap { database.faceMatchDao().getFaceMatchById(it) }
                .flatMapCompletable {
                    // markCompleted changes the loaded entity in place, so it must run before
                    // updateFaceMatch or the unchanged row is saved.
                    it.markCompleted()
                    database.faceMatchDao().updateFaceMatch(it)
                }
    }

    /**
     * Single.zip subscribes to all three sources and combines their values once each has emitted.
     * The insert gives the new module id, toSingle turns the Maybe type name into a Single that
     * fails with NoSuchElementException if it is empty, and the third source gives the flow config
     * id. Any failure fails the whole Completable.
     */
    fun createEmptyFaceMatchEntry(flowId: Long, flowPosition: Int): Completable {
        return Single.zip(
                database.faceMatchDao().insertFaceMatch(FaceMatchEntity()),
                database.moduleTypeDao().getModuleTypeName(ModuleTypeTables.getFaceMatchTableName())
                        .toSingle(),
                database.flowConfigDao().getFlowConfigId(flowId),
                Function3<Long, String, Long, Triple<Long, String, Long>>
                { moduleId, moduleTypeName, flowConfigId ->
                    return@Function3 Triple(moduleId, moduleTypeName, flowConfigId)
                }
        )
                .flatMapCompletable {
                    // Triple order is (moduleId, typeName, flowConfigId). For example, values (12,
                    // name, 3) with flowPosition 2 give FlowModulesEntity(0L, flowConfigId = 3,
                    // moduleDiscriminator = name, moduleConfigId = 12, orderInFlow = 2).
                    saveFlowModules(
                            FlowModulesEntity(
                                    0L,
                                    flowConfigId = it.third,
                                    moduleDiscriminator = it.second,
                                    moduleConfigId = it.first,
                                    orderInFlow = flowPosition
                            )
                    )
                }
    }

    fun saveFaceMatchResults(response: WrappedResponseProcessFace, moduleId: Long): Completable {
        // A non-null face chooses the success entity, and otherwise the entity is built from the
        // error. Both branches use the given moduleId.
        val result = response.face
        val resultEntity = if (result != null) {
            // The same dispatch call on result is made three times: once as confidence, and twice
            // more compared with 0.6f for isMatching and for the status choice. A value of 0.75
            // sets isMatching to true and takes the first status branch, while 0.4 takes the
            // second.
            val confidence = ResponseProcessFace.dispatch(arrayOf<Any?>(result), 1047662742, -1047662741,
                    System.identityHashCode(result)) as Double
            val isMatching = (ResponseProcessFace.dispatch(arrayOf<Any?>(result), 1047662742, -1047662741,
                    System.identityHashCode(result)) as Double) >= 0.6f
            val isConfirmed = result.isExistingUser
            val identifier = result.existingInterviewId
            val isRecognized = result.isNameMatched
            // Each branch decrypts its own code string. intern() returns the canonical pooled
            // instance of that string.
            val status = if ((ResponseProcessFace.dispatch(arrayOf<Any?>(result), 1047662742, -1047662741,
                            System.identityHashCode(result)) as Double) >= 0.6f) {
                decrypt(intArrayOf(), 7 - (Process.myTid() shr 22)).intern()
            } else {
                decrypt(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5).intern()
            }
            // The error column is given "" in the success branch, so it is never null there.
            FaceMatchResultEntity(
                    0L,
                    moduleId,
                    confidence,
                    isMatching,
                    isConfirmed,
                    identifier,
                    isRecognized,
                    status,
                    ""
            )
        } else {
            // orEmpty makes the error text "" when either response.error or its message is null.
            // The other fields keep the FaceMatchResultEntity defaults.
            val errorResult = response.error
            val message = errorResult?.message.orEmpty()
            FaceMatchResultEntity(
                    0L,
                    moduleId,
                    resultCode = decrypt(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 5).intern(),
                    error = message
            )
        }
        // The id from the insert is passed on, so the link to the face-match row is written only
        // after the result row exists.
        return database.faceMatchResultDao().insertFaceMatchResult(resultEntity)
                .flatMapCompletable {
                    saveResultId(moduleId, it)
                }
    }

    /**
     * Loads the face-match row by moduleId and stores whatever FaceMatchEntity.dispatch returns
     * for it. An empty lookup completes without an update.
     */
    private fun saveResultId(moduleId: Long, resultId: Long): Completable {
        return database.faceMatchDao().getFaceMatchById(moduleId)
                .flatMapCompletable {
                    database.faceMatchDao().updateFaceMatch(
                            FaceMatchEntity.dispatch(arrayOf<Any?>(it), -971178402, 971178403,
                                    System.currentTimeMillis().toInt()) as FaceMatchEntity
                    )
                }
    }

    private fun saveFlowModules(flowModulesEntity: FlowModulesEntity): Completable {
        return database.flowModulesDao().setFlowModules(flowModulesEntity)
    }

    /**
     * decrypt relies on transformKey and on three reflected methods, and all of them depend on
     * methodName. Each reflected Method is resolved once and then reused from
     * ClassResolver.methodCache under a fixed key.
     */
    companion object {
        // Key material for the string cipher
        private val cipherKeys = intArrayOf()

        // Byte deltas used to build the reflected method names
        private val methodNameData: ByteArray? = byteArrayOf()

        // Builds a method name from the deltas stored in methodNameData
        private fun methodName(offset: Byte, start: Byte, index: Short): String {
            // The result has offset * 4 + 1 bytes. The first byte is start + 66, and each later
            // byte adds the next delta, read from index * 3 + 4 onward. With offset 0, last is 0,
            // so the loop returns after writing one byte and never reads source.
            val last = offset * 4
            var position = index * 3 + 4
            var value = start + 66
            val source = methodNameData
            val result = ByteArray(last + 1)
            var i = 0
            // When there is no delta data, the starting value and the read position are shifted
            // instead.
            if (source == null) {
                value += last
                position++
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // One char per byte, high byte zero
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                i++
                value += source!![position]
                position++
            }
        }

        // Runs a key through the reflected key transformation
        private fun transformKey(key: Int): Int {
            // Looks up the cached static method first and resolves its class and method only on a
            // miss, so the reflection cost is paid once per process.
            try {
                var method = ClassResolver.methodCache[-1809655010]
                if (method == null) {
                    val type = ClassResolver.resolveClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1539,
                            (60980 - TextUtils.indexOf("", "", 0)).toChar(),
                            45 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-1809655010] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // exception.
                throw e.cause ?: e
            }
        }

        // Decrypts a string with a 16-round Feistel block cipher
        private fun decrypt(data: IntArray, length: Int): String {
            // The input is read as pairs of ints, each pair being one 64-bit block with left and
            // right 32-bit halves, so data.size must be even. roundKeys needs at least 18 entries:
            // 16 for the rounds and 2 for the final whitening. Each block produces four chars.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = cipherKeys
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                transformed[i] = transformKey(keys[i])
            }
            keys = transformed
            val roundKeys = IntArray(keys.size)
            val source = cipherKeys
            val sourceKeys = IntArray(source.size)
            for (i in source.indices) {
                sourceKeys[i] = transformKey(source[i])
            }
            // Copies keys.size transformed values. Both arrays come from the same cipherKeys, so
            // the sizes match.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Splitting each int into 16-bit chars and joining them again leaves left equal to
                // data[index] and right equal to data[index + 1].
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is changed before the rounds and changed again after the block, so
                // every block starts from the same array.
                BlockCipherState.swapKeyOrder(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    // The reflected call computes the new right half from the state and the
                    // round-function output. The old right half then becomes the left half, as in
                    // each Feistel round.
                    val next = try {
                        var method = ClassResolver.methodCache[-1695452669]
                        if (method == null) {
                            val type = ClassResolver.resolveClass(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1196,
                                    (Process.myPid() shr 22).toChar(),
                                    89 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 1, 0), Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-1695452669] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the half exchange from the last round before the two whitening
                // keys are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeyOrder(roundKeys)
                // Writes to index * 2 onward, so the output stays aligned only if the reflected
                // advance below moves index by 2 per block. Each block then fills slots 4k to 4k +
                // 3.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the block index
                try {
                    // The loop ends only when this call moves state.index to data.size, because
                    // nothing else in the loop changes it.
                    var method = ClassResolver.methodCache[1465292309]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ClassResolver.resolveClass(
                                ImageFormat.getBitsPerPixel(0) + 2078,
                                (59446 - (if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                                37 - (if (packedPositionForChild < 0L) -1
                                        else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 2, 0), Any::class.java, Any::class.java)
                        ClassResolver.methodCache[1465292309] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length picks a prefix of the decrypted chars, which drops padding from the last
            // block, and it must not be larger than data.size * 2.
            return String(output, 0, length)
        }
    }

}
