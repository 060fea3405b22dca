// Stands in for the app's backend and static asset host, which can't be had: a loopback server the app reaches as its
// HTTP proxy (static assets) and as its HTTPS proxy, whose tunnels end in TLS with a certificate made at start (the API).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    private static final String ASSETS = "http://www.assets.example/static/";
    private static final char[] STORE_PASSWORD = "backend".toCharArray();
    private static final List<String> HOT_WORDS = List.of("如何提高学习效率？", "帮我写一首关于春天的诗", "怎样才能睡个好觉？", "推荐几本值得读的书");
    // id, title, price, tip, days
    private static final String[][] PLANS = {
        {"1", "周会员", "12", "限时特惠", "7"}, {"2", "月会员", "30", "热销", "30"},
        {"3", "季会员", "68", "超值", "90"}, {"4", "年会员", "198", "最划算", "365"}};
    // id, title, useCount, subTitle, countMax, childTitle, childSubTitle
    private static final String[][] TEMPLATES = {
        {"1", "作文", "1.2万", "输入题目，生成一篇作文", "800", "作文题目", "例如：我的家乡"},
        {"2", "周报", "8630", "输入本周工作，生成周报", "500", "本周工作", "例如：完成登录页面"},
        {"3", "诗歌", "5210", "输入主题，生成一首诗", "300", "诗歌主题", "例如：月亮"}};
    private static final String[] TAILS = {"可以先拆成几个小问题逐一想清楚。", "建议从基本概念入手，再慢慢深入。", "不妨换个角度再看一遍。"};
    private static final DateTimeFormatter CREATE_DATE =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000+00:00'").withZone(ZoneOffset.UTC);

    private static BackendServer instance;

    private final HttpServer server;
    private final HttpsServer secure;
    private final ServerSocket tunnel;
    private final File trustStore;
    private final Gson gson = new Gson();
    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    private final Map<String, Map<String, Integer>> orders = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Set<String> loggedOut = new HashSet<>();
    private final Map<String, String> failures = new HashMap<>();
    private boolean adOpen = true;
    private int nextRecordId = 1;
    private int nextOrder = 1;

    private BackendServer(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        File keys = File.createTempFile("backend", ".p12");
        keys.delete();
        keys.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", new String(STORE_PASSWORD),
            "-alias", "backend", "-keyalg", "EC", "-dname", "CN=test.apitest.example",
            "-ext", "SAN=dns:test.apitest.example", "-validity", "2")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, STORE_PASSWORD);
        // The first provider's TLS: under Robolectric that is Conscrypt, as on the app's side.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend", store.getCertificate("backend"));
        trustStore = File.createTempFile("backend-trust", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, STORE_PASSWORD);
        }
        secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(ssl));
        secure.createContext("/", this::handle);
        secure.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = tunnel.accept();
                    new Thread(() -> connect(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    /** Answers an HTTPS proxy's CONNECT, then joins the client to the TLS server. */
    private void connect(Socket client) {
        try (client; Socket target = new Socket(InetAddress.getLoopbackAddress(), secure.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            int last = 0;
            for (int c; (c = in.read()) >= 0; ) {
                last = last << 8 | c;
                if (last == 0x0d0a0d0a) break;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread back = new Thread(() -> pipe(target, client));
            back.start();
            pipe(client, target);
            back.join();
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.port() + " " + s.securePort() + " " + s.trustStore());
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The HTTPS proxy's port. */
    public int securePort() {
        return tunnel.getLocalPort();
    }

    /** A PKCS12 store, password "backend", that holds the TLS server's certificate. */
    public String trustStore() {
        return trustStore.getPath();
    }

    public synchronized void setPaid(String token, boolean isPaid) {
        if (isPaid) paid.add(token); else paid.remove(token);
    }

    public synchronized void setAdOpen(boolean open) {
        adOpen = open;
    }

    public synchronized void failNext(String pathEnding, String message) {
        failures.put(pathEnding, message);
    }

    public synchronized void reset() {
        records.clear();
        orders.clear();
        paid.clear();
        loggedOut.clear();
        failures.clear();
        adOpen = true;
        nextRecordId = 1;
        nextOrder = 1;
    }

    private void handle(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        Object out;
        try {
            // The API answers over TLS only; static assets are served on both.
            out = ex instanceof HttpsExchange || path.contains("/static/") ? answer(path, token == null ? "" : token, body) : null;
        } catch (Exception e) {
            // A thrown error, including one queued by failNext, still goes out as HTTP status 200,
            // with the code 500 and the message only in the JSON body.
            out = obj("code", 500, "message", String.valueOf(e.getMessage()));
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private synchronized Object answer(String path, String token, String body) throws Exception {
        for (String end : failures.keySet()) {
            if (path.endsWith(end)) throw new IllegalStateException(failures.remove(end));
        }
        JsonObject req = object(body);
        if (req.has("data")) req = object(decrypt(req.get("data").getAsString()));
        if (path.endsWith("/static/word/word.json")) return List.of("赌博", "毒品", "暴力", "诈骗");
        if (path.endsWith("/chat/sendMsg")) return ok(obj("content", reply(str(req, "content"))));
        if (path.endsWith("/chat/getHotWords")) return ok(obj("list", HOT_WORDS));
        if (path.endsWith("/chat/getAssistants")) return ok(obj("list", List.of(
            obj("id", 1, "title", "学习助手", "subTitle", "解答学习中的难题", "type", 1,
                "question", "怎样背单词更快？", "answer", "我可以帮你整理方法、讲清概念。"),
            obj("id", 2, "title", "写作助手", "subTitle", "润色文章、拟写标题", "type", 2,
                "question", "帮我起一个文章标题", "answer", "告诉我文章内容，我来帮你写。"),
            obj("id", 3, "title", "生活助手", "subTitle", "饮食起居的小建议", "type", 3,
                "question", "晚饭吃什么好？", "answer", "说说你的口味，我来推荐。"))));
        if (path.endsWith("/chat/getAICreateLists")) {
            List<Object> list = new ArrayList<>();
            for (String[] t : TEMPLATES) {
                list.add(obj("id", Integer.parseInt(t[0]), "title", t[1], "useCount", t[2], "subTitle", t[3],
                    "img", ASSETS + "create/" + t[0] + ".png", "countMax", Integer.parseInt(t[4]),
                    "childTitle", t[5], "childSubTitle", t[6], "orderNum", t[0]));
            }
            return ok(obj("list", list));
        }
        if (path.endsWith("/chat/aiCreate")) {
            String[] t = find(TEMPLATES, num(req, "id"));
            if (t == null) throw new IllegalStateException("模板不存在");
            String kw = str(req, "content");
            // The text is one fixed sentence built around the keyword and cut to wordMax code
            // points, or to the template's countMax when wordMax is missing or not positive;
            // template 3 with no wordMax, for example, caps at 300.
            int max = num(req, "wordMax") > 0 ? num(req, "wordMax") : Integer.parseInt(t[4]);
            String text = "以「" + kw + "」为题的" + t[1] + "：「" + kw + "」是一个值得细细体会的主题。首先看清「" + kw
                + "」从何而来；其次想明白它带给我们什么；最后把这些体会落到每天的行动里。";
            int[] cps = text.codePoints().toArray();
            text = new String(cps, 0, Math.min(max, cps.length));
            Map<String, Object> rec = obj("id", nextRecordId++, "createId", Integer.parseInt(t[0]), "content", text,
                "title", t[1], "createDate", CREATE_DATE.format(Instant.now()), "userId", token);
            records.computeIfAbsent(token, k -> new ArrayList<>()).add(rec);
            return ok(obj("content", text, "role", "assistant"));
        }
        if (path.endsWith("/chat/getUserAICreateLists")) {
            List<Map<String, Object>> list = new ArrayList<>(records.getOrDefault(token, List.of()));
            Collections.reverse(list);
            return ok(obj("list", list));
        }
        if (path.endsWith("/chat/deleteAICreate")) {
            Set<Integer> ids = new HashSet<>();
            if (req.has("ids")) req.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsInt()));
            records.getOrDefault(token, new ArrayList<>()).removeIf(r -> ids.contains((Integer) r.get("id")));
            return obj("code", 200, "message", "删除成功");
        }
        if (path.endsWith("/chat/getMemberMoneyList")) {
            List<Object> list = new ArrayList<>();
            for (String[] p : PLANS) {
                list.add(obj("id", Integer.parseInt(p[0]), "title", p[1], "price", p[2], "tip", p[3],
                    "select", p == PLANS[0], "showTip", false));
            }
            return ok(obj("list", list));
        }
        if (path.endsWith("/chat/createWxOrder")) {
            String[] p = find(PLANS, num(req, "id"));
            if (p == null) throw new IllegalStateException("套餐不存在");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String prepayId = "wx" + (nextOrder++) + nonce.substring(0, 8);
            long timestamp = Instant.now().getEpochSecond();
            // The sign is a SHA-256 hex digest of the three fields with no secret key. The
            // prepayId is "wx", then the order counter, then the first eight hex digits of a
            // random UUID.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                ("nonceStr=" + nonce + "&prepayId=" + prepayId + "&timestamp=" + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : hash) sign.append(String.format("%02x", b));
            orders.computeIfAbsent(token, k -> new HashMap<>()).put(prepayId, Integer.parseInt(p[0]));
            return ok(obj("nonceStr", nonce, "prepayId", prepayId, "timestamp", timestamp, "sign", sign.toString()));
        }
        if (path.endsWith("/chat/queryWxOrder")) {
            Integer plan = orders.getOrDefault(token, Map.of()).get(str(req, "prepayId"));
            if (plan == null) throw new IllegalStateException("订单不存在");
            // Paid status comes only from setPaid for this token, never from a payment. When the
            // token is paid, outDate is today plus the plan's days (plan 2 gives 30 days ahead)
            // and status is 2. Otherwise outDate is empty and status is 1.
            boolean isPaid = paid.contains(token);
            String outDate = isPaid ? LocalDate.now().plusDays(Integer.parseInt(find(PLANS, plan)[4])).toString() : "";
            return ok(obj("wxId", "wx_" + token, "name", token.isEmpty() ? "游客" : "用户" + token,
                "imgUrl", ASSETS + "head/head.png", "token", token, "appId", "miniapp", "wordCount", 0,
                "countLimit", 0, "type", 1, "status", isPaid ? 2 : 1, "outDate", outDate));
        }
        if (path.endsWith("/config/randomImg")) {
            List<String> heads = new ArrayList<>();
            for (int i = 1; i <= 12; i++) heads.add(ASSETS + "head/" + i + ".png");
            Collections.shuffle(heads);
            return ok(obj("list", heads.subList(0, 5)));
        }
        if (path.endsWith("/config/showNewAd3")) {
            return ok(obj("open", adOpen, "openTopOn", false, "adList", List.of(), "cacheTime", 120));
        }
        if (path.endsWith("/app/getLogoutAccount")) return obj("code", 200, "message", "注销后账号数据将被清除，不可恢复");
        if (path.endsWith("/app/logoutAccount")) {
            // Logging out only marks the token and drops its creation records. No other path
            // checks loggedOut, so the same token is still answered everywhere, and a second
            // logout throws.
            if (!loggedOut.add(token)) throw new IllegalStateException("账号已注销");
            records.remove(token);
            return obj("code", 200, "message", "账号已注销");
        }
        return null;
    }

    /**
     * The reply is built only from the question's own code points. For "ab?" it reports 3
     * characters, first "a", last "?" and most frequent "a", because a later character replaces
     * top only when its count strictly exceeds top's count. The tail is chosen by the code-point
     * sum mod 3: 97+98+63=258, which gives TAILS[0].
     */
    private static String reply(String q) {
        int[] cps = q.codePoints().toArray();
        if (cps.length == 0) return "关于「」：你还没有写下问题，请说说想问什么。";
        Map<Integer, Integer> counts = new HashMap<>();
        int top = cps[0];
        long sum = 0;
        for (int c : cps) {
            sum += c;
            if (counts.merge(c, 1, Integer::sum) > counts.get(top)) top = c;
        }
        return "关于「" + q + "」：这个问题共" + cps.length + "个字，从「" + Character.toString(cps[0]) + "」开始，到「"
            + Character.toString(cps[cps.length - 1]) + "」结束，出现最多的是「" + Character.toString(top) + "」。"
            + TAILS[(int) (sum % TAILS.length)];
    }

    private static String[] find(String[][] rows, int id) {
        for (String[] r : rows) if (Integer.parseInt(r[0]) == id) return r;
        return null;
    }

    private static JsonObject object(String json) {
        JsonElement e = json.isBlank() ? null : JsonParser.parseString(json);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("swbasiclib16byte".getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static Map<String, Object> ok(Object body) {
        return obj("code", 200, "message", "success", "resultBody", body);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
