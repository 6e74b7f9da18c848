/*
 * Room access for session configs: insert emits the new row id, updateSessionConfig and deleteAll
 * only complete, and lookup by id emits a SessionConfigAndDelayedOnboarding or completes empty.
 * The repository inserts an empty session first and stores its token later through
 * updateSessionConfig.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Matches SessionConfigDao_Impl (its query text is hidden there). */
@Dao
interface SessionConfigDao {
    fun insert(sessionConfig: SessionConfigEntity): Single<Long>

    fun updateSessionConfig(sessionConfig: SessionConfigEntity): Completable

    fun deleteAll(): Completable

    fun getSessionConfigById(id: Long): Maybe<SessionConfigAndDelayedOnboarding>
}
