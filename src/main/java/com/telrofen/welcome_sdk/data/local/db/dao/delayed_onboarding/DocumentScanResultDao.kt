/*
 * Room DAO for document scan results, with an insert that emits the assigned row id and a bulk
 * deleteAll.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Matches DocumentScanResultDao_Impl. */
@Dao
interface DocumentScanResultDao {
    fun insertDocumentScanResult(entity: DocumentScanResultEntity): Single<Long>

    fun deleteAll(): Completable
}
