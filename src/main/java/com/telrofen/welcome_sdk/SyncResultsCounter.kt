package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

internal class SyncResultsCounter(private val mSizeOfSyncResults: Int) :
    (List<DelayedOnboardingEntity>) -> Pair<Int, Int> {
    override fun invoke(delayedOnboardingList: List<DelayedOnboardingEntity>): Pair<Int, Int> {
        val actualSizeSync = delayedOnboardingList.size
        // With mSizeOfSyncResults 5 and 2 entities this gives (3, 2); a longer list makes the
        // first value negative.
        return mSizeOfSyncResults - actualSizeSync to actualSizeSync
    }
}
