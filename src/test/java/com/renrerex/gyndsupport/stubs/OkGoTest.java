/*
 * Starts a local HTTP server that records the body of a POST to one path and answers with a fixed
 * JSON body, then posts to it through OkGo with a StringCallback. The test pumps the main looper
 * until onFinish runs. It then checks three things: the callbacks came in the order start,
 * success, finish; success ran on the main looper with status 200 and the server's body; and the
 * server received the params form-encoded, in the order they were added.
 */
package com.renrerex.gyndsupport.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A form POST through the okgo replacement reaches a local server and answers on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class OkGoTest {
    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test thread, hence volatile.
     */
    private volatile String received;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/User/info", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                // The raw request body, kept as it was sent so the test can compare the exact
                // encoding.
                received = bytes.toString(StandardCharsets.UTF_8);
            }
            byte[] body = "{\"code\":0,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is sent in the headers before the body is written, so it must equal
            // body.length.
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

    @Test
    public void postAnswersOnMainThreadWithBody() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/User/info";
        List<String> calls = new ArrayList<>();
        String[] body = new String[1];
        // The test expects these two pairs in insertion order, with the int page sent as text:
        // token=abc&page=1.
        OkGo.<String>post(url).tag(this).params("token", "abc").params("page", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onStart() {
                        calls.add("start");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The callback itself checks that it runs on the main looper.
                        assertTrue(Looper.myLooper() == Looper.getMainLooper());
                        assertEquals(200, response.code());
                        body[0] = response.body();
                        calls.add("success");
                    }

                    @Override
                    public void onFinish() {
                        calls.add("finish");
                    }
                });
        // Polls for up to 10 seconds, idling the main looper so callbacks posted to it run. The
        // loop ends once finish has been recorded.
        long deadline = System.currentTimeMillis() + 10000;
        while (!calls.contains("finish") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("start", "success", "finish"), calls);
        assertEquals("{\"code\":0,\"message\":\"ok\"}", body[0]);
        assertEquals("token=abc&page=1", received);
    }
}
