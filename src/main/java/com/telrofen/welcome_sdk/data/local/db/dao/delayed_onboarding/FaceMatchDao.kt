/*
 * Room DAO for face_match rows. Insert emits the new row id, getFaceMatchById completes without a
 * value for an unknown id, updateFaceMatch rewrites the row with the same primary key, and
 * deleteAll empties the table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
internal interface FaceMatchDao {
    @Insert
    fun insertFaceMatch(faceMatch: FaceMatchEntity): Single<Long>

    @Query("SELECT * FROM face_match WHERE id = :id")
    fun getFaceMatchById(id: Long): Maybe<FaceMatchEntity>

    @Update
    fun updateFaceMatch(faceMatch: FaceMatchEntity): Completable

    @Query("DELETE FROM face_match")
    fun deleteAll(): Completable
}
