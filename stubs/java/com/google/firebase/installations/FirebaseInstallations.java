// Stand-in for Firebase Installations: a local token, made once per process; no server is asked.
package com.google.firebase.installations;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String token = "local-" + UUID.randomUUID();

    @NonNull
    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /**
     * forceRefresh is ignored, so the token never changes; the real SDK then fetches a fresh one.
     */
    @NonNull
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forResult(new InstallationTokenResult() {
            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
