/*
 * Stand-in for the app's backend (all its *.example hosts, told apart by path): plain Java on the JDK's HTTP
 * server, on 127.0.0.1 and a free port, its state in memory. Every answer is computed from that state and the
 * request, in the JSON shapes the client parses ({"code":200,"msg":...,"data":...}). It also stands in for the SMS
 * gateway: the last code sent to each phone is kept (lastSmsCode) and printed to the log.
 */
package com.braranor.befb.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** A handler of one method and path. */
    public interface Route {
        void handle(Call call) throws IOException;
    }

    /** One request and its reply. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final JsonObject json;
        public final byte[] body;
        private final HttpExchange exchange;
        private boolean answered;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            body = readAll(exchange.getRequestBody());
            String type = header("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonObject parsed = null;
            if (type.startsWith("multipart/")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            } else if (text.startsWith("{")) {
                parsed = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty()) {
                form.putAll(parseForm(text));
            }
            json = parsed;
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        /** A request value from the JSON body, the form, a multipart field or the query, "" when absent. */
        public String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement element = json.get(name);
                return element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            return query.containsKey(name) ? query.get(name) : "";
        }

        public void reply(int code, String msg, JsonElement data) throws IOException {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            reply.addProperty("msg", msg);
            reply.add("data", data == null ? JsonNull.INSTANCE : data);
            json(reply);
        }

        /** A JSON reply of any shape. */
        public void json(JsonObject reply) throws IOException {
            send(200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        }

        public void ok(JsonElement data) throws IOException {
            reply(200, "成功", data);
        }

        public void ok(String msg) throws IOException {
            reply(200, msg, null);
        }

        public void fail(String msg) throws IOException {
            reply(400, msg, null);
        }

        public void send(int status, String contentType, byte[] bytes) throws IOException {
            answered = true;
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }

        private void parseMultipart(String boundary) throws UnsupportedEncodingException {
            String whole = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : whole.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = between(headers, "name=\"", "\"");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    files.put(name, bytes);
                } else {
                    form.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    public ShellRoutes shell;
    public AccountRoutes account;
    public SettingsRoutes settings;
    public WalletRoutes wallet;
    public OrderRoutes order;
    public ServiceRoutes service;

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Random random = new Random();

    /** Users by phone; tokens to phones; the last SMS code sent to each phone. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Orders by uid. */
    public final Map<String, ServerOrder> orders = new ConcurrentHashMap<>();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                Call call = new Call(exchange);
                Route route = routes.get(call.method + " " + call.path);
                log(call.method + " " + exchange.getRequestURI());
                if (route == null) {
                    call.send(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    route.handle(call);
                    if (!call.answered) {
                        call.send(500, "text/plain", new byte[0]);
                    }
                }
            } catch (RuntimeException e) {
                log("error: " + e);
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        shell = ShellRoutes.register(this);
        account = AccountRoutes.register(this);
        settings = SettingsRoutes.register(this);
        wallet = WalletRoutes.register(this);
        order = OrderRoutes.register(this);
        service = ServiceRoutes.register(this);
    }

    /** Starts a server with its first data. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        backend.log("backend listening on " + backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    public List<String> log() {
        return new ArrayList<>(log);
    }

    /** Sends an SMS code to a phone: kept for the tests, printed to the log. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        log("SMS to " + phone + ": " + code);
        return code;
    }

    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code is the last one sent to the phone; a matched code is used up. */
    public boolean takeSmsCode(String phone, String code) {
        return !code.isEmpty() && smsCodes.remove(phone, code);
    }

    public String newToken(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user.phone);
        return token;
    }

    /** The user of the request's AUTHENTICATION token; without one, answers 4601 and returns null. */
    public User user(Call call) throws IOException {
        String phone = tokens.get(call.header("AUTHENTICATION"));
        User user = phone == null ? null : users.get(phone);
        if (user == null) {
            call.reply(4601, "请先登录", null);
        }
        return user;
    }

    static Map<String, String> parseForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        return text.substring(from, text.indexOf(end, from));
    }
}
