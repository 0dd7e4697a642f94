/*
 * Stand-in server (stubs/server): stands in for the log and tracking hosts the app posts to:
 * logs.app-host.example and logs.musicstream.example (/api/insert_logs, the user-log upload),
 * logs.example and webhook.partner.example (/apirequest/webhook_api.php, the tile-tap webhook) and
 * tracking.example (/api/insert_logs, the number registration; see Billing). A log upload is kept
 * when it holds a "UserLogs" record (tests read them through StandInServer.logs()) and is answered
 * with a "success" key naming how many history rows were stored.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class LogSink {

    private final Billing billing;

    LogSink(Billing billing) {
        this.billing = billing;
    }

    Reply handle(Request r) {
        if (!r.method.equals("POST")) return Reply.text(405, "POST only\n");
        if (r.host.equals("tracking.example")) {
            return r.path.equals("/api/insert_logs") ? billing.subscriberState(r, true) : Reply.notFound(r);
        }
        if (!r.path.equals("/api/insert_logs") && !r.path.equals("/apirequest/webhook_api.php")) return Reply.notFound(r);
        JsonObject body = r.json;
        if (body == null) {
            try {
                body = JsonParser.parseString(r.body).getAsJsonObject();
            } catch (RuntimeException e) {
                body = null;
            }
        }
        JsonObject logs = body != null && body.has("UserLogs") && body.get("UserLogs").isJsonObject() ? body.getAsJsonObject("UserLogs") : null;
        JsonObject o = new JsonObject();
        if (logs == null) {
            o.addProperty("error", "no UserLogs record in the request");
            return Reply.json(400, o);
        }
        State.list("logs", r.host).add(logs.toString());
        JsonArray rows = logs.has("userLogsHistory") && logs.get("userLogsHistory").isJsonArray() ? logs.getAsJsonArray("userLogsHistory") : new JsonArray();
        o.addProperty("success", true);
        o.addProperty("message", rows.size() + " history row(s) stored");
        return Reply.json(o);
    }
}
