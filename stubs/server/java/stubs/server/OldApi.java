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

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static stubs.server.Catalogue.s;

final class OldApi {

    static final String BASE = "/musicapp/";

    private final Catalogue c;

    OldApi(Catalogue catalogue) {
        this.c = catalogue;
    }

    /** Whether the request is one of this API's (null when not: the other backend calls go on). */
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
        if (path.startsWith("subscriber/") && msisdn == null) return fail(401, "Unauthenticated.");
        if (path.equals("subscriber/my-profile/" + id(msisdn)) || path.equals("subscriber/subscriber-status/" + id(msisdn))) {
            return signedInReply(msisdn, null);
        }
        switch (r.method + " " + path) {
            case "POST subscriber/logout":
                State.map("oldTokens").values().remove(msisdn);
                return ok(new com.google.gson.JsonPrimitive("logged out"));
            case "POST subscriber/subscribe":
            case "DELETE subscriber/subscribe":
                // charging is the operator's: the stand-in subscribes only numbers a test marked as paid
                JsonObject status = new JsonObject();
                status.addProperty("status", status(msisdn));
                JsonObject o = new JsonObject();
                o.addProperty("success", Billing.paid(msisdn) == r.method.equals("POST"));
                o.add("response", status);
                return Reply.json(o);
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

    // ---- replies ----------------------------------------------------------------------------

    private static Reply ok(JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("response", response);
        return Reply.json(o);
    }

    private static Reply fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return Reply.json(status, o);
    }
}
