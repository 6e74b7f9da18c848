package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

/** Selfie scan results built outside the scan itself. */
public final class SelfieScanResultUtils {
    private SelfieScanResultUtils() {
    }

    /**
     * The result published in submit-only mode: a success that carries only the face login's
     * transaction id (null when there was none), without images or scores.
     */
    public static SelfieScanResult createSubmitOnlyResult(String transactionId) {
        return new SelfieScanResult(ResultCode.SUCCESS, null, null, -1.0, null, -1.0, null, -1.0, null,
                null, null, 0, null, null, null, null, new FaceLoginResult(false).applyTransactionId(transactionId));
    }
}
