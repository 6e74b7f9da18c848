/*
 * Room DAO for module types. insertAll takes any number of entities and, returning nothing, runs
 * synchronously on the caller's thread.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import io.reactivex.Maybe

/** Matches ModuleTypeDao_Impl (its query text is hidden there). */
@Dao
internal interface ModuleTypeDao {
    @Insert
    fun insertAll(vararg entitys: ModuleTypeEntity)

    fun getModuleTypeName(moduleType: String): Maybe<String>
}
