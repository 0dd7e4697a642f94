/*
 * Stand-in server (stubs/server): stands in for the backend's REST API that the older generation
 * calls through network/ApiInterface (base https://api.music-app.example/musicapp/): sign-in by
 * number and code (subscriber/verify-details, subscriber/otp-verify), the signed-in subscriber's
 * profile, subscription state and sign-out, and the languages. Sign-in issues a token; the calls
 * that send "Authorization: <token_type> <access_token>" are answered for the token's subscriber
 * only. Subscription answers not subscribed unless a test marked the number as paid
 * (StandInServer.setPaid). The code "sent" at verify-details is readable only through
 * StandInServer.sentCode.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.Catalogue.s;

final class OldApi {

    static final String BASE = "/musicapp/";

    /** The calls that send the signed-in subscriber's token. */
    private static final Pattern AUTHORISED = Pattern.compile("subscriber/(logout|my-profile/.+|subscribe|subscriber-status/.+|rbt-request|content-listen|update-profile)"
            + "|content/(download|my-music/.+|queue|queue/deleteAll/.+|playlist|playlist/track|playlist/[^/]+/[^/]+|like|share)");
    /** Paths that name the subscriber: {1}/{subscriber id}[.json][/{3}]. */
    private static final Pattern ID_PATH = Pattern.compile("(subscriber/my-profile|subscriber/subscriber-status|content/my-music|content/queue/deleteAll|content/playlist)/(\\d+)(?:\\.json)?(?:/([^/]+))?");

    private final Catalogue c;

    OldApi(Catalogue catalogue) {
        this.c = catalogue;
    }

    /** The answer to a call of this API, or null when the request is not one (Backend answers it). */
    Reply handle(Request r) {
        String path = r.path.substring(BASE.length());
        switch (r.method + " " + path) {
            case "GET languages":
                return languages();
            case "POST subscriber/verify-details":
                return verifyDetails(r);
            case "POST subscriber/otp-verify":
                return otpVerify(r);
        }
        String msisdn = signedIn(r);
        if (path.startsWith("subscriber/") || path.startsWith("content/")) {
            if (path.equals("subscriber/unique-name")) return uniqueName(r);
            if (!AUTHORISED.matcher(path).matches()) return null;
            if (msisdn == null) return fail(401, "Unauthenticated.");
        } else {
            return null;
        }
        String sid = id(msisdn);
        Matcher m = ID_PATH.matcher(path);
        if (m.matches() && !m.group(2).equals(sid)) return fail(403, "Forbidden.");
        if (m.matches() && (m.group(1).equals("subscriber/my-profile") || m.group(1).equals("subscriber/subscriber-status"))) {
            return signedInReply(msisdn, null);
        }
        if (m.matches() && m.group(1).equals("content/my-music")) return myMusic(sid, m.group(3));
        if (m.matches() && m.group(1).equals("content/queue/deleteAll")) {
            State.list("oldQueue", sid).clear();
            return done("deleted");
        }
        if (m.matches() && m.group(1).equals("content/playlist")) return playListTracks(sid, m.group(3));
        // the calls below name the subscriber in their bodies
        if (r.p("subscriber_id") != null && !r.p("subscriber_id").equals(sid)) return fail(403, "Forbidden.");
        String item = r.p("content_type") + "|" + r.p("content_id");
        switch (r.method + " " + path) {
            case "POST subscriber/update-profile":
                return updateProfile(r, msisdn);
            case "POST subscriber/logout":
                State.map("oldTokens").values().remove(msisdn);
                return done("logged out");
            case "POST subscriber/subscribe":
            case "DELETE subscriber/subscribe":
                // charging is the operator's: the stand-in subscribes only numbers a test marked as paid
                JsonObject status = new JsonObject();
                status.addProperty("status", status(msisdn));
                JsonObject o = new JsonObject();
                o.addProperty("success", Billing.paid(msisdn) == r.method.equals("POST"));
                o.add("response", status);
                return Reply.json(o);
            case "POST subscriber/rbt-request":
                // the tune of a catalogue ring code becomes the number's caller tune
                if (r.p("code") == null || !c.callerTunes.containsKey(r.p("code"))) return fail(404, "Not Found.");
                State.<String, String>map("callerTunes").put(Billing.normalise(msisdn), r.p("code"));
                return done("saved");
            case "POST subscriber/content-listen":
            case "POST content/share":
                State.list("oldLogs", path).add(sid + "|" + r.body);
                return done("saved");
            case "POST content/download":
                if (!Billing.paid(msisdn)) return fail(403, "Subscribe to download.");
                State.list("oldDownloads", sid).remove(item);
                State.list("oldDownloads", sid).add(0, item);
                return done("saved");
            case "DELETE content/download":
                return done(State.list("oldDownloads", sid).remove(item) ? "deleted" : "not found");
            case "POST content/like":
                State.set("oldLikes").add(sid + "|" + item);
                return done("liked");
            case "DELETE content/like":
                return done(State.set("oldLikes").remove(sid + "|" + item) ? "disliked" : "not found");
            case "POST content/queue":
                // {"subscriber_id", "source", "content": [{"content_type", "content_id"}, ...]}, the newest first in the queue
                for (JsonElement e : r.json.getAsJsonArray("content")) {
                    JsonObject played = e.getAsJsonObject();
                    String entry = played.get("content_type").getAsString() + "|" + played.get("content_id").getAsString();
                    State.list("oldQueue", sid).remove(entry);
                    State.list("oldQueue", sid).add(0, entry);
                }
                return done("saved");
            case "DELETE content/queue":
                return done(State.list("oldQueue", sid).remove(item) ? "deleted" : "not found");
            case "POST content/playlist":
                return r.p("name") != null ? createPlayList(sid, r.p("name"), new JsonArray()) : copyPlayList(sid, r.p("id"));
            case "DELETE content/playlist":
                return done(State.map("oldPlaylists").remove(r.p("playlist_id")) != null ? "deleted" : "not found");
            case "POST content/playlist/track":
                for (JsonElement e : r.json.getAsJsonArray("content")) {
                    JsonObject add = e.getAsJsonObject();
                    JsonObject list = playList(sid, add.get("playlist_id").getAsString());
                    if (list == null || !c.tracks.containsKey(add.get("track_id").getAsString())) return fail(404, "not found");
                    list.getAsJsonArray("tracks").add(add.get("track_id").getAsString());
                    State.<String, String>map("oldPlaylists").put(list.get("id").getAsString(), list.toString());
                }
                return done("added");
            case "DELETE content/playlist/track":
                JsonObject list = playList(sid, r.p("playlist_id"));
                if (list == null || !list.getAsJsonArray("tracks").remove(new JsonPrimitive(r.get("track_id", "")))) return fail(404, "not found");
                State.<String, String>map("oldPlaylists").put(list.get("id").getAsString(), list.toString());
                return done("deleted");
        }
        return null;
    }

    // ---- sign-in ----------------------------------------------------------------------------

    private Reply verifyDetails(Request r) {
        String msisdn = r.phone("value");
        if (!"MSISDN".equals(r.p("type")) || msisdn == null) return fail(404, "invalid");
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        State.<String, String>map("codes").put(msisdn, code);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "OTP sent");
        return Reply.json(o);
    }

    private Reply otpVerify(Request r) {
        String msisdn = r.phone("value");
        if (msisdn == null) return fail(404, "invalid");
        Map<String, String> codes = State.map("codes");
        String code = codes.get(msisdn);
        boolean byNetwork = "HE".equals(r.p("profile_by")) && msisdn.equals(Billing.networkNumber());
        if (!byNetwork && (code == null || !code.equals(r.get("otp", "").trim()))) return fail(404, "invalid otp");
        codes.remove(msisdn);
        Map<String, String> profiles = State.map("oldProfiles");
        if (!profiles.containsKey(msisdn)) {
            JsonObject p = new JsonObject();
            p.addProperty("id", profiles.size() + 1);
            p.addProperty("name", "");
            p.addProperty("user_name", "");
            p.addProperty("number", msisdn);
            p.addProperty("email", "");
            p.addProperty("gender", "");
            p.addProperty("dob", "");
            p.addProperty("profile_pic", "");
            p.addProperty("can_subscribe", 1);
            profiles.put(msisdn, p.toString());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        State.<String, String>map("oldTokens").put(token, msisdn);
        return signedInReply(msisdn, token);
    }

    /** The subscriber under "response": profile, subscription and, at sign-in, the token. */
    private Reply signedInReply(String msisdn, String token) {
        JsonObject response = new JsonObject();
        if (token != null) {
            response.addProperty("access_token", token);
            response.addProperty("token_type", "Bearer");
        }
        response.add("data", profile(msisdn));
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("status", status(msisdn));
        response.add("subscriber", subscriber);
        return ok(response);
    }

    // ---- state ------------------------------------------------------------------------------

    /** The number the request's "Authorization: Bearer <token>" was issued to, or null. */
    static String signedIn(Request r) {
        String auth = r.exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return State.<String, String>map("oldTokens").get(auth.substring("Bearer ".length()).trim());
    }

    private static JsonObject profile(String msisdn) {
        return JsonParser.parseString(State.<String, String>map("oldProfiles").get(msisdn)).getAsJsonObject();
    }

    static String id(String msisdn) {
        return msisdn == null ? null : profile(msisdn).get("id").getAsString();
    }

    private static String status(String msisdn) {
        return Billing.paid(msisdn) ? "subscribed" : "unsubscribed";
    }

    // ---- library ----------------------------------------------------------------------------

    /** The subscriber's queue (history), likes by kind, downloads and playlists; one part when action names it. */
    private Reply myMusic(String sid, String action) {
        JsonObject response = new JsonObject();
        if (action == null || action.equals("queues")) response.add("queues", tracks(State.list("oldQueue", sid)));
        if (action == null || action.equals("favourites")) {
            JsonObject favourites = new JsonObject();
            for (String kind : new String[]{"album", "track", "artist", "song", "genre"}) {
                JsonArray items = new JsonArray();
                for (String like : State.set("oldLikes")) {
                    String[] p = like.split("\\|");
                    if (p[0].equals(sid) && p[1].equals(kind)) {
                        JsonObject item = kind.equals("track") ? track(p[2]) : item(kind, p[2]);
                        if (item != null) items.add(item);
                    }
                }
                favourites.add(kind, items);
            }
            response.add("favourites", favourites);
        }
        if (action == null || action.equals("downloads")) response.add("downloads", tracks(State.list("oldDownloads", sid)));
        if (action == null || action.equals("playlists")) {
            JsonArray lists = new JsonArray();
            for (String text : State.<String, String>map("oldPlaylists").values()) {
                JsonObject list = JsonParser.parseString(text).getAsJsonObject();
                if (!list.get("subscriber_id").getAsString().equals(sid)) continue;
                JsonObject o = new JsonObject();
                o.add("id", list.get("id"));
                o.add("name", list.get("name"));
                o.add("tracks", trackList(list.getAsJsonArray("tracks")));
                lists.add(o);
            }
            response.add("playlists", lists);
        }
        return ok(response);
    }

    private Reply playListTracks(String sid, String playListId) {
        JsonObject list = playList(sid, playListId);
        if (list == null) return fail(404, "not found");
        JsonObject response = new JsonObject();
        response.add("tracks", trackList(list.getAsJsonArray("tracks")));
        return ok(response);
    }

    private static JsonObject playList(String sid, String playListId) {
        String text = playListId == null ? null : State.<String, String>map("oldPlaylists").get(playListId);
        JsonObject list = text == null ? null : JsonParser.parseString(text).getAsJsonObject();
        return list != null && list.get("subscriber_id").getAsString().equals(sid) ? list : null;
    }

    private Reply createPlayList(String sid, String name, JsonArray tracks) {
        if (name.trim().isEmpty()) return fail(422, "The name field is required.");
        Map<String, String> lists = State.map("oldPlaylists");
        int id;
        synchronized (lists) {
            id = 1;
            for (String key : lists.keySet()) id = Math.max(id, Integer.parseInt(key) + 1);
            JsonObject list = new JsonObject();
            list.addProperty("id", id);
            list.addProperty("subscriber_id", sid);
            list.addProperty("name", name.trim());
            list.add("tracks", tracks);
            lists.put(String.valueOf(id), list.toString());
        }
        JsonObject created = new JsonObject();
        created.addProperty("id", id);
        created.addProperty("name", name.trim());
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Playlist created successfully");
        o.add("response", created);
        return Reply.json(o);
    }

    /** A playlist shared by its link (its id), added to the subscriber's own under its name. */
    private Reply copyPlayList(String sid, String playListId) {
        String text = playListId == null ? null : State.<String, String>map("oldPlaylists").get(playListId);
        if (text == null) return fail(404, "not found");
        JsonObject shared = JsonParser.parseString(text).getAsJsonObject();
        return createPlayList(sid, shared.get("name").getAsString(), shared.getAsJsonArray("tracks"));
    }

    private JsonArray tracks(List<String> items) {
        JsonArray out = new JsonArray();
        for (String i : items) {
            String[] p = i.split("\\|");
            JsonObject t = p.length == 2 && p[0].equals("track") ? track(p[1]) : null;
            if (t != null) out.add(t);
        }
        return out;
    }

    private JsonArray trackList(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject t = track(e.getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    /** A track in the shape of homeContentDetail.Track. */
    private JsonObject track(String trackId) {
        JsonObject t = c.tracks.get(trackId);
        if (t == null) return null;
        JsonObject album = c.albumOf(t);
        JsonObject artist = c.artistOf(album);
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(trackId));
        o.addProperty("name", s(t, "Name"));
        o.addProperty("type", "track");
        o.addProperty("url", Catalogue.stream(trackId));
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("Slider", Catalogue.image("album", s(album, "Id"), false));
        thumbnail.addProperty("Main", Catalogue.image("album", s(album, "Id"), false));
        thumbnail.addProperty("Listing", Catalogue.image("album", s(album, "Id"), true));
        o.add("thumbnail", thumbnail);
        JsonObject a = new JsonObject();
        a.addProperty("id", Integer.parseInt(s(album, "Id")));
        a.addProperty("name", s(album, "Name"));
        o.add("album", a);
        JsonArray artists = new JsonArray();
        JsonObject named = new JsonObject();
        named.addProperty("name", s(artist, "Name"));
        artists.add(named);
        o.add("artist", artists);
        JsonObject genre = new JsonObject();
        genre.addProperty("name", c.genreName(s(album, "GenreId")));
        o.add("sub_genre", genre);
        JsonObject codes = new JsonObject();
        for (String operator : new String[]{"Zong", "Ufone", "Mobilink", "Telenor"}) {
            codes.addProperty(operator.toLowerCase(java.util.Locale.ROOT), s(t, operator + "Code"));
        }
        o.add("rbt_codes", codes);
        o.addProperty("artistName", s(artist, "Name"));
        return o;
    }

    /** An album, artist or genre (or a song, as a track) in the shape of downloadsModel.Album__1. */
    private JsonObject item(String kind, String id) {
        Map<String, JsonObject> from = kind.equals("album") ? c.albums : kind.equals("artist") ? c.artists
                : kind.equals("genre") ? c.genres : c.tracks;
        JsonObject x = from.get(id);
        if (x == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(id));
        o.addProperty("name", s(x, "Name"));
        o.addProperty("type", kind);
        o.addProperty("thumbnail", kind.equals("song") ? Catalogue.image("album", s(x, "AlbumId"), true) : Catalogue.image(kind, id, true));
        return o;
    }

    // ---- content ----------------------------------------------------------------------------

    private Reply languages() {
        JsonArray list = new JsonArray();
        for (JsonObject l : c.languages.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(s(l, "Id")));
            o.addProperty("name", s(l, "Name"));
            JsonObject images = new JsonObject();
            images.addProperty("before", Catalogue.image("lang", s(l, "Id"), false));
            images.addProperty("after", Catalogue.image("langcheck", s(l, "Id"), false));
            o.add("images", images);
            list.add(o);
        }
        return ok(list);
    }

    /** The multipart form of update-profile: the profile's fields, for the token's subscriber only. */
    private Reply updateProfile(Request r, String msisdn) {
        Map<String, String> form = new java.util.HashMap<>();
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = type == null || !type.contains("boundary=") ? null : type.substring(type.indexOf("boundary=") + 9);
        if (boundary == null) return fail(422, "multipart form expected");
        for (String part : r.body.split("--" + Pattern.quote(boundary))) {
            Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (name.find() && start >= 0) form.put(name.group(1), part.substring(start + 4).replaceAll("\r\n$", ""));
        }
        JsonObject profile = profile(msisdn);
        if (!profile.get("id").getAsString().equals(form.get("id"))) return fail(403, "Forbidden.");
        String userName = form.getOrDefault("user_name", "").trim();
        for (Map.Entry<String, String> other : State.<String, String>map("oldProfiles").entrySet()) {
            if (!other.getKey().equals(msisdn) && !userName.isEmpty()
                    && JsonParser.parseString(other.getValue()).getAsJsonObject().get("user_name").getAsString().equalsIgnoreCase(userName)) {
                return fail(422, "The user name has already been taken.");
            }
        }
        for (String field : new String[]{"name", "user_name", "email", "gender", "dob"}) {
            if (form.containsKey(field)) profile.addProperty(field, form.get(field).trim());
        }
        State.<String, String>map("oldProfiles").put(msisdn, profile.toString());
        JsonObject response = new JsonObject();
        response.add("data", profile);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Profile updated successfully");
        o.add("response", response);
        return Reply.json(o);
    }

    /** Suggestions of free user names like the one asked for; "message": whether that one is free. */
    private Reply uniqueName(Request r) {
        String name = r.get("name", "").trim().replaceAll("\\s+", "_").toLowerCase(java.util.Locale.ROOT);
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (String p : State.<String, String>map("oldProfiles").values()) {
            taken.add(JsonParser.parseString(p).getAsJsonObject().get("user_name").getAsString().toLowerCase(java.util.Locale.ROOT));
        }
        JsonArray free = new JsonArray();
        for (int i = 1; free.size() < 3 && !name.isEmpty(); i++) {
            if (!taken.contains(name + i)) free.add(name + i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", !name.isEmpty() && !taken.contains(name));
        o.add("response", free);
        return Reply.json(o);
    }

    // ---- replies ----------------------------------------------------------------------------

    private static Reply ok(JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("response", response);
        return Reply.json(o);
    }

    private static Reply done(String what) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("response", what);
        return Reply.json(o);
    }

    private static Reply fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return Reply.json(status, o);
    }
}
