// Part of the stand-in for the app's content and market data servers: the data files they answer
// from, read from the folder that the property "stubserver.data" names (default stubs/server/data,
// relative to the project folder that Surefire and exec:java run in).
package stubserver.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * app.json (the app with its theaters, theme and styles), sections/*.json (one screen of a
 * collection theater each), articles/*.json, instruments.json, magazines.json (the magazine archive
 * theater and its issues, each a theater of sections), magazine-cover.png (the issues' cover) and
 * images/ (the pictures that frames of the data files name).
 */
final class ContentData {

    final JsonObject app;
    final Map<String, JsonObject> sections = new LinkedHashMap<>();
    /** Newest first. */
    final List<JsonObject> articles = new ArrayList<>();
    final Map<String, JsonObject> articlesById = new LinkedHashMap<>();
    final Map<String, JsonObject> instruments = new LinkedHashMap<>();
    final JsonObject magazines;
    final byte[] magazineCover;
    private final Path images;

    private ContentData(Path dir) {
        images = dir.resolve("images");
        app = read(dir.resolve("app.json")).getAsJsonObject();
        for (JsonObject section : readAll(dir.resolve("sections"))) {
            sections.put(section.get("id").getAsString(), section);
        }
        articles.addAll(readAll(dir.resolve("articles")));
        articles.sort(Comparator.comparing(ContentData::published).reversed());
        for (JsonObject article : articles) {
            articlesById.put(article.get("id").getAsString(), article);
        }
        for (JsonElement instrument : read(dir.resolve("instruments.json")).getAsJsonArray()) {
            instruments.put(instrument.getAsJsonObject().get("symbol").getAsString(), instrument.getAsJsonObject());
        }
        magazines = read(dir.resolve("magazines.json")).getAsJsonObject();
        try {
            magazineCover = Files.readAllBytes(dir.resolve("magazine-cover.png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static ContentData load() {
        return new ContentData(Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    /**
     * The theater of app.json with that id; for the app's id, its home theater under that id; for a
     * section's id, the article theater that the app opens the section's articles in (its article
     * frames name the section as the article's theater); a magazine issue of magazines.json, as a
     * theater of its sections; or null.
     */
    JsonObject theater(String id) {
        if (id.equals(text(app, "id"))) {
            JsonObject home = theater(text(app, "homeTheater")).deepCopy();
            home.addProperty("id", id);
            return home;
        }
        for (JsonElement theater : app.getAsJsonArray("theaters")) {
            if (theater.getAsJsonObject().get("id").getAsString().equals(id)) {
                return theater.getAsJsonObject();
            }
        }
        for (JsonElement issue : magazines.getAsJsonArray("issues")) {
            if (issue.getAsJsonObject().get("id").getAsString().equals(id)) {
                JsonObject theater = issue.getAsJsonObject().deepCopy();
                theater.addProperty("type", "collection");
                theater.addProperty("title", text(magazines, "title"));
                return theater;
            }
        }
        return sections.containsKey(id) ? articleTheater(id, text(sections.get(id), "title")) : null;
    }

    /** An article theater: every article is one of its screens. */
    static JsonObject articleTheater(String id, String title) {
        JsonObject theater = new JsonObject();
        theater.addProperty("id", id);
        theater.addProperty("type", "article");
        theater.addProperty("title", title);
        return theater;
    }

    /** A section's own collection theater, with the section as its one screen. */
    JsonObject sectionTheater(String id) {
        JsonObject theater = articleTheater(id, text(sections.get(id), "title"));
        theater.addProperty("type", "collection");
        JsonArray screens = new JsonArray();
        screens.add(id);
        theater.add("sections", screens);
        return theater;
    }

    /** The picture of images/ with that file name, or null. */
    byte[] image(String name) {
        Path file = images.resolve(name).normalize();
        try {
            return file.getParent().equals(images.normalize()) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The ids of the screens of a theater: its sections, or every article for an article theater. */
    List<String> screenIds(JsonObject theater) {
        List<String> ids = new ArrayList<>();
        if (theater.has("sections")) {
            theater.getAsJsonArray("sections").forEach(id -> ids.add(id.getAsString()));
        } else {
            ids.addAll(articlesById.keySet());
        }
        return ids;
    }

    boolean isArticleTheater(JsonObject theater) {
        return !theater.has("sections");
    }

    static Instant published(JsonObject article) {
        return Instant.parse(article.get("published").getAsString());
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static List<String> strings(JsonObject object, String key) {
        List<String> values = new ArrayList<>();
        JsonArray array = object.getAsJsonArray(key);
        if (array != null) {
            array.forEach(value -> values.add(value.getAsString()));
        }
        return values;
    }

    private static List<JsonObject> readAll(Path dir) {
        List<JsonObject> objects = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            List<Path> sorted = new ArrayList<>();
            files.forEach(sorted::add);
            sorted.sort(null);
            for (Path file : sorted) {
                objects.add(read(file).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return objects;
    }

    private static JsonElement read(Path file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("Can't read the stand-in server's data file " + file.toAbsolutePath(), e);
        }
    }
}
