// Stand-in for the game's league and time server (its Cloud Run functions gettimestamp, joinironleague and
// getplayersbydivision), which is not rebuilt: a small HTTP server on this machine that answers the three calls
// from its own state. It groups the players that join into divisions of GROUP_SIZE, reads their league profile
// (division, nickname, avatar, high score) from their users/{uid} document as the real server does, and ranks
// them by score. A join records the player's divisionNumber in that document. Its clock can be moved, so that a
// test can see the app follow the server's time.
// Start: LeagueServer.start(port) from a test or the app's start command (port 0 takes a free port), or
// `java ... leagueserver.LeagueServer <port>`; the app's setting functions_host points the three hosts at it.
package leagueserver;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LeagueServer {
    public static final int GROUP_SIZE = 30;
    public static final int DIVISIONS = 6;
    public static final int PROMOTED = 5;
    public static final int DEMOTED = 5;

    private static LeagueServer running;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<Integer, List<List<String>>> groups = new HashMap<>();
    private volatile Clock clock = Clock.systemUTC();

    private LeagueServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server once per process and returns it; "http://127.0.0.1:" + getPort() reaches it. */
    public static synchronized LeagueServer start(int port) throws IOException {
        if (running == null) {
            running = new LeagueServer(port);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        LeagueServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("league server on http://127.0.0.1:" + server.getPort());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    // The function is named by the host (joinironleague-<project>-ew.a.run.app) or, once the app's setting
    // points the hosts here, by the first path segment.
    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("[-/].*", "");
        JsonObject body = "POST".equals(exchange.getRequestMethod())
                ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
                : null;
        Object answer;
        try {
            switch (name) {
                case "gettimestamp":
                    answer = Map.of("_seconds", clock.millis() / 1000);
                    break;
                case "joinironleague":
                    String uid = body.get("uid").getAsString();
                    int divisionNumber = join(uid);
                    // the join is recorded in the player's document, where the app reads it at its next start
                    FirebaseFirestore.getInstance().collection("users").document(uid).update("divisionNumber", divisionNumber);
                    answer = Map.of("divisionNumber", divisionNumber);
                    break;
                case "getplayersbydivision":
                    answer = division(body.get("division").getAsInt(), body.get("divisionNumber").getAsInt());
                    break;
                default:
                    reply(exchange, 404, "{\"error\":\"unknown function\"}");
                    return;
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"error\":\"bad request\"}");
            return;
        }
        reply(exchange, 200, gson.toJson(answer));
    }

    private synchronized int join(String uid) {
        int division = profile(uid).division;
        List<List<String>> inDivision = groups.computeIfAbsent(division, d -> new ArrayList<>());
        for (int i = 0; i < inDivision.size(); i++) {
            if (inDivision.get(i).contains(uid)) {
                return i + 1;
            }
        }
        for (int i = 0; i < inDivision.size(); i++) {
            if (inDivision.get(i).size() < GROUP_SIZE) {
                inDivision.get(i).add(uid);
                return i + 1;
            }
        }
        List<String> group = new ArrayList<>();
        group.add(uid);
        inDivision.add(group);
        return inDivision.size();
    }

    private synchronized Map<String, Object> division(int division, int divisionNumber) {
        List<List<String>> inDivision = groups.getOrDefault(division, List.of());
        List<String> uids = divisionNumber >= 1 && divisionNumber <= inDivision.size() ? inDivision.get(divisionNumber - 1) : List.of();
        List<Profile> players = new ArrayList<>();
        for (String uid : uids) {
            players.add(profile(uid));
        }
        players.sort((a, b) -> Integer.compare(b.highScore, a.highScore));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Profile p : players) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("division", division);
            row.put("divisionNumber", divisionNumber);
            row.put("highScore", p.highScore);
            row.put("nickname", p.nickname);
            row.put("avatarId", p.avatarId);
            rows.add(row);
        }
        ZonedDateTime now = ZonedDateTime.now(clock.withZone(ZoneOffset.UTC));
        ZonedDateTime end = now.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("promotion", division < DIVISIONS - 1 ? PROMOTED : 0);
        answer.put("demotion", division > 0 ? DEMOTED : 0);
        answer.put("playersQuantity", GROUP_SIZE); // the group's size: the board shows a free place for each missing player
        answer.put("millisUntilEnd", Duration.between(now, end).toMillis());
        answer.put("players", rows);
        return answer;
    }

    private static final class Profile {
        int division;
        int highScore;
        int avatarId;
        String nickname = "";
    }

    private static Profile profile(String uid) {
        Profile p = new Profile();
        try {
            DocumentSnapshot doc = Tasks.await(FirebaseFirestore.getInstance().collection("users").document(uid).get());
            if (doc.exists()) {
                p.division = number(doc.get("division"));
                p.highScore = number(doc.get("highScore"));
                p.avatarId = number(doc.get("avatarId"));
                p.nickname = doc.get("nickname") == null ? "" : doc.get("nickname").toString();
            }
        } catch (Exception e) {
            // a player with no readable profile plays with the defaults
        }
        return p;
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
