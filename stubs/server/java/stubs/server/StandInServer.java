/*
 * Stand-in server (stubs/server): stands in, on this machine only, for every server the app's code
 * calls: its backend (Backend), the operator's number lookup, charging and caller-tune services
 * (Billing), the log and tracking hosts (LogSink), ip-api.com (IpLookup) and the media host
 * (Media). It answers from its own data set (catalogue.json) and state (State).
 *
 * It listens on 127.0.0.1:80 (http) and 127.0.0.1:443 (https, with the certificate that
 * build/stand-in-cert.sh makes for every host in stubs/hosts). The test JVM reaches it through
 * -Djdk.net.hosts.file=stubs/hosts, which points every host the app names at 127.0.0.1, and trusts
 * its certificate through -Djavax.net.ssl.trustStore=target/stubs/standin-trust.p12 (see the README
 * and pom.xml). Ports 80 and 443 need root.
 *
 * A test calls StandInServer.start() (once per JVM; later calls, from any Robolectric sandbox, do
 * nothing). The other static methods are the test's own handle on the stand-in: mark a number as
 * paid, read the code "sent" to a number, read what the stand-in received, change the app info it
 * gives, make a path fail or answer late. The app cannot reach
 * them: no request does what they do.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    static final Set<String> BACKEND_HOSTS = new HashSet<>(Arrays.asList(
            "api.musicstream.example", "api.tunes.example", "api.musicapp.example", "api.music-app.example"));
    static final Set<String> CHARGE_HOSTS = new HashSet<>(Arrays.asList(
            "charge.musicstream.example", "charge.service.example"));
    static final Set<String> LOG_HOSTS = new HashSet<>(Arrays.asList(
            "logs.app-host.example", "logs.example", "logs.musicstream.example", "webhook.partner.example", "tracking.example"));
    static final String IP_HOST = "ip-api.com";
    static final String MEDIA_HOST = "www.music-host.example";

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private StandInServer() {
    }

    // ---- start / stop ---------------------------------------------------------------------------

    /** Starts the stand-in once per JVM; does nothing when it already runs. */
    public static void start() {
        Map<String, Object> shared = State.shared();
        synchronized (shared) {
            if (shared.containsKey("server.http")) return;
            Object[] made = new Object[2];
            Throwable[] failure = new Throwable[1];
            // made on a daemon thread, so the servers' own threads are daemons too and never keep
            // the JVM alive
            Thread starter = new Thread(() -> {
                try {
                    Router router = new Router(Catalogue.load());
                    ExecutorService pool = Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "stand-in server");
                        t.setDaemon(true);
                        return t;
                    });
                    // -Dstandin.address=127.0.0.N (with a hosts file to match) lets test runs share a machine
                    InetAddress loopback = InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
                    HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 64);
                    http.createContext("/", router);
                    http.setExecutor(pool);
                    HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 64);
                    SSLContext tls = tls();
                    https.setHttpsConfigurator(new HttpsConfigurator(tls) {
                        @Override
                        public void configure(HttpsParameters params) {
                            params.setSSLParameters(tls.getDefaultSSLParameters());
                        }
                    });
                    https.createContext("/", router);
                    https.setExecutor(pool);
                    http.start();
                    https.start();
                    made[0] = http;
                    made[1] = https;
                } catch (Throwable t) {
                    failure[0] = t;
                }
            }, "stand-in server start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (failure[0] != null) {
                throw new IllegalStateException("stand-in server did not start (ports 80/443 need root and must be free; "
                        + "the certificate comes from build/stand-in-cert.sh): " + failure[0], failure[0]);
            }
            shared.put("server.http", made[0]);
            shared.put("server.https", made[1]);
        }
    }

    /** Stops the stand-in (its state stays; start() starts it again). */
    public static void stop() {
        Map<String, Object> shared = State.shared();
        synchronized (shared) {
            for (String key : new String[]{"server.http", "server.https"}) {
                Object server = shared.remove(key);
                if (server instanceof HttpServer) ((HttpServer) server).stop(0);
            }
        }
    }

    /** The TLS side: the key store made by build/stand-in-cert.sh, through Conscrypt when present. */
    private static SSLContext tls() throws Exception {
        Path store = Paths.get(System.getProperty("standin.keystore", "target/stubs/standin-server.p12"));
        char[] password = System.getProperty("standin.keystorePassword", "changeit").toCharArray();
        if (!Files.exists(store)) {
            throw new IOException(store.toAbsolutePath() + " is missing: run build/stand-in-cert.sh stubs/hosts target/stubs");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(keys, password);
        // Under Robolectric, Conscrypt is the first security provider; the JDK's own TLS then
        // fails on the server side, so the server's TLS is Conscrypt's as well.
        Provider conscrypt = conscrypt();
        SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static Provider conscrypt() {
        try {
            return (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    // ---- the test's handle on the stand-in --------------------------------------------------

    /** Forgets users, likes, history, notifications, paid numbers, codes and what was received. */
    public static void reset() {
        State.clear();
    }

    /** Marks a number as paid / subscribed: its lookups say premium, charges to it succeed. */
    public static void setPaid(String msisdn) {
        State.set("paid").add(Billing.normalise(msisdn));
    }

    public static void clearPaid(String msisdn) {
        State.set("paid").remove(Billing.normalise(msisdn));
    }

    public static boolean isPaid(String msisdn) {
        return Billing.paid(Billing.normalise(msisdn));
    }

    /**
     * Makes the operator's network name this number for the device (header enrichment), as a
     * phone on that network would be named; null: no number (the default).
     */
    public static void setNetworkNumber(String msisdn) {
        if (msisdn == null) State.shared().remove("networkNumber");
        else State.shared().put("networkNumber", Billing.normalise(msisdn));
    }

    /** The verification code last "sent" to the number and not used yet, or null. */
    public static String sentCode(String msisdn) {
        return State.<String, String>map("codes").get(Billing.normalise(msisdn));
    }

    /** The caller tune (ring code) set for the number, or null. */
    public static String callerTune(String msisdn) {
        return State.<String, String>map("callerTunes").get(Billing.normalise(msisdn));
    }

    /** Downloads charged to / reported for the number. */
    public static int downloads(String msisdn) {
        return Billing.downloads(Billing.normalise(msisdn));
    }

    /** Every request received, oldest first, as "GET host/path?query". */
    public static List<String> requests() {
        return new ArrayList<>(State.list("requests"));
    }

    /** The requests received whose text contains the given part. */
    public static List<String> requests(String containing) {
        List<String> out = new ArrayList<>();
        for (String r : requests()) {
            if (r.contains(containing)) out.add(r);
        }
        return out;
    }

    /** The "UserLogs" records (JSON text) posted to a log host. */
    public static List<String> logs(String host) {
        return new ArrayList<>(State.list("logs", host));
    }

    /** The DMCA reports received (their four fields, one a line). */
    public static List<String> dmcaReports() {
        return new ArrayList<>(State.list("dmcaReports"));
    }

    /**
     * Gives a field of the app-info answer (app-info-nd) this value from now on, as the backend's
     * operators would ("UpdateNeeded", "CurrentVersion", ...); null: the data set's own value again.
     */
    public static void setAppInfo(String field, String value) {
        if (value == null) State.map("appInfo").remove(field);
        else State.<String, String>map("appInfo").put(field, value);
    }

    /** Requests whose text ("GET host/path?query") contains the part fail with a server error (500) until clearFailures(). */
    public static void fail(String containing) {
        State.set("failing").add(containing);
    }

    public static void clearFailures() {
        State.set("failing").clear();
    }

    /** Requests whose text contains the part get their answer only after release() (a slow network for them; at most 30 s). */
    public static void hold(String containing) {
        State.set("held").add(containing);
    }

    public static void release() {
        State.set("held").clear();
    }

    /** The user id create-user gave a device address, or null. */
    public static String userOf(String macAddress) {
        return State.<String, String>map("users").get(macAddress);
    }

    /** Runs the stand-in on its own: java -cp … stubs.server.StandInServer (as root). */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in server on 127.0.0.1:80 and :443; stop with Ctrl-C");
        Thread.currentThread().join();
    }

    // ---- the handler --------------------------------------------------------------------------

    static final class Router implements HttpHandler {
        private final Backend backend;
        private final Billing billing;
        private final LogSink logSink;
        private final IpLookup ipLookup;
        private final Media media;

        Router(Catalogue catalogue) {
            billing = new Billing(catalogue);
            backend = new Backend(catalogue, billing);
            logSink = new LogSink(billing);
            ipLookup = new IpLookup(catalogue);
            media = new Media(catalogue);
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                Request r = new Request(exchange);
                State.list("requests").add(r.toString());
                for (long end = System.currentTimeMillis() + 30_000; matches(r, "held") && System.currentTimeMillis() < end; ) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                Reply reply;
                try {
                    reply = matches(r, "failing") ? Reply.text(500, "stand-in server error (set by the test)\n") : route(r);
                } catch (RuntimeException e) {
                    reply = Reply.text(500, "stand-in server error: " + e + "\n");
                    e.printStackTrace();
                }
                write(exchange, r, reply);
            } finally {
                exchange.close();
            }
        }

        /** Whether the request's text contains a part of the named set (failing, held). */
        private static boolean matches(Request r, String set) {
            for (String part : State.set(set)) {
                if (r.toString().contains(part)) return true;
            }
            return false;
        }

        private Reply route(Request r) {
            if (BACKEND_HOSTS.contains(r.host)) return backend.handle(r);
            if (LOG_HOSTS.contains(r.host)) return logSink.handle(r);
            if (IP_HOST.equals(r.host)) return ipLookup.handle(r);
            if (MEDIA_HOST.equals(r.host)) return media.handle(r);
            if (CHARGE_HOSTS.contains(r.host)) {
                if (r.path.equals("/songdownload/getnumber.php")) return billing.getNumber(r);
                if (r.path.equals("/download/getnumber-http-he.php")) return billing.getNumberHe(r);
                return Reply.notFound(r);
            }
            return Reply.notFound(r);
        }

        /** Sends the reply; a byte range of it when a GET asks for one (media players do). */
        private static void write(HttpExchange exchange, Request r, Reply reply) throws IOException {
            byte[] body = reply.body;
            int status = reply.status;
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            if (status == 200) {
                exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
                String range = exchange.getRequestHeaders().getFirst("Range");
                Matcher m = range == null ? null : RANGE.matcher(range.trim());
                if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                    int from, to;
                    if (m.group(1).isEmpty()) {
                        from = Math.max(0, body.length - Integer.parseInt(m.group(2)));
                        to = body.length - 1;
                    } else {
                        from = Integer.parseInt(m.group(1));
                        to = m.group(2).isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(m.group(2)));
                    }
                    if (from >= body.length || from > to) {
                        exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                        exchange.sendResponseHeaders(416, -1);
                        return;
                    }
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                    body = Arrays.copyOfRange(body, from, to + 1);
                    status = 206;
                }
            }
            if (r.method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }
}
