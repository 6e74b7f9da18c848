/*
 * Exception for a failed scan whose numeric code stays -1 until a caller sets it with setCode.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    private int code = -1;

    public ScanTotalFailure() {
        super();
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(final int n) {
        this.code = n;
    }

}
