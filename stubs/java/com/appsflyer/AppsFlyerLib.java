// Stand-in for the AppsFlyer SDK: keeps logged events in memory (EVENTS) for tests; sends nothing.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppsFlyerLib {
    /** Each logged event as "name {values}". */
    public static final List<String> EVENTS = new CopyOnWriteArrayList<>();
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    @NonNull
    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    @NonNull
    public AppsFlyerLib init(@NonNull String devKey, @Nullable AppsFlyerConversionListener listener, @NonNull Context context) {
        return this;
    }

    public void start(@NonNull Context context) {}

    /** A local id, made once per install and kept in prefs "appsflyer_stand_in". */
    @NonNull
    public synchronized String getAppsFlyerUID(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer_stand_in", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void logEvent(@NonNull Context context, @NonNull String eventName, @Nullable Map<String, Object> eventValues) {
        EVENTS.add(eventName + " " + eventValues);
    }
}
