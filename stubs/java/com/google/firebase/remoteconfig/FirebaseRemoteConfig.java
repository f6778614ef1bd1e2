// Stand-in for Firebase Remote Config: answers from the XML defaults only; fetchAndActivate fetches nothing and completes at once.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final FirebaseApp app;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance());
        return instance;
    }

    /**
     * The settings are ignored; the real SDK applies them, such as the minimum fetch interval.
     */
    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads {@code <defaultsMap><entry><key/><value/></entry>...} from an XML resource. */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        // This parses on the calling thread and returns a task that is already finished; the real
        // SDK sets defaults in the background.
        try (XmlResourceParser p = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG) {
                    tag = p.getName();
                } else if (e == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = p.getText().trim();
                    else if ("value".equals(tag)) value = p.getText();
                } else if (e == XmlPullParser.END_TAG) {
                    if ("entry".equals(p.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Nothing is fetched: completes successfully with false (no new values activated). */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    @NonNull
    public FirebaseRemoteConfigValue getValue(@NonNull String key) {
        String value = defaults.get(key);
        return () -> value == null ? "" : value;
    }
}
