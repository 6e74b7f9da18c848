package com.telrofen.welcome_sdk.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.db.dao.FaceLoginAttemptDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter

/** The SDK's own database; face login attempts wait here until they are synced. */
@Database(entities = [FaceLoginAttemptEntity::class], version = 5)
@TypeConverters(MapStringFloatTypeConverter::class)
internal abstract class WelcomeDatabase : RoomDatabase() {
    abstract fun faceLoginAttemptDao(): FaceLoginAttemptDao
}
