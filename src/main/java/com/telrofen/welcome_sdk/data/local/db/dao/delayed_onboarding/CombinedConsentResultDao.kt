/*
 * Room DAO for combined_consent_result. It can insert a row, which emits the new id, and it can
 * delete all rows; both work only when subscribed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent.CombinedConsentResultEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
internal interface CombinedConsentResultDao {
    @Insert
    fun insertCombinedConsentResult(combinedConsentResultEntity: CombinedConsentResultEntity): Single<Long>

    @Query("DELETE FROM combined_consent_result")
    fun deleteAll(): Completable
}
