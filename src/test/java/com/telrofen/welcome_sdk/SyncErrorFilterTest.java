/*
 * Calls the SyncErrorFilter Kotlin object through its INSTANCE and invoke. A true result marks an
 * error the sync chain skips; false marks one it keeps.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The sync chain skips errors that a retry cannot mend (bad request, missing file) and keeps the others. */
public class SyncErrorFilterTest {
    /**
     * Builds a Retrofit HttpException carrying the given status code and an empty plain-text body.
     */
    private static HttpException httpError(int code) {
        return new HttpException(Response.error(code, ResponseBody.create("", MediaType.get("text/plain"))));
    }

    @Test
    public void filtersBadRequestsAndMissingFilesOnly() {
        assertTrue(SyncErrorFilter.INSTANCE.invoke(httpError(400)));
        assertTrue(SyncErrorFilter.INSTANCE.invoke(new MissingFileException()));
        // A 500 response and an IOException are both kept.
        assertFalse(SyncErrorFilter.INSTANCE.invoke(httpError(500)));
        assertFalse(SyncErrorFilter.INSTANCE.invoke(new IOException("offline")));
    }
}
