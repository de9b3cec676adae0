// Stand-in for the UIS web application (not available here): a small web server on the JDK's
// com.sun.net.httpserver that serves the pages the functional tests drive, over the in-memory Store.
// Start: java uisweb.UisWeb [configuration directory]; it listens on the port of URL_Base in configurations.txt.
package uisweb;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class UisWeb {

    public interface Page {
        String render(Req r) throws IOException;
    }

    private static final String COOKIE = "UISSESSION";
    public final Store store;
    public final HttpServer server;
    private final Map<String, Page> routes = new HashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args.length > 0 ? args[0] : ".");
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(dir.resolve("configurations.txt").toFile())) {
            config.load(in);
        }
        UisWeb web = start(URI.create(config.getProperty("URL_Base")).getPort(), dir);
        System.out.println("UIS stand-in on port " + web.server.getAddress().getPort());
    }

    /** Starts the stand-in on the port (0: a free one) with the data files of the directory. */
    public static UisWeb start(int port, Path dataDir) throws IOException {
        return new UisWeb(port, dataDir);
    }

    private UisWeb(int port, Path dataDir) throws IOException {
        store = new Store(dataDir);
        CommonPages.register(this);
        StudentPages.register(this);
        TeacherPages.register(this);
        EvaluationPages.register(this);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void route(String path, Page page) {
        routes.put(path, page);
    }

    public void login(Req r, String username) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, username);
        r.ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/");
    }

    public void logout(Req r) {
        String token = token(r.ex);
        if (token != null) {
            sessions.remove(token);
        }
    }

    private static String token(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith(COOKIE + "=")) {
                    return cookie.substring(COOKIE.length() + 1);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String token = token(ex);
            Store.User user = token == null ? null : store.user(sessions.getOrDefault(token, ""));
            Req r = new Req(ex, store, user);
            Page page = routes.get(r.path);
            boolean student = r.path.startsWith("/student-view");
            boolean teacher = r.path.startsWith("/teacher-view");
            if (page == null) {
                byte[] text = "Not found".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, text.length);
                ex.getResponseBody().write(text);
                return;
            }
            if ((student || teacher) && (user == null || user.teacher != teacher)) {
                r.redirect("/login");
                return;
            }
            String html = page.render(r);
            if (html != null) {
                byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        }
    }
}
