/*
 * Room DAO for face match results: an insert that emits the assigned row id, and deleteAll to drop
 * them together.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Matches FaceMatchResultDao_Impl. */
@Dao
interface FaceMatchResultDao {
    fun insertFaceMatchResult(entity: FaceMatchResultEntity): Single<Long>

    fun deleteAll(): Completable
}
