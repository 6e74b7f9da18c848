package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONObject;

/**
 * The liveness check section of the onboarding results: its overall status and its checks as sent.
 */
public class LivenessCheckResults {
    private final Pair<String, ResultsStatus> status;
    private final JSONObject checks;

    private LivenessCheckResults(Pair<String, ResultsStatus> status, JSONObject checks) {
        this.status = status;
        this.checks = checks;
    }

    public static LivenessCheckResults parse(JSONObject json) {
        return new LivenessCheckResults(JSONUtils.parseStatus(json), json);
    }

    public final Pair<String, ResultsStatus> getStatus() {
        return status;
    }

    public final JSONObject getChecks() {
        return checks;
    }
}
