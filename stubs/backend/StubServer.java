/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on a
 * localhost port that answers the endpoints the app calls, computed from the request, the
 * directory in directory.json and what it keeps in memory (captchas, SMS codes, tokens,
 * favourites, passwords, version counters). Answers are BaseResponse JSON (code 0 is success);
 * the data the app decrypts is SM4/ECB encrypted with the app's key, as hex.
 *
 * Start: java -cp <classes and dependencies> backend.StubServer [port]
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StubServer {

    private static final String SM4_KEY = "6b8f2d3c9a1e4f7058c2b6d1e3a9f047";
    /** 3x5 bitmaps of the digits 0-9, one row of 3 bits a number. */
    private static final int[][] DIGITS = {{7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7},
            {5, 5, 7, 1, 1}, {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    private final SecureRandom random = new SecureRandom();
    private final BouncyCastleProvider bc = new BouncyCastleProvider();
    private final HttpServer http;
    private final JsonArray departments;
    /** Every person by id, with the department they belong to under "departmentId". */
    private final Map<String, JsonObject> people = new HashMap<>();
    private final KeyPair rsa;
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Per user: contact id to favourite id. */
    private final Map<String, Map<String, String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, String> registrations = new ConcurrentHashMap<>();
    private final AtomicInteger downloads = new AtomicInteger();
    private volatile String newestVersion = "1.0.0";
    private volatile String updateLevel = "0";
    private volatile String summary = "";
    private final String skinName = "蓝";
    private final byte[] updateFile = "update package".getBytes(StandardCharsets.UTF_8);

    public StubServer(int port) throws Exception {
        this(port, new File("stubs/backend/directory.json"));
    }

    public StubServer(int port, File directory) throws Exception {
        String json = new String(Files.readAllBytes(directory.toPath()), StandardCharsets.UTF_8);
        departments = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("departments");
        index(departments);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsa = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("stub server at " + server.url());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's settings point at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The code a captcha image shows, as a user reads it. */
    public String captcha(String key) {
        return captchas.get(key);
    }

    /** The last SMS code sent to a phone, as a user reads it. */
    public String sms(String phone) {
        return smsCodes.get(phone);
    }

    public int downloads() {
        return downloads.get();
    }

    public String registration(String userId) {
        return registrations.get(userId);
    }

    public byte[] updateFile() {
        return updateFile;
    }

    public void setNewestVersion(String version, String level, String text) {
        newestVersion = version;
        updateLevel = level;
        summary = text;
    }

    private void index(JsonArray list) {
        for (JsonElement element : list) {
            JsonObject department = element.getAsJsonObject();
            for (JsonElement user : array(department, "users")) {
                JsonObject person = user.getAsJsonObject();
                person.addProperty("departmentId", department.get("departmentId").getAsString());
                people.put(person.get("id").getAsString(), person);
            }
            index(array(department, "sub"));
        }
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = read(exchange.getRequestBody());
            Object answer = route(exchange, path, query, body);
            if (answer instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) answer);
            } else if (answer == null) {
                send(exchange, 404, "application/json", fail(404, "not found").toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Unauthorized e) {
            send(exchange, 401, "application/json", fail(401, "未登录").toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "application/json", fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Unauthorized extends RuntimeException {
    }

    private static JsonObject ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "成功");
        if (data instanceof JsonElement) answer.add("data", (JsonElement) data);
        else if (data != null) answer.addProperty("data", data.toString());
        return answer;
    }

    private static JsonObject okList(JsonArray datas) {
        JsonObject answer = ok(null);
        answer.add("datas", datas);
        return answer;
    }

    /** A list the app decrypts: its JSON, encrypted, as the one item of datas. */
    private JsonObject okEncryptedList(JsonArray items) throws Exception {
        JsonArray datas = new JsonArray();
        datas.add(sm4(items.toString()));
        return okList(datas);
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private String sm4(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", bc);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Hex.decode(SM4_KEY), "SM4"));
        return Hex.toHexString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** The signed-in user of a request; Unauthorized without a valid token. */
    private JsonObject user(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String userId = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (userId == null) throw new Unauthorized();
        return people.get(userId);
    }

    private String newToken(JsonObject person) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, person.get("id").getAsString());
        return token;
    }

    private JsonObject personByPhone(String phone) {
        for (JsonObject person : people.values()) {
            if (phone != null && phone.equals(text(person, "phone"))) return person;
        }
        return null;
    }

    private JsonObject personByAccount(String account) {
        for (JsonObject person : people.values()) {
            if (account != null && account.equals(text(person, "account"))) return person;
        }
        return null;
    }

    private boolean captchaMatches(String key, String code) {
        String expected = key == null ? null : captchas.remove(key);
        return expected != null && expected.equalsIgnoreCase(code);
    }

    private String sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    // ---- the endpoints ----

    private Object route(HttpExchange exchange, String path, Map<String, String> q, String body) throws Exception {
        switch (path) {
            case "rest/authenticate": return basicLogin(exchange);
            case "app/workbench/startupImg": {
                JsonObject data = new JsonObject();
                data.addProperty("imgUrl", url() + "files/startup.png");
                return ok(data);
            }
            case "files/startup.png": return png(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
            case "rest/sys/skin/common/getSysSkin": {
                JsonObject skin = new JsonObject();
                skin.addProperty("name", skinName);
                skin.addProperty("silentStatus", "0");
                return ok(skin);
            }
            case "push/UnifiedUserAuth/getCaptcha": return newCaptcha();
            case "push/UnifiedUserAuth/sendSmsForLogin": {
                if (personByPhone(q.get("phone")) == null) return fail(1, "该手机号未注册");
                if (!captchaMatches(q.get("captchaKey"), q.get("captchaCode"))) return fail(1, "图形验证码错误");
                sendSms(q.get("phone"));
                return ok(null);
            }
            case "rest/sendLoginVerCode": {
                if (personByPhone(q.get("phone")) == null) return fail(1, "该手机号未注册");
                sendSms(q.get("phone"));
                return ok(null);
            }
            case "rest/enc/login/common/authenticateByCode":
            case "rest/authenticateByCode": {
                JsonObject person = personByPhone(q.get("account"));
                String code = smsCodes.get(q.get("account"));
                if (person == null || code == null || !code.equals(q.get("verCode"))) return fail(1, "短信验证码错误");
                smsCodes.remove(q.get("account"));
                String token = newToken(person);
                if (path.startsWith("rest/enc/")) return ok(sm4(token));
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                return ok(data);
            }
            case "rest/enc/login/common/getPublicKey": {
                JsonObject key = new JsonObject();
                key.addProperty("publicKey", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
                return ok(sm4(key.toString()));
            }
            case "rest/enc/login/common/getAuthToken": return passwordLogin(body);
            case "rest/refresh": return ok(newToken(user(exchange)));
            case "rest/generalSurvey/login/userInfo": return userInfo(user(exchange));
            case "rest/generalSurveyManagement/updatePwd": return updatePwd(user(exchange), query(body));
            case "app/sendEditPwdVerCode": {
                JsonObject person = user(exchange);
                if (!text(person, "phone").equals(q.get("phone"))) return fail(1, "手机号与账号不符");
                sendSms(q.get("phone"));
                return ok(null);
            }
            case "rest/workbenchAppUserInfo/save": {
                user(exchange);
                return ok(null);
            }
            case "rest/push/bindDevice":
                registrations.put(user(exchange).get("id").getAsString(), q.get("registrationId"));
                return ok(null);
            case "rest/push/removeBind":
                registrations.remove(user(exchange).get("id").getAsString());
                return ok(null);
            case "rest/mail/selectMailList": return okEncryptedList(tree(user(exchange), departments));
            case "rest/dailywork/selectMailByDepartment": return okList(tree(user(exchange), departments));
            case "rest/mail/listByName": return okEncryptedList(everybody(user(exchange)));
            case "rest/mail/myDepartment": return myDepartment(user(exchange), q);
            case "rest/mail/myCollect": return okEncryptedList(myFavourites(user(exchange)));
            case "rest/mail/searchMail": return search(user(exchange), q);
            case "rest/mail/collect": return collect(user(exchange), q.get("mailId"));
            case "rest/mail/cancelCollect": return cancelCollect(user(exchange), q.get("collectId"));
            case "app/version/newest": {
                JsonObject data = new JsonObject();
                data.addProperty("version", newestVersion);
                data.addProperty("downloadUrl", url() + "app/version/file");
                data.addProperty("summary", summary);
                data.addProperty("updateLevel", updateLevel);
                return ok(data);
            }
            case "app/version/pageUrl": {
                JsonObject data = new JsonObject();
                data.addProperty("url", url() + "app/version/page.html");
                return ok(data);
            }
            case "app/version/download":
                downloads.incrementAndGet();
                return ok(null);
            case "app/version/file": return updateFile;
            default: return null;
        }
    }

    private JsonObject basicLogin(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) return fail(1, "用户名或密码错误");
        String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        JsonObject person = personByAccount(pair[0]);
        if (person == null || pair.length < 2 || !pair[1].equals(text(person, "password"))) return fail(1, "用户名或密码错误");
        return ok(newToken(person));
    }

    private JsonObject newCaptcha() throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(random.nextInt(10));
        String key = UUID.randomUUID().toString();
        captchas.put(key, code.toString());
        BufferedImage image = new BufferedImage(4 * 16 + 8, 28, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xF0F0F0);
        for (int i = 0; i < 4; i++) {
            int[] glyph = DIGITS[code.charAt(i) - '0'];
            for (int row = 0; row < 5; row++)
                for (int col = 0; col < 3; col++)
                    if ((glyph[row] >> (2 - col) & 1) == 1)
                        for (int dx = 0; dx < 4; dx++)
                            for (int dy = 0; dy < 4; dy++) image.setRGB(6 + i * 16 + col * 4 + dx, 4 + row * 4 + dy, 0x2040A0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(image)));
        data.addProperty("randomCode", key);
        return ok(data);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject passwordLogin(String body) throws Exception {
        JsonObject form = JsonParser.parseString(body).getAsJsonObject();
        if (!captchaMatches(text(form, "captchaKey"), text(form, "captchaCode"))) return fail(1, "图形验证码错误");
        JsonObject person = personByAccount(text(form, "username"));
        String password;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            password = new String(cipher.doFinal(Base64.getMimeDecoder().decode(text(form, "password"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return fail(1, "用户名或密码错误");
        }
        if (person == null || !password.equals(text(person, "password"))) return fail(1, "用户名或密码错误");
        return ok(sm4(newToken(person)));
    }

    private JsonObject userInfo(JsonObject person) {
        JsonObject user = new JsonObject();
        for (String field : new String[]{"id", "name", "account", "gender", "phone", "email", "idNo"}) {
            user.addProperty(field, text(person, field));
        }
        user.addProperty("resourceCode", "R" + text(person, "departmentId"));
        user.addProperty("userTypeCode", "staff");
        JsonObject data = new JsonObject();
        data.add("user", user);
        return ok(data);
    }

    private JsonObject updatePwd(JsonObject person, Map<String, String> q) {
        String password = q.getOrDefault("password", "");
        if (!text(person, "password").equals(q.get("oPassword"))) return fail(1, "原密码错误");
        if (password.isEmpty() || !password.equals(q.get("rePassword"))) return fail(1, "两次输入的密码不一致");
        person.addProperty("password", password);
        return ok(null);
    }

    /** A person as the lists show them, with this user's favourite id. */
    private JsonObject contact(JsonObject user, JsonObject person) {
        JsonObject contact = new JsonObject();
        for (String field : new String[]{"id", "name", "phone", "landline", "position", "office", "email", "gender", "departmentId"}) {
            if (person.has(field)) contact.addProperty(field, text(person, field));
        }
        String collectId = favourites(user).get(text(person, "id"));
        if (collectId != null) contact.addProperty("collectId", collectId);
        return contact;
    }

    private JsonArray tree(JsonObject user, JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement element : list) {
            JsonObject department = element.getAsJsonObject();
            JsonObject copy = new JsonObject();
            copy.addProperty("departmentId", text(department, "departmentId"));
            copy.addProperty("departmentName", text(department, "departmentName"));
            JsonArray users = new JsonArray();
            for (JsonElement person : array(department, "users")) users.add(contact(user, person.getAsJsonObject()));
            copy.add("users", users);
            copy.add("sub", tree(user, array(department, "sub")));
            out.add(copy);
        }
        return out;
    }

    private List<JsonObject> sortedPeople() {
        List<JsonObject> list = new ArrayList<>(people.values());
        list.sort((a, b) -> Integer.compare(Integer.parseInt(text(a, "id").substring(1)), Integer.parseInt(text(b, "id").substring(1))));
        return list;
    }

    private JsonArray everybody(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject person : sortedPeople()) out.add(contact(user, person));
        return out;
    }

    private JsonObject myDepartment(JsonObject user, Map<String, String> q) throws Exception {
        String departmentId = q.containsKey("department") ? q.get("department") : text(user, "departmentId");
        JsonArray mail = new JsonArray();
        for (JsonObject person : sortedPeople()) {
            if (departmentId.equals(text(person, "departmentId"))) mail.add(contact(user, person));
        }
        JsonObject data = new JsonObject();
        data.addProperty("demapementName", departmentName(departments, departmentId));
        data.add("mail", mail);
        return q.containsKey("department") ? ok(data) : ok(sm4(data.toString()));
    }

    private static String departmentName(JsonArray list, String id) {
        for (JsonElement element : list) {
            JsonObject department = element.getAsJsonObject();
            if (id.equals(text(department, "departmentId"))) return text(department, "departmentName");
            String inner = departmentName(array(department, "sub"), id);
            if (inner != null) return inner;
        }
        return null;
    }

    private Map<String, String> favourites(JsonObject user) {
        return favourites.computeIfAbsent(text(user, "id"), k -> new ConcurrentHashMap<>());
    }

    private JsonArray myFavourites(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject person : sortedPeople()) {
            if (favourites(user).containsKey(text(person, "id"))) out.add(contact(user, person));
        }
        return out;
    }

    private JsonObject search(JsonObject user, Map<String, String> q) throws Exception {
        String keywords = q.getOrDefault("keywords", "");
        int page = Integer.parseInt(q.getOrDefault("currPage", "1"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject person : sortedPeople()) {
            if (text(person, "name").contains(keywords) || text(person, "phone").contains(keywords)
                    || text(person, "landline").contains(keywords)) {
                found.add(contact(user, person));
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageItems.add(found.get(i));
        JsonObject answer = okEncryptedList(pageItems);
        JsonObject total = new JsonObject();
        total.addProperty("total", found.size());
        answer.add("page", total);
        return answer;
    }

    private JsonObject collect(JsonObject user, String mailId) throws Exception {
        if (mailId == null || !people.containsKey(mailId)) return fail(1, "联系人不存在");
        String collectId = favourites(user).computeIfAbsent(mailId, k -> "c" + UUID.randomUUID().toString().substring(0, 8));
        JsonObject data = new JsonObject();
        data.addProperty("collectId", collectId);
        return ok(sm4(data.toString()));
    }

    private JsonObject cancelCollect(JsonObject user, String collectId) {
        if (collectId == null || !favourites(user).values().remove(collectId)) return fail(1, "收藏不存在");
        return ok("ok");
    }
}
