/*
 * Room access for selfie scan rows as RxJava streams: insert emits the new id, update and
 * deleteAll only complete, lookup by id may complete empty, and getFilesForDeletion emits a list
 * of scans.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Matches SelfieScanDao_Impl (its query text is hidden there). */
@Dao
interface SelfieScanDao {
    fun insertSelfieScan(entity: SelfieScanEntity): Single<Long>

    fun update(entity: SelfieScanEntity): Completable

    fun deleteAll(): Completable

    fun getSelfieScanById(id: Long): Maybe<SelfieScanEntity>

    fun getFilesForDeletion(): Single<List<SelfieScanEntity>>
}
