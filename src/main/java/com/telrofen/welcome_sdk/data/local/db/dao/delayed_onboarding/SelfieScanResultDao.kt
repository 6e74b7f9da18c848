/*
 * Room access for selfie scan results: inserting one emits its generated row id as a Single, and
 * deleteAll returns a Completable that signals only completion or error.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Matches SelfieScanResultDao_Impl. */
@Dao
interface SelfieScanResultDao {
    fun insertSelfieScanResult(selfieScanResultEntity: SelfieScanResultEntity): Single<Long>

    fun deleteAll(): Completable
}
