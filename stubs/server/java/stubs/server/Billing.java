/*
 * Stand-in server (stubs/server): stands in for the operator's number lookup, verification-code,
 * charging, subscription and caller-tune services that the app calls (charge.musicstream.example,
 * charge.service.example, the backend's checksubscriber / charge-* / set-download / set-rbt /
 * send-verify-* / delete-charged-download / update-download-counter-app calls, tracking.example).
 *
 * Billing stays in force: every number is unpaid and not subscribed, no charge succeeds and the
 * network identifies no number, until a test itself calls StandInServer.setPaid(msisdn) or
 * setNetworkNumber(msisdn). A verification code is "sent" by keeping it; only a test reads it
 * (StandInServer.sentCode). Operators are told by number prefix (catalogue.json, network.operators).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class Billing {

    private final Catalogue catalogue;

    Billing(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** "92" + 10 digits from the forms the app sends ("923…", "+923…", "03…"), else null. */
    static String normalise(String value) {
        if (value == null) return null;
        String v = value.trim().replace(" ", "").replace("-", "");
        if (v.startsWith("+")) v = v.substring(1);
        if (v.startsWith("0") && v.length() == 11) v = "92" + v.substring(1);
        return v.matches("923\\d{9}") ? v : null;
    }

    String operator(String msisdn) {
        if (msisdn == null) return "";
        JsonObject operators = catalogue.section("network").getAsJsonObject("operators");
        for (Map.Entry<String, JsonElement> e : operators.entrySet()) {
            for (JsonElement prefix : e.getValue().getAsJsonArray()) {
                if (msisdn.startsWith(prefix.getAsString())) return e.getKey();
            }
        }
        return "";
    }

    static boolean paid(String msisdn) {
        return msisdn != null && State.set("paid").contains(msisdn);
    }

    static int downloads(String msisdn) {
        Map<String, Integer> counts = State.map("downloads");
        return msisdn == null ? 0 : counts.getOrDefault(msisdn, 0);
    }

    static String networkNumber() {
        return (String) State.shared().get("networkNumber");
    }

    private static String newCode(String msisdn) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        State.<String, String>map("codes").put(msisdn, code);
        return code;
    }

    private static boolean codeMatches(String msisdn, String given) {
        String code = State.<String, String>map("codes").get(msisdn);
        if (code != null && code.equals(given == null ? null : given.trim())) {
            State.set("verified").add(msisdn);
            State.<String, String>map("codes").remove(msisdn);
            return true;
        }
        return false;
    }

    /** A number counts as verified once a code sent to it came back, or when the network named it. */
    private static boolean verified(String msisdn) {
        return State.set("verified").contains(msisdn) || msisdn.equals(networkNumber());
    }

    private static JsonObject chargeResult(String msisdn) {
        JsonObject o = new JsonObject();
        if (msisdn == null) {
            o.addProperty("response", "invalid_msisdn");
        } else if (paid(msisdn)) {
            int count = State.<String, Integer>map("downloads").merge(msisdn, 1, Integer::sum);
            o.addProperty("response", "charged");
            Backend.notify(msisdn, "Type", "", "Download", "A download was charged to " + msisdn
                    + " (" + count + " this period).", Catalogue.ERROR_IMAGE);
        } else {
            o.addProperty("response", "insufficient_balance");
        }
        o.addProperty("counter", String.valueOf(downloads(msisdn)));
        return o;
    }

    // ---- number lookup ----------------------------------------------------------------------

    /** getnumber.php: the premium state of a number; with no number, the one the network names. */
    Reply getNumber(Request r) {
        String msisdn = r.phone("msisdn");
        if (msisdn == null && (r.p("msisdn") == null || r.p("msisdn").isEmpty())) msisdn = networkNumber();
        JsonObject o = new JsonObject();
        o.addProperty("msisdn", msisdn == null ? "" : msisdn);
        o.addProperty("premium", paid(msisdn) ? "1" : "0");
        o.addProperty("counter", String.valueOf(downloads(msisdn)));
        o.addProperty("response", msisdn == null ? "error" : "success");
        return Reply.envelope(o);
    }

    /** getnumber-http-he.php: header enrichment, the local form ("03…") of the number the network names. */
    Reply getNumberHe(Request r) {
        String msisdn = networkNumber();
        JsonObject o = new JsonObject();
        o.addProperty("response", msisdn == null ? "error" : "success");
        o.addProperty("msisdn", msisdn == null ? "" : "0" + msisdn.substring(2));
        return Reply.envelope(o);
    }

    /** checksubscriber.php and tracking.example's number registration: "true" when subscribed. */
    Reply subscriberState(Request r, boolean register) {
        String msisdn = r.phone("msisdn");
        if (register && msisdn != null) State.set("registered").add(msisdn);
        JsonObject o = new JsonObject();
        o.addProperty("response", msisdn == null ? "invalid_msisdn" : paid(msisdn) ? "true" : "false");
        return Reply.envelope(o);
    }

    // ---- downloads --------------------------------------------------------------------------

    /** send-verify-download: a code to a number of the download operator. */
    Reply sendDownloadCode(Request r) {
        String msisdn = r.phone("rbtCode", "msisdn", "message");
        JsonObject o = new JsonObject();
        if (msisdn == null) {
            o.addProperty("MessageResponse", "Invalid number");
        } else if (!operator(msisdn).equals(Catalogue.s(catalogue.section("network"), "downloadOperator"))) {
            o.addProperty("MessageResponse", "Not available for " + (operator(msisdn).isEmpty() ? "this" : operator(msisdn)) + " numbers");
        } else {
            newCode(msisdn);
            o.addProperty("MessageResponse", "Success");
        }
        return Reply.envelope(o);
    }

    /** set-download: checks the code sent to the number, then charges one download. */
    Reply setDownload(Request r) {
        String msisdn = r.phone("msisdn");
        boolean ok = msisdn != null && codeMatches(msisdn, r.p("operator", "verify_code", "code", "pin"));
        JsonObject o = ok ? chargeResult(msisdn) : new JsonObject();
        if (!ok) {
            o.addProperty("response", "not_verified");
            o.addProperty("counter", String.valueOf(downloads(msisdn)));
        }
        o.addProperty("Success", ok ? "true" : "false");
        return Reply.envelope(o);
    }

    /** charge-download.php / charge-payg.php: charges one download to the number. */
    Reply charge(Request r, String... numberParams) {
        return Reply.envelope(chargeResult(r.phone(numberParams)));
    }

    /** download.php: the download charge with its result flags. */
    Reply download(Request r) {
        String msisdn = r.phone("msisdn");
        JsonObject result = chargeResult(msisdn);
        String response = Catalogue.s(result, "response");
        JsonObject o = new JsonObject();
        o.addProperty("Success", String.valueOf(response.equals("charged")));
        o.addProperty("number_not_found", String.valueOf(msisdn == null));
        o.addProperty("insufficient_balance", String.valueOf(response.equals("insufficient_balance")));
        o.addProperty("server_error", "false");
        return Reply.envelope(o);
    }

    /** delete-charged-download: ends the number's paid subscription. */
    Reply unsubscribe(Request r) {
        String msisdn = r.phone("msisdn", "msisdn_reason");
        boolean was = msisdn != null && State.set("paid").remove(msisdn);
        JsonObject o = new JsonObject();
        o.addProperty("Success", was ? "true" : "false");
        return Reply.envelope(o);
    }

    /** update-download-counter-app: the app reports the downloads it counted for a number. */
    Reply updateDownloadCounter(Request r) {
        String msisdn = r.phone("operator", "msisdn");
        Integer counter = null;
        for (String name : new String[]{"msisdn", "counter", "operator"}) {
            String v = r.p(name);
            if (v != null && v.matches("\\d{1,6}")) counter = Integer.valueOf(v);
        }
        JsonObject o = new JsonObject();
        if (msisdn != null && counter != null) {
            State.<String, Integer>map("downloads").put(msisdn, counter);
            o.addProperty("Success", "true");
        } else {
            o.addProperty("Success", "false");
        }
        o.addProperty("counter", String.valueOf(downloads(msisdn)));
        return Reply.envelope(o);
    }

    // ---- caller tunes -----------------------------------------------------------------------

    /** send-verify-rbt: a code to the number. */
    Reply sendRbtCode(Request r) {
        String msisdn = r.phone("msisdn", "album_id", "send");
        if (msisdn != null) newCode(msisdn);
        JsonObject o = new JsonObject();
        o.addProperty("Success", msisdn != null ? "true" : "false");
        return Reply.envelope(o);
    }

    /**
     * set-rbt: sets a caller tune when the number is verified (by the code sent to it, or earlier,
     * or named by the network when the app sends "verified") and subscribed.
     */
    Reply setRbt(Request r) {
        String msisdn = r.phone("msisdn");
        String ring = null;
        for (String name : new String[]{"andoid_os", "rbt_code", "album_id", "track_id"}) {
            String v = r.p(name);
            if (v != null && catalogue.callerTunes.containsKey(v)) ring = v;
            if (v != null && ring == null && catalogue.tracks.containsKey(v)) {
                String code = Catalogue.s(catalogue.tracks.get(v), "TelenorCode");
                if (catalogue.callerTunes.containsKey(code)) ring = code;
            }
        }
        String given = r.p("verify_code");
        boolean isVerified = msisdn != null && ("verified".equalsIgnoreCase(given) ? verified(msisdn) : codeMatches(msisdn, given));
        boolean ok = isVerified && ring != null && paid(msisdn);
        if (ok) {
            State.<String, String>map("callerTunes").put(msisdn, ring);
            JsonObject track = catalogue.tracks.get(Catalogue.s(catalogue.callerTunes.get(ring), "TrackId"));
            Backend.notify(msisdn, "Type", Catalogue.s(track, "TrackId"), Catalogue.s(track, "Name"),
                    "Your caller tune is now " + Catalogue.s(track, "Name") + ".", Catalogue.image("album", Catalogue.s(track, "AlbumId"), true));
        }
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok ? "true" : "false");
        return Reply.envelope(o);
    }
}
