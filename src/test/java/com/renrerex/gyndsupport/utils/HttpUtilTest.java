/*
 * Sends a POST through HttpUtil.getInstance().doPost to a local server, which records each request
 * as its method and URL-decoded body. The tests check what the token stored in SPUtils adds to
 * that body. The helper post blocks on the queue until the server has recorded a request, so each
 * test reads the body of its own call.
 */
package com.renrerex.gyndsupport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** What a request started through HttpUtil carries to the server. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private HttpServer server;
    /**
     * Filled on the server thread and drained by post, whose poll waits for the next recorded
     * request.
     */
    private final BlockingQueue<String> bodies = new ArrayBlockingQueue<>(4);

    @Before
    public void startServer() throws Exception {
        // Bound to the loopback address on a free port, which post reaches through localhost.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context prefix catches every path under /api/v1/, so each test can use its own
        // endpoint.
        server.createContext("/api/v1/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                // Decoding the form body makes each pair readable as key=value.
                bodies.add(exchange.getRequestMethod() + " " + URLDecoder.decode(bytes.toString(StandardCharsets.UTF_8), "UTF-8"));
            }
            byte[] body = "{\"code\":0,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String post(String path, String key, String value) throws Exception {
        String url = "http://localhost:" + server.getAddress().getPort() + "/api/v1/" + path;
        HttpUtil.getInstance().doPost(url).tag(this).params(key, value).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
        // Null if nothing arrives within 10 seconds.
        return bodies.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void aRequestCarriesItsParamsAndTheStoredToken() throws Exception {
        // SPUtils holds the token that doPost is expected to add.
        SPUtils.putString("token", "tok123");
        String body = post("Org/lists", "orgId", "7");
        assertTrue(body, body.startsWith("POST "));
        assertTrue(body, body.contains("orgId=7"));
        assertTrue(body, body.contains("token=tok123"));
    }

    @Test
    public void withoutALoginNoTokenIsSent() throws Exception {
        // An empty stored token must add no token pair at all.
        SPUtils.putString("token", "");
        String body = post("Login/checkLogin", "accountName", "13800000000");
        assertTrue(body, body.contains("accountName=13800000000"));
        assertFalse(body, body.contains("token="));
    }

    @Test
    public void aTokenTheScreenSetsIsSentOnce() throws Exception {
        SPUtils.putString("token", "tok123");
        String body = post("User/info", "token", "tok123");
        // The caller already sends token with the stored value. Equal first and last positions
        // mean the pair is not repeated.
        assertEquals(body.indexOf("token="), body.lastIndexOf("token="));
    }
}
