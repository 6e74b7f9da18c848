/*
 * Runs a Room query and returns the first row's first column as a String, or null when the cursor
 * has no row or that column is SQL NULL. The owning DAO supplies the database, and the query is
 * fixed at construction. call() delegates to readFirstString, which opens and closes the cursor,
 * and finalize() releases the query.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FaceInfoDao_Impl$10 implements Callable {
    // Counters that only drive the obfuscated control flow.
    private static int opaqueStep;
    private static int opaqueState = 1;
    private FaceInfoDao_Impl dao;
    private RoomSQLiteQuery query;

    FaceInfoDao_Impl$10(FaceInfoDao_Impl impl, RoomSQLiteQuery query) {
        this.dao = impl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        int i = 2 % 2;
        int j = opaqueStep;
        int k = j + 89;
        opaqueState = k % 128;
        k %= 2;
        String result = readFirstString();
        int n = opaqueStep + 123;
        opaqueState = n % 128;
        // Starting from step 0 and state 1, every write keeps opaqueStep even and opaqueState odd,
        // so n is odd and the string is returned.
        if (n % 2 == 0) {
            throw null;
        }
        return result;
    }

    private String readFirstString() throws Exception {
        int j = 2 % 2;
        j = opaqueStep;
        int i = j + 9;
        opaqueState = i % 128;
        j = i % 2;
        Cursor cursor;
        if (j == 0) {
            cursor = DBUtil.query(dao.database, query, false, null);
        } else {
            cursor = DBUtil.query(dao.database, query, false, null);
        }
        String str = null;
        try {
            // An empty cursor and a NULL first column both leave str null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                str = cursor.getString(0);
                i = opaqueState + 125;
                opaqueStep = i % 128;
                j = i % 2;
            }
        } finally {
            cursor.close();
        }
        return str;
    }

    @Override
    protected void finalize() {
        int i = 2 % 2;
        int j = opaqueState;
        int k = j + 47;
        opaqueStep = k % 128;
        // By the same parity, k is even here, so only the release at the end runs.
        if (k % 2 != 0) {
            query.release();
            throw null;
        }
        query.release();
    }
}
