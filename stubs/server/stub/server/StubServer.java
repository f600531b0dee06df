/*
 * STAND-IN for the dealer backend (the user, CRM/ERP and insurance services the app calls), which
 * can't be had. One small HTTP server on 127.0.0.1 answers every path of the app from the data it
 * holds in memory (Store), in the JSON shapes of the app's models. Point the app at it with the
 * system property superconsultant.server (see url()).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: routes (path, case-insensitive as the backend's) to handlers. A part of the app adds
 * its calls with on(path, handler); each handler reads and changes the Store and returns a Reply.
 */
public class StubServer {

    /** The system property the app reads to choose its server. */
    public static final String PROPERTY = "superconsultant.server";

    /** One answer to one call. */
    public interface Handler {
        Reply answer(Call call) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    /** When set, each call is logged on stderr (path and reply code). */
    public volatile boolean log;

    public StubServer(Store store) {
        this.store = store;
        AccountApi.register(this);
        SalesApi.register(this);
        InsuranceApi.register(this);
        RoadGateApi.register(this);
        AfterSalesApi.register(this);
        ConsultantApi.register(this);
        ShopApi.register(this);
        GateOfficeApi.register(this);
        SettingsApi.register(this);
        OcrApi.register(this);
    }

    /** A server holding the seed data. */
    public StubServer() {
        this(Seed.store());
    }

    public Store store() {
        return store;
    }

    /** Adds the handler of a path such as "Account/AppLogin"; a path has one handler. */
    public StubServer on(String path, Handler handler) {
        if (routes.putIfAbsent(key(path), handler) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
        return this;
    }

    /** Puts a handler in place of a path's own and gives back the one it replaces. */
    public Handler replace(String path, Handler handler) {
        return routes.put(key(path), handler);
    }

    /** Starts on 127.0.0.1 at a free port. */
    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The base URL with its trailing slash, e.g. "http://127.0.0.1:43210/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.toLowerCase(Locale.ROOT);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getPath();
        try {
            Call call = new Call(exchange, store);
            Handler handler = routes.get(key(path));
            if (handler == null && "GET".equals(call.method) && store.find("stored_files", "key", path.substring(1)) != null) {
                // a picture the picture storage holds (its uploads come to the root)
                handler = routes.get(key("/"));
            }
            reply = handler == null
                    ? Reply.status(404, Reply.envelope(false, 404, "stand-in: no handler for " + path, null))
                    : handler.answer(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, Reply.envelope(false, 500, "stand-in: " + e, null));
        }
        byte[] body = reply.bytes != null ? reply.bytes : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        if (log) {
            System.err.println("stand-in server: " + exchange.getRequestMethod() + " " + path + " -> " + reply.status
                    + (reply.body instanceof JsonObject && ((JsonObject) reply.body).has("Code")
                    ? " Code " + ((JsonObject) reply.body).get("Code") : ""));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.bytes != null ? reply.type : "application/json; charset=utf-8");
        if (reply.cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", reply.cookie);
        }
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone, for a look with curl: prints its URL and serves until stopped. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start();
        server.log = true;
        System.out.println(server.url());
    }
}
