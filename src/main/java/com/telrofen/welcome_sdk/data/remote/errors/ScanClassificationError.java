/*
 * Exception raised when a scan is classified, carrying the TypeOfID it reached, readable through
 * getTypeOfId.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

public class ScanClassificationError extends Throwable {

    private final TypeOfID typeOfId;

    public ScanClassificationError(final TypeOfID typeOfId) {
        super();
        this.typeOfId = typeOfId;
    }

    public final TypeOfID getTypeOfId() {
        return this.typeOfId;
    }
}
