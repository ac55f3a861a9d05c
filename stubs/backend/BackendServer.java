// Stand-in for the app's backend server (the API under base_url, the IP lookup service and the web
// pages the app opens), written for this project. It serves http://127.0.0.1:8723 only: /api/* as
// retrofit/APIService.kt calls it, /ip-lookup/json/, /pages/*, placeholder /images/<rrggbb>.png and
// uploaded /files/*. Field values travel AES/CBC/PKCS5 encrypted with ConstantHelper's key and IV.
// Seed data: stubs/backend/data.json (or -Dbackend.data); live state (users, OTPs, claims,
// redemptions...) is in memory. SMS and mails go to target/sms-outbox.txt and mail-outbox.txt
// (-Dbackend.outbox.dir) and to lastSms/lastMail. Run standalone: java ... backend.BackendServer
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velrinix.easy_earn.common_helper.ConstantHelper;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int PORT = 8723;
    public static final String BASE = "http://127.0.0.1:" + PORT;

    // What tests read and set lives in JDK collections kept in the system properties, so that
    // copies of this class in other class loaders (Robolectric sandboxes) see the running server's.
    private static final Map<String, Object> SHARED = shared();
    /**
     * Live settings (app_version, under_maintenance, otp_ttl_seconds), seeded from data.json; tests may change them.
     * "unavailable" = "1" answers every API request with HTTP 503 (after recording it), as a server that is down;
     * "delay_ms" holds each API answer back that long after recording the request, as a slow network.
     */
    public static final Map<String, String> settings = sharedPart("settings");
    private static final Map<String, String> SMS = sharedPart("sms");
    private static final Map<String, String> MAIL = sharedPart("mail");
    private static final List<Map<String, Object>> RECEIVED = sharedPart("received");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One request as the server received it, field values decrypted. */
    public static final class Received {
        public final String path;
        public final Map<String, String> fields;
        /** File parts as "field:filename:size". */
        public final List<String> files;
        public final String authorization;

        Received(Map<String, Object> m) {
            path = (String) m.get("path");
            fields = cast(m.get("fields"));
            files = cast(m.get("files"));
            authorization = (String) m.get("authorization");
        }

        @Override public String toString() { return path + " " + fields + " " + files; }
    }

    /** Starts the server once per JVM; does nothing when it already runs (here or in another process). */
    public static void start() {
        synchronized (SHARED) {
            if (SHARED.containsKey("reset")) return;
            BackendServer server = new BackendServer();
            server.reseed();
            try {
                HttpServer http = HttpServer.create(
                        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
                http.createContext("/", server::handle);
                http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
            } catch (BindException e) {
                return;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            SHARED.put("reset", (Runnable) server::reseed);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println(SHARED.containsKey("reset") ? "Backend stand-in listening on " + BASE
                : "Port " + PORT + " is taken: another backend stand-in already runs?");
        if (SHARED.containsKey("reset")) Thread.currentThread().join(); // its threads are daemons
    }

    /** Back to the seed state: no users, OTPs, claims or messages; settings from data.json. */
    public static void reset() {
        Runnable r = (Runnable) SHARED.get("reset");
        if (r != null) r.run();
    }

    /** The last SMS sent to this mobile number, or null. */
    public static String lastSms(String mobile) { return SMS.get(mobile); }

    /** The last mail (email verification link) sent to this address, or null. */
    public static String lastMail(String email) { return MAIL.get(email); }

    /** Every request received since the last reset, oldest first. */
    public static List<Received> received() {
        List<Received> list = new ArrayList<>();
        synchronized (RECEIVED) {
            for (Map<String, Object> m : RECEIVED) list.add(new Received(m));
        }
        return list;
    }

    /** The last request received on this API path (e.g. "login"), or null. */
    public static Received lastRequest(String path) {
        Received last = null;
        for (Received r : received()) if (r.path.equals(path)) last = r;
        return last;
    }

    // ---- live state, held by the instance that serves ----

    private static final class User {
        String id, mobile, referralCode, invitedBy, loginType, language = "en";
        String firstname, lastname, email, gender, dob, profilePic;
        String pendingEmail, verifyCode;
        boolean emailVerified;
        int earned, redeemed;
        final Map<String, String> device = new LinkedHashMap<>();
        final List<Claim> claims = new ArrayList<>();
        final List<Map<String, String>> orders = new ArrayList<>();

        int available() { return earned - redeemed; }
    }

    private static final class Claim {
        String id, at, ip;
        JsonObject offer;
    }

    private JsonObject seed;
    private final Map<String, JsonObject> offers = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, Claim> claims = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, Object>> helpRequests = new ArrayList<>();
    private int sequence;

    private synchronized void reseed() {
        seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        offers.clear();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            for (JsonElement o : c.getAsJsonObject().getAsJsonArray("offers")) {
                JsonObject offer = o.getAsJsonObject().deepCopy();
                offer.addProperty("category_id", str(c.getAsJsonObject(), "id"));
                offers.put(str(offer, "id"), offer);
            }
        }
        users.clear(); tokens.clear(); otps.clear(); claims.clear(); files.clear(); helpRequests.clear();
        SMS.clear(); MAIL.clear(); RECEIVED.clear(); settings.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("settings").entrySet())
            settings.put(e.getKey(), e.getValue().getAsString());
    }

    private static String readSeed() {
        try {
            Path path = Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"));
            if (Files.exists(path)) return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            throw new IllegalStateException("data.json not found at " + path.toAbsolutePath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (path.startsWith("/api/")) api(ex, path.substring(5), body);
                else if (path.startsWith("/ip-lookup/json")) ipLookup(ex);
                else if (path.startsWith("/pages/")) page(ex, path.substring(7));
                else if (path.matches("/images/[0-9a-fA-F]{6}\\.png")) image(ex, path.substring(8, 14));
                else if (path.startsWith("/files/") && files.containsKey(path.substring(7)))
                    send(ex, 200, contentType(path), files.get(path.substring(7)));
                else send(ex, 404, "text/plain", bytes("Not found"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", bytes(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    // ---- API ----

    private void api(HttpExchange ex, String name, byte[] body) throws IOException {
        List<String> uploads = new ArrayList<>();
        Map<String, byte[]> fileData = new LinkedHashMap<>();
        Map<String, String> f = fields(ex, body, uploads, fileData);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("path", name);
        rec.put("fields", Collections.unmodifiableMap(new LinkedHashMap<>(f)));
        rec.put("files", Collections.unmodifiableList(new ArrayList<>(uploads)));
        rec.put("authorization", auth);
        RECEIVED.add(rec);
        if ("1".equals(settings.get("unavailable"))) { send(ex, 503, "text/plain", bytes("Service unavailable")); return; }
        try {
            Thread.sleep(number(settings.get("delay_ms"), 0));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        if (name.equals("get-otp")) { reply(ex, getOtp(f)); return; }
        if (name.equals("login")) { login(ex, f); return; }
        User user = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer\\s+", ""));
        if (user == null) {
            Map<String, Object> r = fail("Your session has expired, please log in again");
            r.put("force_logout", 1);
            reply(ex, r);
            return;
        }
        Map<String, Object> r;
        switch (name) {
            case "get-all-offers": r = allOffers(user, f); break;
            case "get-hot-offers": r = hotOffers(f); break;
            case "get-offers-by-category": r = offersByCategory(f); break;
            case "get-offer-details": r = offerDetails(f); break;
            case "claim-offer": r = claimOffer(user, f); break;
            case "earnings": r = earnings(user); break;
            case "earning-history": r = earningHistory(user, f); break;
            case "get-completed-offers": r = completedOffers(user, f); break;
            case "redeem-now": r = redeemNow(user, f); break;
            case "redeem-history": r = redeemHistory(user, f); break;
            case "faqs": r = faqs(user); break;
            case "help-form": r = helpForm(user, f, fileData); break;
            case "get-user-profile": r = getProfile(user); break;
            case "update-user-profile": r = updateProfile(user, f, fileData); break;
            case "send-email-verification-link": r = sendVerification(user, f); break;
            case "email-verification-status": r = verificationStatus(user); break;
            case "change-language": r = changeLanguage(user, f); break;
            default: send(ex, 404, "text/plain", bytes("Not found")); return;
        }
        reply(ex, r);
    }

    private Map<String, Object> getOtp(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid mobile number");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        otps.put(mobile, new String[] {code, String.valueOf(System.currentTimeMillis())});
        // SMS Retriever format: the app reads the text between the first and second colon.
        String sms = "<#> Your OTP for Easy Earn app is : " + code + " : do not share it with anyone\n"
                + appHash(f.getOrDefault("package_id", ""));
        deliver(SMS, "sms-outbox.txt", mobile, sms);
        return ok("OTP sent");
    }

    /** Sends as a gateway would: kept for lastSms/lastMail and appended to <backend.outbox.dir>/<file>. */
    private static void deliver(Map<String, String> box, String file, String to, String text) {
        box.put(to, text);
        String entry = "To " + to + " at " + now(ConstantHelper.serverSideFormat) + ":\n" + text + "\n\n";
        try {
            Path out = Paths.get(System.getProperty("backend.outbox.dir", "target"), file);
            Files.createDirectories(out.getParent());
            Files.write(out, bytes(entry), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 11 characters standing for the SMS Retriever app hash (no signing certificate here: the package id). */
    private static String appHash(String packageId) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(bytes(packageId));
            return Base64.getEncoder().withoutPadding().encodeToString(java.util.Arrays.copyOf(d, 9)).substring(0, 11);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void login(HttpExchange ex, Map<String, String> f) throws IOException {
        String mobile = f.getOrDefault("mobile", "");
        String loginType = f.getOrDefault("login_type", ConstantHelper.app_login);
        if (!mobile.matches("\\d{10}")) { reply(ex, fail("Please enter a valid mobile number")); return; }
        if (!loginType.equals(ConstantHelper.true_caller_login)) {
            String[] otp = otps.get(mobile);
            if (otp == null || !otp[0].equals(f.get("otp"))) { reply(ex, fail("Invalid OTP")); return; }
            long ttl = number(settings.get("otp_ttl_seconds"), 300) * 1000L;
            if (System.currentTimeMillis() - Long.parseLong(otp[1]) >= ttl) {
                otps.remove(mobile);
                reply(ex, fail("OTP expired, please request a new one"));
                return;
            }
            otps.remove(mobile);
        }
        User user = users.get(mobile);
        if (user == null) {
            user = new User();
            user.id = String.valueOf(1000 + users.size() + 1);
            user.mobile = mobile;
            user.referralCode = referralCode();
            user.invitedBy = f.getOrDefault("invite_code", "");
            users.put(mobile, user);
        }
        user.loginType = loginType;
        for (Map.Entry<String, String> e : f.entrySet())
            if (!e.getKey().equals("otp") && !e.getKey().equals("mobile")) user.device.put(e.getKey(), e.getValue());
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        ex.getResponseHeaders().add("token", token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", enc(user.id));
        data.put("firstname", encOrNull(user.firstname));
        data.put("lastname", encOrNull(user.lastname));
        data.put("mobile", enc(user.mobile));
        data.put("email", encOrNull(user.email));
        data.put("gender", encOrNull(user.gender));
        data.put("dob", encOrNull(user.dob));
        data.put("profile_pic", enc(orEmpty(user.profilePic)));
        data.put("referral_code", enc(user.referralCode));
        Map<String, Object> r = ok("Login successful");
        r.put("data", data);
        reply(ex, r);
    }

    private String referralCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
            boolean taken = false;
            for (User u : users.values()) taken |= u.referralCode.equals(b.toString());
            if (!taken) return b.toString();
        }
    }

    private Map<String, Object> allOffers(User user, Map<String, String> f) {
        if (f.containsKey("state")) user.device.put("state", f.get("state"));
        if (f.containsKey("state_code")) user.device.put("state_code", f.get("state_code"));
        if (f.containsKey("city")) user.device.put("city", f.get("city"));
        if (f.containsKey("user_click_ip")) user.device.put("user_click_ip", f.get("user_click_ip"));
        if (f.containsKey("fcm_key")) user.device.put("fcm_key", f.get("fcm_key"));
        List<Object> categories = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            String id = str(c.getAsJsonObject(), "id");
            List<Object> rows = new ArrayList<>();
            for (JsonObject o : offers.values()) if (str(o, "category_id").equals(id)) rows.add(offerRow(o));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category_id", id);
            m.put("title", enc(str(c.getAsJsonObject(), "title")));
            m.put("offers_list", rows);
            categories.add(m);
        }
        List<Object> banners = new ArrayList<>();
        for (JsonElement b : seed.getAsJsonArray("banners")) {
            JsonObject o = b.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", str(o, "id"));
            m.put("banner_type", str(o, "banner_type"));
            m.put("image", enc(str(o, "image")));
            m.put("offer_id", str(o, "offer_id"));
            m.put("video_link", str(o, "video_link"));
            banners.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_points", enc(String.valueOf(user.available())));
        data.put("offers", categories);
        data.put("banners", banners);
        Map<String, Object> r = ok("Offers");
        r.put("app_version", enc(settings.getOrDefault("app_version", "1")));
        r.put("under_maintenance", enc(settings.getOrDefault("under_maintenance", "0")));
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> offerRow(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category_id", str(o, "category_id"));
        m.put("id", str(o, "id"));
        m.put("image", enc(str(o, "image")));
        m.put("name", enc(str(o, "name")));
        m.put("points", enc(str(o, "points")));
        m.put("short_description", enc(str(o, "short_description")));
        m.put("showMoreData", false);
        return m;
    }

    private Map<String, Object> hotOffers(Map<String, String> f) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : offers.values()) if (o.has("hot") && o.get("hot").getAsBoolean()) rows.add(offerRow(o));
        return offerPage(rows, f);
    }

    private Map<String, Object> offersByCategory(Map<String, String> f) {
        String id = f.getOrDefault("category_id", "");
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : offers.values()) if (str(o, "category_id").equals(id)) rows.add(offerRow(o));
        return offerPage(rows, f);
    }

    /** An empty first page is status 500 (the screens show their no-data panel); a later one ends the list. */
    private static Map<String, Object> offerPage(List<Object> rows, Map<String, String> f) {
        List<Object> page = page(rows, f);
        Map<String, Object> r = page.isEmpty() && offset(f) == 0 ? fail("No offers found")
                : ok(page.isEmpty() ? "No more offers" : "Offers");
        r.put("data", Collections.singletonMap("offers", page));
        return r;
    }

    private Map<String, Object> offerDetails(Map<String, String> f) {
        JsonObject o = offers.get(f.getOrDefault("offer_id", ""));
        if (o == null) return fail("Offer not found");
        Map<String, Object> m = offerRow(o);
        m.remove("showMoreData");
        m.put("btn_title", enc(str(o, "btn_title")));
        m.put("description", encList(o.getAsJsonArray("steps")));
        m.put("disclaimer", encList(o.getAsJsonArray("disclaimer")));
        Map<String, Object> r = ok("Offer details");
        r.put("data", m);
        return r;
    }

    private Map<String, Object> claimOffer(User user, Map<String, String> f) {
        JsonObject o = offers.get(f.getOrDefault("offer_id", ""));
        if (o == null) return fail("Offer not found");
        for (Claim c : user.claims)
            if (str(c.offer, "id").equals(str(o, "id"))) return fail("You have already claimed this offer");
        Claim c = new Claim();
        c.id = String.valueOf(++sequence);
        c.at = now(ConstantHelper.serverSideFormat);
        c.ip = f.getOrDefault("user_click_ip", "");
        c.offer = o;
        user.claims.add(c);
        claims.put(c.id, c);
        user.earned += Integer.parseInt(str(o, "points"));
        Map<String, Object> r = ok("Offer claimed: " + str(o, "points") + " points added to your wallet");
        r.put("data", Collections.singletonMap("url", enc(BASE + "/pages/claim?id=" + c.id)));
        return r;
    }

    private Map<String, Object> earnings(User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("available_points", enc(String.valueOf(user.available())));
        m.put("redeem_points", enc(String.valueOf(user.redeemed)));
        m.put("reward_points", enc(String.valueOf(user.earned)));
        m.put("total_points", enc(String.valueOf(user.earned)));
        Map<String, Object> r = ok("Earnings");
        r.put("data", m);
        return r;
    }

    private Map<String, Object> earningHistory(User user, Map<String, String> f) {
        List<Object> rows = new ArrayList<>();
        for (int i = user.claims.size() - 1; i >= 0; i--) {
            Claim c = user.claims.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("app_icon", enc(str(c.offer, "image")));
            m.put("ch_points", enc(str(c.offer, "points")));
            m.put("created_at", enc(c.at));
            m.put("name", enc(str(c.offer, "name")));
            m.put("description", enc(str(c.offer, "short_description")));
            rows.add(m);
        }
        List<Object> page = page(rows, f);
        Map<String, Object> r = page.isEmpty() && offset(f) == 0 ? fail("No earnings yet")
                : ok(page.isEmpty() ? "No more records" : "Earning history");
        r.put("data", page);
        return r;
    }

    private Map<String, Object> completedOffers(User user, Map<String, String> f) {
        List<Object> rows = new ArrayList<>();
        for (int i = user.claims.size() - 1; i >= 0; i--) {
            JsonObject o = user.claims.get(i).offer;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category_id", str(o, "category_id"));
            m.put("ch_points", str(o, "points"));
            m.put("id", str(o, "id"));
            m.put("image", enc(str(o, "image")));
            m.put("name", enc(str(o, "name")));
            m.put("description", enc(str(o, "short_description")));
            m.put("points", str(o, "points"));
            rows.add(m);
        }
        List<Object> page = page(rows, f);
        Map<String, Object> r = ok(page.isEmpty() ? "No completed offers" : "Completed offers");
        r.put("data", Collections.singletonMap("offers", page));
        return r;
    }

    private Map<String, Object> redeemNow(User user, Map<String, String> f) {
        int amount;
        try {
            amount = Integer.parseInt(f.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return fail("Please enter a valid amount");
        if (amount > user.available()) return fail("Insufficient balance");
        String phone = f.getOrDefault("beneficiary_phone_no", user.mobile);
        Date at = new Date();
        Map<String, String> order = new LinkedHashMap<>();
        order.put("orderId", "ORD" + new SimpleDateFormat("yyyyMMdd").format(at) + String.format("%04d", ++sequence));
        order.put("txnId", "TXN" + Long.toString(Math.abs(RANDOM.nextLong()), 36).toUpperCase());
        order.put("amount", String.valueOf(amount));
        order.put("phone", phone);
        order.put("created_at", new SimpleDateFormat(ConstantHelper.serverSideFormat).format(at));
        order.put("date", new SimpleDateFormat("dd-MM-yyyy").format(at));
        order.put("time", new SimpleDateFormat("hh:mm a").format(at));
        order.put("status", "SUCCESS");
        user.orders.add(order);
        user.redeemed += amount;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", enc(order.get("date")));
        m.put("mobile", phone);
        m.put("orderId", enc(order.get("orderId")));
        m.put("status", "SUCCESS");
        m.put("statusCode", "200");
        m.put("statusMessage", enc("Amount transferred to your Paytm wallet"));
        m.put("time", enc(order.get("time")));
        Map<String, Object> r = ok("Redeemed successfully");
        r.put("total_points", enc(String.valueOf(user.available())));
        r.put("data", m);
        return r;
    }

    private Map<String, Object> redeemHistory(User user, Map<String, String> f) {
        List<Object> rows = new ArrayList<>();
        for (int i = user.orders.size() - 1; i >= 0; i--) {
            Map<String, String> o = user.orders.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("created_at", o.get("created_at"));
            m.put("created_at_date", enc(o.get("date")));
            m.put("created_at_time", enc(o.get("time")));
            m.put("images", enc(BASE + "/images/00b9f1.png"));
            m.put("mobile_text", enc(o.get("phone")));
            m.put("rdm_operator", "Paytm");
            m.put("rdm_orderid", enc(o.get("orderId")));
            m.put("rdm_phone", o.get("phone"));
            m.put("rdm_status", o.get("status"));
            m.put("rdm_status_message", enc("Success"));
            m.put("rdm_txnamount", enc(o.get("amount")));
            m.put("rdm_txnid", o.get("txnId"));
            m.put("wallet_text", enc("Paytm Wallet"));
            rows.add(m);
        }
        List<Object> page = page(rows, f);
        Map<String, Object> r = ok(page.isEmpty() ? "No redemptions" : "Redeem history");
        r.put("data", page);
        return r;
    }

    private Map<String, Object> faqs(User user) {
        List<Object> rows = new ArrayList<>();
        for (String language : new String[] {user.language, "en"}) {
            for (JsonElement e : seed.getAsJsonArray("faqs")) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "language_code").equals(language)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", str(o, "id"));
                m.put("language_code", language);
                m.put("question", enc(str(o, "question")));
                m.put("answer", enc(str(o, "answer")));
                rows.add(m);
            }
            if (!rows.isEmpty()) break;
        }
        Map<String, Object> r = ok("FAQs");
        r.put("data", rows);
        return r;
    }

    private Map<String, Object> helpForm(User user, Map<String, String> f, Map<String, byte[]> uploads) {
        for (String k : new String[] {"name", "email", "subject", "description"})
            if (f.getOrDefault(k, "").trim().isEmpty()) return fail("Please fill in all the fields");
        Map<String, Object> request = new LinkedHashMap<>(f);
        request.put("user_id", user.id);
        request.put("created_at", now(ConstantHelper.serverSideFormat));
        request.put("uploads", keep(uploads, "uploads[]"));
        helpRequests.add(request);
        return ok("Your request has been submitted");
    }

    private Map<String, Object> getProfile(User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("city", user.device.get("city"));
        m.put("state", user.device.get("state"));
        m.put("dob", encOrNull(user.dob));
        m.put("email", encOrNull(user.email));
        m.put("email_verified", user.emailVerified ? enc("1") : null);
        m.put("firstname", encOrNull(user.firstname));
        m.put("gender", encOrNull(user.gender));
        m.put("id", user.id);
        m.put("lastname", encOrNull(user.lastname));
        m.put("login_type", user.loginType);
        m.put("mobile", user.mobile);
        m.put("profile_pic", encOrNull(user.profilePic));
        m.put("referral_code", user.referralCode);
        Map<String, Object> r = ok("Profile");
        r.put("data", m);
        return r;
    }

    private Map<String, Object> updateProfile(User user, Map<String, String> f, Map<String, byte[]> uploads) {
        if (f.getOrDefault("firstname", "").trim().isEmpty()) return fail("Please enter your name");
        user.firstname = f.get("firstname");
        if (f.containsKey("dob")) user.dob = f.get("dob");
        if (f.containsKey("gender")) user.gender = f.get("gender");
        if (f.containsKey("email") && !f.get("email").equals(orEmpty(user.email))) {
            user.email = f.get("email");
            user.emailVerified = false;
        }
        List<String> pictures = keep(uploads, "profile_pic");
        if (!pictures.isEmpty()) user.profilePic = pictures.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dob", enc(orEmpty(user.dob)));
        m.put("email", enc(orEmpty(user.email)));
        m.put("email_verified", user.emailVerified ? "1" : "0");
        m.put("firstname", enc(user.firstname));
        m.put("gender", enc(orEmpty(user.gender)));
        m.put("id", user.id);
        m.put("lastname", enc(orEmpty(user.lastname)));
        m.put("mobile", user.mobile);
        m.put("profile_pic", enc(orEmpty(user.profilePic)));
        m.put("referral_code", user.referralCode);
        Map<String, Object> r = ok("Profile updated successfully");
        r.put("data", m);
        return r;
    }

    /** Keeps the uploaded files of one part name; answers their URLs on this server. */
    private List<String> keep(Map<String, byte[]> uploads, String part) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
            String[] key = e.getKey().split("\n", 3);   // part name, index, file name
            if (!key[0].equals(part)) continue;
            String ext = key[2].contains(".") ? key[2].substring(key[2].lastIndexOf('.')).toLowerCase() : "";
            String name = UUID.randomUUID().toString().replace("-", "") + ext.replaceAll("[^.a-z0-9]", "");
            files.put(name, e.getValue());
            urls.add(BASE + "/files/" + name);
        }
        return urls;
    }

    private Map<String, Object> sendVerification(User user, Map<String, String> f) {
        String email = f.getOrDefault("email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email");
        user.pendingEmail = email;
        user.verifyCode = UUID.randomUUID().toString().replace("-", "");
        deliver(MAIL, "mail-outbox.txt", email, "Verify your email address: " + BASE + "/pages/verify-email?code=" + user.verifyCode);
        return ok("Verification link sent to " + email);
    }

    private Map<String, Object> verificationStatus(User user) {
        Map<String, Object> r = ok("Email verification status");
        r.put("data", Collections.singletonMap("verified", user.emailVerified ? "1" : "0"));
        return r;
    }

    private Map<String, Object> changeLanguage(User user, Map<String, String> f) {
        String code = f.getOrDefault("language_code", "").trim();
        if (code.isEmpty()) return fail("Please choose a language");
        user.language = code;
        Map<String, Object> r = ok("Language changed");
        r.put("data", Collections.singletonMap("language_code", code));
        return r;
    }

    // ---- IP lookup, pages, images ----

    private void ipLookup(HttpExchange ex) throws IOException {
        String address = ex.getRemoteAddress().getAddress().getHostAddress();
        JsonObject table = seed.getAsJsonObject("ip_lookup");
        JsonObject row = table.has(address) ? table.getAsJsonObject(address) : table.getAsJsonObject("default");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", "success");
        r.put("query", address);
        for (Map.Entry<String, JsonElement> e : row.entrySet()) r.put(e.getKey(), e.getValue().getAsString());
        reply(ex, r);
    }

    private void page(HttpExchange ex, String name) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String title, text;
        switch (name) {
            case "about-us":
                title = "About us";
                text = "Complete simple offers from our partners, collect points in your wallet and redeem them to your Paytm wallet.";
                break;
            case "terms":
                title = "Terms and conditions";
                text = "Each offer pays once per user. Points are credited after the offer is completed. "
                        + "Redemptions go to the mobile number you signed in with. Misuse closes the account.";
                break;
            case "play-games":
                title = "Play games";
                text = "Games are coming soon.";
                break;
            case "claim": {
                Claim c = claims.get(q.getOrDefault("id", ""));
                title = c == null ? "Offer not found" : str(c.offer, "name");
                text = c == null ? "This claim link is not valid."
                        : "Offer completed on " + c.at + ". " + str(c.offer, "points") + " points were added to your wallet.";
                break;
            }
            case "verify-email": {
                User found = null;
                for (User u : users.values()) if (u.verifyCode != null && u.verifyCode.equals(q.get("code"))) found = u;
                if (found != null) {
                    found.email = found.pendingEmail;
                    found.emailVerified = true;
                    found.verifyCode = null;
                }
                title = found == null ? "Link not valid" : "Email verified";
                text = found == null ? "This verification link is not valid or was already used."
                        : found.email + " is now verified.";
                break;
            }
            default:
                send(ex, 404, "text/plain", bytes("Not found"));
                return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif;padding:16px\"><h2>"
                + esc(title) + "</h2><p>" + esc(text) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", bytes(html));
    }

    /** A solid placeholder square in the colour the path names. */
    private static void image(HttpExchange ex, String hex) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Integer.parseInt(hex, 16)).getRGB();
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    // ---- protocol ----

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(bytes(ConstantHelper.secretKey), "AES"),
                new IvParameterSpec(bytes(ConstantHelper.initializeVectorKey)));
        return c;
    }

    public static String enc(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(bytes(plain)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of a cipher text; any other text unchanged (ids are sent as given). */
    public static String dec(String value) {
        if (value == null || value.isEmpty()) return value;
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(value));
            return StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(plain)).toString();
        } catch (Exception e) {
            return value;
        }
    }

    private static String encOrNull(String plain) {
        return plain == null || plain.isEmpty() ? null : enc(plain);
    }

    /** Request fields, decrypted: a JSON body's members or a multipart body's text parts. */
    private static Map<String, String> fields(HttpExchange ex, byte[] body, List<String> uploads,
                                              Map<String, byte[]> fileData) {
        Map<String, String> f = new LinkedHashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (Part p : multipart(body, boundary)) {
                if (p.filename == null) {
                    f.put(p.name, dec(new String(p.data, StandardCharsets.UTF_8)));
                } else {
                    uploads.add(p.name + ":" + p.filename + ":" + p.data.length);
                    fileData.put(p.name + "\n" + fileData.size() + "\n" + p.filename, p.data);
                }
            }
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonNull()) continue;
                    f.put(e.getKey(), dec(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
            }
        }
        return f;
    }

    private static final class Part {
        String name, filename;
        byte[] data;
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = bytes("--" + boundary);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, bytes("\r\n\r\n"), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                p.name = param(line, "name");
                p.filename = param(line, "filename");
            }
            int end = next - 2;   // the CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
            if (p.name != null) parts.add(p);
            at = next;
        }
        return parts;
    }

    private static String param(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, Object> ok(String message) { return answer(ConstantHelper.success, message); }

    private static Map<String, Object> fail(String message) { return answer(ConstantHelper.failed, message); }

    private static Map<String, Object> answer(int status, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", enc(message));
        r.put("force_logout", 0);
        return r;
    }

    private static List<Object> page(List<Object> rows, Map<String, String> f) {
        int limit = number(f.get("scroll_limit"), 10), offset = offset(f);
        if (offset >= rows.size() || limit <= 0) return new ArrayList<>();
        return new ArrayList<>(rows.subList(offset, Math.min(rows.size(), offset + limit)));
    }

    private static int offset(Map<String, String> f) { return Math.max(0, number(f.get("scroll_offset"), 0)); }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static List<String> encList(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(enc(e.getAsString()));
        return list;
    }

    private static void reply(HttpExchange ex, Map<String, Object> answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(answer)));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
                : p.endsWith(".webp") ? "image/webp" : "application/octet-stream";
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String orEmpty(String s) { return s == null ? "" : s; }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    private static String now(String format) { return new SimpleDateFormat(format).format(new Date()); }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) { return (T) o; }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> shared() {
        java.util.Properties p = System.getProperties();
        synchronized (p) {
            Object m = p.get("backend.stand-in.state");
            if (!(m instanceof Map)) {
                m = new ConcurrentHashMap<String, Object>();
                p.put("backend.stand-in.state", m);
            }
            return (Map<String, Object>) m;
        }
    }

    private static <T> T sharedPart(String key) {
        synchronized (SHARED) {
            if (!SHARED.containsKey(key))
                SHARED.put(key, key.equals("received") ? Collections.synchronizedList(new ArrayList<>()) : new ConcurrentHashMap<>());
            return cast(SHARED.get(key));
        }
    }
}
