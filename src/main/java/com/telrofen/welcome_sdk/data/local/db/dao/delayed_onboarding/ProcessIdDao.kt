/*
 * Declares Room access for process-id step rows as RxJava streams: inserting emits the new row id,
 * updating and clearing only complete, and lookup by id may complete empty.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Matches ProcessIdDao_Impl (its query text is hidden there). */
@Dao
interface ProcessIdDao {
    fun updateProcessId(entity: ProcessIdEntity): Completable

    fun deleteAll(): Completable

    fun getProcessId(id: Long): Maybe<ProcessIdEntity>

    fun insertProcessId(entity: ProcessIdEntity): Single<Long>
}
