/*
 * Room DAO for stored feature configs: insert emits the new row id, and the set is read or cleared
 * as a whole.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.FeatureConfig
import io.reactivex.Completable
import io.reactivex.Single

/** Matches FeatureConfigDao_Impl (its query text is hidden there). */
@Dao
internal interface FeatureConfigDao {
    fun insert(featureConfig: FeatureConfig): Single<Long>

    fun deleteAll(): Completable

    fun getAll(): Single<List<FeatureConfig>>
}
