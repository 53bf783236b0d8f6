/*
 * Builds its data from the seed through merge, which files each entry of paths, details and stores
 * under a lowercased key, so later seeds replace earlier ones. start opens one HTTP server, an
 * optional HTTPS server on the same handler and, when asked, the scale's WebSocket server. handle
 * cuts the part after /api/v1/ from the URI, gathers params from the query and from the body by
 * its content type (multipart, JSON or form), records a Request and replies with the result of
 * answer. answer checks the token, then the built-in login, SMS, password, info and upload paths,
 * then stores, details and paged paths in that order.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A plain stand-in of the app's backend (the HTTP API under /api/v1/) and of the scale's WebSocket server
 * (/scaleServer), run on this machine. The real servers can't be had. It answers in the app's envelope
 * {code, message, data}, keeps its data in memory from a JSON seed, stores what the app posts and keeps every
 * request so that a test or a run can read what the app sent.
 *
 * Seed: {"users": [{"accountName", "password", "mobile", "info": {User/info data}}],
 *        "paths": {"Org/lists": data, ...}          what a path answers (an array or {list: [...]} is paged),
 *        "details": {"orders/detail": {"key": "orderId", "items": [...]}}   a detail picked by the request's id,
 *        "stores": {"orders/add": "orders/lists"}}  where what the app posts shows up afterwards.
 * Paths match without regard to case. A path the seed doesn't name answers {code: 0, message: "ok"}.
 */
public class Backend {
    /** The AES key the app's login encrypts the password with (LoginActivity). */
    static final String LOGIN_KEY = "AES_KEY_16_BYTES";

    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        /** Whether it came over HTTPS. */
        public final boolean secure;

        Request(String path, Map<String, String> params, Map<String, byte[]> files, boolean secure) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.secure = secure;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject paths = new JsonObject();
    private final JsonObject details = new JsonObject();
    private final JsonObject stores = new JsonObject();
    private final JsonArray users = new JsonArray();
    private final Map<String, JsonObject> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The SMS codes sent, by mobile number (no phone can be had: a run reads them here). */
    public final Map<String, String> smsCodes = Collections.synchronizedMap(new LinkedHashMap<>());
    private final java.util.Random random = new java.util.Random();
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private Scale scale;
    private int nextId = 10000;

    public Backend(String seedJson) {
        merge(JsonParser.parseString(seedJson).getAsJsonObject());
    }

