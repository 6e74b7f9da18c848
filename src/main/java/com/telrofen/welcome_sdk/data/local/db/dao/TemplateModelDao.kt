package com.telrofen.welcome_sdk.data.local.db.dao

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.TemplateModel
import io.reactivex.Completable

/** Matches TemplateModelDao_Impl (its query text is hidden there). */
@Dao
interface TemplateModelDao {
    fun insert(templateModel: TemplateModel): Completable

    fun getAll(): List<TemplateModel>

    fun getTemplate(): TemplateModel?

    fun deleteAll(): Completable
}
