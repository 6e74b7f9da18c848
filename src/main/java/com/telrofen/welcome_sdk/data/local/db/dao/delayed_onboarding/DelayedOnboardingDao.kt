/*
 * Room DAO for delayed_onboarding rows. Insert emits the new row id, lookup by id completes
 * without a value when no row matches, update matches by primary key, and deleteAll clears the
 * table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
internal interface DelayedOnboardingDao {
    @Insert
    fun insert(delayedOnboarding: DelayedOnboardingEntity): Single<Long>

    @Query("SELECT * FROM delayed_onboarding WHERE id = :id")
    fun getDelayedOnboardingById(id: Long): Maybe<DelayedOnboardingEntity>

    @Update
    fun updateDelayedOnboarding(delayedOnboarding: DelayedOnboardingEntity): Completable

    @Query("DELETE FROM delayed_onboarding")
    fun deleteAll(): Completable
}
