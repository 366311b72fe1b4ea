// Part of the stand-in for the app's content and market data servers: reading requests and
// writing JSON answers, with an ETag so that a client holding the same document gets 304.
package stubserver.content;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

final class Exchanges {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** How long, in seconds, a client may keep a document before asking again. */
    static final int MAX_AGE = 60;

    private Exchanges() {
    }

    /** The query parameters, decoded; a repeated name keeps the values joined by commas. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.merge(name, value, (a, b) -> a + "," + b);
        }
        return params;
    }

    /** The path after the prefix, split at slashes and decoded. */
    static String[] segments(HttpExchange exchange, String prefix) {
        String path = exchange.getRequestURI().getRawPath().substring(prefix.length());
        if (path.isEmpty()) {
            return new String[0];
        }
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = decode(segments[i]);
        }
        return segments;
    }

    static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Sends the document; 304 without a body when the client's If-None-Match holds its ETag. */
    static void send(HttpExchange exchange, JsonElement document) throws IOException {
        exchange.getRequestBody().close();
        byte[] bytes = GSON.toJson(document).getBytes(StandardCharsets.UTF_8);
        String etag = '"' + sha1(bytes) + '"';
        exchange.getResponseHeaders().set("ETag", etag);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=" + MAX_AGE);
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            exchange.sendResponseHeaders(304, -1);
            exchange.close();
            return;
        }
        write(exchange, 200, bytes);
    }

    /** Sends a reader's own document (null: none), which no cache keeps. */
    static void sendFresh(HttpExchange exchange, int status, JsonElement document) throws IOException {
        exchange.getRequestBody().close();
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        if (document == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        } else {
            write(exchange, status, GSON.toJson(document).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Sends a file's bytes with the given content type. */
    static void send(HttpExchange exchange, byte[] bytes, String contentType) throws IOException {
        exchange.getRequestBody().close();
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void error(HttpExchange exchange, int status, String message) throws IOException {
        exchange.getRequestBody().close();
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        write(exchange, status, GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
