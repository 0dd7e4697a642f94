// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig; firebase-config is not served
// by the registry). The remote side is the values published for the project (publish(), what the
// project's console does; none unless a test publishes some): fetch takes a copy of them, activate
// makes the fetched copy the active values, and a key with no active value gives its in-app default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> published = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Publishes a value for the project, as its console does (null: removes it); apps see it after their next fetch and activate. */
    public static void publish(String key, String value) {
        synchronized (published) {
            if (value == null) published.remove(key);
            else published.put(key, value);
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (published) {
            synchronized (defaults) {
                fetched.clear();
                fetched.putAll(published);
            }
        }
        return Tasks.forResult(null);
    }

    /** Completes with whether the activated values differ from the ones active before. */
    public Task<Boolean> fetchAndActivate() {
        fetch(0);
        synchronized (defaults) {
            boolean changed = !active.equals(fetched);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
            return value != null ? value : "";
        }
    }
}
