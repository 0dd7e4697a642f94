/*
 * Stand-in server (stubs/server): stands in for the app's "musicapp" backend, under each of the
 * four names the code gives it (api.musicstream.example, api.tunes.example, api.musicapp.example,
 * api.music-app.example): the "/musicapp/?request=…" API with the query parameters that
 * webservice/webservice.java sends, the "/app_files/…json" files (play lists of albums,
 * collections, genres, artists and tracks; artist profiles; caller-tune pages) and the
 * "/musicapp/*.php" calls. Every answer is computed from the request, catalogue.json and the
 * stand-in's state: users made by create-user, languages per user, likes per user, what each user
 * opened (history, plays), notifications. Billing calls go to Billing.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.Catalogue.n;
import static stubs.server.Catalogue.s;

/**
 * Answers the app's requests from the catalogue and the shared State: handle tries the artist,
 * caller-tune and play-list file patterns in that order, then fixed paths, passing billing paths
 * to Billing and the API path to api, which picks a handler by the "request" parameter. Handlers
 * build records through shared item builders and wrap them with Reply.envelope. Likes are stored
 * as "user|kind|id" strings and plays as "kind:id" counts, and the views shown are catalogue Views
 * plus those plays. Only related adds plays and history, which recommended and myMusic then read.
 */
final class Backend {

    private static final Pattern PLAYLIST_FILE = Pattern.compile("/app_files/([A-Za-z_]+)/([^/]+)\\.json");
    private static final Pattern ARTIST_FILE = Pattern.compile("/app_files/web/artist/artist-([^/]+)\\.json");
    private static final Pattern TUNES_FILE = Pattern.compile("/app_files/rbtHome/app/([^/]+)\\.json");

    private final Catalogue c;
    private final Billing billing;

    Backend(Catalogue catalogue, Billing billing) {
        this.c = catalogue;
        this.billing = billing;
    }

    Reply handle(Request r) {
        String path = r.path;
        Matcher m = ARTIST_FILE.matcher(path);
        if (m.matches()) return artistFile(r, decode(m.group(1)));
        m = TUNES_FILE.matcher(path);
        if (m.matches()) return callerTunePage(r, decode(m.group(1)));
        m = PLAYLIST_FILE.matcher(path);
        if (m.matches()) return playListFile(r, m.group(1), decode(m.group(2)));
        switch (path) {
            case "/musicapp/":
            case "/musicapp":
            case "/musicapp/index.php":
                return api(r);
            case "/musicapp/checksubscriber.php":
                return billing.subscriberState(r, false);
            case "/musicapp/charge-payg.php":
                // chargePerDownload's callers send the number under "trackId"
                return billing.charge(r, "msisdn", "trackId", "packageId", "operator");
            case "/musicapp/charge-download.php":
                return billing.charge(r, "msisdn", "send", "trackId", "packageId");
            case "/musicapp/download.php":
                return billing.download(r);
            default:
                if (path.endsWith("/subscriber/content-listen") || path.endsWith("/content/queue")) return signedInOnly();
                return Reply.notFound(r);
        }
    }

    private Reply api(Request r) {
        String request = r.get("request", "");
        switch (request) {
            case "app-info-nd":
                return Reply.envelope(appInfo());
            case "create-user":
                return createUser(r);
            case "get-home-data-nd":
                return home(r);
            case "set-lang-ramadan-nd":
                return setLanguages(r);
            case "gen-lang-list":
                return languageList();
            case "search":
                return search(r);
            case "search-content-nd-searchscreen":
                return recommended(r);
            case "search-callertune":
                return searchCallerTunes(r);
            case "get-albums":
            case "get-artists-nd":
                return seeAll(r, request);
            case "get-rbt-seeall":
                return callerTuneSeeAll(r);
            case "get-tracks-react-tracks":
                return trackPlayList(r.p("id"), null, r);
            case "get-tracks-react":
                // GetPlayListTrackCall sends the track id as "albumId"
                return trackPlayList(r.p("albumId", "trackId", "id"), r.p("msisdn"), r);
            case "get-tracks-more":
                return related(r);
            case "add-fav":
                return like(r);
            case "get-mymusic":
                return myMusic(r);
            case "getNotifs":
                return notifications(r);
            case "send-dmca-report":
                return dmca(r);
            case "add-download":
                return addDownload(r);
            case "send-verify-download":
                return billing.sendDownloadCode(r);
            case "set-download":
                return billing.setDownload(r);
            case "send-verify-rbt":
                return billing.sendRbtCode(r);
            case "set-rbt":
                return billing.setRbt(r);
            case "delete-charged-download":
                return billing.unsubscribe(r);
            case "update-download-counter-app":
                return billing.updateDownloadCounter(r);
            default:
                return Reply.notFound(r);
        }
    }