    /** Adds or replaces seeded answers. */
    public synchronized void merge(JsonObject seed) {
        if (seed.has("users")) users.addAll(seed.getAsJsonArray("users"));
        for (String part : new String[]{"paths", "details", "stores"}) {
            if (seed.has(part)) {
                JsonObject target = part.equals("paths") ? paths : part.equals("details") ? details : stores;
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject(part).entrySet()) {
                    target.add(e.getKey().toLowerCase(), e.getValue());
                }
            }
        }
    }

    /** The address the app's host names point at in the JVM's hosts file (the line without localhost), else 127.0.0.1. */
    static String address() {
        try {
            String hosts = System.getProperty("jdk.net.hosts.file");
            if (hosts != null) {
                for (String line : Files.readAllLines(new File(hosts).toPath())) {
                    if (!line.contains(" localhost")) return line.split(" ")[0];
                }
            }
            return "127.0.0.1";
        } catch (IOException e) {
            return "127.0.0.1";
        }
    }

    /** Starts HTTP on httpPort, HTTPS on httpsPort (0 = none) and the scale's WebSocket on wsPort (0 = none). */
    public Backend start(int httpPort, int httpsPort, int wsPort) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(address(), httpPort), 50);
        servers.add(http);
        if (httpsPort > 0) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address(), httpsPort), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            servers.add(https);
        }
        for (HttpServer s : servers) {
            s.createContext("/", this::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        if (wsPort > 0) {
            scale = new Scale(new InetSocketAddress(address(), wsPort));
            scale.setReuseAddr(true);
            scale.start();
        }
        return this;
    }

    public int httpPort() {
        return servers.get(0).getAddress().getPort();
    }

    public void stop() throws InterruptedException {
        for (HttpServer s : servers) s.stop(0);
        if (scale != null) scale.stop(1000);
    }

    /** The requests the app sent to a path, oldest first. */
    public List<Request> requests(String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests) if (r.path.equalsIgnoreCase(path)) out.add(r);
        return out;
    }

    /** Sends a weighing record (the scale's cmdId 103 message) to every client of the scale server. */
    public void sendWeight(JsonObject record) {
        record.addProperty("cmdId", 103);
        scale.broadcast(gson.toJson(record));
    }

    private SSLContext sslContext() throws Exception {
        File file = new File(System.getProperty("backend.keystore", "stubs/server/keystore.p12"));
        char[] pass = "standin".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        String uri = ex.getRequestURI().getPath();
        int at = uri.indexOf("/api/v1/");
        byte[] body = readAll(ex.getRequestBody());
        if (at < 0) {
            send(ex, 200, "text/html; charset=utf-8", "<html><body>" + uri + "</body></html>");
            return;
        }
        String path = uri.substring(at + "/api/v1/".length());
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        requests.add(new Request(path, params, files, ex instanceof HttpsExchange));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer(path, params, files)));
    }

    synchronized JsonObject answer(String path, Map<String, String> params, Map<String, byte[]> files) {
        String key = path.toLowerCase();
        String token = params.get("token");
        if (token != null && !key.equals("common/newappmgr") && !tokens.containsKey(token)) {
            return envelope(-100, "登录已过期，请重新登录", null);
        }
        switch (key) {
            case "login/checklogin":
                return login(params.get("accountName"), decrypt(params.get("password")), false);
            case "login/sendsms":
                return login(params.get("accountName"), params.get("code"), true);
            case "send/sms":
                smsCodes.put(params.get("mobile"), String.format("%06d", random.nextInt(1000000)));
                return envelope(0, "验证码已发送", null);
            case "user/updatepwd":
                JsonObject account = byMobile(params.get("mobile"));
                if (account == null || !params.get("code").equals(smsCodes.get(params.get("mobile")))) {
                    return envelope(1, "验证码错误", null);
                }
                account.addProperty("password", decrypt(params.get("newPassword")));
                return envelope(0, "修改成功", null);
            case "user/info":
                JsonObject user = tokens.get(token);
                return user == null ? envelope(1, "token不能为空", null) : envelope(0, "ok", user.get("info"));
            case "upload/upfile":
            case "upload/upimg":
                String name = "/uploads/" + UUID.randomUUID() + "-" + (files.isEmpty() ? "file" : files.keySet().iterator().next());
                uploads.put(name, files.isEmpty() ? new byte[0] : files.values().iterator().next());
                JsonObject data = new JsonObject();
                data.addProperty("path", name);
                return envelope(0, "上传成功", data);
            default:
        }
        if (stores.has(key)) {
            JsonObject item = gson.toJsonTree(params).getAsJsonObject();
            item.addProperty("id", nextId++);
            String list = stores.get(key).getAsString().toLowerCase();
            JsonElement target = paths.has(list) ? paths.get(list) : new JsonArray();
            (target.isJsonObject() ? target.getAsJsonObject().getAsJsonArray("list") : target.getAsJsonArray()).add(item);
            paths.add(list, target);
            return envelope(0, "操作成功", null);
        }
        if (details.has(key)) {
            JsonObject detail = details.getAsJsonObject(key);
            String id = params.get(detail.get("key").getAsString());
            for (JsonElement item : detail.getAsJsonArray("items")) {
                if (item.getAsJsonObject().has("id") && item.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return envelope(0, "ok", item);
                }
            }
            return envelope(1, "数据不存在", null);
        }
        if (paths.has(key)) {
            return envelope(0, "ok", page(paths.get(key), params));
        }
        return envelope(0, "ok", null);
    }

    private JsonElement page(JsonElement data, Map<String, String> params) {
        if (!params.containsKey("page") || !params.containsKey("size")) return data;
        int page = Integer.parseInt(params.get("page"));
        int size = Integer.parseInt(params.get("size"));
        if (data.isJsonArray()) return slice(data.getAsJsonArray(), page, size);
        if (data.isJsonObject() && data.getAsJsonObject().has("list")) {
            JsonObject copy = data.getAsJsonObject().deepCopy();
            copy.addProperty("total", copy.getAsJsonArray("list").size());
            copy.add("list", slice(copy.getAsJsonArray("list"), page, size));
            return copy;
        }
        return data;
    }

    private static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private JsonObject login(String account, String secret, boolean bySms) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            boolean match = bySms ? account != null && account.equals(str(u, "mobile")) && secret != null && secret.equals(smsCodes.get(account))
                    : account != null && account.equals(str(u, "accountName")) && str(u, "password").equals(secret);
            if (match) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                data.add("userId", u.getAsJsonObject("info").get("id"));
                return envelope(0, "登录成功", data);
            }
        }
        return envelope(1, bySms ? "验证码错误" : "登录失败,密码错误！", null);
    }

    /** Issues a token for a seeded user, as a login would, so a run can start with a stored session. */
    public synchronized String tokenFor(String accountName) {
        for (JsonElement e : users) {
            if (accountName.equals(str(e.getAsJsonObject(), "accountName"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, e.getAsJsonObject());
                return token;
            }
        }
        return null;
    }

    private JsonObject byMobile(String mobile) {
        for (JsonElement e : users) {
            if (str(e.getAsJsonObject(), "mobile").equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The seeded User/info data of an account. */
    public synchronized JsonObject info(String accountName) {
        for (JsonElement e : users) {
            if (accountName.equals(str(e.getAsJsonObject(), "accountName"))) return e.getAsJsonObject().getAsJsonObject("info");
        }
        return null;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(LOGIN_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                files.put(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The scale's WebSocket server: answers an activation or a heartbeat with code 0; weights are sent by sendWeight. */
    class Scale extends WebSocketServer {
        Scale(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            requests.add(new Request("scaleServer", Collections.singletonMap("message", message), Collections.emptyMap(), false));
            conn.send(gson.toJson(envelope(0, "激活成功", null)));
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
        }
    }

    /** Runs the stand-in alone: Backend SEED.json [httpPort 80] [httpsPort 443] [wsPort 8081]. */
    public static void main(String[] args) throws Exception {
        String seed = new String(Files.readAllBytes(new File(args.length > 0 ? args[0] : "stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
        int http = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        int https = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        int ws = args.length > 3 ? Integer.parseInt(args[3]) : 8081;
        new Backend(seed).start(http, https, ws);
        System.out.println("backend stand-in on " + address() + ": http " + http + ", https " + https + ", ws " + ws + "/scaleServer");
    }
}
