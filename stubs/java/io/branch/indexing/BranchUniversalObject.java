// Stand-in for the Branch SDK: content object; short links are built locally from its fields, search listing is recorded (LISTED_ON_SEARCH).
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BranchUniversalObject {
    /** Canonical identifiers of objects listed on search. */
    public static final List<String> LISTED_ON_SEARCH = new CopyOnWriteArrayList<>();

    public enum CONTENT_INDEX_MODE { PUBLIC, PRIVATE }

    private String canonicalIdentifier, title, description, imageUrl;
    private CONTENT_INDEX_MODE indexMode = CONTENT_INDEX_MODE.PUBLIC;

    @NonNull
    public BranchUniversalObject setCanonicalIdentifier(@NonNull String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    @NonNull
    public BranchUniversalObject setTitle(@NonNull String title) {
        this.title = title;
        return this;
    }

    @NonNull
    public BranchUniversalObject setContentDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    @NonNull
    public BranchUniversalObject setContentImageUrl(@NonNull String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @NonNull
    public BranchUniversalObject setContentIndexingMode(@NonNull CONTENT_INDEX_MODE mode) {
        this.indexMode = mode;
        return this;
    }

    /**
     * The mode is ignored; the real method sets local indexing, which this stub does not track.
     */
    @NonNull
    public BranchUniversalObject setLocalIndexMode(@NonNull CONTENT_INDEX_MODE mode) {
        return this;
    }

    public void listOnGoogleSearch(@NonNull Context context) {
        if (indexMode == CONTENT_INDEX_MODE.PUBLIC) LISTED_ON_SEARCH.add(String.valueOf(canonicalIdentifier));
    }

    /** A link carrying this object's fields and the link properties as query parameters. */
    @NonNull
    public String getShortUrl(@NonNull Context context, @NonNull LinkProperties linkProperties) {
        Uri.Builder b = Uri.parse("https://stretching.app.link/").buildUpon();
        put(b, "$canonical_identifier", canonicalIdentifier);
        put(b, "$og_title", title);
        put(b, "$og_description", description);
        put(b, "$og_image_url", imageUrl);
        put(b, "~channel", linkProperties.getChannel());
        put(b, "~feature", linkProperties.getFeature());
        for (Map.Entry<String, String> e : linkProperties.getControlParams().entrySet()) put(b, e.getKey(), e.getValue());
        return b.build().toString();
    }

    /**
     * The callback runs before this returns, with a null error; the real SDK creates the link over
     * the network and calls back later.
     */
    public void generateShortUrl(@NonNull Context context, @NonNull LinkProperties linkProperties, @Nullable Branch.BranchLinkCreateListener callback) {
        String url = getShortUrl(context, linkProperties);
        if (callback != null) callback.onLinkCreate(url, null);
    }

    private static void put(Uri.Builder b, String key, String value) {
        if (value != null) b.appendQueryParameter(key, value);
    }
}
