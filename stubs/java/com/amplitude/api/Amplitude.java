// Stand-in for the Amplitude SDK: hands out the one in-memory client.
package com.amplitude.api;

import androidx.annotation.NonNull;

public class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    @NonNull
    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
