// Stand-in for the Branch SDK: a session hands back the opening link's query parameters as its params; no network.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the Branch SDK, which resolves a session through its servers and can pass a BranchError
 * to the callback, init here reads only the link itself and always calls back with a null error.
 */
public class Branch {
    private static Branch instance;

    @NonNull
    public static synchronized Branch getAutoInstance(@NonNull Context context) {
        // The context is ignored here, while the Branch SDK uses it to read the app's Branch key.
        if (instance == null) instance = new Branch();
        return instance;
    }

    @NonNull
    public static InitSessionBuilder sessionBuilder(@NonNull Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public interface BranchReferralInitListener {
        void onInitFinished(@Nullable JSONObject referringParams, @Nullable BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(@Nullable String url, @Nullable BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        public InitSessionBuilder withCallback(@Nullable BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        @NonNull
        public InitSessionBuilder withData(@Nullable Uri data) {
            this.data = data;
            return this;
        }

        /**
         * Calls back on the main looper with the link's query parameters, "+clicked_branch_link"
         * and "~referring_link". The activity's intent is marked used, so a link is reported once.
         */
        public void init() {
            Intent intent = activity.getIntent();
            Uri link = data != null ? data : intent != null ? intent.getData() : null;
            if (intent != null && intent.getBooleanExtra("branch_used", false)) link = null;
            JSONObject params = new JSONObject();
            try {
                if (link != null && link.isHierarchical()) {
                    if (intent != null) intent.putExtra("branch_used", true);
                    for (String name : link.getQueryParameterNames()) params.put(name, link.getQueryParameter(name));
                    params.put("~referring_link", link.toString());
                }
                params.put("+clicked_branch_link", params.has("~referring_link"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            BranchReferralInitListener listener = callback;
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
        }

        public void reInit() {
            init();
        }
    }
}
