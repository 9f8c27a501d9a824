package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Backend replacement (the app's real server is not available): a small HTTP server on the JDK's
 * com.sun.net.httpserver that serves the calls of com.calnenex.Property.api.ApiService from records
 * kept in memory (see Store, seeded from stubs/data.json).
 *
 * Every path under /api/ is a call named by the rest of its path ("User/Login"); the app sends
 * some paths with and some without a leading '/', and both arrive here as /api/.... Each call is
 * one handler method, registered by name in the table filled by the *Calls classes listed in
 * register(). Any other GET path is a stored file (uploads, pictures, the app-update file).
 * It listens on 127.0.0.1 only.
 */
public final class Backend {
    /** One call: answers the data of the success envelope, a Reply, or throws ApiError. */
    public interface Call {
        Object answer(Request q) throws ApiError;
    }

    /** The table of calls by name ("Controller/Action"), matched without regard to case. */
    public static final class Routes {
        private final Map<String, Call> calls = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        public void add(String name, Call call) {
            if (calls.put(name, call) != null) throw new IllegalStateException("call registered twice: " + name);
        }

        Call get(String name) {
            return calls.get(name);
        }
    }

    private final Store store;
    private final Routes routes = new Routes();
    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    private final boolean log;

    private Backend(Store store, int port, boolean log) throws IOException {
        this.store = store;
        this.log = log;
        register();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Each area adds its calls here. */
    private void register() {
        new AccountCalls().register(routes);
        new PlaceCalls().register(routes);
        new OwnerCalls().register(routes);
        new ReportCalls().register(routes);
        new MaintainCalls().register(routes);
        new SuggestCalls().register(routes);
        new LockCalls().register(routes);
        new DutyScheduleCalls().register(routes);
        new SecurityEventCalls().register(routes);
        new RegistrationCalls().register(routes);
        new MeterCalls().register(routes);
        new WorkTaskCalls().register(routes);
        new EquipmentCalls().register(routes);
        new GreeningCalls().register(routes);
        new ClearCalls().register(routes);
        new BulletinCalls().register(routes);
        new PatrolCalls().register(routes);
        new BillCalls().register(routes);
        new OrderCalls().register(routes);
        new TradeCalls().register(routes);
    }

    /**
     * Starts on the port (0 = a free one), seeded from the file named by the system property
     * "backend.data" (default stubs/data.json under the working directory).
     */
    public static Backend start(int port) {
        Path data = Paths.get(System.getProperty("backend.data", "stubs/data.json"));
        try {
            return new Backend(Store.load(data), port, Boolean.getBoolean("backend.log"));
        } catch (IOException e) {
            throw new UncheckedIOException("backend could not start (data " + data.toAbsolutePath() + ")", e);
        }
    }

    /** e.g. "http://127.0.0.1:8080/", ending in '/'. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The records, for tests that look at what a call stored. Hold its lock while reading. */
    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        if (System.getProperty("backend.log") == null) System.setProperty("backend.log", "true");
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(b.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Reply reply;
            synchronized (store) {
                reply = answer(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
            }
            if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.httpStatus);
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.httpStatus, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.bytes);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            ex.close();
        }
    }

    private Reply answer(String method, String path, String rawQuery, String contentType, byte[] body) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (!lower.startsWith("/api/")) {
            String file = java.net.URLDecoder.decode(path.substring(1), java.nio.charset.StandardCharsets.UTF_8);
            byte[] bytes = store.file(file);
            return bytes == null ? Reply.notFound(file) : Reply.file(contentType(file), bytes);
        }
        String name = path.substring("/api/".length());
        while (name.endsWith("/")) name = name.substring(0, name.length() - 1);
        Call call = routes.get(name);
        if (call == null) {
            return Reply.error(200, ApiError.UNKNOWN_CALL, "接口未实现：" + name);
        }
        try {
            Object data = call.answer(new Request(method, name, rawQuery, contentType, body, store, baseUrl));
            return data instanceof Reply ? (Reply) data : Reply.ok("操作成功", data);
        } catch (ApiError e) {
            return Reply.error(200, e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.error(200, ApiError.SERVER, "服务器错误：" + e);
        }
    }

    static String contentType(String file) {
        String f = file.toLowerCase(Locale.ROOT);
        if (f.endsWith(".png")) return "image/png";
        if (f.endsWith(".jpg") || f.endsWith(".jpeg")) return "image/jpeg";
        if (f.endsWith(".gif")) return "image/gif";
        if (f.endsWith(".webp")) return "image/webp";
        if (f.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (f.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
