// Stand-in for Firebase Installations: an installation auth token.
package com.google.firebase.installations;

import androidx.annotation.NonNull;

public abstract class InstallationTokenResult {
    @NonNull public abstract String getToken();
}
