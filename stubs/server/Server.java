// Replacement backend for the tests and the start command: serves every path of the app's Api.kt over HTTP.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Reads each request (form body k=v&...&sign=..., a JSON body for event/sendEvent, or the query of
 * the GET app/checkUpdate), checks its sign as the app's SignUtils makes it, lets {@link Backend}
 * answer, and sends the {code, message, data} envelope encrypted as the app's AesUtils.decrypt
 * reads it. Start it with {@link #start(int)} or {@code main [port] [seed.json]}.
 */
public final class Server {
    /** Same secret as SignUtils.SIGN_KEY in the app. */
    static final String SIGN_KEY = "jzxs-api-sign-7d3f2b91c4e8";
    /** Same key and IV as AesUtils in the app. */
    static final String AES_KEY = "jzxsReaderKey128";
    static final String AES_IV = "jzxsReaderIv0016";
    static final int BAD_SIGN = 1001;

    private static final String API = "/jzxs/api/";
    /** A 1x1 PNG, served for every cover under /files/. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private final HttpServer http;
    private final Backend backend;
    /** Each request the app made, in order: its endpoint (group/name) and its parameters, for tests to read. */
    private final java.util.List<Map.Entry<String, Map<String, String>>> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    private Server(HttpServer http, Backend backend) {
        this.http = http;
        this.backend = backend;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed from reader.seed or stubs/server/seed.json. */
    public static Server start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("reader.seed", "stubs/server/seed.json")));
    }

    public static Server start(int port, Path seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Server server = new Server(http, new Backend(Files.readString(seed), base));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app as the reader.server system property. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The requests received so far, oldest first: endpoint (e.g. "event/sendEvent") and parameters. */
    public java.util.List<Map.Entry<String, Map<String, String>>> requests() {
        return requests;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("backend listening on " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            if (!path.startsWith(API)) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                parse(body, params);
            }
            requests.add(Map.entry(path.substring(API.length()), params));
            Map<String, Object> reply;
            if ("POST".equals(ex.getRequestMethod()) && !sign(params).equals(params.get("sign"))) {
                reply = Backend.fail(BAD_SIGN, "invalid sign");
            } else {
                String token = ex.getRequestHeaders().getFirst("token");
                try {
                    reply = backend.call(path.substring(API.length()), params, token != null ? token : params.get("token"));
                } catch (RuntimeException e) {
                    reply = Backend.fail(Backend.FAILED, e.toString());
                }
            }
            send(ex, 200, "text/plain; charset=utf-8", encrypt(gson.toJson(reply)).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            into.put(URLDecoder.decode(key, UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** As SignUtils.sign: MD5 hex of the pairs other than sign, sorted by key, k=v joined by '&', plus "&key=" and the secret. */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign")) continue;
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        text.append("&key=").append(SIGN_KEY);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reverse of AesUtils.decrypt: AES/CBC/PKCS5Padding, then Base64. */
    static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"), new IvParameterSpec(AES_IV.getBytes(UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
