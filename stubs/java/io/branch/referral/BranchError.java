// Stand-in for the Branch SDK: an error (the stand-in reports none).
package io.branch.referral;

import androidx.annotation.NonNull;

public class BranchError {
    private final String message;

    public BranchError(@NonNull String message) {
        this.message = message;
    }

    @NonNull public String getMessage() { return message; }
}
