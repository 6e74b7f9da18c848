/*
 * Bridges a root detection callback to an RxJava Single, succeeding with true whenever the
 * expected and actual results differ.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.RootDetection

import io.reactivex.SingleEmitter

class CheckDeviceRootedListener(private val emitter: SingleEmitter<Boolean>) :
    RootDetection.ResultCallback {
    override fun onRootDetectionResultReceived(expectedResult: Int, actualResult: Int) {
        emitter.onSuccess(expectedResult != actualResult)
    }
}
