// Stand-in for Firebase Crashlytics: keeps recorded exceptions in memory (RECORDED) for tests; sends nothing.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
    public static final List<Throwable> RECORDED = new CopyOnWriteArrayList<>();
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull Throwable throwable) {
        RECORDED.add(throwable);
    }
}
