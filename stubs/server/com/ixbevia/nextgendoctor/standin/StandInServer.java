// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// a small working server in the test JVM, and the JVM's proxy and trust settings that send every call of the app to it.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;

import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The stand-in server. {@link #start()} starts it once (later calls return the running one): a plain HTTP server that
 * takes the app's http:// calls as their proxy, and an HTTPS server that takes the app's https:// calls through CONNECT,
 * both on 127.0.0.1. It then points the JVM's proxy and trust-store settings at them, so the app keeps its URLs and no
 * call leaves this machine.
 *
 * <p>Requests are routed by the last two segments of their path ("controller/action", without regard to case, whatever
 * the host or prefix); a ".php" endpoint by its file name and its "action" parameter ("appointment_api.php/action").
 * Each area registers its endpoints in a {@link Routes} class named in {@link #ROUTES}. Answers are computed from the
 * data in {@link #data()}, seeded from the files in stubs/server/seed/ (one per area, their tables merged); {@link #reset()} gives fresh data.
 */
public final class StandInServer {

    /** The areas' endpoint classes, loaded at start. Add a line for a new area. */
    static final List<Class<? extends Routes>> ROUTES = Arrays.asList(
            LoginRoutes.class,
            PatientRoutes.class,
            WardRoutes.class,
            AppointmentRoutes.class,
            VaccinationRoutes.class,
            PromotionRoutes.class,
            VideoRoutes.class
    );

    /** What a route does with a request. */
    public interface Handler {
        Response handle(Request req) throws Exception;
    }

    /** Parent domains of every host in the app's https:// URLs (one wildcard label each), and the loopback names. */
    static final String[] CERTIFICATE_NAMES = {
            "*.example",
            "*.clinic-service.example",
            "*.clinic-portal.example",
            "*.clinic-reports.example",
            "*.clinicapp.example",
            "*.clinic.example",
            "*.telehealth.example",
            "localhost",
            "127.0.0.1",
    };

    static final String SEED = "stubs/server/seed";
    private static final String TRUST_PASSWORD = "standin";
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static StandInServer running;

    private final MockWebServer plain = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefixes = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject seed;
    private volatile Store data;

    private StandInServer(JsonObject seed) {
        this.seed = seed;
        this.data = new Store(seed);
    }

    /** Starts the server and points the JVM at it, once; later calls return the running server. */
    public static synchronized StandInServer start() {
        if (running != null) {
            return running;
        }
        try {
            StandInServer s = new StandInServer(loadSeed());
            for (Class<? extends Routes> r : ROUTES) {
                r.getDeclaredConstructor().newInstance().register(s);
            }
            s.listen();
            running = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Registers a handler for "controller/action" (or "file.php/action"), compared without regard to case. */
    public void on(String route, Handler handler) {
        routes.put(route.toLowerCase(Locale.ROOT), handler);
    }

    /** Registers a handler for every path that starts with the prefix (e.g. "/reportdoc/"), tried before routes. */
    public void onPathPrefix(String prefix, Handler handler) {
        prefixes.put(prefix.toLowerCase(Locale.ROOT), handler);
    }

    /** The current data. */
    public Store data() {
        return data;
    }

    /** Fresh data from the seed and an empty request log. */
    public void reset() {
        data = new Store(seed);
        requests.clear();
    }

    /** The requests received since the start or the last reset, in order (CONNECT requests not counted). */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received for one route ("controller/action"), in order: calls still in flight from an earlier
     *  test may reach the server after a reset. */
    public List<Request> requests(String route) {
        List<Request> found = new ArrayList<>();
        for (Request r : requests()) {
            if (r.path().toLowerCase(Locale.ROOT).endsWith("/" + route.toLowerCase(Locale.ROOT))) {
                found.add(r);
            }
        }
        return found;
    }

    /** Port of the plain server (the http proxy). */
    public int httpPort() {
        return plain.getPort();
    }

    /** Port of the TLS server (the https proxy). */
    public int httpsPort() {
        return https.getPort();
    }

    /** Stops both servers. */
    public static synchronized void stop() throws IOException {
        if (running != null) {
            running.plain.shutdown();
            running.https.shutdown();
            running = null;
        }
    }

    /** The route of a request: "controller/action" in lower case, or "file.php/action" for a .php endpoint. */
    public static String routeOf(Request req) {
        List<String> seg = req.segments();
        if (seg.isEmpty()) {
            return "";
        }
        String last = seg.get(seg.size() - 1).toLowerCase(Locale.ROOT);
        if (last.endsWith(".php")) {
            return last + "/" + req.param("action", "").toLowerCase(Locale.ROOT);
        }
        if (seg.size() == 1) {
            return last;
        }
        return seg.get(seg.size() - 2).toLowerCase(Locale.ROOT) + "/" + last;
    }

    private MockResponse answer(RecordedRequest recorded) {
        if ("CONNECT".equals(recorded.getMethod())) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        Request req = new Request(recorded);
        Store current = data;
        synchronized (current) {
            requests.add(req);
            Handler handler = null;
            String path = req.path().toLowerCase(Locale.ROOT);
            synchronized (prefixes) {
                for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        handler = e.getValue();
                        break;
                    }
                }
            }
            String route = routeOf(req);
            if (handler == null) {
                handler = routes.get(route);
            }
            if (handler == null) {
                return Response.status(404, "No such endpoint: " + route).toMock();
            }
            try {
                Response r = handler.handle(req);
                return r == null ? Response.status(404, "Not found").toMock() : r.toMock();
            } catch (Exception e) {
                e.printStackTrace();
                return Response.status(500, "Server error: " + e).toMock();
            }
        }
    }

    private void listen() throws Exception {
        MOCK_LOG.setLevel(Level.WARNING);

        plain.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });

        HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName("stand-in server");
        for (String name : CERTIFICATE_NAMES) {
            cert.addSubjectAlternativeName(name);
        }
        HeldCertificate held = cert.build();
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder().heldCertificate(held).build();
        https.useHttps(serverCerts.sslSocketFactory(), true);
        https.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        https.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });

        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        plain.start(loopback, 0);
        https.start(loopback, 0);

        Path dir = Files.createTempDirectory("standin-trust");
        Path trustStore = dir.resolve("standin.p12");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, TRUST_PASSWORD.toCharArray());
        ks.setCertificateEntry("standin", held.certificate());
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            ks.store(out, TRUST_PASSWORD.toCharArray());
        }
        dir.toFile().deleteOnExit();
        trustStore.toFile().deleteOnExit();

        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(plain.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
        // The default exceptions are loopback names only, so the code's fixed IPs go through the proxy too.
        System.clearProperty("http.nonProxyHosts");
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static JsonObject loadSeed() throws IOException {
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        while (dir != null && !Files.isDirectory(dir.resolve(SEED))) {
            dir = dir.getParent();
        }
        if (dir == null) {
            throw new IOException("seed data not found: " + SEED + " (run with the project root as working dir)");
        }
        JsonObject seed = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir.resolve(SEED), "*.json")) {
            for (Path file : files) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        if (seed.has(table.getKey())) {
                            seed.getAsJsonArray(table.getKey()).addAll(table.getValue().getAsJsonArray());
                        } else {
                            seed.add(table.getKey(), table.getValue());
                        }
                    }
                }
            }
        }
        return seed;
    }
}
