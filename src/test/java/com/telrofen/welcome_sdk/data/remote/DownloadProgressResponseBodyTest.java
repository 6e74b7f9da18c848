/*
 * Wraps a real OkHttp response body in DownloadProgressResponseBody from an interceptor, reads it
 * fully, and checks the last two progress reports.
 */
package com.telrofen.welcome_sdk.data.remote;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

/** Reading a download from a loopback server reports the running byte count, ending with done. */
public class DownloadProgressResponseBodyTest {

    @Test
    public void reportsBytesReadUntilDone() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("0123456789"));
            List<String> seen = new ArrayList<>();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                // Id 7 and a listener that records each report as "id:read/total:finished".
                return response.newBuilder().body(new DownloadProgressResponseBody(response.body(), 7,
                        (id, done, whole, finished) -> seen.add(id + ":" + done + "/" + whole + ":" + finished))).build();
            }).build();
            try (Response response = client.newCall(new Request.Builder().url(server.url("/lib")).build()).execute()) {
                // string() reads the body through the wrapper to its end, which is what triggers
                // the reports.
                assertEquals("0123456789", response.body().string());
            }
            // Trace for the 10-byte body: the final report is 7:10/10:true and the one before it
            // 7:10/10:false, so reaching the full length alone doesn't mark it finished; the
            // finished flag comes in a separate, last report.
            assertEquals("7:10/10:true", seen.get(seen.size() - 1));
            assertEquals("7:10/10:false", seen.get(seen.size() - 2));
        }
    }
}
