package com.weltato.test;

import com.sun.net.httpserver.HttpServer;
import com.weltato.data.http.DataConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A local server on 127.0.0.1 that answers every request with the reply a test sets, and keeps the last request's
 * query. One per sandbox: HttpClientApi builds its client once, on the address that DataConfig reads.
 */
public final class CannedServer {
    private static HttpServer server;
    private static volatile String reply = "";
    public static volatile String lastQuery;

    public static synchronized void reply(String body) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                lastQuery = exchange.getRequestURI().getRawQuery();
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            System.setProperty(DataConfig.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            DataConfig.setDataIsTest(false, 1);
        }
        reply = body;
    }
}
