// Part of the stand-in for the app's content servers: the sample media files (stubs/server/data/media:
// audio episodes, a video, a PDF, gallery images, the podcast's feed) served under /content/media/; in the
// frames that a section or article file gives, and in the feed, "{media}" stands for that folder's URL on
// the server that the app asked.
package stubserver.content;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

final class MediaFiles {

    static final String PREFIX = ContentServer.PREFIX + "media/";
    /** Stands for the media folder's URL at the start of a text in the frames of a data file. */
    static final String MEDIA = "{media}";
    private static final Map<String, String> TYPES = Map.of(
            "wav", "audio/wav", "mp4", "video/mp4", "pdf", "application/pdf", "png", "image/png", "xml", "application/rss+xml");

    private MediaFiles() {
    }

    /** Serves GET /content/media/{file} from the media folder of the data (see ContentData), a feed with its "{media}" filled in. */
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
            byte[] bytes = Files.readAllBytes(file);
            if (name.endsWith(".xml")) {
                String folder = "http://" + exchange.getRequestHeaders().getFirst("Host") + PREFIX;
                bytes = new String(bytes, StandardCharsets.UTF_8).replace(MEDIA, folder).getBytes(StandardCharsets.UTF_8);
            }
            Exchanges.send(exchange, bytes, TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"));
        });
    }
}
