/*
 * Parses a response body into a list of library file entries and exposes that list through
 * getFiles. map reads the files array and builds one LibraryFile per element. The static
 * initializer sets a counter and fills three seed fields through initSeeds.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The release of the requested libraries: one file to download for each.
 */
public class ResponseLibrarySet {
    /**
     * getFiles hands back this same list object, so changes a caller makes are seen by every user
     * of this instance.
     */
    private final List<LibraryFile> files;

    public ResponseLibrarySet(List<LibraryFile> files) {
        this.files = files;
    }

    public final List<LibraryFile> getFiles() {
        return files;
    }

    /** Reads {"files": [{"name", "size", "url"}, ...]}. */
    public static ResponseLibrarySet map(ResponseBody body) throws IOException, JSONException {
        // A missing or non-array files member yields null here, which gives an empty list. Inside
        // an element, a missing name or url becomes an empty string and a missing size becomes 0.
        // An element that is not an object makes getJSONObject throw.
        JSONArray array = new JSONObject(body.string()).optJSONArray("files");
        List<LibraryFile> files = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject file = array.getJSONObject(i);
            files.add(new LibraryFile(file.optString("name"), file.optLong("size"), file.optString("url")));
        }
        return new ResponseLibrarySet(files);
    }

    private static char seedChar;
    private static int flowIndex;
    private static int seedInt;
    private static long seedLong;
    private static int flowCounter;

    static {
        flowCounter = 1;
        initSeeds();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollBarSize();
        int next = flowIndex + 87;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Package-visible; the static initializer calls it after setting flowCounter.
     */
    static void initSeeds() {
        seedLong = -518133664859801253L;
        seedInt = 99524259;
        seedChar = '\u9ea3';
    }
}
