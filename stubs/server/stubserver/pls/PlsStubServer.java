// Stand-in for the receipt-verification server ("PLS") that the billing library posts Google Play
// receipts to, under the path prefix /pls (the app's PLS host setting is {stub server}/pls). It is
// a purchase server that cannot be had here, so it refuses: every receipt upload and every
// registration page gets HTTP 403, and no purchase is ever verified.
package stubserver.pls;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class PlsStubServer implements HttpHandler {
    private static final byte[] REFUSAL = ("{\"error\":\"refused\","
            + "\"message\":\"This receipt server verifies no purchase.\"}").getBytes(StandardCharsets.UTF_8);

    public static void register(HttpServer server) {
        server.createContext("/pls/", new PlsStubServer());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (InputStream request = exchange.getRequestBody()) {
            request.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(403, REFUSAL.length);
        try (OutputStream response = exchange.getResponseBody()) {
            response.write(REFUSAL);
        }
    }
}
