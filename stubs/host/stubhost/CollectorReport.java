package stubhost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import stubserver.welredor.CollectorHandler;

/**
 * Part of the start command's host: prints the events that the Welredor collector stand-in received
 * since the last print, one line each (the page's title of a PageView, the seconds of a PageEngagement).
 */
final class CollectorReport {

    private static final Map<String, Integer> PRINTED = new HashMap<>();

    private CollectorReport() {
    }

    static void print() throws JSONException {
        for (Map.Entry<String, CollectorHandler.Workspace> workspace : CollectorHandler.workspaces().entrySet()) {
            List<JSONObject> events = workspace.getValue().events;
            synchronized (events) {
                int from = PRINTED.getOrDefault(workspace.getKey(), 0);
                for (JSONObject event : events.subList(from, events.size())) {
                    JSONObject properties = event.optJSONObject("properties");
                    JSONObject page = properties == null ? null : properties.optJSONObject("page");
                    String detail = page != null ? "\"" + page.optString("title") + "\""
                            : properties != null && properties.has("active_seconds") ? properties.get("active_seconds") + " s" : "";
                    System.out.println("HOST collector received " + event.getString("name") + " " + detail);
                }
                PRINTED.put(workspace.getKey(), events.size());
            }
        }
    }
}
