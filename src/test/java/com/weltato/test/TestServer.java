package com.weltato.test;

import com.weltato.data.http.DataConfig;
import com.weltato.server.ServerStandIn;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The server stand-in on a free port of 127.0.0.1, started once per sandbox (HttpClientApi builds its client once,
 * on the address DataConfig reads). Under /canned/ it answers with the reply a test sets and keeps the last query.
 */
public final class TestServer {
    private static ServerStandIn server;
    private static volatile String reply = "";
    public static volatile String lastQuery;

    public static synchronized ServerStandIn start() {
        if (server == null) {
            server = ServerStandIn.start(0);
            server.getHttpServer().createContext("/canned/", exchange -> {
                lastQuery = exchange.getRequestURI().getRawQuery();
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            System.setProperty(DataConfig.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
            DataConfig.setDataIsTest(false, 1);
        }
        return server;
    }

    public static void reply(String body) {
        start();
        reply = body;
    }
}
