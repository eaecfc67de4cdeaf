package com.weltato.test;

import com.alibaba.fastjson.JSONObject;
import com.weltato.data.UserManager;
import com.weltato.data.entity.User;
import com.weltato.data.http.DataConfig;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.http.HttpObserver;
import com.weltato.server.ServerStandIn;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertTrue;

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

    /** The stand-in's state itself (seed.json as the requests have changed it). */
    public static JSONObject state() {
        try {
            Field f = ServerStandIn.class.getDeclaredField("state");
            f.setAccessible(true);
            return (JSONObject) f.get(start());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the server stand-in, as the login screen does, and keeps the user. */
    public static void logIn(String name, String password) throws InterruptedException {
        start();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", name);
        params.put("password", password);
        Object[] result = new Object[1];
        HttpClientApi.post("api/account/userLogin", params, User.class, false, new HttpObserver<User>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(User user) {
                result[0] = user;
            }

            @Override
            public void onError(Throwable e) {
                result[0] = e;
            }

            @Override
            public void onComplete() {
            }
        }, null);
        Loopers.idleUntil(() -> result[0] != null);
        assertTrue(String.valueOf(result[0]), result[0] instanceof User);
        UserManager.setUser((User) result[0], true);
    }
}
