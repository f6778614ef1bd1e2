// Stand-in for the Firebase SDK: the default app, holding the application context; connects to nothing.
package com.google.firebase;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * This never gives null; the real one reads options from resources and gives null if none
     * exist.
     */
    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.");
        return instance;
    }

    @NonNull
    public Context getApplicationContext() {
        return context;
    }
}
