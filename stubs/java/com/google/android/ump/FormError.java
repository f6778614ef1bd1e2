// Stand-in for Google's User Messaging Platform: a consent error (the stand-in reports none).
package com.google.android.ump;

import androidx.annotation.NonNull;

public class FormError {
    private final String message;

    public FormError(@NonNull String message) {
        this.message = message;
    }

    @NonNull public String getMessage() { return message; }
}
