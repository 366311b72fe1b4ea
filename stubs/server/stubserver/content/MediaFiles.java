// Part of the stand-in for the app's content servers: the sample media files (stubs/server/data/media:
// audio episodes, a video, a PDF, gallery images) served under /content/media/, and the frames that a
// section or article file gives as they are ("frames"), in which "{media}" stands for that folder's URL
// on the server that the app asked.
package stubserver.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

final class MediaFiles {

    static final String PREFIX = ContentServer.PREFIX + "media/";
    private static final String MEDIA = "{media}";
    private static final Map<String, String> TYPES = Map.of(
            "wav", "audio/wav", "mp4", "video/mp4", "pdf", "application/pdf", "png", "image/png");

    private MediaFiles() {
    }

    /** Serves GET /content/media/{file} from the media folder of the data (see ContentData). */
    static void register(HttpServer server) {
        Path dir = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"), "media").toAbsolutePath().normalize();
        server.createContext(PREFIX, exchange -> {
            String[] path = Exchanges.segments(exchange, PREFIX);
            Path file = path.length == 1 ? dir.resolve(path[0]).normalize() : null;
            if (file == null || !file.getParent().equals(dir) || !Files.isRegularFile(file)) {
                Exchanges.error(exchange, 404, "No such file: " + exchange.getRequestURI().getPath());
                return;
            }
            String name = file.getFileName().toString();
            Exchanges.send(exchange, Files.readAllBytes(file),
                    TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"));
        });
    }

    /**
     * Adds to each screen of a theater document the own frames of its section or article, with their
     * media links on the server that the request went to.
     */
    static void addFrames(JsonObject theater, ContentData data, HttpExchange exchange) {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + PREFIX;
        Map<String, JsonObject> sources = "article".equals(ContentData.text(theater, "type")) ? data.articlesById : data.sections;
        for (JsonElement screen : theater.getAsJsonArray("screens")) {
            JsonObject source = sources.get(screen.getAsJsonObject().get("id").getAsString());
            if (source != null && source.has("frames")) {
                screen.getAsJsonObject().getAsJsonArray("frames").addAll(resolve(source.get("frames"), base).getAsJsonArray());
            }
        }
    }

    private static JsonElement resolve(JsonElement element, String base) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            element.getAsJsonArray().forEach(e -> array.add(resolve(e, base)));
            return array;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> object.add(e.getKey(), resolve(e.getValue(), base)));
            return object;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith(MEDIA)) {
            return new JsonPrimitive(base + element.getAsString().substring(MEDIA.length()));
        }
        return element;
    }
}
