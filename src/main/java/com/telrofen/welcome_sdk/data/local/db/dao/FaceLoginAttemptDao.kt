/*
 * Room DAO for face_login_attempt rows that returns RxJava types, so each call runs when it is
 * subscribed. Both queries filter on the FaceLoginAttemptSyncStatus column with a list of
 * statuses. The second query also limits rows to a given list of ids.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus

import io.reactivex.Completable
import io.reactivex.Single

@Dao
internal interface FaceLoginAttemptDao {

    @Insert
    fun insert(faceLoginAttemptEntity: FaceLoginAttemptEntity): Completable

    @Update
    fun update(faceLoginAttemptEntity: FaceLoginAttemptEntity): Completable

    @Query("SELECT * FROM face_login_attempt WHERE FaceLoginAttemptSyncStatus in (:statuses)")
    fun getFaceLoginAttemptsByStatus(statuses: List<FaceLoginAttemptSyncStatus>):
            Single<List<FaceLoginAttemptEntity>>

    /**
     * A row must match both lists. If either list is empty, IN () matches nothing and the Single
     * emits an empty list.
     */
    @Query("SELECT * FROM face_login_attempt WHERE FaceLoginAttemptSyncStatus in (:statuses) AND id in (:idsFromCurrentSyncSession)")
    fun getFaceLoginAttemptsByStatusFromCurrentSyncSession(
        statuses: List<FaceLoginAttemptSyncStatus>,
        idsFromCurrentSyncSession: List<Long>
    ): Single<List<FaceLoginAttemptEntity>>
}
