package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/** Replacement of the app's backend (WebSystem-WebApi) on 127.0.0.1:9000, answering from the in-memory Store. */
public class Server {
    public static final int PORT = 9000;
    static final String BASE = "/WebSystem-WebApi/";
    private static Server running;
    final Map<String, Api.H> routes = new HashMap<>();
    private HttpServer http;

    public static synchronized Server start() {
        if (running != null) return running;
        try {
            Store.load();
            Server s = new Server();
            Account.register(s.routes);
            Events.register(s.routes);
            Cars.register(s.routes);
            CarOps.register(s.routes);
            Repairs.register(s.routes);
            Inventory.register(s.routes);
            Places.register(s.routes);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newFixedThreadPool(4, t -> {
                Thread th = new Thread(t, "backend");
                th.setDaemon(true);
                return th;
            }));
            s.http.start();
            running = s;
            return s;
        } catch (Exception e) {
            throw new RuntimeException("backend failed to start", e);
        }
    }

    /** Puts all data back to the seed. */
    public static void reset() {
        Store.load();
    }

    /** The SMS code last issued for a phone (what the SMS would carry), or null. */
    public static String codeFor(String phone) {
        return Store.codes.get(phone);
    }

    /** the live records of a data table (e.g. "users", "events", "versions"), for tests that set up a case */
    public static java.util.List<JsonObject> table(String name) {
        return Store.all(name);
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend listening on 127.0.0.1:" + PORT);
    }

    private void serve(HttpExchange ex) {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
            if (path.startsWith(BASE + Api.FILES)) {
                byte[] f = Store.files.get(path.substring(path.lastIndexOf('/') + 1));
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, "application/octet-stream");
                return;
            }
            Api.H h = path.startsWith(BASE) ? routes.get(path.substring(BASE.length()).trim().toLowerCase()) : null;
            if (h == null) {
                send(ex, 404, Api.fail("no such api: " + path).toString().getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Api.Req r = new Api.Req();
            r.host = ex.getRequestHeaders().getFirst("Host");
            Api.parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) Api.parseMultipart(body, ct, r);
            else if (body.length > 0) Api.parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
            JsonElement out;
            synchronized (Store.class) {
                out = h.handle(r);
            }
            send(ex, 200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Throwable e) {
            e.printStackTrace();
            JsonObject f = Api.fail("服务器错误: " + e);
            try {
                send(ex, 500, f.toString().getBytes(StandardCharsets.UTF_8), "application/json");
            } catch (Exception ignored) {
            }
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
