// Stand-in for the Amplitude SDK: keeps logged events and user properties in memory (EVENTS, USER_PROPERTIES) for tests; sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class AmplitudeClient {
    /** Each logged event as "name {properties}". */
    public static final List<String> EVENTS = new CopyOnWriteArrayList<>();
    public static final List<JSONObject> USER_PROPERTIES = new CopyOnWriteArrayList<>();
    private final String deviceId = UUID.randomUUID() + "R";
    private String userId;

    @NonNull
    public AmplitudeClient initialize(@NonNull Context context, @NonNull String apiKey, @Nullable String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Does nothing, unlike Amplitude, which registers activity callbacks to track sessions.
     */
    @NonNull
    public AmplitudeClient enableForegroundTracking(@NonNull Application app) {
        return this;
    }

    @NonNull public String getDeviceId() { return deviceId; }

    @Nullable public String getUserId() { return userId; }

    /**
     * Only appends to EVENTS; Amplitude stores and uploads it.
     */
    public void logEvent(@NonNull String eventType, @Nullable JSONObject eventProperties) {
        EVENTS.add(eventType + " " + eventProperties);
    }

    public void setUserProperties(@NonNull JSONObject userProperties) {
        USER_PROPERTIES.add(userProperties);
    }
}
