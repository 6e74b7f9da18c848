/*
 * Room access for process-id results: an insert emits its generated row id as a Single, and
 * deleteAll returns a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Matches ProcessIdResultDao_Impl. */
@Dao
interface ProcessIdResultDao {
    fun insertProcessIdResult(processIdResult: ProcessIdResultEntity): Single<Long>

    fun deleteAll(): Completable
}
