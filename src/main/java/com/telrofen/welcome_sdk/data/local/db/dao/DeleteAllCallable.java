/*
 * Runs the DAO's shared delete-all statement inside one database transaction. It serves as the
 * body of the Completable that createDeleteAll builds, so nothing is deleted until that
 * Completable is subscribed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteAllCallable implements Callable<Void> {
    private static int __tmpEvent = 0;
    private static int callCounter = 1;
    /**
     * The DAO whose __db and __preparedStmtOfDeleteAll are used, which is why those fields are
     * package-private.
     */
    private TemplateModelDao_Impl dao;

    DeleteAllCallable(TemplateModelDao_Impl templateModelDao_Impl) {
        this.dao = templateModelDao_Impl;
    }

    @Override
    public final Void call() throws Exception {
        callCounter = (__tmpEvent + 53) % 128;
        Void executeDelete = executeDelete();
        int next = __tmpEvent + 53;
        callCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return executeDelete;
    }

    /**
     * Acquires the shared statement, runs it inside a transaction and marks the transaction
     * successful only if the update ran without throwing. The finally block ends the transaction
     * first, which rolls it back when it was not marked. Only then does it hand the statement back
     * to the shared pool, so later acquire calls can reuse it.
     */
    private Void executeDelete() throws Exception {
        callCounter = (__tmpEvent + 17) % 128;
        SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteAll.release(acquire);
        }
        callCounter = (__tmpEvent + 53) % 128;
        return null;
    }
}
