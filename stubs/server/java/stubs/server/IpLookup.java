/*
 * Stand-in server (stubs/server): stands in for ip-api.com, the IP geolocation service the app
 * asks for the caller's address and place (GET /json/?fields=… and GET /json/<ip>). The stand-in
 * knows the places of the address ranges in catalogue.json (network.locations). A caller on this
 * machine is seen from outside under network.publicAddress, as behind a router; private and
 * reserved addresses answer "fail" as ip-api.com does.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class IpLookup {

    private final Catalogue catalogue;

    IpLookup(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    Reply handle(Request r) {
        if (!r.path.equals("/json") && !r.path.startsWith("/json/")) return Reply.notFound(r);
        String ip = r.path.length() > 6 ? r.path.substring(6) : "";
        if (ip.isEmpty()) ip = Catalogue.s(catalogue.section("network"), "publicAddress");
        JsonObject answer = lookup(ip);
        String fields = r.p("fields");
        if (fields != null && !fields.isEmpty()) {
            Set<String> wanted = new HashSet<>(Arrays.asList(fields.split(",")));
            wanted.add("status");
            wanted.add("message");
            JsonObject filtered = new JsonObject();
            for (Map.Entry<String, JsonElement> e : answer.entrySet()) {
                if (wanted.contains(e.getKey())) filtered.add(e.getKey(), e.getValue());
            }
            answer = filtered;
        }
        return Reply.json(answer);
    }

    private JsonObject lookup(String ip) {
        JsonObject o = new JsonObject();
        if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return fail(ip, "invalid query");
        }
        int[] b = Arrays.stream(ip.split("\\.")).mapToInt(Integer::parseInt).toArray();
        boolean reserved = b[0] == 0 || b[0] == 10 || b[0] == 127 || b[0] >= 224
                || (b[0] == 172 && b[1] >= 16 && b[1] < 32) || (b[0] == 192 && b[1] == 168) || (b[0] == 169 && b[1] == 254);
        if (reserved) return fail(ip, b[0] == 127 || b[0] >= 224 || b[0] == 0 ? "reserved range" : "private range");
        for (JsonElement e : catalogue.section("network").getAsJsonArray("locations")) {
            JsonObject place = e.getAsJsonObject();
            if (ip.startsWith(Catalogue.s(place, "prefix"))) {
                o.addProperty("status", "success");
                for (Map.Entry<String, JsonElement> f : place.entrySet()) {
                    if (!f.getKey().equals("prefix")) o.add(f.getKey(), f.getValue());
                }
                o.addProperty("query", ip);
                return o;
            }
        }
        return fail(ip, "no data for this address on the stand-in");
    }

    private static JsonObject fail(String ip, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("message", message);
        o.addProperty("query", ip);
        return o;
    }
}
