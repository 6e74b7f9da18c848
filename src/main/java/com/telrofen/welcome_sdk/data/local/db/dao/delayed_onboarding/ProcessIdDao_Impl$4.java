/*
 * Runs one insert of a ProcessIdEntity through the owning DAO's insertion adapter inside a
 * database transaction and returns the new row id as a Long. createInsertSingle wraps it in
 * Single.fromCallable, so the insert runs again for every subscription. Its static counters belong
 * to this class alone and are separate from the DAO's fields of the same names.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import java.util.concurrent.Callable;

class ProcessIdDao_Impl$4 implements Callable<Long> {
    private static int flowCounter;
    private static int flowState = 1;
    private ProcessIdDao_Impl dao;
    private ProcessIdEntity entity;

    ProcessIdDao_Impl$4(ProcessIdDao_Impl processIdDao_Impl, ProcessIdEntity processIdEntity) {
        this.dao = processIdDao_Impl;
        this.entity = processIdEntity;
    }

    @Override
    public Long call() throws Exception {
        int zero = 2 % 2;
        int step = flowState + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        Long rowId = insert();
        int step2 = flowCounter + 25;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rowId;
    }

    private Long insert() throws Exception {
        int zero = 2 % 2;
        int step = flowCounter + 65;
        flowState = step % 128;
        int parity = step % 2;
        // setTransactionSuccessful is reached only after insertAndReturnId returns, so an
        // exception skips it and endTransaction in the finally block rolls the insert back before
        // the exception leaves call().
        this.dao.database.beginTransaction();
        Long rowId;
        try {
            long insertAndReturnId = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            rowId = insertAndReturnId;
        } finally {
            this.dao.database.endTransaction();
        }
        int step2 = flowCounter + 15;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            int unusedQuotient = 95 / 0;
        }
        return rowId;
    }
}
