// Stand-in for Firebase Cloud Messaging: a received message (none arrives).
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import java.util.Map;

public abstract class RemoteMessage {
    @NonNull public abstract Map<String, String> getData();
}
