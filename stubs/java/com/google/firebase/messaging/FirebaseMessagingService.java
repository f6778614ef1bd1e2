// Stand-in for Firebase Cloud Messaging: the service base class; no token or message is ever delivered.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseMessagingService extends Service {
    public void onNewToken(@NonNull String token) {}

    public void onMessageReceived(@NonNull RemoteMessage message) {}

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
