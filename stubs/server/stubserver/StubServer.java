package stubserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import stubserver.auth.AuthServer;
import stubserver.comments.CommentsServer;
import stubserver.content.ContentServer;
import stubserver.content.MarketServer;
import stubserver.pls.PlsStubServer;
import stubserver.welredor.CollectorHandler;

/**
 * Stand-in for the servers that the app talks to and that can't be had here. One HTTP server on the
 * loopback interface; each part registers its handlers under a path prefix of its own. Every answer is
 * computed from the request and from the data files under stubs/server.
 */
public final class StubServer {

    private StubServer() {
    }

    /** Starts the server on the given port (0: any free port) and returns it; stop() ends it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /**
     * Starts the server with every part's handlers: content and article search, market data,
     * comments, receipts, the analytics collector and sign-in, behind a front on the given port that takes
     * request lines as the app's clients write them (see FrontedServer). The app's settings name
     * port 8080.
     */
    public static HttpServer startAll(int port) throws IOException {
        HttpServer server = new FrontedServer(start(0), port);
        ContentServer.register(server);
        MarketServer.register(server);
        CommentsServer.register(server);
        PlsStubServer.register(server);
        CollectorHandler.register(server);
        AuthServer.register(server);
        return server;
    }

    /**
     * startAll on a port that another run on this machine may hold for a while: tries again for up to
     * a minute while the port is taken.
     */
    public static HttpServer startAllWhenFree(int port) throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                return startAll(port);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** The base URL of a started server, e.g. http://127.0.0.1:45678 */
    public static String baseUrl(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }
}
