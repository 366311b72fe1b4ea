// Part of the stand-in server (see StubServer): the front that the app's port is served through.
package stubserver;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stub server behind a front on the app's port. The JDK's HTTP server refuses a request whose
 * target holds characters that java.net.URI does not take, such as '|', '{' or '[', while the app's
 * clients send them unescaped in queries, as real servers accept. The front percent-encodes them in
 * the request line and hands the connection on, one request a connection ("Connection: close").
 */
final class FrontedServer extends HttpServer {

    private static final String URI_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~!$&'()*+,;=:@/?%";

    private final HttpServer backend;
    private final ServerSocket front;
    private final ExecutorService connections = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server-front");
        t.setDaemon(true);
        return t;
    });

    FrontedServer(HttpServer backend, int port) throws IOException {
        this.backend = backend;
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        connections.execute(this::accept);
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                connections.execute(() -> forward(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void forward(Socket client) {
        try (Socket c = client; Socket server = new Socket(backend.getAddress().getAddress(), backend.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            if (head == null) {
                return;
            }
            server.getOutputStream().write(rewrite(head).getBytes(StandardCharsets.ISO_8859_1));
            connections.execute(() -> copy(in, server));
            server.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException e) {
            // The client or the server went away; nothing is left to answer.
        }
    }

    private static void copy(InputStream in, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            in.transferTo(out);
        } catch (IOException e) {
            // The exchange is over.
        }
    }

    /** The request line and headers, up to the empty line; null when the client sent nothing. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            last4 = last4 << 8 | b;
            if (last4 == 0x0d0a0d0a) {
                return head.toString(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static String rewrite(String head) {
        String[] lines = head.split("\r\n");
        String[] requestLine = lines[0].split(" ", 3);
        StringBuilder out = new StringBuilder(requestLine[0]).append(' ');
        for (char ch : requestLine[1].toCharArray()) {
            if (URI_CHARACTERS.indexOf(ch) >= 0) {
                out.append(ch);
            } else {
                for (byte b : String.valueOf(ch).getBytes(StandardCharsets.UTF_8)) {
                    out.append(String.format("%%%02X", b & 0xff));
                }
            }
        }
        out.append(' ').append(requestLine[2]).append("\r\n");
        for (int i = 1; i < lines.length; i++) {
            if (!lines[i].regionMatches(true, 0, "Connection:", 0, 11)) {
                out.append(lines[i]).append("\r\n");
            }
        }
        return out.append("Connection: close\r\n\r\n").toString();
    }

    @Override
    public InetSocketAddress getAddress() {
        return (InetSocketAddress) front.getLocalSocketAddress();
    }

    @Override
    public void stop(int delay) {
        try {
            front.close();
        } catch (IOException e) {
            // Already closed.
        }
        connections.shutdownNow();
        backend.stop(delay);
    }

    @Override
    public void bind(InetSocketAddress address, int backlog) {
        throw new UnsupportedOperationException("The front is bound when it is made");
    }

    @Override
    public void start() {
        backend.start();
    }

    @Override
    public void setExecutor(Executor executor) {
        backend.setExecutor(executor);
    }

    @Override
    public Executor getExecutor() {
        return backend.getExecutor();
    }

    @Override
    public HttpContext createContext(String path, HttpHandler handler) {
        return backend.createContext(path, handler);
    }

    @Override
    public HttpContext createContext(String path) {
        return backend.createContext(path);
    }

    @Override
    public void removeContext(String path) {
        backend.removeContext(path);
    }

    @Override
    public void removeContext(HttpContext context) {
        backend.removeContext(context);
    }
}
