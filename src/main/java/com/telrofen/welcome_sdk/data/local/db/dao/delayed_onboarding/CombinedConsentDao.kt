/*
 * Room DAO for the combined_consent table with RxJava return types. insertCombinedConsent emits
 * the generated row id, which getCombinedConsentById can use to read the row back.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent.CombinedConsentEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
internal interface CombinedConsentDao {
    @Insert
    fun insertCombinedConsent(combinedConsentEntity: CombinedConsentEntity): Single<Long>

    /**
     * The Maybe completes without a value when no row has this id.
     */
    @Query("SELECT * FROM combined_consent WHERE id = :id")
    fun getCombinedConsentById(id: Long): Maybe<CombinedConsentEntity>

    @Query("DELETE FROM combined_consent")
    fun deleteAll(): Completable

    /**
     * Room matches the entity by its primary key. If no row has that key, nothing changes.
     */
    @Update
    fun update(combinedConsentEntity: CombinedConsentEntity): Completable
}
