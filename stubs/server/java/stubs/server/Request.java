/*
 * Stand-in server (stubs/server): one HTTP request as the stand-in reads it. The parameters of the
 * query string, of a form body and the top-level values of a JSON body are merged into one map,
 * because the app's calls send the same kind of value in each of these ways.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Request {

    final String method;
    final String host;
    final String path;
    final String query;
    final String body;
    final JsonObject json;
    final Map<String, String> params = new LinkedHashMap<>();
    final HttpExchange exchange;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String h = exchange.getRequestHeaders().getFirst("Host");
        if (h == null) h = "";
        int colon = h.lastIndexOf(':');
        this.host = (colon > 0 && h.indexOf(']') < colon ? h.substring(0, colon) : h).toLowerCase(Locale.ROOT);
        this.path = exchange.getRequestURI().getRawPath();
        this.query = exchange.getRequestURI().getRawQuery();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        this.body = new String(bytes, StandardCharsets.UTF_8);
        addForm(query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject parsed = null;
        String trimmed = body.trim();
        if (trimmed.startsWith("{")) {
            try {
                parsed = JsonParser.parseString(trimmed).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : parsed.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            } catch (RuntimeException e) {
                parsed = null;
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addForm(body);
        }
        this.json = parsed;
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The first of these parameters that was sent, or null. */
    String p(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null) return v;
        }
        return null;
    }

    /** The parameter, or fallback when it was not sent or is empty. */
    String get(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    int i(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * The first of these parameters whose value is a mobile number, normalised to "92…". Several
     * of the app's calls send the number under another parameter's name, so the stand-in looks
     * for the number by its form.
     */
    String phone(String... names) {
        for (String n : names) {
            String v = Billing.normalise(params.get(n));
            if (v != null) return v;
        }
        return null;
    }

    @Override
    public String toString() {
        return method + " " + host + path + (query == null ? "" : "?" + query);
    }
}
