// Stand-in for the Flurry SDK: keeps logged events in memory (EVENTS) for tests; sends nothing.
package com.flurry.android;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FlurryAgent {
    /** Each logged event as "name {parameters}". */
    public static final List<String> EVENTS = new CopyOnWriteArrayList<>();

    public static void logEvent(@NonNull String eventId, @Nullable Map<String, String> parameters) {
        EVENTS.add(eventId + " " + parameters);
    }

    public static class Builder {
        @NonNull
        public Builder withLogEnabled(boolean enabled) {
            return this;
        }

        public void build(@NonNull Context context, @NonNull String apiKey) {}
    }
}
