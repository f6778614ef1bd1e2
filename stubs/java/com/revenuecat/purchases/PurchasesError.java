// Stand-in for RevenueCat: an error handed to callers.
package com.revenuecat.purchases;

import androidx.annotation.NonNull;

public class PurchasesError {
    private final String message;

    public PurchasesError(@NonNull String message) {
        this.message = message;
    }

    @NonNull public String getMessage() { return message; }

    @NonNull @Override public String toString() { return "PurchasesError(" + message + ")"; }
}
