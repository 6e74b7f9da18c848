/*
 * Room DAO for ID scan results: an insert that emits the assigned row id, and a bulk deleteAll.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Matches IdScanResultDao_Impl. */
@Dao
interface IdScanResultDao {
    fun insertIdScanResult(idScanResult: IdScanResultEntity): Single<Long>

    fun deleteAll(): Completable
}
