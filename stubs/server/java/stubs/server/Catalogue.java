/*
 * Stand-in server (stubs/server), its data set: reads catalogue.json, the stand-in's own small
 * catalogue (languages, genres, artists, albums, collections, tracks, home sections, caller tunes,
 * notifications, app settings, network settings), and builds from it the records in the shapes the
 * app's models read. The media and image addresses it names are served by Media.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Reads catalogue.json from the classpath, or from the source tree when that resource is absent,
 * and indexes each listed array by its id field into insertion-ordered maps, where a later entry
 * with the same id replaces an earlier one. The lookups join these maps through the id fields the
 * records carry, such as a track's AlbumId and an album's ArtistId and GenreId. Missing or null
 * fields read as "" through s, and missing or non-numeric ones as 0 through n, so an unknown
 * AlbumId gives empty names instead of an exception. A null language filter means every language.
 */
final class Catalogue {

    static final String MEDIA_HOST = "https://www.music-host.example";
    /** The error image the app's code names (util/Helper); served by Media. */
    static final String ERROR_IMAGE = MEDIA_HOST + "/images/150x150_error_image.webp";

    final JsonObject root;
    final Map<String, JsonObject> languages = new LinkedHashMap<>();
    final Map<String, JsonObject> genres = new LinkedHashMap<>();
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> albums = new LinkedHashMap<>();
    final Map<String, JsonObject> collections = new LinkedHashMap<>();
    final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    final Map<String, JsonObject> callerTunes = new LinkedHashMap<>();

    Catalogue(JsonObject root) {
        this.root = root;
        index("languages", "Id", languages);
        index("genres", "Id", genres);
        index("artists", "Id", artists);
        index("albums", "Id", albums);
        index("collections", "Id", collections);
        index("tracks", "TrackId", tracks);
        index("callerTunes", "RingCode", callerTunes);
    }

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/stubs/server/catalogue.json")) {
            if (in != null) {
                return new Catalogue(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            // run outside Maven: the file beside the sources
            Path file = Paths.get("stubs", "server", "resources", "stubs", "server", "catalogue.json");
            return new Catalogue(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read its catalogue.json", e);
        }
    }

    private void index(String list, String key, Map<String, JsonObject> into) {
        for (JsonElement e : root.getAsJsonArray(list)) {
            into.put(s(e.getAsJsonObject(), key), e.getAsJsonObject());
        }
    }

    JsonObject section(String name) {
        return root.getAsJsonObject(name);
    }

    JsonArray list(String name) {
        return root.getAsJsonArray(name);
    }

    // ---- addresses -------------------------------------------------------------------------

    /** Image of a catalogue item: kind-id.png; small is the "150x150/" copy the app also strips. */
    static String image(String kind, String id, boolean small) {
        return MEDIA_HOST + "/images/" + (small ? "150x150/" : "") + kind + "-" + id + ".png";
    }

    /** Collections carry "55/webP" in their small image path, which the app turns into "collections". */
    static String collectionImage(String id, boolean small) {
        return MEDIA_HOST + "/images/" + (small ? "55/webP/" : "collections/") + "collect-" + id + ".png";
    }

    static String stream(String trackId) {
        return MEDIA_HOST + "/tracks/" + trackId + ".mp3";
    }

    /** True when kind-id names an item of this catalogue, i.e. an image the stand-in serves. */
    boolean hasImage(String kind, String id) {
        switch (kind) {
            case "album":
            case "slider":
                return albums.containsKey(id);
            case "collect":
                return collections.containsKey(id);
            case "artist":
            case "cover":
                return artists.containsKey(id);
            case "genre":
                return genres.containsKey(id);
            case "lang":
            case "langcheck":
                return languages.containsKey(id);
            case "track":
                return tracks.containsKey(id);
            case "category":
                for (JsonElement c : list("callerTuneCategories")) {
                    if (id.equals(s(c.getAsJsonObject(), "Filename"))) return true;
                }
                return false;
            default:
                return false;
        }
    }

    // ---- lookups -----------------------------------------------------------------------------

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject artistOf(JsonObject album) {
        return artists.get(s(album, "ArtistId"));
    }

    JsonObject albumOf(JsonObject track) {
        return albums.get(s(track, "AlbumId"));
    }

    String genreName(String genreId) {
        return s(genres.get(genreId), "Name");
    }

    JsonObject genreByName(String name) {
        for (JsonObject g : genres.values()) {
            if (s(g, "Name").equalsIgnoreCase(name) || s(g, "Id").equals(name)) return g;
        }
        return null;
    }

    List<JsonObject> tracksOfAlbum(String albumId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tracks.values()) {
            if (s(t, "AlbumId").equals(albumId)) out.add(t);
        }
        out.sort(Comparator.comparingInt(t -> n(t, "TrackRanking")));
        return out;
    }

    List<JsonObject> tracksOfCollection(String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : collections.get(id).getAsJsonArray("TrackIds")) {
            JsonObject t = tracks.get(e.getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    List<JsonObject> tracksOfGenre(String genreId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tracks.values()) {
            if (s(albumOf(t), "GenreId").equals(genreId)) out.add(t);
        }
        return out;
    }

    List<JsonObject> albumsOfArtist(String artistId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : albums.values()) {
            if (s(a, "ArtistId").equals(artistId)) out.add(a);
        }
        out.sort(Comparator.comparing((JsonObject a) -> s(a, "ReleaseDate")).reversed());
        return out;
    }

    List<JsonObject> tracksOfArtist(String artistId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : albumsOfArtist(artistId)) out.addAll(tracksOfAlbum(s(a, "Id")));
        return out;
    }

    /**
     * The language ids a request names ("1,3"); null means every language: none named, or the
     * "All" entry (isAll "1") among them.
     */
    Set<String> languageFilter(String ids) {
        if (ids == null || ids.trim().isEmpty()) return null;
        Set<String> out = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            String v = id.trim();
            if ("1".equals(s(languages.get(v), "isAll"))) return null;
            if (!v.isEmpty()) out.add(v);
        }
        return out.isEmpty() ? null : out;
    }

    static boolean inLanguages(Set<String> filter, JsonObject albumOrArtist) {
        return filter == null || filter.contains(s(albumOrArtist, "LanguageId"));
    }

    boolean collectionInLanguages(Set<String> filter, String id) {
        if (filter == null) return true;
        for (JsonObject t : tracksOfCollection(id)) {
            if (filter.contains(s(albumOf(t), "LanguageId"))) return true;
        }
        return false;
    }

    /** Artist names of some tracks, as the app shows them under a mixed list ("A, B and 2 more"). */
    String artistsOf(Collection<JsonObject> trackList) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject t : trackList) names.add(s(artistOf(albumOf(t)), "Name"));
        List<String> l = new ArrayList<>(names);
        if (l.size() <= 2) return String.join(", ", l);
        return l.get(0) + ", " + l.get(1) + " and " + (l.size() - 2) + " more";
    }

    static boolean matches(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }
}
