package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus

internal object SyncResultsCounter : (List<FaceLoginAttemptEntity>) -> Triple<Int, Int, Int> {
    override operator fun invoke(items: List<FaceLoginAttemptEntity>): Triple<Int, Int, Int> =
        Triple(
            items.count { it.status == FaceLoginAttemptSyncStatus.SYNCED },
            items.count { it.status == FaceLoginAttemptSyncStatus.PENDING || it.status == FaceLoginAttemptSyncStatus.SYNCING },
            items.count { it.status == FaceLoginAttemptSyncStatus.FAILED }
        )
}
