package com.telrofen.welcome_sdk.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.db.dao.FaceLoginAttemptDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter

/** The SDK's own database; face login attempts wait here until they are synced. */
@Database(entities = [FaceLoginAttemptEntity::class], version = 5)
@TypeConverters(MapStringFloatTypeConverter::class)
internal abstract class WelcomeDatabase : RoomDatabase() {
    abstract fun faceLoginAttemptDao(): FaceLoginAttemptDao

    companion object {
        /**
         * The hand-written steps between the generated ones (2 to 3 and 4 to 5). No file tells what
         * they changed in face_login_attempt, so they only move the version on and keep the rows.
         */
        @JvmField
        val FIRST_MIGRATION: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) = Unit
        }

        @JvmField
        val SECOND_MIGRATION: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) = Unit
        }
    }
}
