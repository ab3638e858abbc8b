/*
 * Stand-in for the app's backend, for tests and local runs; it is not the real service.
 * One HTTPS server on 127.0.0.1:443 answers for three hosts, told apart by path:
 *   /api/...                            admin.driver-app.example: the Retrofit API (MainResponse envelope status/msg/data)
 *   /uploads/car_details_images/<file>  admin.images.example: seed art (generated PNGs) and uploaded images
 *   /maps/api/directions/json           maps.googleapis.com: Directions API with straight-line legs at 40 km/h
 * State is loaded from stubs/server/seed.json (relative to the working directory) and kept in memory as
 * Gson trees; tests read and change it through state(), driver(id), trip(id), addTrip(..) ... and reload it with reset().
 * TLS key: target/stub.p12 (PKCS12, password changeit). Overrides: -Dstub.seed, -Dstub.keystore, -Dstub.port.
 * Authenticated calls carry the driver's token in the "token" header (or "Authorization: Bearer <token>").
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import javax.net.ssl.*;
import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.zip.*;
import static java.nio.charset.StandardCharsets.*;

public final class StubServer {
    public static final String IMAGES = "https://admin.images.example/uploads/car_details_images/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
            SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] DOCS = {"image", "driving_license", "identity", "car_form_image", "full_insurance", "car_image"};
    static final String OWNER = "stub-server-owner"; // a thread per JVM: interrupting it stops the server of its class loader
    private static HttpsServer server;
    private static Thread owner;
    private static JsonObject state;
    private static final Map<String, byte[]> files = new HashMap<>();
    private static int seq;

    private StubServer() {}

    /**
     * Starts the server once per JVM (loads the seed on the first start). If a copy of this class in another
     * class loader (e.g. another Robolectric sandbox) holds the port, that server is stopped and this one takes over.
     */
    public static synchronized void start() {
        if (server != null && owner.isAlive()) return;
        try {
            for (Thread t : Thread.getAllStackTraces().keySet()) if (OWNER.equals(t.getName()) && t != owner) { t.interrupt(); t.join(5000); }
            if (state == null) reset();
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub.p12"))) { ks.load(in, pw); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.getInteger("stub.port", 443)), 50);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
            Thread t = new Thread(s::start); // the dispatcher thread inherits daemon status: it never keeps the JVM alive
            t.setDaemon(true); t.start(); t.join();
            server = s;
            owner = new Thread(() -> {
                try { Thread.sleep(Long.MAX_VALUE); } catch (InterruptedException ignored) {}
                s.stop(0);
            }, OWNER);
            owner.setDaemon(true); owner.start();
        } catch (Exception e) { throw new IllegalStateException("stub server failed to start", e); }
    }

    /** Reloads the seed: all changes and uploads are dropped. */
    public static synchronized void reset() {
        try {
            state = JsonParser.parseString(Files.readString(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")), UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
        files.clear(); seq = 1000;
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("images").entrySet()) files.put(e.getKey(), png(e.getValue().getAsString()));
        for (JsonElement e : arr("trips")) fillTrip(e.getAsJsonObject());
    }

    public static void main(String[] args) throws Exception { start(); System.out.println("stub server on 127.0.0.1:" + Integer.getInteger("stub.port", 443)); Thread.currentThread().join(); }

    // ---- accessors for tests (live objects; keys as in seed.json) ----
    public static synchronized JsonObject state() { return state; }
    public static synchronized JsonObject driver(int id) { return find("drivers", "id", id); }
    public static synchronized JsonObject driverByPhone(String cc, String phone) { return byPhone(cc, phone); }
    public static synchronized JsonObject trip(int id) { return find("trips", "id", id); }
    public static synchronized JsonObject customer(int id) { return find("customers", "id", id); }
    public static synchronized JsonObject code(String code) { return find("codes", "code", code); }
    public static synchronized byte[] file(String name) { return files.get(name); }
    public static synchronized BigDecimal balance(int driverId) { return num(driver(driverId), "balance"); }
    /** Adds a trip (keys as in seed.json; id, created_at, distance, duration and flags are filled when left out) and returns it. */
    public static synchronized JsonObject addTrip(JsonObject t) {
        if (!t.has("id")) t.addProperty("id", nextId("trips"));
        fillTrip(t); arr("trips").add(t); return t;
    }

    // ---- HTTP ----
    static void handle(HttpExchange x) throws IOException {
        int code = 200; byte[] out; String type = "application/json; charset=utf-8";
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("/uploads/")) {
                synchronized (StubServer.class) { out = files.get(path.substring(path.lastIndexOf('/') + 1)); }
                if (out == null) { code = 404; out = "not found".getBytes(UTF_8); type = "text/plain"; }
                else type = URLConnection.guessContentTypeFromName(path) == null ? "image/png" : URLConnection.guessContentTypeFromName(path);
            } else if (path.startsWith("/maps/api/directions/")) {
                out = GSON.toJson(directions(query(x.getRequestURI().getRawQuery()))).getBytes(UTF_8);
            } else {
                JsonObject res = null;
                if (path.startsWith("/api/")) { Req r = new Req(x, path.substring(5), body); synchronized (StubServer.class) { res = api(r); } }
                if (res == null) { code = 404; res = env(false, "No such endpoint: " + path, null); }
                out = GSON.toJson(res).getBytes(UTF_8);
            }
        } catch (Exception e) {
            code = 500; out = GSON.toJson(env(false, "Stub server error: " + e, null)).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) { os.write(out); }
    }

    static final class Req {
        final String path, lang, token; final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>(); final Map<String, String> names = new HashMap<>();
        Req(HttpExchange x, String path, byte[] body) {
            this.path = path;
            Headers h = x.getRequestHeaders();
            lang = h.getFirst("lang") == null ? "en" : h.getFirst("lang").trim();
            String t = h.getFirst("token");
            if ((t == null || t.isBlank()) && (t = h.getFirst("Authorization")) != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
            token = t == null ? null : t.trim();
            f.putAll(query(x.getRequestURI().getRawQuery()));
            String boundary = null;
            for (String ct : h.getOrDefault("Content-Type", List.of())) {
                Matcher m = Pattern.compile("boundary=\"?([^\";,]+)").matcher(ct);
                if (ct.toLowerCase().startsWith("multipart/") && m.find()) boundary = m.group(1);
            }
            if (boundary != null) multipart(body, boundary);
            else {
                String s = new String(body, UTF_8).trim();
                if (s.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(s).getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive()) f.put(e.getKey(), e.getValue().getAsString());
                } else f.putAll(query(s));
            }
        }
        String f(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }
        String tr(String en, String ar) { return "ar".equalsIgnoreCase(lang) ? ar : en; }
        void multipart(byte[] b, String boundary) {
            byte[] delim = ("\r\n--" + boundary).getBytes(ISO_8859_1);
            int i = indexOf(b, Arrays.copyOfRange(delim, 2, delim.length), 0);
            while (i >= 0) {
                int s = i + delim.length - 2;
                if (s + 1 >= b.length || (b[s] == '-' && b[s + 1] == '-')) break;
                int he = indexOf(b, "\r\n\r\n".getBytes(ISO_8859_1), s);
                int next = indexOf(b, delim, he + 4);
                if (he < 0 || next < 0) break;
                String head = new String(b, s, he - s, UTF_8);
                byte[] content = Arrays.copyOfRange(b, he + 4, next);
                Matcher n = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (n.find()) {
                    if (fn.find()) { files.put(n.group(1), content); names.put(n.group(1), fn.group(1)); }
                    else f.put(n.group(1), new String(content, UTF_8));
                }
                i = next + 2;
            }
        }
    }

    // ---- API ----
    static JsonObject api(Req r) {
        switch (r.path) {
            case "driver/login": return login(r);
            case "driver/check-phone": return ok(r, obj("exists", byPhone(r.f("country_code"), r.f("phone")) != null));
            case "driver/rechangepass": {
                JsonObject d = byPhone(r.f("country_code"), r.f("phone"));
                if (d == null) return err(r.tr("No account with this phone number", "لا يوجد حساب بهذا الرقم"));
                if (r.f("new_password").isEmpty()) return err(r.tr("The new password is required", "كلمة المرور الجديدة مطلوبة"));
                d.addProperty("password", r.f("new_password"));
                return ok(r, new JsonObject());
            }
            case "driver/register": return register(r);
            case "categories": {
                JsonArray a = new JsonArray();
                for (JsonElement c : arr("categories")) a.add(catJson(c.getAsJsonObject(), r));
                return ok(r, obj("cats", a));
            }
            case "setting/terms": return ok(r, obj("term", loc(state.getAsJsonObject("settings").get("terms"), r)));
            case "setting/about-us": return ok(r, obj("about", loc(state.getAsJsonObject("settings").get("about"), r)));
            case "setting/contact-us": return ok(r, obj("contact", state.getAsJsonObject("settings").get("contact").deepCopy()));
            case "help-questions": {
                JsonArray a = new JsonArray();
                for (JsonElement e : state.getAsJsonObject("settings").getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    a.add(obj("id", q.get("id"), "question", loc(q.get("question"), r), "answer", loc(q.get("answer"), r)));
                }
                return ok(r, obj("help_questions", a));
            }
            default:
        }
        if (!r.path.startsWith("driver/")) return null;
        JsonObject d = null;
        if (r.token != null && !r.token.isEmpty()) for (JsonElement e : arr("drivers")) if (r.token.equals(str(e.getAsJsonObject(), "token"))) d = e.getAsJsonObject();
        if (d == null) return err(r.tr("Unauthenticated: invalid or expired token, please log in again", "انتهت الجلسة، يرجى تسجيل الدخول مجدداً"));
        int me = i(d, "id");
        switch (r.path) {
            case "driver/profile": return ok(r, obj("success", profileJson(d, r)));
            case "driver/update-profile": return updateProfile(r, d);
            case "driver/logout": d.add("token", JsonNull.INSTANCE); return ok(r, r.tr("Logged out", "تم تسجيل الخروج"), new JsonObject());
            case "driver/delete-account-driver": arr("drivers").remove(d); return ok(r, r.tr("Account deleted", "تم حذف الحساب"), new JsonObject());
            case "driver/update-fcm-token":
                d.addProperty("fcm_token", r.f("fcm_token"));
                if (!r.f("mobile_id").isEmpty()) d.addProperty("mobile_id", r.f("mobile_id"));
                return ok(r, new JsonObject());
            case "driver/auth-change-password":
                if (!r.f("old_password").equals(str(d, "password"))) return err(r.tr("The old password is incorrect", "كلمة المرور القديمة غير صحيحة"));
                if (r.f("new_password").isEmpty()) return err(r.tr("The new password is required", "كلمة المرور الجديدة مطلوبة"));
                d.addProperty("password", r.f("new_password"));
                return ok(r, r.tr("Password changed", "تم تغيير كلمة المرور"), new JsonObject());
            case "driver/my-trips": {
                List<JsonObject> l = tripsOf(me);
                l.sort(Comparator.comparingInt((JsonObject t) -> i(t, "id")).reversed());
                JsonArray a = new JsonArray();
                for (JsonObject t : l) a.add(tripJson(t, r));
                return ok(r, obj("trips", a));
            }
            case "driver/trip-by-id": {
                JsonObject t = find("trips", "id", toInt(r.f("trip_id")));
                return t == null ? err(r.tr("Trip not found", "الرحلة غير موجودة")) : ok(r, obj("trip", tripJson(t, r)));
            }
            case "driver/current-trip-by-driver": {
                JsonObject t = current(me);
                return ok(r, obj("trip", t == null ? JsonNull.INSTANCE : tripJson(t, r)));
            }
            case "driver/accept-trip": case "driver/on_site_trip": case "driver/start-trip": case "driver/finish-trip":
            case "driver/confirm-payment-trip": case "driver/cancel-trip": return tripAction(r, d);
            case "driver/rate-customer": {
                JsonObject c = find("customers", "id", toInt(r.f("user_id")));
                if (c == null) return err(r.tr("Customer not found", "العميل غير موجود"));
                float rate;
                try { rate = Float.parseFloat(r.f("rate")); } catch (NumberFormatException e) { rate = 0; }
                if (rate <= 0 || rate > 5) return err(r.tr("Choose a rating from 1 to 5", "اختر تقييماً من 1 إلى 5"));
                arr("reviews").add(obj("id", nextId("reviews"), "user_id", i(c, "id"), "driver_id", me, "rate", rate,
                        "comment", r.f("comment").isEmpty() ? null : r.f("comment"), "created_at", now(ISO)));
                return ok(r, r.tr("Thanks for your rating", "شكراً لتقييمك"), new JsonObject());
            }
            case "driver/account-summary": {
                LocalDate from = day(r.f("from")), to = day(r.f("to"));
                if ((from == null && !r.f("from").isEmpty()) || (to == null && !r.f("to").isEmpty()))
                    return err(r.tr("Invalid date", "تاريخ غير صالح"));
                int n = 0; BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject t : tripsOf(me)) {
                    if (i(t, "finished") != 1 || i(t, "canceled") == 1) continue;
                    LocalDate dd = day(str(t, "trip_end_time") != null ? str(t, "trip_end_time") : str(t, "created_at"));
                    if ((from != null && dd.isBefore(from)) || (to != null && dd.isAfter(to))) continue;
                    n++; sum = sum.add(num(t, "final_total"));
                }
                return ok(r, obj("accountSummary", obj("count_trips", n, "final_total_trips", money(sum))));
            }
            case "driver/add-balance-by-code": {
                JsonObject c = null;
                for (JsonElement e : arr("codes")) if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(r.f("code"))) c = e.getAsJsonObject();
                if (c == null) return err(r.tr("Invalid recharge code", "كود الشحن غير صحيح"));
                if (str(c, "used_by") != null) return err(r.tr("This code has already been used", "تم استخدام هذا الكود من قبل"));
                c.addProperty("used_by", me); c.addProperty("used_at", now(ISO));
                d.addProperty("balance", money(num(d, "balance").add(num(c, "value"))));
                return ok(r, r.tr("Balance added", "تمت إضافة الرصيد"), obj("balance", d.get("balance")));
            }
            case "driver/withdraw-Money-driver": {
                BigDecimal v;
                try { v = new BigDecimal(r.f("value")); } catch (NumberFormatException e) { v = BigDecimal.ZERO; }
                if (v.signum() <= 0) return err(r.tr("Enter a valid amount", "أدخل مبلغاً صحيحاً"));
                if (v.compareTo(num(d, "balance")) > 0) return err(r.tr("Insufficient balance", "الرصيد غير كاف"));
                d.addProperty("balance", money(num(d, "balance").subtract(v)));
                arr("withdrawals").add(obj("driver_id", me, "value", money(v), "created_at", now(ISO)));
                return ok(r, r.tr("Withdrawal requested", "تم طلب السحب"), obj("balance", d.get("balance")));
            }
            case "driver/get-messages-by-sender-and-receiver": return messages(r, "messages", me, toInt(r.f("user_id")));
            case "driver/chat-with-support": return messages(r, "support_messages", me, null);
            case "driver/send-message": case "driver/send-message-to-support": {
                boolean support = r.path.endsWith("support");
                int uid = support ? 0 : toInt(r.f("user_id"));
                if (!support && find("customers", "id", uid) == null) return err(r.tr("Customer not found", "العميل غير موجود"));
                if (r.f("message").isEmpty()) return err(r.tr("The message is empty", "الرسالة فارغة"));
                String now = now(ISO);
                String list = support ? "support_messages" : "messages";
                arr(list).add(obj("id", nextId(list), "driver_id", me, "user_id", uid, "message", r.f("message"),
                        "user_is_sender", support ? 0 : toInt(r.f("user_is_sender")), "created_at", now, "updated_at", now));
                return ok(r, r.tr("Message sent", "تم إرسال الرسالة"), new JsonObject());
            }
            case "driver/reviews_user_id": {
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("reviews")) {
                    JsonObject v = e.getAsJsonObject();
                    if (i(v, "user_id") != toInt(r.f("user_id"))) continue;
                    JsonObject w = find("drivers", "id", i(v, "driver_id"));
                    a.add(obj("id", v.get("id"), "comment", v.get("comment"), "created_at", v.get("created_at"), "driver_id", v.get("driver_id"),
                            "driver_first_name", w == null ? "" : str(w, "first_name"), "driver_image", w == null ? "" : url(str(w, "image")), "rate", v.get("rate")));
                }
                return ok(r, obj("success", a));
            }
            case "driver/notifications": {
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("notifications")) {
                    JsonObject n = e.getAsJsonObject();
                    if (i(n, "driver_id") == 0 || i(n, "driver_id") == me)
                        a.add(obj("id", n.get("id"), "title", loc(n.get("title"), r), "body", loc(n.get("body"), r), "date", n.get("date"), "image", url(str(n, "image"))));
                }
                return ok(r, obj("notifications", a));
            }
            default: return null;
        }
    }

    static JsonObject login(Req r) {
        JsonObject d = byPhone(r.f("country_code"), r.f("phone"));
        if (d == null) return err(r.tr("No account with this phone number", "لا يوجد حساب بهذا الرقم"));
        if (!r.f("password").equals(str(d, "password"))) return err(r.tr("Wrong password", "كلمة المرور غير صحيحة"));
        if (i(d, "active") != 1) return err(r.tr("Your account is awaiting approval", "حسابك قيد المراجعة"));
        d.addProperty("token", "drv" + i(d, "id") + "." + UUID.randomUUID().toString().replace("-", ""));
        return ok(r, r.tr("Logged in", "تم تسجيل الدخول"), obj("driver", driverJson(d, r)));
    }

    static JsonObject register(Req r) {
        List<String> missing = new ArrayList<>();
        for (String k : new String[]{"first_name", "country_code", "phone", "password"}) if (r.f(k).isEmpty()) missing.add(k);
        for (String k : DOCS) if (!r.files.containsKey(k) || r.files.get(k).length == 0) missing.add(k);
        if (!missing.isEmpty()) return err(r.tr("Missing fields: ", "حقول ناقصة: ") + String.join(", ", missing));
        if (byPhone(r.f("country_code"), r.f("phone")) != null) return err(r.tr("This phone number is already registered", "رقم الجوال مسجل مسبقاً"));
        if (find("categories", "id", toInt(r.f("cat_id"))) == null) return err(r.tr("Choose a car category", "اختر فئة السيارة"));
        int id = nextId("drivers");
        JsonObject car = obj("cat_id", toInt(r.f("cat_id")), "brand", r.f("car_brand"), "car", r.f("car_name"), "car_number", r.f("car_number"),
                "color", r.f("car_color"), "manufacturing_year", r.f("manufacturing_year"));
        JsonObject d = obj("id", id, "first_name", r.f("first_name"), "country_code", "+" + digits(r.f("country_code")), "phone", phoneKey(r.f("phone")),
                "email", r.f("email"), "password", r.f("password"), "active", 0, "status", 0, "balance", money(BigDecimal.ZERO),
                "locale", r.lang, "mobile_id", r.f("mobile_id").isEmpty() ? "0" : r.f("mobile_id"), "notifiable", 1, "admin_notifiable", 1,
                "address", null, "fcm_token", "", "token", null, "rate", 0, "car", car);
        for (String k : DOCS) (k.equals("image") ? d : car).addProperty(k, store("d" + id + "_" + k, r.names.get(k), r.files.get(k)));
        arr("drivers").add(d);
        return ok(r, r.tr("Registered; your account will be reviewed", "تم التسجيل وسيتم مراجعة حسابك"), obj("driver_id", id));
    }

    static JsonObject updateProfile(Req r, JsonObject d) {
        String phone = r.f("phone");
        if (!phone.isEmpty()) {
            JsonObject o = byPhone(str(d, "country_code"), phone);
            if (o != null && o != d) return err(r.tr("This phone number is already registered", "رقم الجوال مسجل مسبقاً"));
            d.addProperty("phone", phoneKey(phone));
        }
        if (!r.f("first_name").isEmpty()) d.addProperty("first_name", r.f("first_name"));
        if (!r.f("email").isEmpty()) d.addProperty("email", r.f("email"));
        byte[] img = r.files.get("image");
        if (img != null && img.length > 0) d.addProperty("image", store("d" + i(d, "id") + "_photo" + (++seq), r.names.get("image"), img));
        return ok(r, r.tr("Profile updated", "تم تحديث الملف الشخصي"), new JsonObject());
    }

    /** Trip life cycle: accept, arrived (on site), start, finish (fare), confirm payment (money to balance), cancel. */
    static JsonObject tripAction(Req r, JsonObject d) {
        int me = i(d, "id");
        JsonObject t = find("trips", "id", toInt(r.f("trip_id")));
        if (t == null) return err(r.tr("Trip not found", "الرحلة غير موجودة"));
        boolean mine = str(t, "driver_id") != null && i(t, "driver_id") == me;
        if (i(t, "canceled") == 1) return err(r.tr("This trip was cancelled", "تم إلغاء هذه الرحلة"));
        String now = now(SQL);
        switch (r.path) {
            case "driver/accept-trip":
                if (str(t, "driver_id") != null) return err(mine ? r.tr("You already accepted this trip", "لقد قبلت هذه الرحلة بالفعل")
                        : r.tr("Another driver already took this trip", "أخذ سائق آخر هذه الرحلة"));
                if (current(me) != null) return err(r.tr("You already have a trip in progress", "لديك رحلة جارية بالفعل"));
                if (i(t, "cat_id") != i(d.getAsJsonObject("car"), "cat_id")) return err(r.tr("This trip is for another car category", "هذه الرحلة لفئة سيارات أخرى"));
                t.addProperty("driver_id", me); t.addProperty("accepted_at", now);
                return ok(r, r.tr("Trip accepted", "تم قبول الرحلة"), new JsonObject());
            default:
        }
        if (!mine) return err(r.tr("This trip is not yours", "هذه الرحلة ليست لك"));
        switch (r.path) {
            case "driver/on_site_trip":
                if (i(t, "started") == 1 || i(t, "finished") == 1) return err(r.tr("The trip has already started", "بدأت الرحلة بالفعل"));
                t.addProperty("arrived", 1); t.addProperty("arrived_at", now);
                return ok(r, new JsonObject());
            case "driver/start-trip":
                if (i(t, "arrived") != 1) return err(r.tr("Mark that you arrived first", "أكد وصولك أولاً"));
                if (i(t, "started") == 1) return err(r.tr("The trip has already started", "بدأت الرحلة بالفعل"));
                t.addProperty("started", 1); t.addProperty("trip_start_time", now);
                return ok(r, new JsonObject());
            case "driver/finish-trip": {
                if (i(t, "started") != 1) return err(r.tr("The trip has not started", "لم تبدأ الرحلة بعد"));
                if (i(t, "finished") == 1) return err(r.tr("The trip is already finished", "انتهت الرحلة بالفعل"));
                JsonObject cat = find("categories", "id", i(t, "cat_id"));
                BigDecimal km = dec(r.f("distance")), waitMin = dec(r.f("waiting_time")), mins = dec(r.f("duration"));
                if (km.signum() <= 0) km = num(t, "distance"); // no distance reported: the planned route
                BigDecimal price = money(num(cat, "low_price").add(num(cat, "price_for_kilo").multiply(km)));
                BigDecimal waiting = money(num(cat, "waiting_cost").multiply(waitMin)), extra = money(num(t, "additional_cost")), tax = money(num(t, "tax"));
                BigDecimal total = money(price.add(waiting).add(extra).add(tax).subtract(num(t, "discount")).max(BigDecimal.ZERO));
                if (!r.f("dest_lat").isEmpty() && !r.f("dest_lng").isEmpty()) { t.addProperty("dest_lat", dec(r.f("dest_lat"))); t.addProperty("dest_lng", dec(r.f("dest_lng"))); }
                if (!r.f("dest_address").isEmpty()) t.addProperty("dest_address", r.f("dest_address"));
                t.addProperty("distance", km.setScale(2, RoundingMode.HALF_UP)); t.addProperty("duration", mins.setScale(2, RoundingMode.HALF_UP).toPlainString());
                t.addProperty("waiting_time", waitMin.toPlainString()); t.addProperty("price", price); t.addProperty("waiting_cost", waiting);
                t.addProperty("additional_cost", extra); t.addProperty("tax", tax); t.addProperty("final_total", total);
                t.addProperty("finished", 1); t.addProperty("trip_end_time", now);
                return ok(r, r.tr("Trip finished", "انتهت الرحلة"), obj("final_total", total));
            }
            case "driver/confirm-payment-trip":
                if (i(t, "finished") != 1) return err(r.tr("The trip is not finished", "لم تنته الرحلة بعد"));
                if (i(t, "paid") == 1) return err(r.tr("The payment was already confirmed", "تم تأكيد الدفع من قبل"));
                t.addProperty("paid", 1);
                d.addProperty("balance", money(num(d, "balance").add(num(t, "final_total"))));
                return ok(r, r.tr("Payment confirmed", "تم تأكيد الدفع"), obj("balance", d.get("balance")));
            case "driver/cancel-trip":
                if (i(t, "started") == 1 || i(t, "finished") == 1) return err(r.tr("A started trip cannot be cancelled", "لا يمكن إلغاء رحلة بدأت"));
                t.addProperty("canceled", 1); t.addProperty("canceled_at", now);
                return ok(r, r.tr("Trip cancelled", "تم إلغاء الرحلة"), new JsonObject());
            default: return null;
        }
    }

    static JsonObject messages(Req r, String list, int me, Integer user) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(list)) {
            JsonObject m = e.getAsJsonObject();
            if (i(m, "driver_id") == me && (user == null || i(m, "user_id") == user)) a.add(m.deepCopy());
        }
        return ok(r, obj("messages", a));
    }

    /** The driver's trip that is accepted, not cancelled and not yet paid (finished trips stay current until payment). */
    static JsonObject current(int driverId) {
        for (JsonObject t : tripsOf(driverId)) if (i(t, "canceled") == 0 && i(t, "paid") == 0) return t;
        return null;
    }

    static List<JsonObject> tripsOf(int driverId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr("trips")) if (str(e.getAsJsonObject(), "driver_id") != null && i(e.getAsJsonObject(), "driver_id") == driverId) l.add(e.getAsJsonObject());
        return l;
    }

    // ---- JSON views with the app's keys ----
    static JsonObject catJson(JsonObject c, Req r) {
        JsonObject cur = state.getAsJsonObject("currency"), co = state.getAsJsonObject("country");
        return obj("id", c.get("id"), "name", loc(c.get("name"), r), "subtitle", loc(c.get("subtitle"), r), "image", url(str(c, "image")),
                "low_price", num(c, "low_price"), "price_for_kilo", num(c, "price_for_kilo"), "waiting_cost", num(c, "waiting_cost"),
                "country", loc(co.get("name"), r), "country_id", co.get("id"), "currency", str(cur, "symbol"), "currency_id", cur.get("id"), "currency_obj", cur.deepCopy());
    }

    static JsonObject carJson(JsonObject d, Req r) {
        JsonObject car = d.getAsJsonObject("car"), cat = find("categories", "id", i(car, "cat_id"));
        JsonObject o = obj("brand", car.get("brand"), "car", car.get("car"), "car_number", car.get("car_number"), "color", car.get("color"),
                "manufacturing_year", car.get("manufacturing_year"), "cat_id", i(car, "cat_id"));
        for (String k : DOCS) if (!k.equals("image")) o.addProperty(k, url(str(car, k)));
        if (cat != null) {
            o.addProperty("cat", loc(cat.get("name"), r)); o.addProperty("cat_subtitle", loc(cat.get("subtitle"), r)); o.addProperty("cat_image", url(str(cat, "image")));
            o.addProperty("cat_low_price", num(cat, "low_price")); o.addProperty("cat_price_for_kilo", num(cat, "price_for_kilo")); o.addProperty("cat_waiting_cost", num(cat, "waiting_cost"));
        }
        return o;
    }

    static JsonObject driverJson(JsonObject d, Req r) {
        return obj("id", d.get("id"), "active", i(d, "active"), "address", d.get("address"), "admin_notifiable", i(d, "admin_notifiable"),
                "balance", num(d, "balance"), "country_code", d.get("country_code"), "email", d.get("email"), "first_name", d.get("first_name"),
                "image", url(str(d, "image")), "locale", d.get("locale"), "mobile_id", str(d, "mobile_id"), "notifiable", i(d, "notifiable"),
                "phone", d.get("phone"), "status", i(d, "status"), "token", d.get("token"), "car_details", carJson(d, r));
    }

    static JsonObject profileJson(JsonObject d, Req r) {
        int n = 0; BigDecimal total = BigDecimal.ZERO, profit = BigDecimal.ZERO;
        for (JsonObject t : tripsOf(i(d, "id"))) {
            if (i(t, "finished") != 1 || i(t, "canceled") == 1) continue;
            n++; total = total.add(num(t, "final_total"));
            if (i(t, "paid") == 1) profit = profit.add(num(t, "final_total"));
        }
        JsonObject o = driverJson(d, r);
        o.remove("admin_notifiable");
        o.addProperty("mobile_id", toInt(str(d, "mobile_id")));
        o.addProperty("fcm_token", str(d, "fcm_token") == null ? "" : str(d, "fcm_token"));
        o.add("currency", state.getAsJsonObject("currency").deepCopy());
        o.addProperty("count_trips", n); o.addProperty("final_total_trips", money(total)); o.addProperty("profit", money(profit));
        o.addProperty("rate", num(d, "rate").floatValue()); o.add("lat", d.has("lat") ? d.get("lat") : JsonNull.INSTANCE);
        o.add("lng", str(d, "lng") == null ? JsonNull.INSTANCE : new JsonPrimitive(str(d, "lng")));
        if (o.get("address").isJsonNull()) o.addProperty("address", "");
        return o;
    }

    static JsonObject tripJson(JsonObject t, Req r) {
        JsonObject o = t.deepCopy();
        for (String k : new String[]{"user_id", "cat_id", "driver_id", "duration", "waiting_time"}) if (str(t, k) != null) o.addProperty(k, str(t, k));
        LocalDateTime created;
        try { created = LocalDateTime.parse(str(t, "created_at").replace(' ', 'T').substring(0, 19), ISO); } catch (RuntimeException e) { created = LocalDateTime.now(); }
        o.addProperty("date_trip", created.toLocalDate().toString()); o.addProperty("time_trip", created.toLocalTime().toString());
        JsonObject cat = find("categories", "id", i(t, "cat_id")), c = find("customers", "id", i(t, "user_id"));
        if (cat != null) {
            o.addProperty("cat", loc(cat.get("name"), r)); o.addProperty("cat_image", url(str(cat, "image")));
            o.addProperty("cat_low_price", num(cat, "low_price")); o.addProperty("cat_price_for_kilo", num(cat, "price_for_kilo")); o.addProperty("cat_waiting_cost", num(cat, "waiting_cost"));
        }
        if (c != null) {
            o.add("customer_first_name", c.get("first_name")); o.add("customer_last_name", c.get("last_name"));
            o.addProperty("customer_image", url(str(c, "image"))); o.add("customer_phone", c.get("phone")); o.add("customer_country_code", c.get("country_code"));
            o.add("customer_rate", customerRate(i(c, "id")));
        }
        JsonObject d = str(t, "driver_id") == null ? null : find("drivers", "id", i(t, "driver_id"));
        for (String k : new String[]{"first_name", "last_name", "image", "phone", "country_code", "rate"}) o.add("driver_" + k, JsonNull.INSTANCE);
        o.add("car_details", JsonNull.INSTANCE);
        if (d != null) {
            o.add("driver_first_name", d.get("first_name")); o.addProperty("driver_image", url(str(d, "image")));
            o.add("driver_phone", d.get("phone")); o.add("driver_country_code", d.get("country_code"));
            o.addProperty("driver_rate", num(d, "rate").floatValue()); o.add("car_details", carJson(d, r));
        }
        for (String k : new String[]{"price", "additional_cost", "waiting_cost", "tax", "final_total", "trip_start_time", "trip_end_time", "waiting_time"})
            if (!o.has(k)) o.add(k, JsonNull.INSTANCE);
        return o;
    }

    static JsonElement customerRate(int userId) {
        double s = 0; int n = 0;
        for (JsonElement e : arr("reviews")) if (i(e.getAsJsonObject(), "user_id") == userId) { s += e.getAsJsonObject().get("rate").getAsDouble(); n++; }
        return n == 0 ? JsonNull.INSTANCE : new JsonPrimitive(Math.round(s / n * 10) / 10f);
    }

    /** Fills flags (0), created_at (now), distance (km along src, locations, dest) and duration (minutes at 40 km/h) when the seed leaves them out. */
    static void fillTrip(JsonObject t) {
        if (str(t, "created_at") == null) t.addProperty("created_at", now(ISO));
        for (String k : new String[]{"arrived", "started", "finished", "canceled", "paid", "discount"}) if (!t.has(k)) t.addProperty(k, 0);
        for (String k : new String[]{"going_comingback", "has_bags"}) if (!t.has(k)) t.addProperty(k, "0");
        if (!t.has("payment_method")) t.addProperty("payment_method", "cash");
        if (!t.has("locations")) t.add("locations", new JsonArray());
        if (str(t, "distance") == null) {
            List<double[]> p = new ArrayList<>();
            p.add(new double[]{num(t, "src_lat").doubleValue(), num(t, "src_lng").doubleValue()});
            for (JsonElement e : t.getAsJsonArray("locations")) p.add(new double[]{num(e.getAsJsonObject(), "dest_lat").doubleValue(), num(e.getAsJsonObject(), "dest_lng").doubleValue()});
            p.add(new double[]{num(t, "dest_lat").doubleValue(), num(t, "dest_lng").doubleValue()});
            double m = 0;
            for (int k = 1; k < p.size(); k++) m += meters(p.get(k - 1), p.get(k));
            t.addProperty("distance", BigDecimal.valueOf(m / 1000).setScale(2, RoundingMode.HALF_UP));
            t.addProperty("duration", String.valueOf(Math.round(m / 1000 / 40 * 60)));
        }
    }

    // ---- Directions API (google-maps-services reads status, geocoded_waypoints, routes[].legs[], overview_polyline) ----
    static JsonObject directions(Map<String, String> q) {
        // Every query parameter other than origin, destination and waypoints is ignored here, so
        // key, mode, units, language, avoid and departure_time change nothing. The Directions API
        // rejects a request without a valid key and shapes the route, the units and the texts by
        // those parameters.
        List<double[]> pts = new ArrayList<>(); List<Boolean> stop = new ArrayList<>();
        List<String> raw = new ArrayList<>();
        raw.add(q.get("origin"));
        // An "optimize:true" entry is only dropped here, so the points keep the order they were
        // sent in. The Directions API reorders optimised waypoints and reports the new order in
        // waypoint_order. Any number of waypoints is taken here, where the API answers
        // MAX_WAYPOINTS_EXCEEDED past its limit.
        if (q.get("waypoints") != null) for (String w : q.get("waypoints").split("\\|")) if (!w.isBlank() && !w.trim().startsWith("optimize:")) raw.add(w.trim());
        raw.add(q.get("destination"));
        for (String s : raw) {
            boolean via = s != null && s.startsWith("via:");
            String[] ll = s == null ? new String[0] : (via ? s.substring(4) : s).split(",");
            // Only "lat,lng" pairs are accepted here, and anything else answers INVALID_REQUEST.
            // The Directions API also takes addresses and place_id: references and geocodes them,
            // answering NOT_FOUND when one cannot be resolved.
            try { pts.add(new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())}); stop.add(!via); }
            catch (RuntimeException e) { return obj("status", "INVALID_REQUEST", "error_message", "Stub Directions takes origin, destination and waypoints as \"lat,lng\": " + s, "routes", new JsonArray()); }
        }
        stop.set(0, true); stop.set(stop.size() - 1, true);
        JsonArray legs = new JsonArray(), geo = new JsonArray(), order = new JsonArray();
        double[] lo = pts.get(0).clone(), hi = pts.get(0).clone();
        int start = 0; double m = 0;
        for (int k = 0; k < pts.size(); k++) {
            for (int j = 0; j < 2; j++) { lo[j] = Math.min(lo[j], pts.get(k)[j]); hi[j] = Math.max(hi[j], pts.get(k)[j]); }
            // Each stop gets an invented place_id and the fixed type street_address. The
            // Directions API reports the actual result of geocoding each point.
            if (stop.get(k)) geo.add(obj("geocoder_status", "OK", "place_id", "stub-place-" + geo.size(), "types", List.of("street_address")));
            if (k == 0) continue;
            m += meters(pts.get(k - 1), pts.get(k));
            if (!stop.get(k)) continue;
            long meters = Math.round(m), secs = Math.round(m / (40000.0 / 3600));
            JsonObject dist = obj("value", meters, "text", meters < 1000 ? meters + " m" : String.format(Locale.ROOT, "%.1f km", meters / 1000.0));
            JsonObject dur = obj("value", secs, "text", minutesText(secs));
            // Legs here carry an empty steps array and use the formatted coordinates as start and
            // end addresses. The Directions API fills steps with turn-by-turn instructions and
            // gives reverse-geocoded street addresses.
            legs.add(obj("distance", dist, "duration", dur, "start_location", latLng(pts.get(start)), "end_location", latLng(pts.get(k)),
                    "start_address", address(pts.get(start)), "end_address", address(pts.get(k)), "steps", new JsonArray()));
            if (k < pts.size() - 1) order.add(legs.size() - 1);
            start = k; m = 0;
        }
        JsonObject route = obj("summary", "Stub straight-line route", "legs", legs, "warnings", new JsonArray(),
                "waypoint_order", order, "overview_polyline", obj("points", polyline(pts)), "bounds", obj("northeast", latLng(hi), "southwest", latLng(lo)));
        // Exactly one route is returned even when alternatives=true is sent. The Directions API
        // may return several routes for that request.
        return obj("status", "OK", "geocoded_waypoints", geo, "routes", ja(route));
    }

    static JsonObject latLng(double[] p) { return obj("lat", p[0], "lng", p[1]); }
    static String address(double[] p) { return String.format(Locale.ROOT, "%.5f,%.5f", p[0], p[1]); }
    static String minutesText(long secs) {
        long min = Math.max(1, Math.round(secs / 60.0));
        String mins = (min % 60) + ((min % 60) == 1 ? " min" : " mins");
        return min < 60 ? mins : (min / 60) + (min / 60 == 1 ? " hour " : " hours ") + mins;
    }
    static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }
    /** Google's encoded polyline format (1e5 precision, zig-zag, 5-bit chunks + 63). */
    static String polyline(List<double[]> pts) {
        StringBuilder sb = new StringBuilder(); long pLat = 0, pLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - pLat, lng - pLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
                sb.append((char) (v + 63));
            }
            pLat = lat; pLng = lng;
        }
        return sb.toString();
    }

    // ---- helpers ----
    static JsonObject env(boolean status, String msg, JsonElement data) {
        JsonObject o = new JsonObject(); o.addProperty("status", status); o.addProperty("msg", msg); o.add("data", data == null ? JsonNull.INSTANCE : data); return o;
    }
    static JsonObject ok(Req r, JsonElement data) { return env(true, r.tr("Success", "تم بنجاح"), data); }
    static JsonObject ok(Req r, String msg, JsonElement data) { return env(true, msg, data); }
    static JsonObject err(String msg) { return env(false, msg, null); }

    /** Builds an object from key, value pairs (values: JsonElement, or anything Gson serialises; null becomes JSON null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }
    static JsonArray arr(String name) { return state.getAsJsonArray(name); }
    static JsonArray ja(JsonElement... es) { JsonArray a = new JsonArray(); for (JsonElement e : es) a.add(e); return a; }
    static JsonObject find(String list, String key, Object value) {
        for (JsonElement e : arr(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }
    static int nextId(String list) { int m = 0; for (JsonElement e : arr(list)) m = Math.max(m, i(e.getAsJsonObject(), "id")); return m + 1; }
    static String str(JsonObject o, String k) { JsonElement v = o == null ? null : o.get(k); return v == null || v.isJsonNull() ? null : v.getAsString(); }
    static int i(JsonObject o, String k) { return toInt(str(o, k)); }
    static int toInt(String s) { try { return s == null ? 0 : new BigDecimal(s.trim()).intValue(); } catch (NumberFormatException e) { return 0; } }
    static BigDecimal num(JsonObject o, String k) { return dec(str(o, k)); }
    static BigDecimal dec(String s) { try { return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s.trim()); } catch (NumberFormatException e) { return BigDecimal.ZERO; } }
    static BigDecimal money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP); }
    static String now(DateTimeFormatter f) { return LocalDateTime.now().format(f); }
    static String url(String name) { return name == null || name.isEmpty() || name.startsWith("http") ? name : IMAGES + name; }
    /** A text that may be localised as {"en": .., "ar": ..}. */
    static String loc(JsonElement v, Req r) {
        if (v == null || v.isJsonNull()) return null;
        if (!v.isJsonObject()) return v.getAsString();
        JsonElement s = v.getAsJsonObject().get(r.lang.toLowerCase());
        return (s == null ? v.getAsJsonObject().get("en") : s).getAsString();
    }
    static String digits(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) if (Character.isDigit(c)) b.append(Character.forDigit(Character.digit(c, 10), 10));
        return b.toString();
    }
    static String phoneKey(String phone) { return digits(phone).replaceFirst("^0+", ""); }
    static JsonObject byPhone(String cc, String phone) {
        if (phoneKey(phone).isEmpty()) return null;
        for (JsonElement e : arr("drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (digits(str(d, "country_code")).equals(digits(cc)) && phoneKey(str(d, "phone")).equals(phoneKey(phone))) return d;
        }
        return null;
    }
    static LocalDate day(String s) {
        if (s == null || s.isBlank()) return null;
        StringBuilder b = new StringBuilder();
        for (char c : s.trim().toCharArray()) b.append(Character.isDigit(c) ? Character.forDigit(Character.digit(c, 10), 10) : c);
        String t = b.toString();
        for (String p : new String[]{"yyyy-MM-dd", "yyyy/MM/dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy-M-d", "d/M/yyyy", "d-M-yyyy"}) {
            try { return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t, DateTimeFormatter.ofPattern(p, Locale.ROOT)); } catch (RuntimeException ignored) {}
        }
        return null;
    }
    static String store(String base, String original, byte[] bytes) {
        String ext = original != null && original.matches(".*\\.[A-Za-z0-9]{1,5}$") ? original.substring(original.lastIndexOf('.')).toLowerCase() : ".jpg";
        files.put(base + ext, bytes);
        return base + ext;
    }
    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String p : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(p.substring(0, eq), UTF_8), URLDecoder.decode(p.substring(eq + 1), UTF_8));
        }
        return m;
    }
    static int indexOf(byte[] b, byte[] n, int from) {
        outer:
        for (int k = Math.max(0, from); k <= b.length - n.length; k++) {
            for (int j = 0; j < n.length; j++) if (b[k + j] != n[j]) continue outer;
            return k;
        }
        return -1;
    }
    /** A 48x48 PNG of one solid colour ("#RRGGBB"), written by hand (no AWT). */
    static byte[] png(String hex) {
        int rgb = Integer.parseInt(hex.substring(1), 16), w = 48;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) for (int x = 0; x < w; x++) {
            int o = y * (1 + 3 * w) + 1 + 3 * x;
            raw[o] = (byte) (rgb >> 16); raw[o + 1] = (byte) (rgb >> 8); raw[o + 2] = (byte) rgb;
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); } catch (IOException e) { throw new UncheckedIOException(e); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }
    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32(); crc.update(type.getBytes(ISO_8859_1)); crc.update(data);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(type.getBytes(ISO_8859_1)); out.writeBytes(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
