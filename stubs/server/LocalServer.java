/*
 * Stand-in for the app's own backend, which is not here: a small JDK HttpServer on 127.0.0.1
 * with in-memory state. The app reaches it through the string resource api_base_url.
 * Start from the command line: java -cp target/classes server.LocalServer
 */
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;

public final class LocalServer {

    public static final int PORT = 18080;

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/sns/", new WeixinAuthHandler());
        server.createContext("/api/", new AppApiHandler());
        server.createContext("/acs/", new AdConfigHandler());
        server.createContext("/ad/report", new AdReportHandler());
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + PORT + "/");
    }
}
