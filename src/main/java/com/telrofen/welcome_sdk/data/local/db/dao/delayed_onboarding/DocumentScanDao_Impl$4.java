/*
 * Passes one DocumentScanEntity to the DAO's documentScanAdapter inside a database transaction and
 * returns null as the Void result. call() delegates to insertEntity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import java.util.concurrent.Callable;

class DocumentScanDao_Impl$4 implements Callable {
    // Counters that only drive the obfuscated control flow.
    private static int opaqueState = 1;
    private static int opaqueStep = 0;
    private DocumentScanDao_Impl dao;
    private DocumentScanEntity entity;

    DocumentScanDao_Impl$4(DocumentScanDao_Impl impl, DocumentScanEntity entity) {
        this.dao = impl;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {
        int i = 2 % 2;
        int j = opaqueStep;
        int k = j + 61;
        opaqueState = k % 128;
        k %= 2;
        Void result = insertEntity();
        int m = opaqueStep + 35;
        opaqueState = m % 128;
        // Starting at step 0 and state 1, opaqueStep is always even at this point, so m is odd and
        // null is returned.
        if (m % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    private Void insertEntity() throws Exception {
        int i = 2 % 2;
        int j = opaqueStep;
        int k = j + 59;
        opaqueState = k % 128;
        k %= 2;
        // setTransactionSuccessful is reached only if handle does not throw. endTransaction in the
        // finally then commits, or rolls back when that flag was never set.
        dao.database.beginTransaction();
        try {
            this.dao.documentScanAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        int m = opaqueState + 33;
        opaqueStep = m % 128;
        int n = m % 2;
        return null;
    }
}
