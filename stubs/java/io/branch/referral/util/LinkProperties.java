// Stand-in for the Branch SDK: link properties, written into links built locally.
package io.branch.referral.util;

import androidx.annotation.NonNull;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps channel, feature and control parameters exactly as set, with no checks.
 */
public class LinkProperties {
    private String channel;
    private String feature;
    private final Map<String, String> controlParams = new LinkedHashMap<>();

    @NonNull
    public LinkProperties setChannel(@NonNull String channel) {
        this.channel = channel;
        return this;
    }

    @NonNull
    public LinkProperties setFeature(@NonNull String feature) {
        this.feature = feature;
        return this;
    }

    @NonNull
    public LinkProperties addControlParameter(@NonNull String key, @NonNull String value) {
        controlParams.put(key, value);
        return this;
    }

    public String getChannel() { return channel; }

    public String getFeature() { return feature; }

    @NonNull public Map<String, String> getControlParams() { return controlParams; }
}
