/*
 * Face login outcome: a fixed retry flag and a transaction id set afterwards.
 */
package com.telrofen.welcome_sdk.results;

/**
 * Outcome of a face login.
 */
public class FaceLoginResult {
    public final boolean showRetry;
    public String transactionId;

    public FaceLoginResult(boolean showRetry) {
        this.showRetry = showRetry;
    }

    /**
     * Returns this so the call chains onto construction.
     */
    public final FaceLoginResult applyTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }
}
