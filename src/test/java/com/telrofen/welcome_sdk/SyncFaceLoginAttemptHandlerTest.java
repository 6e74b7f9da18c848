/*
 * Runs the face login attempt sync against a MockWebServer and checks the status stored for each
 * attempt and the progress reported. repository() builds the SDK with the server's URL as its
 * base, then wires in a FaceLoginAttemptDao whose reads and writes all go to the table map. The
 * handler's queries therefore see exactly the entities the test put there. Responses are served in
 * enqueue order, so the first attempt sent gets the success body and the second gets the 400.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;


import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.PlainRepositoryGraph;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceLoginAttemptDao;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Stored face login attempts are sent one by one to a local server; each is stored again with the
 * status its answer gives. The Room code of the attempts table is hidden, so a map stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncFaceLoginAttemptHandlerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; tearDown shuts
     * it down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Keyed by id. LinkedHashMap keeps insertion order, so withStatus returns attempt 1 before
     * attempt 2, and the queued responses pair up with them in that order.
     */
    private final Map<Long, FaceLoginAttemptEntity> table = new LinkedHashMap<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a PENDING attempt with a fixed frame size and fixed scores; only the id and the user
     * id made from it differ between attempts.
     */
    private static FaceLoginAttemptEntity attempt(long id) {
        return new FaceLoginAttemptEntity(id, "user-" + id, null, 480, 640, 0.9f, 0.8f, 0f, 0.7f, 0f, 0.1f,
                null, "1.0", null, FaceLoginAttemptSyncStatus.PENDING, null, null);
    }

    @Test
    public void storesEachAttemptWithTheStatusOfItsAnswer() throws Exception {
        server.start();
        // MockWebServer answers in enqueue order: a success body for the first request, then a
        // bare 400 with no body for the second.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        server.enqueue(new MockResponse().setResponseCode(400));
        table.put(1L, attempt(1));
        table.put(2L, attempt(2));
        // Collects every value the handler passes to its progress callback.
        List<Integer> progress = new ArrayList<>();

        // blockingGet waits for the whole sync to finish before the table is read.
        new SyncFaceLoginAttemptHandler(repository()).sync(progress::add).blockingGet();

        assertEquals(FaceLoginAttemptSyncStatus.SUCCESS, table.get(1L).getSyncStatus());
        // The 400 answer leaves attempt 2 as NOT_APPLICABLE, not FAILED.
        assertEquals(FaceLoginAttemptSyncStatus.NOT_APPLICABLE, table.get(2L).getSyncStatus());
        // One progress value per attempt: 50 after the first of two, 100 after the second.
        assertEquals(List.of(50, 100), progress);
        // takeRequest returns requests in arrival order, so this is the path of the first
        // attempt's upload.
        assertEquals("/onboarding/liveness-stat", server.takeRequest().getPath());
    }

    private IncodeWelcomeRepository repository() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is built with the local server as its base URL before the repository below is
        // made from it.
        new IncodeWelcome.Builder(app, server.url("/").toString(), "test-key").build();
        // A preferences file with its own name keeps this test's settings apart from other tests.
        SharedPreferences preferences = app.getSharedPreferences("sync-test", Context.MODE_PRIVATE);
        FaceLoginAttemptDao dao = new FaceLoginAttemptDao() {
            // insert and update both put the entity into the map under its id, so storing an
            // attempt again replaces its earlier entry.
            public Completable insert(FaceLoginAttemptEntity entity) { return update(entity); }
            public Completable update(FaceLoginAttemptEntity entity) {
                return Completable.fromAction(() -> table.put(entity.getId(), entity));
            }
            public Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatus(List<? extends FaceLoginAttemptSyncStatus> statuses) {
                return Single.fromCallable(() -> withStatus(statuses));
            }
            // Ignores the ids and filters by status only, so the session query returns the same
            // list as the plain status query.
            public Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatusFromCurrentSyncSession(
                    List<? extends FaceLoginAttemptSyncStatus> statuses, List<Long> ids) {
                return Single.fromCallable(() -> withStatus(statuses));
            }
        };
        // Passing this dao makes the repository's attempt reads and writes go to the map.
        return PlainRepositoryGraph.repository(app, preferences, dao);
    }

    /**
     * Scans in insertion order; an empty status list gives an empty result.
     */
    private List<FaceLoginAttemptEntity> withStatus(List<? extends FaceLoginAttemptSyncStatus> statuses) {
        List<FaceLoginAttemptEntity> found = new ArrayList<>();
        for (FaceLoginAttemptEntity entity : table.values()) {
            if (statuses.contains(entity.getSyncStatus())) {
                found.add(entity);
            }
        }
        return found;
    }
}