    private static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * The old generation's REST calls that the program makes (the player service's content/queue
     * and subscriber/content-listen) need the old sign-in's token; nothing the program opens signs
     * in there, so this stand-in issues none.
     */
    private static Reply signedInOnly() {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", "Unauthenticated.");
        return Reply.json(401, o);
    }

    // ---- state helpers ----------------------------------------------------------------------

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static boolean liked(String user, String kind, String id) {
        return user != null && State.set("likes").contains(user + "|" + kind + "|" + id);
    }

    private static int likeCount(String kind, String id) {
        int count = 0;
        for (String like : State.set("likes")) {
            if (like.endsWith("|" + kind + "|" + id)) count++;
        }
        return count;
    }

    private static int plays(String kind, String id) {
        Map<String, Integer> plays = State.map("plays");
        return plays.getOrDefault(kind + ":" + id, 0);
    }

    /** A notification the stand-in raises for a number (Type "Type": a message with no screen). */
    static void notify(String msisdn, String type, String contentId, String title, String text, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("Type", type);
        o.addProperty("TrackId", contentId);
        o.addProperty("TrackTitle", title);
        o.addProperty("Notif", text);
        o.addProperty("Time", now());
        o.addProperty("TrackImage", image);
        State.list("notifications", msisdn).add(0, o.toString());
    }

    // ---- records in the shapes of the app's models ------------------------------------------

    private JsonObject albumItem(JsonObject album, String user) {
        String id = s(album, "Id");
        JsonObject artist = c.artistOf(album);
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", s(album, "Name"));
        o.addProperty("Title", s(album, "Name"));
        o.addProperty("Artist", s(artist, "Name"));
        o.addProperty("ArtistId", s(artist, "Id"));
        o.addProperty("Featuring", s(album, "Featuring"));
        o.addProperty("LanguageId", s(album, "LanguageId"));
        o.addProperty("AlbumContentId", id);
        o.addProperty("CreatedOn", s(album, "ReleaseDate"));
        o.addProperty("ThumbnailImage", Catalogue.image("album", id, true));
        o.addProperty("ThumbnailImageWeb", Catalogue.image("album", id, false));
        o.addProperty("CoverImage", Catalogue.image("album", id, false));
        o.addProperty("CoverImageWeb", Catalogue.image("album", id, false));
        o.addProperty("SliderImage", Catalogue.image("slider", id, false));
        o.addProperty("SliderImageWeb", Catalogue.image("slider", id, false));
        o.addProperty("SliderAlbumId", id);
        o.addProperty("TitleVisibility", "1");
        o.addProperty("CallAction", "album");
        o.addProperty("ShareAction", "album");
        o.addProperty("MoreAction", "more_album");
        o.addProperty("Views", String.valueOf(n(album, "Views") + plays("album", id)));
        o.addProperty("TracksCount", String.valueOf(c.tracksOfAlbum(id).size()));
        o.addProperty("Favorite", liked(user, "album", id) ? 1 : 0);
        return o;
    }

    private JsonObject collectionItem(JsonObject coll, String user) {
        String id = s(coll, "Id");
        List<JsonObject> tracks = c.tracksOfCollection(id);
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", s(coll, "Name"));
        o.addProperty("Title", s(coll, "Name"));
        o.addProperty("Artist", c.artistsOf(tracks));
        o.addProperty("Featuring", "");
        o.addProperty("AlbumContentId", id);
        o.addProperty("CreatedOn", s(coll, "ReleaseDate"));
        o.addProperty("ThumbnailImage", Catalogue.collectionImage(id, true));
        o.addProperty("ThumbnailImageWeb", Catalogue.collectionImage(id, false));
        o.addProperty("CoverImage", Catalogue.collectionImage(id, false));
        o.addProperty("TitleVisibility", "1");
        o.addProperty("CallAction", "collect");
        o.addProperty("ShareAction", "collect");
        o.addProperty("MoreAction", "collect");
        o.addProperty("Views", String.valueOf(n(coll, "Views") + plays("collect", id)));
        o.addProperty("TracksCount", String.valueOf(tracks.size()));
        o.addProperty("Favorite", liked(user, "collect", id) ? 1 : 0);
        return o;
    }

    private JsonObject artistItem(JsonObject artist, String user) {
        String id = s(artist, "Id");
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", s(artist, "Name"));
        o.addProperty("Title", s(artist, "Name"));
        o.addProperty("Artist", s(artist, "Name"));
        o.addProperty("ArtistId", id);
        o.addProperty("LanguageId", s(artist, "LanguageId"));
        o.addProperty("ThumbnailImage", Catalogue.image("artist", id, true));
        o.addProperty("ThumbnailImageWeb", Catalogue.image("artist", id, false));
        o.addProperty("CoverImage", Catalogue.image("cover", id, false));
        o.addProperty("CallAction", "artist");
        o.addProperty("ShareAction", "artist");
        o.addProperty("MoreAction", "more_artist");
        o.addProperty("TracksCount", String.valueOf(c.tracksOfArtist(id).size()));
        o.addProperty("Views", String.valueOf(artistViews(id)));
        o.addProperty("Favorite", liked(user, "artist", id) ? 1 : 0);
        return o;
    }

    private JsonObject genreItem(JsonObject genre) {
        String id = s(genre, "Id");
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", s(genre, "Name"));
        o.addProperty("Title", s(genre, "Name"));
        o.addProperty("Artist", c.artistsOf(c.tracksOfGenre(id)));
        o.addProperty("ThumbnailImage", Catalogue.image("genre", id, true));
        o.addProperty("ThumbnailImageWeb", Catalogue.image("genre", id, false));
        // a genre's play list is asked for by its name (GetPlayListCall("genre", …, name))
        o.addProperty("CallAction", s(genre, "Name"));
        o.addProperty("ShareAction", "genre");
        o.addProperty("MoreAction", "MoreAction");
        o.addProperty("TracksCount", String.valueOf(c.tracksOfGenre(id).size()));
        o.addProperty("Favorite", 0);
        return o;
    }

    private int artistViews(String artistId) {
        int views = 0;
        for (JsonObject a : c.albumsOfArtist(artistId)) views += n(a, "Views") + plays("album", s(a, "Id"));
        return views;
    }

    /** PlayList_Tracks. */
    private JsonObject track(JsonObject t, String callAction, String user) {
        String id = s(t, "TrackId");
        JsonObject album = c.albumOf(t);
        JsonObject artist = c.artistOf(album);
        JsonObject o = new JsonObject();
        o.addProperty("TrackId", id);
        o.addProperty("Name", s(t, "Name"));
        o.addProperty("Genre", c.genreName(s(album, "GenreId")));
        o.addProperty("SubGenre", "");
        o.addProperty("Language", s(album, "LanguageId"));
        o.addProperty("LanguageName", s(c.languages.get(s(album, "LanguageId")), "Name"));
        o.addProperty("Featuring", s(t, "Featuring"));
        o.addProperty("TrackUrl", Catalogue.stream(id));
        o.addProperty("OrgTrackUrl", Catalogue.stream(id));
        o.addProperty("AlbumId", s(album, "Id"));
        o.addProperty("Album", s(album, "Name"));
        o.addProperty("AlbumContentId", s(album, "Id"));
        o.addProperty("ArtistId", s(artist, "Id"));
        o.addProperty("Artist", s(artist, "Name"));
        o.addProperty("ReleaseDate", s(album, "ReleaseDate"));
        for (String code : new String[]{"UfoneCode", "MobilinkCode", "TelenorCode", "ZongCode"}) {
            o.addProperty(code, s(t, code).isEmpty() ? "0" : s(t, code));
        }
        o.addProperty("Listens", String.valueOf(n(t, "Listens")));
        o.addProperty("AlbumThumbImage", Catalogue.image("album", s(album, "Id"), true));
        o.addProperty("ThumbnailImage", Catalogue.image("album", s(album, "Id"), true));
        o.addProperty("Favorite", liked(user, "track", id) ? "1" : "0");
        o.addProperty("CallAction", callAction);
        o.addProperty("TrackRanking", s(t, "TrackRanking"));
        return o;
    }

    /** PlayList_Related_Album (with TracksCount, which the link loader reads). */
    private JsonObject relatedAlbum(JsonObject item) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Id", "Name", "Artist", "Featuring", "ThumbnailImage", "CallAction", "ShareAction", "TracksCount"}) {
            o.add(k, item.has(k) ? item.get(k) : new com.google.gson.JsonPrimitive(""));
        }
        o.addProperty("Genre", item.has("Genre") ? s(item, "Genre") : "");
        o.addProperty("SortId", "0");
        o.addProperty("Favorite", String.valueOf(item.has("Favorite") ? item.get("Favorite").getAsInt() : 0));
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k) : new com.google.gson.JsonPrimitive(""));
        return o;
    }

    // ---- app info, users, languages ----------------------------------------------------------

    private JsonObject appInfo() {
        JsonObject o = c.section("appInfo").deepCopy();
        o.addProperty("DefaultDownloadImageLink", Catalogue.ERROR_IMAGE);
        o.addProperty("ErrorGeneral", s(o, "ErrorGeneral"));
        JsonArray langs = new JsonArray();
        for (JsonObject l : c.languages.values()) {
            String id = s(l, "Id");
            JsonObject x = new JsonObject();
            x.addProperty("Id", id);
            x.addProperty("Name", s(l, "Name"));
            x.addProperty("NameInUrdu", s(l, "NameInUrdu"));
            x.addProperty("isAll", s(l, "isAll").isEmpty() ? "0" : s(l, "isAll"));
            x.addProperty("isAllowed", n(l, "isAllowed"));
            x.addProperty("ThumbnailImage", Catalogue.image("lang", id, true));
            x.addProperty("CheckImage", Catalogue.image("langcheck", id, true));
            langs.add(x);
        }
        o.add("Languages", langs);
        JsonArray sections = new JsonArray();
        for (JsonElement e : c.list("home")) {
            sections.add(pick(e.getAsJsonObject(), "Name", "Type", "SeeAll"));
        }
        o.add("HomePageContent", sections);
        o.addProperty("Success", "true");
        for (Map.Entry<String, String> e : State.<String, String>map("appInfo").entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    /** create-user: one user per device address; the same address gets the same user back. */
    private Reply createUser(Request r) {
        String mac = r.get("mac_address", "");
        Map<String, String> users = State.map("users");
        String userId;
        synchronized (users) {
            String key = mac.isEmpty() ? "device-" + (users.size() + 1) : mac;
            userId = users.get(key);
            if (userId == null) {
                userId = String.valueOf(1001 + users.size());
                users.put(key, userId);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("UserId", userId);
        data.addProperty("MacAddress", mac);
        JsonObject o = new JsonObject();
        o.add("Data", data);
        o.addProperty("Success", true);
        return Reply.envelope(o);
    }

    private Reply setLanguages(Request r) {
        String user = r.p("msisdn");
        String ids = r.get("languageId", "");
        boolean ok = user != null && !ids.isEmpty();
        for (String id : ids.split(",")) {
            if (!c.languages.containsKey(id.trim())) ok = false;
        }
        if (ok) State.<String, String>map("userLanguages").put(user, ids);
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok);
        return Reply.envelope(o);
    }

    private Reply languageList() {
        JsonArray langs = new JsonArray();
        for (JsonObject l : c.languages.values()) {
            if ("1".equals(s(l, "isAll"))) continue;
            JsonObject x = pick(l, "Id", "Name", "NameInUrdu");
            x.addProperty("isAllowed", n(l, "isAllowed"));
            x.addProperty("ThumbnailImage", Catalogue.image("lang", s(l, "Id"), true));
            langs.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("Languages", langs);
        return Reply.envelope(o);
    }

    // ---- home, see all, search ----------------------------------------------------------------

    private List<JsonObject> albumsIn(Set<String> langs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.albums.values()) {
            if (Catalogue.inLanguages(langs, a)) out.add(a);
        }
        return out;
    }

    private Comparator<JsonObject> byViews() {
        return Comparator.comparingInt((JsonObject a) -> n(a, "Views") + plays("album", s(a, "Id"))).reversed();
    }

    private static Comparator<JsonObject> byDate() {
        return Comparator.comparing((JsonObject a) -> s(a, "ReleaseDate")).reversed();
    }

    /** The items of one home section, by its rule in catalogue.json, in the given languages. */
    private JsonArray sectionItems(String rule, Set<String> langs, String user) {
        JsonArray out = new JsonArray();
        List<JsonObject> albums = albumsIn(langs);
        switch (rule) {
            case "slider":
                albums.sort(byDate());
                for (JsonObject a : albums.subList(0, Math.min(5, albums.size()))) out.add(albumItem(a, user));
                break;
            case "new":
                albums.sort(byDate());
                for (JsonObject a : albums.subList(0, Math.min(10, albums.size()))) out.add(albumItem(a, user));
                break;
            case "popular":
                albums.sort(byViews());
                for (JsonObject a : albums.subList(0, Math.min(10, albums.size()))) {
                    JsonObject item = albumItem(a, user);
                    item.addProperty("MoreAction", "popular");
                    out.add(item);
                }
                break;
            case "genres":
                for (JsonObject g : c.genres.values()) {
                    for (JsonObject a : albums) {
                        if (s(a, "GenreId").equals(s(g, "Id"))) {
                            out.add(genreItem(g));
                            break;
                        }
                    }
                }
                break;
            case "artists":
                List<JsonObject> artists = new ArrayList<>();
                for (JsonObject ar : c.artists.values()) {
                    for (JsonObject a : albums) {
                        if (s(a, "ArtistId").equals(s(ar, "Id"))) {
                            artists.add(ar);
                            break;
                        }
                    }
                }
                artists.sort(Comparator.comparingInt((JsonObject ar) -> artistViews(s(ar, "Id"))).reversed());
                for (JsonObject ar : artists) out.add(artistItem(ar, user));
                break;
            case "collections":
                for (JsonObject coll : c.collections.values()) {
                    if (c.collectionInLanguages(langs, s(coll, "Id"))) out.add(collectionItem(coll, user));
                }
                break;
            default:
                break;
        }
        return out;
    }

    /** get-home-data-nd: the sections of catalogue.json "home", in the same order as app-info's. */
    private Reply home(Request r) {
        String user = r.p("msisdn");
        Set<String> langs = c.languageFilter(r.p("languageID", "languageId"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : c.list("home")) {
            JsonObject def = e.getAsJsonObject();
            JsonObject section = pick(def, "Name", "Type");
            section.add("Data", sectionItems(s(def, "Rule"), langs, user));
            sections.add(section);
        }
        JsonArray trending = new JsonArray();
        List<JsonObject> tracks = new ArrayList<>();
        for (JsonObject t : c.tracks.values()) {
            if (Catalogue.inLanguages(langs, c.albumOf(t))) tracks.add(t);
        }
        tracks.sort(Comparator.comparingInt((JsonObject t) -> n(t, "Listens")).reversed());
        for (JsonObject t : tracks.subList(0, Math.min(10, tracks.size()))) {
            JsonObject item = albumItem(c.albumOf(t), user);
            item.addProperty("Name", s(t, "Name"));
            item.addProperty("Title", s(t, "Name"));
            trending.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("Ads", new JsonArray());
        o.add("Trending", trending);
        o.add("HomePageContent", sections);
        o.addProperty("Success", true);
        return Reply.envelope(o);
    }

    /**
     * get-albums / get-artists-nd: one page (limit, offset) of the catalogue for a see-all screen,
     * in the given languages, optionally only names starting with a letter (sent with "after"),
     * ordered as asked (order + orderAs) or by the list's own order.
     */
    private Reply seeAll(Request r, String request) {
        String user = r.p("msisdn");
        String action = r.get("action", "more_album");
        Set<String> langs = c.languageFilter(r.p("langId"));
        // the app sends the letter under "match" and "after" under "category"
        String letter = null;
        for (String v : new String[]{r.p("match"), r.p("category")}) {
            if (v != null && !v.isEmpty() && !v.equalsIgnoreCase("after")) letter = v;
        }
        List<JsonObject> items = new ArrayList<>();
        if (request.equals("get-artists-nd")) {
            for (JsonElement e : sectionItems("artists", langs, user)) items.add(e.getAsJsonObject());
            items.sort(Comparator.comparing((JsonObject a) -> s(a, "Name")));
        } else if (action.equalsIgnoreCase("collect")) {
            for (JsonElement e : sectionItems("collections", langs, user)) items.add(e.getAsJsonObject());
        } else {
            List<JsonObject> albums = albumsIn(langs);
            albums.sort(action.equalsIgnoreCase("popular") ? byViews() : byDate());
            for (JsonObject a : albums) items.add(albumItem(a, user));
        }
        String order = r.p("order");
        if (order != null && !order.isEmpty()) {
            String key = order.equalsIgnoreCase("ReleaseDate") ? "CreatedOn" : order;
            Comparator<JsonObject> cmp = key.equals("Views")
                    ? Comparator.comparingInt((JsonObject a) -> n(a, "Views"))
                    : Comparator.comparing((JsonObject a) -> s(a, key));
            items.sort("DESC".equalsIgnoreCase(r.p("orderAs")) ? cmp.reversed() : cmp);
        }
        if (letter != null) {
            String l = letter.toLowerCase(Locale.ROOT);
            items.removeIf(a -> !s(a, "Name").toLowerCase(Locale.ROOT).startsWith(l));
        }
        int offset = Math.max(0, r.i("offset", 0));
        int limit = Math.max(0, r.i("limit", 24));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            page.add(pick(items.get(i), "Id", "Name", "Featuring", "Artist", "Views", "AlbumContentId", "ThumbnailImage", "CallAction", "Favorite"));
        }
        JsonObject o = new JsonObject();
        o.add("Albums", page);
        return Reply.envelope(o);
    }

    /** search: tracks, albums/collections and artists whose names contain the keyword. */
    private Reply search(Request r) {
        String keyword = r.get("keyword", "").trim();
        int limit = r.i("limit", 20);
        JsonArray tracks = new JsonArray(), albums = new JsonArray(), artists = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonObject t : c.tracks.values()) {
                if (tracks.size() < limit && Catalogue.matches(s(t, "Name"), keyword)) {
                    JsonObject item = pick(track(t, "album", null), "TrackId", "Name", "Album", "AlbumId", "Artist", "CallAction", "ThumbnailImage");
                    tracks.add(item);
                }
            }
            for (JsonObject a : c.albums.values()) {
                if (albums.size() < limit && Catalogue.matches(s(a, "Name"), keyword)) {
                    JsonObject item = pick(albumItem(a, null), "Id", "Name", "Artist", "CallAction", "ThumbnailImage");
                    item.addProperty("AlbumId", s(a, "Id"));
                    albums.add(item);
                }
            }
            for (JsonObject coll : c.collections.values()) {
                if (albums.size() < limit && Catalogue.matches(s(coll, "Name"), keyword)) {
                    JsonObject item = pick(collectionItem(coll, null), "Id", "Name", "Artist", "CallAction", "ThumbnailImage");
                    item.addProperty("AlbumId", s(coll, "Id"));
                    albums.add(item);
                }
            }
            for (JsonObject ar : c.artists.values()) {
                if (artists.size() < limit && Catalogue.matches(s(ar, "Name"), keyword)) {
                    JsonObject item = pick(artistItem(ar, null), "Id", "Name", "Artist", "CallAction", "ThumbnailImage");
                    item.addProperty("AlbumId", "");
                    artists.add(item);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("Tracks", tracks);
        result.add("Albums", albums);
        result.add("Artists", artists);
        JsonObject o = new JsonObject();
        o.add("SearchResult", result);
        return Reply.envelope(o);
    }

    /**
     * search-content-nd-searchscreen: albums to suggest to a user: first more of the artists the
     * user opened, then the most played albums in the user's languages.
     */
    private Reply recommended(Request r) {
        String user = r.p("msisdn");
        Set<String> langs = c.languageFilter(State.<String, String>map("userLanguages").get(user == null ? "" : user));
        Set<String> artistsOpened = new LinkedHashSet<>();
        List<String> opened = new ArrayList<>(State.list("history", user));
        for (String h : opened) {
            if (h.startsWith("album:")) artistsOpened.add(s(c.albums.get(h.substring(6)), "ArtistId"));
        }
        List<JsonObject> albums = albumsIn(langs);
        albums.sort(byViews());
        albums.sort(Comparator.comparingInt((JsonObject a) -> artistsOpened.contains(s(a, "ArtistId")) ? 0 : 1));
        JsonArray out = new JsonArray();
        for (JsonObject a : albums) {
            if (out.size() >= 10) break;
            if (!opened.contains("album:" + s(a, "Id"))) out.add(albumItem(a, user));
        }
        JsonObject o = new JsonObject();
        o.add("SearchRecommended", out);
        return Reply.envelope(o);
    }

    // ---- play lists ---------------------------------------------------------------------------

    private static JsonObject albumInfo(String name, String image, int views, int likes, int shares) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", name);
        o.addProperty("ThumbnailImageWeb", image);
        o.addProperty("NoOfViews", String.valueOf(views));
        o.addProperty("NoOfLikes", String.valueOf(likes));
        o.addProperty("NoOfShares", String.valueOf(shares));
        return o;
    }

    private static JsonObject playList(JsonArray tracks, JsonObject info, JsonArray related) {
        JsonObject o = new JsonObject();
        o.add("Tracks", tracks);
        o.add("AlbumInfo", info);
        o.add("RelatedAlbums", related);
        return o;
    }

    private JsonObject albumPlayList(JsonObject album, String firstTrackId, String user) {
        String id = s(album, "Id");
        JsonArray tracks = new JsonArray();
        List<JsonObject> list = c.tracksOfAlbum(id);
        list.sort(Comparator.comparingInt((JsonObject t) -> s(t, "TrackId").equals(firstTrackId) ? 0 : 1));
        for (JsonObject t : list) tracks.add(track(t, "album", user));
        // the album itself first (the app reads its artist from entry 0), then its artist's other
        // albums, then albums of its genre
        JsonArray related = new JsonArray();
        JsonObject self = albumItem(album, user);
        self.addProperty("Genre", c.genreName(s(album, "GenreId")));
        related.add(relatedAlbum(self));
        Set<String> seen = new LinkedHashSet<>();
        seen.add(id);
        List<JsonObject> more = new ArrayList<>(c.albumsOfArtist(s(album, "ArtistId")));
        List<JsonObject> sameGenre = new ArrayList<>();
        for (JsonObject a : c.albums.values()) {
            if (s(a, "GenreId").equals(s(album, "GenreId"))) sameGenre.add(a);
        }
        more.addAll(sameGenre);
        for (JsonObject a : more) {
            if (related.size() >= 8 || !seen.add(s(a, "Id"))) continue;
            JsonObject item = albumItem(a, user);
            item.addProperty("Genre", c.genreName(s(a, "GenreId")));
            related.add(relatedAlbum(item));
        }
        int likes = n(album, "Likes") + likeCount("album", id);
        return playList(tracks, albumInfo(s(album, "Name"), Catalogue.image("album", id, false),
                n(album, "Views") + plays("album", id), likes, n(album, "Shares")), related);
    }

    private JsonObject collectionPlayList(JsonObject coll, String user) {
        String id = s(coll, "Id");
        JsonArray tracks = new JsonArray();
        for (JsonObject t : c.tracksOfCollection(id)) tracks.add(track(t, "collect", user));
        JsonArray related = new JsonArray();
        related.add(relatedAlbum(collectionItem(coll, user)));
        for (JsonObject other : c.collections.values()) {
            if (!s(other, "Id").equals(id)) related.add(relatedAlbum(collectionItem(other, user)));
        }
        return playList(tracks, albumInfo(s(coll, "Name"), Catalogue.collectionImage(id, false),
                n(coll, "Views") + plays("collect", id), n(coll, "Likes") + likeCount("collect", id), n(coll, "Shares")), related);
    }

    private JsonObject genrePlayList(JsonObject genre, String user) {
        String id = s(genre, "Id");
        JsonArray tracks = new JsonArray();
        List<JsonObject> list = c.tracksOfGenre(id);
        for (JsonObject t : list) tracks.add(track(t, "album", user));
        JsonArray related = new JsonArray();
        JsonObject self = genreItem(genre);
        self.addProperty("Genre", s(genre, "Name"));
        related.add(relatedAlbum(self));
        for (JsonObject a : c.albums.values()) {
            if (s(a, "GenreId").equals(id) && related.size() < 8) {
                JsonObject item = albumItem(a, user);
                item.addProperty("Genre", s(genre, "Name"));
                related.add(relatedAlbum(item));
            }
        }
        int views = 0;
        for (JsonObject t : list) views += n(t, "Listens");
        return playList(tracks, albumInfo(s(genre, "Name"), Catalogue.image("genre", id, false), views, 0, 0), related);
    }

    private JsonObject artistPlayList(JsonObject artist, String user) {
        String id = s(artist, "Id");
        JsonArray tracks = new JsonArray();
        for (JsonObject t : c.tracksOfArtist(id)) tracks.add(track(t, "album", user));
        JsonArray related = new JsonArray();
        related.add(relatedAlbum(artistItem(artist, user)));
        for (JsonObject a : c.albumsOfArtist(id)) {
            JsonObject item = albumItem(a, user);
            item.addProperty("Genre", c.genreName(s(a, "GenreId")));
            related.add(relatedAlbum(item));
        }
        return playList(tracks, albumInfo(s(artist, "Name"), Catalogue.image("artist", id, false),
                artistViews(id), likeCount("artist", id), 0), related);
    }

    /** /app_files/<kind>/<id>.json: the play list file of an album, collection, genre, artist or track. */
    private Reply playListFile(Request r, String kind, String key) {
        JsonObject payload = null;
        switch (kind) {
            case "album":
                if (c.albums.containsKey(key)) payload = albumPlayList(c.albums.get(key), null, null);
                break;
            case "collect":
            case "collection":
                if (c.collections.containsKey(key)) payload = collectionPlayList(c.collections.get(key), null);
                break;
            case "genre":
                if (c.genreByName(key) != null) payload = genrePlayList(c.genreByName(key), null);
                break;
            case "artist":
                if (c.artists.containsKey(key)) payload = artistPlayList(c.artists.get(key), null);
                break;
            case "track":
                if (c.tracks.containsKey(key)) payload = albumPlayList(c.albumOf(c.tracks.get(key)), key, null);
                break;
            default:
                break;
        }
        return payload == null ? Reply.notFound(r) : Reply.envelope(payload);
    }

    /** get-tracks-react(-tracks): a track first, then the rest of its album. */
    private Reply trackPlayList(String trackId, String user, Request r) {
        JsonObject t = trackId == null ? null : c.tracks.get(trackId);
        if (t == null) return Reply.envelope(playList(new JsonArray(), albumInfo("", "", 0, 0, 0), new JsonArray()));
        return Reply.envelope(albumPlayList(c.albumOf(t), trackId, user));
    }

    /**
     * get-tracks-more: the albums related to the one being opened, the same list in the same order
     * as its play list's RelatedAlbums (itself, the artist's others, then its genre's), since the
     * album screen reads this list at the indices of its header carousel; with the first track of
     * each. The opening counts as a play and goes into the user's history. A collection's screen
     * asks with m=collect and the album id of its first track: the collection holding that track.
     */
    private Reply related(Request r) {
        // GetRelatedPlayListCall sends the album id as "keyword" and the user id as "albumId"
        String id = r.get("keyword", "");
        String user = r.p("albumId");
        boolean collection = "collect".equalsIgnoreCase(r.p("m")) || (!c.albums.containsKey(id) && c.collections.containsKey(id));
        if (collection && !c.collections.containsKey(id)) {
            for (JsonObject coll : c.collections.values()) {
                for (JsonObject t : c.tracksOfCollection(s(coll, "Id"))) {
                    if (s(t, "AlbumId").equals(id) && !c.collections.containsKey(id)) id = s(coll, "Id");
                }
            }
        }
        String kind = collection ? "collect" : "album";
        if (collection ? !c.collections.containsKey(id) : !c.albums.containsKey(id)) {
            return Reply.envelope(new JsonObject());
        }
        State.<String, Integer>map("plays").merge(kind + ":" + id, 1, Integer::sum);
        if (user != null && !user.isEmpty()) {
            List<String> history = State.list("history", user);
            synchronized (history) {
                history.remove(kind + ":" + id);
                history.add(0, kind + ":" + id);
            }
        }
        JsonObject playList = collection ? collectionPlayList(c.collections.get(id), user) : albumPlayList(c.albums.get(id), null, user);
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonElement e : playList.getAsJsonArray("RelatedAlbums")) candidates.add(e.getAsJsonObject());
        JsonArray relatedAlbums = new JsonArray();
        JsonArray tracks = new JsonArray();
        for (JsonObject item : candidates.subList(0, Math.min(10, candidates.size()))) {
            relatedAlbums.add(pick(item, "Id", "Name", "Artist", "CallAction", "ShareAction", "MoreAction", "ThumbnailImage"));
            List<JsonObject> first = "collect".equals(s(item, "CallAction")) ? c.tracksOfCollection(s(item, "Id")) : c.tracksOfAlbum(s(item, "Id"));
            if (!first.isEmpty()) tracks.add(track(first.get(0), kind, user));
        }
        JsonObject o = new JsonObject();
        o.add("RelatedAlbums", relatedAlbums);
        o.add("Tracks", tracks);
        return Reply.envelope(o);
    }

    // ---- artists, likes, my music --------------------------------------------------------------

    /** /app_files/web/artist/artist-<id>.json: the artist's profile file. */
    private Reply artistFile(Request r, String id) {
        JsonObject artist = c.artists.get(id);
        if (artist == null) return Reply.notFound(r);
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Artist", s(artist, "Name"));
        o.addProperty("Description", s(artist, "Description"));
        o.addProperty("Style", s(artist, "Style"));
        List<String> ranking = new ArrayList<>(c.artists.keySet());
        ranking.sort(Comparator.comparingInt((String a) -> artistViews(a)).reversed());
        o.addProperty("Ranking", String.valueOf(ranking.indexOf(id) + 1));
        o.addProperty("UserLike", 0);
        o.addProperty("Likes", String.valueOf(likeCount("artist", id)));
        o.addProperty("UserShareArtist", "0");
        o.addProperty("Shares", "0");
        List<JsonObject> albums = c.albumsOfArtist(id);
        List<JsonObject> tracks = c.tracksOfArtist(id);
        o.addProperty("NoOfAlbums", String.valueOf(albums.size()));
        o.addProperty("NoOfTracks", String.valueOf(tracks.size()));
        o.addProperty("CoverImage", Catalogue.image("cover", id, false));
        o.addProperty("CoverImageWeb", Catalogue.image("cover", id, false));
        o.addProperty("ThumbnailImage", Catalogue.image("artist", id, true));
        o.addProperty("ThumbnailImageWeb", Catalogue.image("artist", id, false));
        o.addProperty("Favorite", 0);
        o.addProperty("ContentType", 1);
        JsonArray albumList = new JsonArray();
        for (JsonObject a : albums) albumList.add(pick(albumItem(a, null), "Id", "Name", "Artist", "CallAction", "ThumbnailImage"));
        o.add("Albums", albumList);
        JsonArray trackList = new JsonArray();
        for (JsonObject t : tracks) {
            JsonObject pt = track(t, "album", null);
            JsonObject x = new JsonObject();
            x.addProperty("Id", s(pt, "TrackId"));
            for (String k : new String[]{"Name", "TrackUrl", "AlbumId", "Featuring", "Album", "AlbumContentId", "ArtistId", "Artist",
                    "ThumbnailImage", "UfoneCode", "MobilinkCode", "TelenorCode", "ZongCode", "CallAction"}) {
                x.add(k, pt.get(k));
            }
            x.addProperty("LanguageId", s(pt, "Language"));
            x.addProperty("LanguageName", s(pt, "LanguageName"));
            x.addProperty("ThumbnailImageWeb", Catalogue.image("album", s(pt, "AlbumId"), false));
            x.addProperty("Favorite", 0);
            x.addProperty("UserShareTrack", "0");
            x.addProperty("UserAlbumShares", "0");
            x.addProperty("ContentTypeChild", "track");
            x.addProperty("ContentTypeParent", "album");
            x.addProperty("NoOfLikes", String.valueOf(likeCount("album", s(pt, "AlbumId"))));
            x.addProperty("NoOfTrackLikes", String.valueOf(likeCount("track", s(pt, "TrackId"))));
            x.addProperty("ShareAction", "track");
            x.addProperty("NoOfShares", "0");
            trackList.add(x);
        }
        o.add("Tracks", trackList);
        o.addProperty("Success", true);
        return Reply.envelope(o);
    }

    /** add-fav: toggles the user's like of an album/collection, track or artist; Liked 1 = now liked. */
    private Reply like(Request r) {
        String user = r.p("msisdn");
        String kind = null, id = null;
        if (r.p("albumId") != null) {
            id = r.p("albumId");
            kind = c.albums.containsKey(id) ? "album" : c.collections.containsKey(id) ? "collect" : null;
        } else if (r.p("trackId") != null) {
            id = r.p("trackId");
            kind = c.tracks.containsKey(id) ? "track" : null;
        } else if (r.p("artistId") != null) {
            id = r.p("artistId");
            kind = c.artists.containsKey(id) ? "artist" : null;
        }
        JsonObject o = new JsonObject();
        if (user == null || kind == null) {
            o.addProperty("Success", false);
            o.addProperty("Liked", 0);
            return Reply.envelope(o);
        }
        String key = user + "|" + kind + "|" + id;
        boolean now = State.set("likes").add(key) || !State.set("likes").remove(key);
        o.addProperty("Success", true);
        o.addProperty("Liked", now ? 1 : 0);
        o.addProperty("Likes", likeCount(kind, id));
        return Reply.envelope(o);
    }

    /**
     * get-mymusic: the user's history (what the user opened), liked albums/collections, liked artists;
     * suggested ones where the user has liked none.
     */
    private Reply myMusic(Request r) {
        String user = r.get("msisdn", "");
        int limit = r.i("limit", 0);
        JsonArray history = new JsonArray();
        for (String h : new ArrayList<>(State.list("history", user))) {
            if (limit > 0 && history.size() >= limit) break;
            String id = h.substring(h.indexOf(':') + 1);
            history.add(h.startsWith("album:") ? albumItem(c.albums.get(id), user) : collectionItem(c.collections.get(id), user));
        }
        JsonArray liked = new JsonArray(), artists = new JsonArray();
        for (JsonObject a : c.albums.values()) {
            if (liked(user, "album", s(a, "Id"))) liked.add(pick(albumItem(a, user), "Id", "Name", "Artist", "CallAction", "ShareAction", "MoreAction", "ThumbnailImage"));
        }
        for (JsonObject coll : c.collections.values()) {
            if (liked(user, "collect", s(coll, "Id"))) liked.add(pick(collectionItem(coll, user), "Id", "Name", "Artist", "CallAction", "ShareAction", "MoreAction", "ThumbnailImage"));
        }
        for (JsonObject ar : c.artists.values()) {
            if (liked(user, "artist", s(ar, "Id"))) artists.add(pick(artistItem(ar, user), "Id", "Name", "Artist", "CallAction", "ShareAction", "MoreAction", "ThumbnailImage"));
        }
        boolean hasLiked = liked.size() > 0, hasArtist = artists.size() > 0;
        // with nothing liked, the most viewed albums and artists in the user's languages are suggested
        Set<String> langs = c.languageFilter(State.<String, String>map("userLanguages").get(user));
        if (!hasLiked) {
            List<JsonObject> albums = albumsIn(langs);
            albums.sort(byViews());
            for (JsonObject a : albums.subList(0, Math.min(10, albums.size()))) liked.add(pick(albumItem(a, user), "Id", "Name", "Artist", "CallAction", "ShareAction", "MoreAction", "ThumbnailImage"));
        }
        if (!hasArtist) {
            List<JsonObject> suggested = new ArrayList<>();
            for (JsonObject ar : c.artists.values()) {
                if (Catalogue.inLanguages(langs, ar)) suggested.add(ar);
            }
            suggested.sort(Comparator.comparingInt((JsonObject ar) -> artistViews(s(ar, "Id"))).reversed());
            for (JsonObject ar : suggested.subList(0, Math.min(10, suggested.size()))) artists.add(pick(artistItem(ar, user), "Id", "Name", "Artist", "CallAction", "ShareAction", "MoreAction", "ThumbnailImage"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("HasHistory", history.size() > 0);
        o.addProperty("HasLiked", hasLiked);
        o.addProperty("HasArtist", hasArtist);
        o.add("History", history);
        o.add("Liked", liked);
        o.add("Artists", artists);
        o.addProperty("Success", true);
        return Reply.envelope(o);
    }

    // ---- notifications, reports, downloads -----------------------------------------------------

    /**
     * getNotifs: what the stand-in raised for the user's number (newest first), then the data
     * set's notifications in the user's languages.
     */
    private Reply notifications(Request r) {
        String user = r.p("api");
        String msisdn = r.phone("msisdn");
        JsonArray info = new JsonArray();
        if (msisdn != null) {
            for (String n : new ArrayList<>(State.list("notifications", msisdn))) info.add(JsonParser.parseString(n));
        }
        Set<String> langs = c.languageFilter(State.<String, String>map("userLanguages").get(user == null ? "" : user));
        for (JsonElement e : c.list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            String lang = s(n, "LanguageId");
            if (!lang.isEmpty() && langs != null && !langs.contains(lang)) continue;
            String id = s(n, "ContentId");
            String type = s(n, "Type");
            JsonObject x = new JsonObject();
            x.addProperty("Type", type);
            x.addProperty("TrackId", id);
            x.addProperty("Notif", s(n, "Notif"));
            x.addProperty("Time", s(n, "Time"));
            switch (type) {
                case "album":
                    x.addProperty("TrackTitle", s(c.albums.get(id), "Name"));
                    x.addProperty("TrackImage", Catalogue.image("album", id, true));
                    break;
                case "collection":
                    x.addProperty("TrackTitle", s(c.collections.get(id), "Name"));
                    x.addProperty("TrackImage", Catalogue.collectionImage(id, true));
                    break;
                case "artist":
                    x.addProperty("TrackTitle", s(c.artists.get(id), "Name"));
                    x.addProperty("TrackImage", Catalogue.image("artist", id, true));
                    break;
                default:
                    x.addProperty("TrackTitle", s(c.tracks.get(id), "Name"));
                    x.addProperty("TrackImage", Catalogue.image("album", s(c.tracks.get(id), "AlbumId"), true));
                    break;
            }
            info.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("Info", info);
        return Reply.envelope(o);
    }

    /**
     * send-dmca-report: kept when a name, a label and an e-mail address were given and the reported
     * links ("sendReport", comma-separated) are each a web address.
     */
    private Reply dmca(Request r) {
        List<String> values = new ArrayList<>();
        for (String k : new String[]{"sendReport", "name", "record_label", "email"}) values.add(r.get(k, "").trim());
        boolean links = true;
        for (String link : values.get(0).split(",", -1)) links &= link.trim().matches("(?i)(https?://)?[a-z0-9-]+(\\.[a-z0-9-]+)+(/\\S*)?");
        boolean ok = links && values.get(3).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") && !values.contains("");
        if (ok) State.list("dmcaReports").add(String.join("\n", values));
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok ? "true" : "false");
        return Reply.envelope(o);
    }

    /** add-download: counts a finished download of a track by a user. */
    private Reply addDownload(Request r) {
        String track = r.p("trackId");
        boolean ok = track != null && c.tracks.containsKey(track);
        if (ok) State.<String, Integer>map("trackDownloads").merge(track, 1, Integer::sum);
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok ? "true" : "false");
        return Reply.envelope(o);
    }

    // ---- caller tunes ------------------------------------------------------------------------

    private JsonObject tune(JsonObject ct) {
        JsonObject t = c.tracks.get(s(ct, "TrackId"));
        JsonObject album = c.albumOf(t);
        JsonObject artist = c.artistOf(album);
        String category = s(ct, "Category");
        JsonObject o = new JsonObject();
        o.addProperty("RingCode", s(ct, "RingCode"));
        o.addProperty("RingLabel", s(t, "Name"));
        o.addProperty("SingerName", s(artist, "Name"));
        o.addProperty("SingerNameId", s(artist, "Id"));
        for (JsonElement cat : c.list("callerTuneCategories")) {
            if (s(cat.getAsJsonObject(), "Filename").equals(category)) {
                o.addProperty("Level1_CategoryName", s(cat.getAsJsonObject(), "CategoryName"));
            }
        }
        o.addProperty("Level2_CategoryName", s(ct, "Level2_CategoryName"));
        o.addProperty("Image", Catalogue.image("album", s(album, "Id"), true));
        o.addProperty("musicicon", Catalogue.stream(s(t, "TrackId")));
        return o;
    }

    /** The caller tunes of a category ("home" = all), newest or most listened first. */
    private List<JsonObject> tunes(String category, String order, String singerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ct : c.callerTunes.values()) {
            if (category != null && !category.equals("home") && !s(ct, "Category").equals(category)) continue;
            JsonObject t = tune(ct);
            if (singerId != null && !s(t, "SingerNameId").equals(singerId)) continue;
            out.add(t);
        }
        if ("popular".equalsIgnoreCase(order)) {
            out.sort(Comparator.comparingInt((JsonObject t) -> n(c.tracks.get(s(c.callerTunes.get(s(t, "RingCode")), "TrackId")), "Listens")).reversed());
        } else {
            out.sort(Comparator.comparing((JsonObject t) -> s(c.albumOf(c.tracks.get(s(c.callerTunes.get(s(t, "RingCode")), "TrackId"))), "ReleaseDate")).reversed());
        }
        return out;
    }

    /** /app_files/rbtHome/app/<home|category>.json: the caller-tune page of a category. */
    private Reply callerTunePage(Request r, String page) {
        if (!page.equals("home") && !c.hasImage("category", page)) return Reply.notFound(r);
        JsonArray sections = new JsonArray();
        for (String order : new String[]{"New", "Popular"}) {
            JsonArray data = new JsonArray();
            for (JsonObject t : tunes(page, order, null)) {
                if (data.size() < 10) data.add(t);
            }
            JsonObject section = new JsonObject();
            section.addProperty("Name", order);
            section.add("Data", data);
            section.addProperty("SeeAllUrl", page + "/" + order.toLowerCase(Locale.ROOT));
            sections.add(section);
        }
        JsonArray categories = new JsonArray();
        for (JsonElement e : c.list("callerTuneCategories")) {
            JsonObject cat = pick(e.getAsJsonObject(), "CategoryName", "Filename");
            cat.addProperty("Image", Catalogue.image("category", s(cat, "Filename"), true));
            categories.add(cat);
        }
        JsonObject o = new JsonObject();
        o.add("HomePageContent", sections);
        o.add("Category", categories);
        o.addProperty("Success", "true");
        return Reply.envelope(o);
    }

    /** get-rbt-seeall: one page of a category's caller tunes (send = new/popular) or of a singer's (send = artist). */
    private Reply callerTuneSeeAll(Request r) {
        String send = r.get("send", "new");
        // the app sends the category under "limit" and the page size under "limit1"
        String category = r.p("limit");
        String singer = r.p("keyword");
        List<JsonObject> all = tunes(category, send, singer);
        int offset = Math.max(0, r.i("offset", 0));
        int size = Math.max(0, r.i("limit1", 24));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + size); i++) page.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("Name", singer != null && c.artists.containsKey(singer) ? s(c.artists.get(singer), "Name")
                : send.substring(0, 1).toUpperCase(Locale.ROOT) + send.substring(1));
        o.add("Content", page);
        return Reply.envelope(o);
    }

    /** search-callertune: caller tunes whose label or singer contains the keyword, and those singers. */
    private Reply searchCallerTunes(Request r) {
        String keyword = r.get("keyword", "").trim();
        int limit = r.i("limit", 20);
        JsonArray tracks = new JsonArray(), singers = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        if (!keyword.isEmpty()) {
            for (JsonObject t : tunes("home", "new", null)) {
                if (tracks.size() < limit && (Catalogue.matches(s(t, "RingLabel"), keyword) || Catalogue.matches(s(t, "SingerName"), keyword))) {
                    tracks.add(t);
                }
                if (singers.size() < limit && Catalogue.matches(s(t, "SingerName"), keyword) && seen.add(s(t, "SingerNameId"))) {
                    singers.add(t);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("Tracks", tracks);
        result.add("Artists", singers);
        JsonObject o = new JsonObject();
        o.add("SearchResult", result);
        o.addProperty("Success", "true");
        return Reply.envelope(o);
    }
}
