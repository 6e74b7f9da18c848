/*
 * Turns an OkHttp response body holding a JSON array into a list of Flow objects and wraps that
 * list. parse reads the whole body as text, hands each array element to Flow.parseFlowOrNull and
 * keeps only non-null results, so rejected elements are dropped. A JSONException, such as text
 * that is not a JSON array, is logged through Timber, and the flows gathered up to that point are
 * still returned.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class ResponseFetchAllFlows {

    private static int branchCounter;
    private static int branchState;
    /**
     * Filled by parse; values hands back this same list, not a copy.
     */
    private final List<Flow> flowList;

    static {
        branchCounter = 1;
        branchState = 0;
    }

    private ResponseFetchAllFlows(List<Flow> list) {
        this.flowList = list;
    }

    public final List<Flow> values() {
        int i = 2 % 2;
        int next = branchCounter + 33;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.flowList;
    }

    public static ResponseFetchAllFlows parse(ResponseBody responseBody) throws IOException {
        int i = 2 % 2;
        // string() reads the whole body into memory and consumes it, so the body cannot be read a
        // second time.
        String string = responseBody.string();
        List<Flow> arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray = new JSONArray(string);
            int i2 = 0;
            while (i2 < jSONArray.length()) {
                Flow parseFlowOrNull = Flow.parseFlowOrNull((JSONObject) jSONArray.get(i2));
                if (!(parseFlowOrNull == null)) {
                    int next = branchState + 121;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        arrayList.add(parseFlowOrNull);
                    } else {
                        arrayList.add(parseFlowOrNull);
                        throw null;
                    }
                }
                i2++;
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        ResponseFetchAllFlows responseFetchAllFlows = new ResponseFetchAllFlows(arrayList);
        int next = branchState + 109;
        branchCounter = next % 128;
        int parity = next % 2;
        return responseFetchAllFlows;
    }
}
