// Stand-in for the app's server (the backend that YoniClient and MainDao call): state in memory,
// seeded from seed.json, served on 127.0.0.1 by the JDK's HTTP server.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /call (form field json), POST /upload (multipart), GET /files/name, GET /img/name.png.
 * Answer codes: 200 ok, 400 missing or bad field, 401 wrong password, 403 wrong auth code,
 * 404 unknown id or func, 409 conflict (phone taken, already signed up, full).
 */
public class StubServer {
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final String base;
    private final JSONObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("StubServer on " + server.base);
    }

    /** Starts on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        InetAddress host = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        base = "http://" + host.getHostAddress() + ":" + getPort();
        String seed = new String(readAll(StubServer.class.getResourceAsStream("seed.json")), StandardCharsets.UTF_8);
        db = JSON.parseObject(seed.replace("{base}", base));
        route("/call", ex -> sendJson(ex, call(form(readAll(ex.getRequestBody())).get("json"))));
        route("/upload", ex -> sendJson(ex, upload(ex)));
        route("/files/", ex -> {
            String name = ex.getRequestURI().getPath().substring(7);
            byte[] data;
            synchronized (this) {
                data = files.get(name);
            }
            if (data == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, 200, type == null ? "application/octet-stream" : type, data);
            }
        });
        route("/img/", ex -> send(ex, 200, "image/png", placeholder(ex.getRequestURI().getPath())));
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last auth code sent to the phone (the stand-in sends no SMS). */
    public synchronized String authCode(String phone) {
        return authCodes.get(phone);
    }

    interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    private void route(String path, Handler handler) {
        http.createContext(path, ex -> {
            try {
                handler.handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- /call

    synchronized JSONObject call(String json) {
        JSONObject out = new JSONObject();
        try {
            if (json == null) throw new ApiError(400, "缺少参数: json");
            JSONObject req = JSON.parseObject(json);
            out.put("seq", req.getString("seq"));
            JSONObject p = req.getJSONObject("params");
            Object result = dispatch(String.valueOf(req.getString("func")), p == null ? new JSONObject() : p);
            out.put("code", 200);
            out.put("message", "成功");
            out.put("result", result);
        } catch (ApiError e) {
            out.put("code", e.code);
            out.put("message", e.getMessage());
            out.put("errMsg", e.getMessage());
        }
        return out;
    }

    private Object dispatch(String func, JSONObject p) {
        long now = System.currentTimeMillis();
        switch (func) {
            case "000": // init
                return null;
            case "1": // test
                return obj("msg", "服务正常 " + now);
            case "007": // banner
                return obj("bblr", table("banners"));
            case "008": { // raise: type 1 is Home's short list
                JSONArray list = new JSONArray();
                for (JSONObject pr : limit("projects", p)) list.add(raiseItem(pr));
                return obj("sblr", list);
            }
            case "009": {
                JSONArray list = new JSONArray();
                for (JSONObject n : limit("news", p)) list.add(newsItem(n));
                return obj("nlr", list);
            }
            case "010": {
                JSONArray list = new JSONArray();
                for (JSONObject a : limit("activities", p)) list.add(actItem(a));
                return obj("underway", list);
            }
            case "011": { // searchaction: keyword in titles
                String key = p.getString("keyword") == null ? "" : p.getString("keyword");
                JSONArray al = new JSONArray(), rl = new JSONArray(), nl = new JSONArray();
                for (JSONObject a : rows("activities")) if (a.getString("title").contains(key)) al.add(actItem(a));
                for (JSONObject r : rows("projects")) if (r.getString("title").contains(key)) rl.add(raiseItem(r));
                for (JSONObject n : rows("news")) if (n.getString("title").contains(key)) nl.add(newsItem(n));
                return obj("al", al, "rl", rl, "nl", nl);
            }
            case "030": { // project
                JSONArray act = new JSONArray(), raise = new JSONArray();
                for (JSONObject a : rows("activities")) act.add(actItem(a));
                for (JSONObject r : rows("projects")) raise.add(raiseItem(r));
                return obj("act", act, "raise", raise);
            }
            case "012": // newsDetails
                return byId("news", need(p, "id"), "资讯不存在");
            case "013": { // raisedetails
                JSONObject pr = byId("projects", need(p, "id"), "项目不存在");
                JSONObject r = (JSONObject) pr.clone();
                r.putAll(sums(pr));
                return r;
            }
            case "014": { // activitiesdetails, with its comments
                JSONObject a = byId("activities", need(p, "id"), "活动不存在");
                JSONObject r = (JSONObject) a.clone();
                r.put("memberCount", where("signups", "aid", a.get("id")).size());
                JSONArray note = new JSONArray();
                for (JSONObject n : where("notes", "aid", a.get("id"))) {
                    JSONObject u = byId("users", n.getString("userId"), "用户不存在");
                    note.add(obj("headimg", u.get("headimg"), "userName", u.get("nickname"),
                            "content", n.get("content"), "createTime", n.get("createTime")));
                }
                r.put("note", note);
                return r;
            }
            case "015": { // donationlist, newest first
                JSONObject pr = byId("projects", need(p, "id"), "项目不存在");
                JSONArray nl = new JSONArray();
                for (JSONObject d : newestFirst(where("donations", "rid", pr.get("id")))) {
                    JSONObject u = byId("users", d.getString("userId"), "用户不存在");
                    boolean anon = d.getIntValue("faceless") == 1;
                    nl.add(obj("headimg", anon ? base + "/img/anonymous.png" : u.get("headimg"),
                            "userName", anon ? "爱心人士" : u.get("nickname"),
                            "donationAmount", d.get("donationAmount"), "content", d.get("content")));
                }
                return obj("nl", nl);
            }
            case "016": { // progresslist
                JSONObject pr = byId("projects", need(p, "id"), "项目不存在");
                return obj("nl", where("progress", "rid", pr.get("id")), "ercentage", sums(pr).get("ercentage"));
            }
            case "018": { // donation_action: records the donation, answers a WeChat prepay order
                JSONObject pr = byId("projects", need(p, "rid"), "项目不存在");
                JSONObject u = user(p, "userid");
                BigDecimal amount = p.getBigDecimal("donationAmount");
                if (amount == null || amount.signum() <= 0) throw new ApiError(400, "捐赠金额无效");
                int id = nextId("donations");
                String prepayid = String.format("wx%010d", id);
                table("donations").add(obj("id", id, "rid", pr.get("id"), "userId", u.get("id"),
                        "donationAmount", amount, "content", p.getString("content"),
                        "faceless", p.getIntValue("faceless"), "channel", p.get("channel"),
                        "prepayid", prepayid, "createTime", now));
                byte[] nonce = new byte[16];
                random.nextBytes(nonce);
                String nonceStr = hex(nonce), timestamp = String.valueOf(now / 1000), pkg = "Sign=WXPay";
                String sign = hex(md5("noncestr=" + nonceStr + "&package=" + pkg + "&prepayid=" + prepayid
                        + "&timestamp=" + timestamp + "&key=" + db.getString("signKey"))).toUpperCase();
                return obj("prepayid", prepayid, "nonceStr", nonceStr, "timestamp", timestamp,
                        "package_", pkg, "sign", sign);
            }
            case "019": { // rank: sign-up to an activity
                JSONObject a = byId("activities", need(p, "aid"), "活动不存在");
                JSONObject u = user(p, "userId");
                List<JSONObject> signed = where("signups", "aid", a.get("id"));
                if (!where(signed, "userId", u.get("id")).isEmpty()) throw new ApiError(409, "您已报名该活动");
                if (signed.size() >= a.getIntValue("totalCount")) throw new ApiError(409, "报名人数已满");
                table("signups").add(obj("aid", a.get("id"), "userId", u.get("id"), "createTime", now));
                return null;
            }
            case "020": { // picturewall
                JSONObject a = byId("activities", need(p, "aid"), "活动不存在");
                JSONObject u = user(p, "userId");
                JSONArray urls = p.getJSONArray("urls");
                if (urls == null || urls.isEmpty()) throw new ApiError(400, "缺少参数: urls");
                table("pictures").add(obj("aid", a.get("id"), "userId", u.get("id"), "urls", urls, "createTime", now));
                return null;
            }
            case "021": { // wxshare
                JSONObject pr = byId("projects", need(p, "rid"), "项目不存在");
                JSONObject u = user(p, "userId");
                table("shares").add(obj("rid", pr.get("id"), "userId", u.get("id"), "type", p.get("type"), "createTime", now));
                return null;
            }
            case "022": { // note: a comment on an activity
                JSONObject a = byId("activities", need(p, "aid"), "活动不存在");
                JSONObject u = user(p, "userId");
                table("notes").add(obj("aid", a.get("id"), "userId", u.get("id"), "content", need(p, "content"), "createTime", now));
                return null;
            }
            case "023": { // mynotelist
                JSONObject u = user(p, "userId");
                JSONArray nl = new JSONArray();
                for (JSONObject n : newestFirst(where("notes", "userId", u.get("id")))) {
                    JSONObject a = byId("activities", n.getString("aid"), "活动不存在");
                    nl.add(obj("aid", a.get("id"), "title", a.get("title"), "intro", a.get("intro"),
                            "imgurl", a.get("imgurl"), "content", n.get("content"), "createTime", n.get("createTime")));
                }
                return obj("nl", nl);
            }
            case "024": { // myshare
                JSONObject u = user(p, "userId");
                JSONArray nl = new JSONArray();
                for (JSONObject s : newestFirst(where("shares", "userId", u.get("id")))) {
                    JSONObject pr = byId("projects", s.getString("rid"), "项目不存在");
                    nl.add(obj("rid", pr.get("id"), "title", pr.get("title"), "explanation", pr.get("intro"),
                            "imgurl", pr.get("imgurl"), "createTime", s.get("createTime")));
                }
                return obj("nl", nl);
            }
            case "025": { // mydonation, with the user's total
                JSONObject u = user(p, "userId");
                JSONArray nl = new JSONArray();
                BigDecimal total = BigDecimal.ZERO;
                for (JSONObject d : newestFirst(where("donations", "userId", u.get("id")))) {
                    JSONObject pr = byId("projects", d.getString("rid"), "项目不存在");
                    total = total.add(d.getBigDecimal("donationAmount"));
                    nl.add(obj("rid", pr.get("id"), "title", pr.get("title"), "explanation", pr.get("intro"),
                            "imgurl", pr.get("imgurl"), "donationAmount", d.get("donationAmount"),
                            "createTime", d.get("createTime")));
                }
                return obj("nl", nl, "amount", total);
            }
            case "026": { // myactivities: those signed up to through rank
                JSONObject u = user(p, "userId");
                JSONArray myact = new JSONArray();
                for (JSONObject s : where("signups", "userId", u.get("id"))) {
                    myact.add(actItem(byId("activities", s.getString("aid"), "活动不存在")));
                }
                return obj("myact", myact);
            }
            case "027": { // appeal_action
                JSONObject u = user(p, "userId");
                table("appeals").add(obj("userId", u.get("id"), "content", need(p, "content"), "createTime", now));
                return null;
            }
            case "006": { // checkUpdate
                int sent;
                try {
                    sent = Integer.parseInt(need(p, "appVerCode"));
                } catch (NumberFormatException e) {
                    throw new ApiError(400, "版本号无效");
                }
                JSONObject v = db.getJSONObject("version");
                if (sent >= v.getIntValue("verCode")) return obj("needUpdate", 0, "force", 0);
                // forced when the seed says so or the sent version is below its minVerCode
                int force = v.getIntValue("force") == 1 || sent < v.getIntValue("minVerCode") ? 1 : 0;
                return obj("needUpdate", 1, "force", force, "url", v.get("url"), "desc", v.get("desc"));
            }
            case "001": { // login
                JSONObject u = byPhone(need(p, "phone"));
                if (u == null) throw new ApiError(404, "用户不存在");
                if (!need(p, "password").equals(u.getString("password"))) throw new ApiError(401, "密码错误");
                return login(u);
            }
            case "005": { // sendAuthCode: no SMS here, the code is logged
                String phone = need(p, "phone");
                String code = String.format("%06d", random.nextInt(1000000));
                authCodes.put(phone, code);
                System.out.println("auth code for " + phone + ": " + code);
                return null;
            }
            case "002": { // register
                String phone = need(p, "phone"), password = need(p, "password");
                if (byPhone(phone) != null) throw new ApiError(409, "该手机号已注册");
                checkCode(phone, need(p, "authCode"));
                table("users").add(obj("id", nextId("users"), "phone", phone, "password", password,
                        "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                        "headimg", base + "/img/head.png", "volstate", 0));
                return null;
            }
            case "003": { // resetPassword
                String phone = need(p, "phone");
                JSONObject u = byPhone(phone);
                if (u == null) throw new ApiError(404, "用户不存在");
                String password = need(p, "password");
                checkCode(phone, need(p, "authCode"));
                u.put("password", password);
                return null;
            }
            case "004": { // changePassword
                JSONObject u = user(p, "userId");
                if (!need(p, "oldPassword").equals(u.getString("password"))) throw new ApiError(401, "原密码错误");
                u.put("password", need(p, "newPassword"));
                return null;
            }
            case "033": { // weixin_login: the WeChat code stands for the account's openid here
                String code = need(p, "code");
                List<JSONObject> found = where("users", "openid", code);
                JSONObject u = found.isEmpty() ? null : found.get(0);
                if (u == null) {
                    u = obj("id", nextId("users"), "openid", code, "nickname", "微信用户",
                            "headimg", base + "/img/head.png", "volstate", 0);
                    table("users").add(u);
                }
                return login(u);
            }
            case "034": { // bindphone
                JSONObject u = user(p, "userId");
                String phone = need(p, "phone");
                JSONObject other = byPhone(phone);
                if (other != null && other != u) throw new ApiError(409, "该手机号已绑定其他账号");
                checkCode(phone, need(p, "authCode"));
                u.put("phone", phone);
                return login(u);
            }
            case "032": { // resetinfo
                JSONObject u = user(p, "userId");
                for (String k : new String[]{"nickname", "headimg"}) {
                    if (p.getString(k) != null) u.put(k, p.getString(k));
                }
                return login(u);
            }
            case "031": { // zyzreg: volunteer application, state 1 = under review
                JSONObject u = user(p, "userId");
                if (u.getIntValue("volstate") != 0) throw new ApiError(409, "您已提交过申请");
                u.put("volstate", 1);
                return null;
            }
            case "036": { // volstate
                int state = user(p, "userId").getIntValue("volstate");
                return obj("type", state, "textout", new String[]{"申请志愿者", "审核中", "志愿者"}[state]);
            }
            case "035": { // raivol: has donated, is a volunteer
                JSONObject u = user(p, "userId");
                return obj("rai", where("donations", "userId", u.get("id")).size(),
                        "vol", u.getIntValue("volstate") == 2 ? 1 : 0);
            }
            case "037": // ralvolintro
                return db.getJSONObject("volintro");
            default:
                throw new ApiError(404, "未知接口: " + func);
        }
    }

    private JSONObject sums(JSONObject project) {
        BigDecimal ready = BigDecimal.ZERO;
        List<JSONObject> donations = where("donations", "rid", project.get("id"));
        for (JSONObject d : donations) ready = ready.add(d.getBigDecimal("donationAmount"));
        BigDecimal total = project.getBigDecimal("totalAmount");
        double ercentage = total.signum() > 0 ? ready.divide(total, 4, RoundingMode.HALF_UP).doubleValue() : 0;
        return obj("readyAmount", ready, "donateCount", donations.size(), "ercentage", ercentage);
    }

    private JSONObject raiseItem(JSONObject pr) {
        return obj("rid", pr.get("id"), "title", pr.get("title"), "intro", pr.get("intro"),
                "imageUrl", pr.get("imgurl"), "ercentage", sums(pr).get("ercentage"));
    }

    private static JSONObject actItem(JSONObject a) {
        return obj("id", a.get("id"), "title", a.get("title"), "imageUrl", a.get("imgurl"), "startTime", a.get("startTime"));
    }

    private static JSONObject newsItem(JSONObject n) {
        return obj("id", n.get("id"), "title", n.get("title"), "imgurl", n.get("imgurl"), "createTime", n.get("createTime"));
    }

    private static JSONObject login(JSONObject u) {
        return obj("userId", u.get("id"), "nickname", u.get("nickname"), "headimg", u.get("headimg"));
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(authCodes.get(phone))) throw new ApiError(403, "验证码错误");
        authCodes.remove(phone);
    }

    private JSONObject user(JSONObject p, String key) {
        return byId("users", need(p, key), "用户不存在");
    }

    private JSONObject byPhone(String phone) {
        List<JSONObject> found = where("users", "phone", phone);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String need(JSONObject p, String key) {
        String v = p.getString(key);
        if (v == null || v.isEmpty()) throw new ApiError(400, "缺少参数: " + key);
        return v;
    }

    private JSONObject byId(String table, String id, String notFound) {
        List<JSONObject> found = where(table, "id", id);
        if (found.isEmpty()) throw new ApiError(404, notFound);
        return found.get(0);
    }

    private JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) db.put(name, t = new JSONArray());
        return t;
    }

    private List<JSONObject> rows(String name) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : table(name)) out.add((JSONObject) o);
        return out;
    }

    private List<JSONObject> where(String table, String key, Object value) {
        return where(rows(table), key, value);
    }

    private static List<JSONObject> where(List<JSONObject> rows, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) if (String.valueOf(value).equals(r.getString(key))) out.add(r);
        return out;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    private List<JSONObject> limit(String table, JSONObject p) {
        List<JSONObject> all = rows(table);
        return p.getIntValue("type") == 1 && all.size() > 3 ? all.subList(0, 3) : all;
    }

    private int nextId(String table) {
        int max = 0;
        for (JSONObject r : rows(table)) max = Math.max(max, r.getIntValue("id"));
        return max + 1;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    // ---- /upload: multipart bucket, appId, userId, file

    private synchronized JSONObject upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        int b = type == null ? -1 : type.indexOf("boundary=");
        String fileName = null;
        byte[] data = null;
        if (b >= 0) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + type.substring(b + 9).replace("\"", "");
            for (String part : text.split(Pattern.quote(delimiter))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher f = FILENAME.matcher(part);
                Matcher n = NAME.matcher(part);
                if (h < 0 || !f.find() || !n.find() || !n.group(1).equals("file")) continue;
                fileName = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                data = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (data == null) return obj("code", 400, "message", "缺少参数: file");
        String name = (files.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, data);
        return obj("code", 200, "message", "上传成功", "url", base + "/files/" + name);
    }

    // ---- helpers

    /** A 64x64 solid PNG, its colour taken from the path. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static void sendJson(HttpExchange ex, JSONObject o) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
