/*
 * Stand-in server (stubs/server): one HTTP reply of the stand-in (status, type, body).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Holds a reply's status, type and body bytes; its JSON replies use a Gson that writes nulls and
 * leaves HTML characters unescaped.
 */
final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final int status;
    final String type;
    final byte[] body;

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Reply json(int status, JsonElement e) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Reply json(JsonElement e) {
        return json(200, e);
    }

    /** The musicapp backend's envelope: {"Response": payload}. */
    static Reply envelope(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.add("Response", payload);
        return json(o);
    }

    static Reply text(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound(Request r) {
        return text(404, "Not found on the stand-in server: " + r + "\n");
    }

    static Reply badRequest(String why) {
        return text(400, why + "\n");
    }
}
