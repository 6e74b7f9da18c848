/*
 * Checks SyncResultsCounter's arithmetic and FlowModulesComparator's ordering on entities built in
 * memory.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import org.junit.Test;

/** The counting and ordering steps of the sync chain (no database or hidden strings on these paths). */
public class SyncResultsCounterTest {

    @Test
    public void delayedOnboardingCountsAreSyncedAndLeft() {
        List<DelayedOnboardingEntity> left = Arrays.asList(
                new DelayedOnboardingEntity(1, 1, 1, true, false, null),
                new DelayedOnboardingEntity(2, 2, 2, true, false, null));
        // The constructor takes 5 and the list holds 2 entities. The result is (3, 2): 5 minus the
        // 2 left, then the count left.
        assertEquals(new Pair<>(3, 2), new SyncResultsCounter(5).invoke(left));
    }

    @Test
    public void faceLoginAttemptsCountByStatus() {
        List<FaceLoginAttemptEntity> attempts = new ArrayList<>();
        // One attempt for each of five statuses, with every other field zero or null.
        for (FaceLoginAttemptSyncStatus status : new FaceLoginAttemptSyncStatus[]{
                FaceLoginAttemptSyncStatus.SYNCED, FaceLoginAttemptSyncStatus.PENDING,
                FaceLoginAttemptSyncStatus.IN_PROGRESS, FaceLoginAttemptSyncStatus.FAILED,
                FaceLoginAttemptSyncStatus.SUCCESS}) {
            attempts.add(new FaceLoginAttemptEntity(0, null, null, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, status, null, null));
        }
        // The three counts sum to 4 for five attempts, so at least one of these statuses is left
        // out of all three counts.
        assertEquals(new Triple<>(1, 2, 1), SyncResultsCounter.Companion.countFaceLoginAttempts(attempts));
    }

    @Test
    public void flowModulesAreOrderedBySortOrder() {
        // Given out of order: selfie_scan comes first, though both of its trailing numbers are
        // larger than id_scan's.
        List<FlowModulesEntity> modules = new ArrayList<>(Arrays.asList(
                new FlowModulesEntity(1, 1, "selfie_scan", 7, 2),
                new FlowModulesEntity(2, 1, "id_scan", 3, 0)));
        // Sorts the list in place; the assertion reads the first element afterwards.
        modules.sort(new FlowModulesComparator());
        assertEquals("id_scan", modules.get(0).getModuleDiscriminator());
    }
}
