/*
 * Encrypts metadata with EncryptHelper, then rebuilds the expected key by hand and decrypts,
 * checking the round trip. The key is derived from the Base64 of the metadata JSON with the
 * metadata's second value appended, salted with the app's package name.
 */
package com.telrofen.welcome_sdk.data.secure;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.beans.Metadata;

import java.nio.charset.StandardCharsets;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Metadata is sent encrypted with a key made from the metadata, its key suffix and the app's salt. */
@RunWith(RobolectricTestRunner.class)
public class EncryptHelperTest {

    @Test
    public void encodedMetadataOpensWithTheKeyMadeFromItAndTheSuffix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new IncodeWelcome.Builder(app, "http://localhost/", "key").build();
        // "-7" is the key suffix; it is not serialized into the JSON, as the last assert shows.
        Metadata metadata = new Metadata("front", "-7");

        String encoded = EncryptHelper.encodeMetadata(metadata, Json.Default);

        String json = metadata.toJson(Json.Default);
        String plain = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // encodeMetadata returns the ciphertext as Base64 without line wraps, which is decoded
        // before decrypting; the plaintext is the Base64 text itself, not the raw JSON.
        String opened = SecurityUtils.decrypt(Base64.decode(encoded, Base64.NO_WRAP),
                SecurityUtils.generateKey(plain + "-7", app.getPackageName()));
        assertEquals(plain, opened);
        assertEquals("{\"cameraFacing\":\"front\"}", json);
    }
}
