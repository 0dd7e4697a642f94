/*
 * Stand-in server (stubs/server), its state: what the stand-in for the app's servers remembers
 * between requests (users it created, likes per user, what each user opened, languages per user,
 * notifications it raised, numbers a test marked as paid, verification codes it "sent", download
 * counters, log uploads it received, every request it saw).
 *
 * Robolectric loads test classes once per sandbox class loader, so a static field is not one per
 * JVM. The state is therefore kept in one map of plain JDK collections stored in the system
 * properties, which every class loader of the JVM sees alike; the server's handler and a test's
 * calls on StandInServer (from whichever sandbox) work on the same maps.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class State {

    private static final String KEY = "stubs.server.state";

    private State() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> shared() {
        Properties properties = System.getProperties();
        synchronized (properties) {
            Object map = properties.get(KEY);
            if (map == null) {
                map = new ConcurrentHashMap<String, Object>();
                properties.put(KEY, map);
            }
            return (Map<String, Object>) map;
        }
    }

    @SuppressWarnings("unchecked")
    static <K, V> Map<K, V> map(String name) {
        return (Map<K, V>) shared().computeIfAbsent(name, k -> new ConcurrentHashMap<K, V>());
    }

    @SuppressWarnings("unchecked")
    static Set<String> set(String name) {
        return (Set<String>) shared().computeIfAbsent(name, k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    static List<String> list(String name) {
        return (List<String>) shared().computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<String>()));
    }

    /** A list kept per key (per user, per host, ...). */
    static List<String> list(String name, String key) {
        Map<String, List<String>> lists = map(name);
        return lists.computeIfAbsent(key == null ? "" : key, k -> Collections.synchronizedList(new ArrayList<String>()));
    }

    /** Forgets everything but the running servers. */
    static void clear() {
        Map<String, Object> shared = shared();
        for (String key : new ArrayList<>(shared.keySet())) {
            if (!key.startsWith("server.")) shared.remove(key);
        }
    }
}
