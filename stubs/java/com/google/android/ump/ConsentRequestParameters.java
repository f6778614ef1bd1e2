// Stand-in for Google's User Messaging Platform: consent request parameters (carries nothing).
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {
    public static class Builder {
        @NonNull
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
