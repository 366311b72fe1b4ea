package stubserver.welredor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Welredor collector, the analytics server of the Welredor SDK
 * (com.welredor.android). It serves the SDK's configuration and segment script, keeps in memory
 * what the SDK sends (events, aliases, segments, metrics, errors) per workspace so that a test can
 * read it, and answers event queries from what it holds. Paths: /welredor/{workspace}/{endpoint};
 * every request must carry the X-Api-Key header.
 */
public final class CollectorHandler implements HttpHandler {

    public static final String PREFIX = "/welredor/";

    private static final Map<String, Workspace> WORKSPACES = new ConcurrentHashMap<>();

    /**
     * The script the engine runs. Query "1" puts a user who viewed a page in segment 101, query
     * "2" one who viewed three in segment 102. It reports each changed query state through
     * on_state_change.
     */
    static final String SCRIPT = String.join("\n",
            "// version: stub-1",
            "var queries = {'1': {event: 'PageView', atLeast: 1, segment: 101},",
            "               '2': {event: 'PageView', atLeast: 3, segment: 102}};",
            "var states = {};",
            "var environment = {};",
            "function query_ids() { return Object.keys(queries); }",
            "function init(queryStates, env, events) { states = queryStates; environment = env; process(events); }",
            "function update_environment(env) { for (var key in env) { environment[key] = env[key]; } }",
            "function process_events(events) { process(events); }",
            "function process(events) {",
            "  var delta = {};",
            "  events.forEach(function (event) {",
            "    Object.keys(queries).forEach(function (id) {",
            "      var query = queries[id];",
            "      if (event.name !== query.event) { return; }",
            "      var state = states[id] || {state: {count: 0}, segments: []};",
            "      state.state.count += 1;",
            "      state.segments = state.state.count >= query.atLeast ? [query.segment] : [];",
            "      states[id] = state;",
            "      delta[id] = state;",
            "    });",
            "  });",
            "  if (Object.keys(delta).length > 0) { on_state_change(JSON.stringify(delta)); }",
            "}",
            "");

    private CollectorHandler() {
    }

    public static void register(HttpServer server) {
        server.createContext(PREFIX, new CollectorHandler());
    }

    /** What the collector holds for the workspace (created empty on first use). */
    public static Workspace workspace(String workspaceId) {
        return WORKSPACES.computeIfAbsent(workspaceId, id -> new Workspace());
    }

    /** Every workspace that the collector holds, by id. */
    public static Map<String, Workspace> workspaces() {
        return Collections.unmodifiableMap(WORKSPACES);
    }

    /** What the collector received for one workspace; the lists are safe to read while it runs. */
    public static final class Workspace {
        public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
        public final List<JSONObject> aliasUpdates = Collections.synchronizedList(new ArrayList<>());
        public final List<JSONObject> segmentUpdates = Collections.synchronizedList(new ArrayList<>());
        public final List<JSONObject> metrics = Collections.synchronizedList(new ArrayList<>());
        public final List<JSONObject> errors = Collections.synchronizedList(new ArrayList<>());
        /** Batches of events as they came, one entry per request: the number of events in it. */
        public final List<Integer> eventBatches = Collections.synchronizedList(new ArrayList<>());
        /** The next this many requests that send data are refused with 503. */
        public final AtomicInteger refuseNext = new AtomicInteger();
        final Map<String, JSONObject> thirdPartyData = new ConcurrentHashMap<>();

        /** Third-party segments by provider that the collector answers for the user. */
        public void putThirdPartyData(String userId, JSONObject segmentsByProvider) {
            thirdPartyData.put(userId, segmentsByProvider);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/", 2);
            String apiKey = exchange.getRequestHeaders().getFirst("X-Api-Key");
            if (path.length < 2 || apiKey == null || apiKey.isEmpty()) {
                send(exchange, 401, "text/plain", "workspace and X-Api-Key required");
                return;
            }
            Workspace workspace = workspace(path[0]);
            String method = exchange.getRequestMethod();
            if ("GET".equals(method)) {
                get(exchange, workspace, path[1], query(exchange.getRequestURI().getRawQuery()));
            } else if ("POST".equals(method)) {
                if (workspace.refuseNext.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                    send(exchange, 503, "text/plain", "refused");
                    return;
                }
                post(exchange, workspace, path[1], new JSONObject(read(exchange.getRequestBody())));
            } else {
                send(exchange, 405, "text/plain", method);
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    private static void get(HttpExchange exchange, Workspace workspace, String endpoint, Map<String, String> query)
            throws IOException, JSONException {
        switch (endpoint) {
            case "config":
                send(exchange, 200, "application/json", new JSONObject()
                        .put("maxEvents", 1000)
                        .put("eventsCacheSizeLimit", 5000)
                        .put("jitterTimeInSeconds", 0)
                        .toString());
                break;
            case "script":
                send(exchange, 200, "application/javascript", SCRIPT);
                break;
            case "events": {
                String userId = query.get("user_id");
                long since = query.containsKey("since") ? Long.parseLong(query.get("since")) : Long.MIN_VALUE;
                JSONArray events = new JSONArray();
                synchronized (workspace.events) {
                    for (JSONObject event : workspace.events) {
                        if (event.getString("user_id").equals(userId) && event.getLong("time") > since) {
                            events.put(event);
                        }
                    }
                }
                send(exchange, 200, "application/json", new JSONObject().put("events", events).toString());
                break;
            }
            case "thirdparty": {
                JSONObject data = workspace.thirdPartyData.get(String.valueOf(query.get("user_id")));
                send(exchange, 200, "application/json", data == null ? "{}" : data.toString());
                break;
            }
            case "lookalike":
                send(exchange, 200, "application/json", new JSONObject().put("models", new JSONArray()).toString());
                break;
            default:
                send(exchange, 404, "text/plain", endpoint);
        }
    }

    private static void post(HttpExchange exchange, Workspace workspace, String endpoint, JSONObject body)
            throws IOException, JSONException {
        switch (endpoint) {
            case "events": {
                JSONArray events = body.getJSONArray("events");
                int accepted = 0;
                synchronized (workspace.events) {
                    for (int i = 0; i < events.length(); i++) {
                        JSONObject event = events.getJSONObject(i);
                        if (find(workspace.events, event.getString("id")) == null) {
                            workspace.events.add(event);
                            accepted++;
                        }
                    }
                }
                workspace.eventBatches.add(events.length());
                send(exchange, 200, "application/json", new JSONObject().put("accepted", accepted).toString());
                return;
            }
            case "aliases":
                workspace.aliasUpdates.add(body);
                break;
            case "segments":
                workspace.segmentUpdates.add(body);
                break;
            case "metrics":
                addAll(workspace.metrics, body.getJSONArray("metrics"));
                break;
            case "errors":
                addAll(workspace.errors, body.getJSONArray("errors"));
                break;
            default:
                send(exchange, 404, "text/plain", endpoint);
                return;
        }
        send(exchange, 200, "application/json", "{}");
    }

    private static JSONObject find(List<JSONObject> events, String id) throws JSONException {
        for (JSONObject event : events) {
            if (event.getString("id").equals(id)) {
                return event;
            }
        }
        return null;
    }

    private static void addAll(List<JSONObject> into, JSONArray items) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            into.add(items.getJSONObject(i));
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
