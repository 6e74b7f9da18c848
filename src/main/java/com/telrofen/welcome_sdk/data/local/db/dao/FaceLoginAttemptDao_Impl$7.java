/*
 * Builds three lookup tables that turn enum ordinals into small case numbers: one for sync
 * results, one for sync statuses and one for face authentication modes. Each table is sized from
 * its enum's values(), so any ordinal indexes it, and entries that are not set stay 0.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncResult;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus;
import com.telrofen.welcome_sdk.modules.SelfieScan;

class FaceLoginAttemptDao_Impl$7 {
    /**
     * Indexed by FaceLoginAttemptSyncResult.ordinal(). SUCCESS maps to 1 and FAILURE to 2.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncResult;
    // Counters that only drive the obfuscated control flow.
    private static int opaqueStep;
    /**
     * Indexed by FaceLoginAttemptSyncStatus.ordinal(). PENDING, IN_PROGRESS, SYNCED and FAILED get
     * 1 to 4 in that order.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncStatus;
    private static int opaqueState;
    /**
     * Indexed by SelfieScan.FaceAuthMode.ordinal(). SERVER maps to 1 and LOCAL to 2.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;

    static {
        opaqueState = 1;
        $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncResult = new int[FaceLoginAttemptSyncResult.values().length];
        // Each assignment has its own try, so a constant missing from the enum at runtime
        // (NoSuchFieldError) leaves only that entry at 0. The remaining entries are still filled.
        try {
            $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncResult[FaceLoginAttemptSyncResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncResult[FaceLoginAttemptSyncResult.FAILURE.ordinal()] = 2;
            // The counter lines mixed in with the entries write only opaqueStep and opaqueState
            // and never touch the tables.
            int i = opaqueState + 23;
            opaqueStep = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncStatus = new int[FaceLoginAttemptSyncStatus.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncStatus[FaceLoginAttemptSyncStatus.PENDING.ordinal()] = 1;
            int i = opaqueStep + 7;
            opaqueState = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncStatus[FaceLoginAttemptSyncStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncStatus[FaceLoginAttemptSyncStatus.SYNCED.ordinal()] = 3;
            int i = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$local$FaceLoginAttemptSyncStatus[FaceLoginAttemptSyncStatus.FAILED.ordinal()] = 4;
            int i = opaqueState + 123;
            opaqueStep = i % 128;
            if (i % 2 == 0) {
                int i1 = 2 % 2;
            }
        } catch (NoSuchFieldError e) {
        }
        // Only SERVER and LOCAL are filled here, so any other FaceAuthMode constant would read 0.
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.SERVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
