/*
 * Room DAO for ID scan rows. Insert emits the row id, getIdScanById completes empty for an unknown
 * id, and getFilesForDeletion emits its entities as one list.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Matches IdScanDao_Impl (its query text is hidden there). */
@Dao
interface IdScanDao {
    fun insertIdScan(idVerificationImagePair: IdScanEntity): Single<Long>

    fun update(idVerificationImagePair: IdScanEntity): Completable

    fun deleteAll(): Completable

    fun getIdScanById(id: Long): Maybe<IdScanEntity>

    fun getFilesForDeletion(): Single<List<IdScanEntity>>
}
