/*
 * Turns any upstream throwable into a successful Single carrying an ERROR result with that
 * throwable attached, so failures reach subscribers as data rather than as an error signal.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single
import io.reactivex.SingleSource

internal object ErrorResultMapper : (Throwable) -> SingleSource<out SyncFaceLoginAttemptHandler.WrappedLivenessStatResult> {
    override fun invoke(error: Throwable): SingleSource<out SyncFaceLoginAttemptHandler.WrappedLivenessStatResult> = Single.just(
        SyncFaceLoginAttemptHandler.WrappedLivenessStatResult(
            ResultCode.ERROR,
            error
        )
    )
}
