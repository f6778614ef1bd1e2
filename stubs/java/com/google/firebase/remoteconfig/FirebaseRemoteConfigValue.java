// Stand-in for Firebase Remote Config: one config value.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface FirebaseRemoteConfigValue {
    @NonNull String asString();
}
