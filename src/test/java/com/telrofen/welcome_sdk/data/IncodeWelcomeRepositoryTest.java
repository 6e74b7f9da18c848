/*
 * Builds the repository against a MockWebServer and checks the requests it makes: paths, query
 * strings, headers and JSON bodies. These cover library downloads, ID processing, email, document
 * upload, the selfie and the liveness stat. It also checks the library version check and the local
 * file paths. setUp builds the SDK with the server as its base URL before it builds the
 * repository, and requests and responses pair up in enqueue order.
 */
package com.telrofen.welcome_sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;


import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource;
import com.telrofen.welcome_sdk.data.remote.FrameSizeRequestBody;
import com.telrofen.welcome_sdk.data.remote.SyncLivenessStatRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDescriptor;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryFile;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Observable;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The repository as the SDK's Dagger graph builds it, against a local server set as the SDK's apiUrl. */
@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeRepositoryTest {
    /**
     * A new server for each test instance; setUp starts it and tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The same preferences object that is handed to the repository.
     */
    private SharedPreferences preferences;
    private IncodeWelcomeRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is built with the server's URL first, so the repository built next sends its
        // requests there.
        new IncodeWelcome.Builder(app, server.url("/").toString(), "test-key").build();
        preferences = app.getSharedPreferences("repository-test", Context.MODE_PRIVATE);
        repository = PlainRepositoryGraph.repository(app, preferences, null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsTheLibrarySetThenEachFile() throws Exception {
        // The file URL is absolute and points at the same server, so the second request also
        // reaches it.
        String fileUrl = server.url("/files/face.so").toString();
        // The set lists one file of size 3, and the next response is its 3-byte body.
        server.enqueue(new MockResponse().setBody("{\"files\":[{\"name\":\"face\",\"size\":3,\"url\":\"" + fileUrl + "\"}]}"));
        server.enqueue(new MockResponse().setBody("lib"));

        // blockingFirst takes the first emission; the only file listed is at index 0.
        LibraryFile file = repository.getLibraryDownloadSet("arm64-v8a", "face").blockingFirst().getFiles().get(0);
        assertEquals("lib", repository.getLibraryFile(file.getUrl()).map(ResponseBody::string).blockingFirst());

        // The ABI and the library name are sent as the abi and names query parameters.
        assertEquals("/libraries?abi=arm64-v8a&names=face", server.takeRequest().getPath());
        assertEquals("/files/face.so", server.takeRequest().getPath());
    }

    @Test
    public void processesTheIdThenReadsItsData() throws Exception {
        // Sets the static session token that the requests below carry.
        OnboardingLocalDataSource.setSessionToken("session-1");
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        // Two responses in order: the process result, then the OCR data.
        server.enqueue(new MockResponse().setBody("{\"curp\":\"ABCD800101\",\"fullName\":\"Ana\"}"));

        // processId makes two calls and pairs their results.
        Pair<IdProcessResult, ResponseOCRData> result = repository.processId(false).blockingFirst();

        // The first response has no curp, so the result's OCR data holds the curp from the second
        // response.
        assertEquals("ABCD800101", result.getFirst().getOcrData().curp);
        RecordedRequest process = server.takeRequest();
        // secondId=false reflects the false argument.
        assertEquals("/onboarding/id/process?secondId=false", process.getPath());
        assertEquals("session-1", process.getHeader("X-Session-Token"));
        // OCR data is requested after the process call.
        assertEquals("/onboarding/ocr-data", server.takeRequest().getPath());
    }

    @Test
    public void sendsTheAppsExternalTokenOverTheSessionOne() throws Exception {
        OnboardingLocalDataSource.setSessionToken("session-1");
        // An external token set on the SDK instance takes the place of the session token in the
        // X-Session-Token header.
        IncodeWelcome.getInstance().setExternalToken("external-1");
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));

        // blockingGet waits for the request to complete.
        repository.addEmail("ana@example.com").blockingGet();

        assertEquals("external-1", server.takeRequest().getHeader("X-Session-Token"));
    }

    @Test
    public void uploadsTheDocumentScanReportingProgress() throws Exception {
        // A 4-byte temporary file, so progress and body size can both be checked against 4.
        File scan = File.createTempFile("scan", ".jpg");
        Files.write(scan.toPath(), new byte[] {1, 2, 3, 4});
        // success false in the body comes back as isSuccess false, not as an error.
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        AtomicLong written = new AtomicLong();

        // The callback gets bytes written and the total length; only the last bytes value is kept.
        boolean success = repository.sendDocumentScan(DocumentType.ADDRESS_STATEMENT, scan, true,
                (bytes, length) -> written.set(bytes), 0).blockingFirst().isSuccess();

        assertFalse(success);
        // The last progress value reported covers the whole 4-byte file.
        assertEquals(4, written.get());
        RecordedRequest request = server.takeRequest();
        // The document type, the async flag and the page index are sent as query parameters.
        assertEquals("/onboarding/document?type=ADDRESS_STATEMENT&async=true&page=0", request.getPath());
        // The body is the raw 4 bytes of the file, with no wrapper around it.
        assertEquals(4, request.getBodySize());
    }

    @Test
    public void upgradesALibraryUntilItsVersionIsStored() {
        // The descriptor has the same name and file name as the one below, a face-2 URL, and a
        // trailing 9.
        LibraryDescriptor descriptor = new LibraryDescriptor("face", "libface.so", "https://cdn/face-2", 9);
        // A library with no stored version needs an upgrade.
        assertTrue(repository.shouldUpgradeLibrary(descriptor));

        repository.setLibraryVersion(descriptor);

        // Once its version is stored, the same descriptor no longer needs one.
        assertFalse(repository.shouldUpgradeLibrary(descriptor));
        // A descriptor that differs only in its URL needs an upgrade again, so the URL takes part
        // in the comparison, not only the trailing 9.
        assertTrue(repository.shouldUpgradeLibrary(new LibraryDescriptor("face", "libface.so", "https://cdn/face-3", 9)));
    }

    @Test
    public void sendsTheSelfieWithItsScoresAndReadsTheChecks() throws Exception {
        OnboardingLocalDataSource.setSessionToken("session-1");
        // The response carries confidence and isBright, which the getters read back.
        server.enqueue(new MockResponse().setBody("{\"confidence\":0.9,\"isBright\":false}"));

        // The first argument is null and the last is empty; the image string is sent unchanged, as
        // the body check below shows.
        ResponseAddFace face = repository.addFace(null, "aGVsbG8=", Collections.singletonMap("liveness", 0.5f),
                CaptureType.MANUAL, "").blockingFirst();

        assertEquals(0.9, face.getConfidence(), 0.0);
        assertFalse(face.isBright());
        RecordedRequest request = server.takeRequest();
        assertEquals("session-1", request.getHeader("X-Session-Token"));
        // The request body is JSON: the image under base64Image, the scores as a nested object and
        // the capture type by its enum name.
        JSONObject sent = new JSONObject(request.getBody().readUtf8());
        assertEquals("aGVsbG8=", sent.getString("base64Image"));
        assertEquals(0.5, sent.getJSONObject("scores").getDouble("liveness"), 0.0);
        assertEquals("MANUAL", sent.getString("captureType"));
    }

    @Test
    public void postsTheLivenessStatAsJson() throws Exception {
        // success false parses to isSuccess false.
        server.enqueue(new MockResponse().setBody("{\"success\":false}"));
        // The frame size is built from 480 and 640, and the JSON shows 640 under width, so the
        // second argument is the width.
        SyncLivenessStatRequestBody stat = new SyncLivenessStatRequestBody("frame", null, new FrameSizeRequestBody(480, 640),
                0.8f, 0.7f, 0.5f, 0.5f, 0.4f, 0.1f, "face_login", "user-1", "faceAuth");

        assertFalse(repository.insertLivenessStat(stat).blockingGet().isSuccess());

        JSONObject sent = new JSONObject(server.takeRequest().getBody().readUtf8());
        assertEquals("user-1", sent.getString("userId"));
        assertEquals(640, sent.getJSONObject("frameSize").getInt("width"));
        // The device name comes from Build.MODEL, which is not among the constructor's arguments.
        assertEquals(Build.MODEL, sent.getString("deviceName"));
    }

    @Test
    public void keepsTheVideoSelfieUnderTheImagesDirectory() {
        // isDirectory holds once the getter has returned.
        File images = repository.getImagesDirectory();

        assertTrue(images.isDirectory());
        // Both video paths name files directly inside the images directory.
        assertEquals(images, new File(repository.getVideoSelfiePath()).getParentFile());
        assertEquals(images, new File(repository.getVideoSelfieTempPath()).getParentFile());
    }
}
