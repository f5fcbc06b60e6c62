// Stand-in for the maker's catalog of its other apps (the host AppsLoaderCoroutine downloads apps/data.txt from and
// OtherQuizzesAdapter loads the icons from), which cannot be had: a small HTTP server on this machine that serves
// a catalog of a few apps from its own data, four lines an app (icon file, English name, French name, package),
// and a small PNG for each icon under the same /apps/ path (stubs/catalogserver/<icon>, made by tools/make-art.py).
// Start: CatalogServer.start(port) from a test or the app's start command (port 0 takes a free port), or
// `java ... catalogserver.CatalogServer <port>`; the app's setting other_apps_host points both hosts at it.
package catalogserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class CatalogServer {
    /** One app of the catalog: its icon file (under /apps/), its names and its Play Store package. */
    public static final class App {
        public final String icon;
        public final String nameEn;
        public final String nameFr;
        public final String packageName;

        public App(String icon, String nameEn, String nameFr, String packageName) {
            this.icon = icon;
            this.nameEn = nameEn;
            this.nameFr = nameFr;
            this.packageName = packageName;
        }
    }

    public static final List<App> APPS = List.of(
            new App("capitals.png", "Quizz Capitals", "Quizz Capitales", "com.britetec.capitals"),
            new App("animals.png", "Quizz Animals", "Quizz Animaux", "com.britetec.animals"),
            new App("monuments.png", "Quizz Monuments", "Quizz Monuments", "com.britetec.monuments"));

    private static CatalogServer running;

    private final HttpServer http;

    private CatalogServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server once per process and returns it; "http://127.0.0.1:" + getPort() reaches it. */
    public static synchronized CatalogServer start(int port) throws IOException {
        if (running == null) {
            running = new CatalogServer(port);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        CatalogServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("catalog server on http://127.0.0.1:" + server.getPort());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The catalog file as the app reads it: four lines an app. */
    public static String catalog() {
        StringBuilder text = new StringBuilder();
        for (App app : APPS) {
            text.append(app.icon).append('\n').append(app.nameEn).append('\n').append(app.nameFr).append('\n')
                    .append(app.packageName).append('\n');
        }
        return text.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/apps/data.txt")) {
            send(exchange, 200, "text/plain; charset=utf-8", catalog().getBytes(StandardCharsets.UTF_8));
            return;
        }
        for (App app : APPS) {
            if (path.equals("/apps/" + app.icon)) {
                try (InputStream icon = CatalogServer.class.getResourceAsStream(app.icon)) {
                    send(exchange, 200, "image/png", icon.readAllBytes());
                }
                return;
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
