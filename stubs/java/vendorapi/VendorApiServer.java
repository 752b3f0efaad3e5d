// Stand-in for the shop's vendor API server (the app's Utils/ApiInterface), because the real server can't be had here:
// a small working replacement on the JDK's HTTP server, with its data seeded from vendor-api-data.json.
package vendorapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class VendorApiServer {
    private static final long DAY = 86_400_000L;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final Set<String> OPEN = Set.of("loginV", "lookUpData", "rememberPassword", "setNewPassword");
    private static final Map<String, Set<String>> NEXT_STATUS = Map.of(
            "0", Set.of("1", "11"), "1", Set.of("2", "11"), "2", Set.of("3"));
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static String base;
    private static JsonObject db;
    private static final Set<String> tokens = new HashSet<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static volatile String resetCode;

    public static void main(String[] args) {
        System.out.println("vendor API stand-in listening at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    // starts on 127.0.0.1 (port 0 = a free port) with a fresh copy of the seed; returns the base URL
    public static synchronized String start(int port) {
        stop();
        db = JsonParser.parseReader(new InputStreamReader(VendorApiServer.class.getResourceAsStream("/vendor-api-data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (String list : new String[]{"orders", "notifications", "deposits"})
            all(list).forEach(o -> o.addProperty("at", now - o.get("days_ago").getAsLong() * DAY));
        all("messages").forEach(o -> o.addProperty("at", now - o.get("minutes_ago").getAsLong() * 60_000L));
        tokens.clear();
        uploads.clear();
        resetCode = null;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", VendorApiServer::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // the password reset code waiting to be used (the real server mails it; this one logs it)
    public static String resetCode() {
        return resetCode;
    }

    // the messages kept for technical support (the real server passes them on to its staff), as JSON
    public static String supportMessages() {
        return db.get("supportMessages").toString();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        try {
            if (name.startsWith("img/")) {
                byte[] image = uploads.getOrDefault(name, PNG);
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image));
                send(ex, 200, type == null ? "application/octet-stream" : type, image);
                return;
            }
            Map<String, String> p = params(ex);
            JsonObject answer = OPEN.contains(name) || tokens.contains(p.get("token")) ? call(name, p)
                    : obj("message", "انتهت صلاحية الجلسة، الرجاء تسجيل الدخول من جديد", "code", 401);
            if (answer == null) answer = obj("message", "الخدمة غير موجودة", "code", 404);
            int code = answer.has("code") ? answer.remove("code").getAsInt() : 200;
            send(ex, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(obj("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // form fields, or multipart parts (a file part is kept and its field holds the path it is served at)
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : raw.split(Pattern.quote(delimiter))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher field = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !field.find() || field.start() > split) continue;
                byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, split).contains("filename=")) {
                    String path = "img/upload" + (uploads.size() + 1);
                    uploads.put(path, value);
                    p.put(field.group(1), path);
                } else {
                    p.put(field.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static JsonObject call(String name, Map<String, String> p) {
        JsonObject vendor = db.getAsJsonObject("vendor");
        String text = p.getOrDefault("text", "");
        switch (name) {
            case "loginV":
                if (!vendor.get("email").getAsString().equalsIgnoreCase(p.getOrDefault("username", ""))
                        || !vendor.get("password").getAsString().equals(p.get("password")))
                    return refuse("البريد الإلكتروني أو كلمة المرور غير صحيحة");
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                JsonObject login = ok("تم تسجيل الدخول بنجاح", arr(List.of(vendorJson())));
                login.addProperty("token", token);
                return login;
            case "lookUpData":
                return ok("", db.get("lookUpData"));
            case "refreshFirebaseToken":
                if (empty(p.get("firebaseToken"))) return refuse("رمز الجهاز مفقود");
                vendor.addProperty("firebaseToken", p.get("firebaseToken"));
                return ok("تم تحديث رمز الجهاز", null);
            case "rememberPassword":
                if (!vendor.get("email").getAsString().equalsIgnoreCase(p.getOrDefault("email", "").trim()))
                    return refuse("البريد الإلكتروني غير مسجل لدينا");
                resetCode = String.format(Locale.US, "%04d", new Random().nextInt(10_000));
                System.out.println("[vendor-api] password reset code for " + p.get("email").trim() + ": " + resetCode);
                return ok("تم إرسال رمز التحقق إلى بريدك الإلكتروني", null);
            case "setNewPassword":
                if (resetCode == null || !resetCode.equals(p.get("code"))) return refuse("رمز التحقق غير صحيح");
                if (empty(p.get("password"))) return refuse("الرجاء إدخال كلمة المرور الجديدة");
                vendor.addProperty("password", p.get("password"));
                resetCode = null;
                return ok("تم تعيين كلمة المرور الجديدة بنجاح", null);
            case "editPassword":
                if (!vendor.get("password").getAsString().equals(p.get("old_password")))
                    return refuse("كلمة المرور الحالية غير صحيحة");
                if (empty(p.get("new_password"))) return refuse("الرجاء إدخال كلمة المرور الجديدة");
                vendor.addProperty("password", p.get("new_password"));
                return ok("تم تغيير كلمة المرور بنجاح", null);
            case "viewUserData":
                return ok("", arr(List.of(vendorJson())));
            case "editUserData":
                if (empty(p.get("full_name")) || !EMAIL.matcher(p.getOrDefault("email", "").trim()).matches())
                    return refuse("الرجاء إدخال الاسم وبريد إلكتروني صحيح");
                vendor.addProperty("full_name", p.get("full_name").trim());
                vendor.addProperty("email", p.get("email").trim());
                vendor.addProperty("phone", empty(p.get("phone")) ? null : p.get("phone").trim());
                if (p.get("photo") != null) vendor.addProperty("photo", p.get("photo"));
                return ok("تم تعديل البيانات بنجاح", null);
            case "listVendorVData":
                JsonObject shop = db.getAsJsonObject("shop");
                return ok("", obj("name", s(vendor, "full_name"), "photo", url(s(vendor, "photo")),
                        "whatsapp", s(shop, "whatsapp"), "messenger", s(shop, "messenger"),
                        "technicalSupport", String.valueOf(conversations(c -> true).size()),
                        "order", String.valueOf(all("orders").stream().filter(o -> group(o) == 0).count()),
                        "wallet", fmt(balance()), "product", String.valueOf(all("products").size()),
                        "notification", String.valueOf(all("notifications").stream().filter(n -> !n.get("is_read").getAsBoolean()).count())));
            case "homePageVendor":
                if (!p.getOrDefault("filter", "").matches("\\d+")) return refuse("الفترة المطلوبة غير صحيحة");
                long days = Long.parseLong(p.get("filter"));
                long from = days == 0 ? Long.MIN_VALUE : System.currentTimeMillis() - days * DAY;
                List<JsonObject> orders = all("orders").stream().filter(o -> o.get("at").getAsLong() >= from).collect(Collectors.toList());
                JsonObject home = products(all("products"), orders);
                String[] groups = {"underway", "complete", "canceled"};
                for (int g = 0; g < 3; g++) {
                    int group = g;
                    long count = orders.stream().filter(o -> group(o) == group).count();
                    home.add(groups[g], obj("total", String.valueOf(count), "percent", percent(count, orders.size())));
                }
                home.addProperty("totalSales", fmt(orders.stream().filter(o -> group(o) == 1).mapToDouble(VendorApiServer::finalTotal).sum()));
                return ok("", home);
            case "ProductsVendor":
                String filter = p.getOrDefault("filter", "0");
                if (!filter.equals("0") && !subCategories().containsKey(filter)) return refuse("القسم غير موجود");
                return ok("", products(all("products").stream().filter(o -> filter.equals("0") || filter.equals(s(o, "sub_category_id")))
                        .collect(Collectors.toList()), all("orders")));
            case "updateStatusProduct":
                JsonObject product = find("products", "id", p.get("product_id"));
                if (product == null) return refuse("المنتج غير موجود");
                if (!Set.of("0", "1").contains(p.get("status"))) return refuse("حالة المنتج غير صحيحة");
                product.addProperty("status", p.get("status"));
                return ok(p.get("status").equals("1") ? "تم تفعيل المنتج" : "تم إيقاف المنتج", null);
            case "viewOrdersVendor":
                return ok("", orders(o -> true));
            case "viewOrderDetailsVendor":
                JsonObject order = find("orders", "order_num", p.get("order_num"));
                return order == null ? refuse("الطلب غير موجود") : ok("", arr(List.of(details(order))));
            case "updateStatusOrder":
                JsonObject changed = find("orders", "order_num", p.get("order_num"));
                if (changed == null) return refuse("الطلب غير موجود");
                if (!NEXT_STATUS.getOrDefault(s(changed, "status"), Set.of()).contains(p.get("status")))
                    return refuse("لا يمكن نقل الطلب من حالة «" + statusName(s(changed, "status")) + "» إلى «" + statusName(p.get("status")) + "»");
                changed.addProperty("status", p.get("status"));
                return ok("تم تحديث حالة الطلب إلى «" + statusName(p.get("status")) + "»", null);
            case "chatListV":
                return ok("", arr(conversations(c -> true)));
            case "viewChatWithClient":
                JsonObject client = find("clients", "id", p.get("client_id"));
                if (client == null) return refuse("العميل غير موجود");
                List<JsonObject> talk = new ArrayList<>();
                String day = null;
                for (JsonObject m : messages(s(client, "id"))) {
                    if (!date(m).equals(day)) talk.add(obj("type", "date", "msg", day = date(m), "date", ""));
                    talk.add(obj("type", s(m, "type"), "msg", s(m, "msg"), "date", time(m),
                            "photo", url(s(s(m, "type").equals("sent") ? vendor : client, "photo"))));
                }
                return ok("", arr(talk));
            case "productChatVendor":
                if (find("clients", "id", p.get("client_id")) == null) return refuse("العميل غير موجود");
                if (empty(p.get("msg"))) return refuse("الرجاء كتابة الرسالة المراد ارسالها");
                db.getAsJsonArray("messages").add(obj("client_id", p.get("client_id"), "product_id", p.get("product_id"),
                        "type", "sent", "msg", p.get("msg").trim(), "at", System.currentTimeMillis()));
                return ok("تم إرسال الرسالة", null);
            case "searchVendorApp":
                switch (p.getOrDefault("filter", "")) {
                    case "1":
                        return ok("", products(all("products").stream().filter(o -> s(o, "name").contains(text)
                                || subCategories().get(s(o, "sub_category_id")).contains(text)).collect(Collectors.toList()), all("orders")));
                    case "2":
                        return ok("", orders(o -> s(o, "order_num").contains(text) || s(find("clients", "id", s(o, "clientId")), "full_name").contains(text)));
                    case "3":
                        return ok("", arr(conversations(c -> s(c, "full_name").contains(text)
                                || messages(s(c, "id")).stream().anyMatch(m -> s(m, "msg").contains(text)))));
                    default:
                        return refuse("نوع البحث غير معروف");
                }
            case "notification":
            case "searchApi":
                if (name.equals("searchApi") && !"8".equals(p.get("filter"))) return refuse("نوع البحث غير معروف");
                return ok("", arr(all("notifications").stream().filter(n -> s(n, "body").contains(text))
                        .sorted(Comparator.comparingLong((JsonObject n) -> n.get("at").getAsLong()).reversed())
                        .map(n -> obj("body", s(n, "body"), "date", date(n))).collect(Collectors.toList())));
            case "readNotifications":
                all("notifications").forEach(n -> n.addProperty("is_read", true));
                return ok("تم تعليم الإشعارات كمقروءة", null);
            case "clearNotifications":
                db.add("notifications", new JsonArray());
                return ok("تم حذف جميع الإشعارات", null);
            case "wallet":
                return ok("", obj("balance", fmt(balance()), "deposits", arr(all("deposits").stream()
                        .sorted(Comparator.comparingLong((JsonObject d) -> d.get("at").getAsLong()).reversed())
                        .map(d -> obj("amount", s(d, "amount"), "date", date(d))).collect(Collectors.toList()))));
            case "technicalSupport":
                if (empty(p.get("name")) || empty(p.get("email")) || empty(p.get("subject")) || empty(p.get("details")))
                    return refuse("الرجاء ملئ الحقول الفارغة");
                if (!EMAIL.matcher(p.get("email").trim()).matches()) return refuse("البريد الإلكتروني غير صحيح");
                db.getAsJsonArray("supportMessages").add(obj("name", p.get("name"), "email", p.get("email"),
                        "subject", p.get("subject"), "details", p.get("details")));
                return ok("تم إرسال رسالتك إلى الدعم الفني", null);
            default:
                return null;
        }
    }

    private static JsonObject vendorJson() {
        JsonObject v = db.getAsJsonObject("vendor");
        return obj("full_name", s(v, "full_name"), "email", s(v, "email"), "phone", s(v, "phone"),
                "photo", url(s(v, "photo")), "wallet", fmt(balance()));
    }

    // both product rankings; sales are the units in the given orders that are complete
    private static JsonObject products(List<JsonObject> products, List<JsonObject> orders) {
        Map<String, Double> sold = new HashMap<>();
        orders.stream().filter(o -> group(o) == 1).flatMap(o -> all(o.getAsJsonArray("cartList")).stream())
                .forEach(c -> sold.merge(s(c, "product_id"), c.get("quantity").getAsDouble(), Double::sum));
        double totalSold = sold.values().stream().mapToDouble(Double::doubleValue).sum();
        Map<String, String> subs = subCategories();
        Function<JsonObject, JsonObject> answer = o -> obj("id", s(o, "id"), "name", s(o, "name"),
                "subCategory", subs.get(s(o, "sub_category_id")), "price", s(o, "price"), "photo", url(s(o, "photo")),
                "status", s(o, "status"), "totalSeller", fmt(sold.getOrDefault(s(o, "id"), 0.0)),
                "percentSeller", percent(sold.getOrDefault(s(o, "id"), 0.0), totalSold),
                "totalRated", s(o, "rates_count"), "percentRated", percent(o.get("rate").getAsDouble(), 5));
        return obj("mostRatedList", arr(products.stream().sorted(Comparator.comparingDouble(
                        (JsonObject o) -> o.get("rate").getAsDouble()).reversed()).map(answer).collect(Collectors.toList())),
                "mostSellerList", arr(products.stream().sorted(Comparator.comparingDouble(
                        (JsonObject o) -> sold.getOrDefault(s(o, "id"), 0.0)).reversed()).map(answer).collect(Collectors.toList())));
    }

    private static JsonArray orders(Predicate<JsonObject> filter) {
        return arr(all("orders").stream().filter(filter)
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("at").getAsLong()).reversed())
                .map(o -> obj("order_num", s(o, "order_num"), "status", s(o, "status"),
                        "clientName", s(find("clients", "id", s(o, "clientId")), "full_name"),
                        "total", fmt(finalTotal(o) + tax(o) + o.get("delivery").getAsDouble()),
                        "day", String.valueOf((System.currentTimeMillis() - o.get("at").getAsLong()) / DAY),
                        "photo", url(s(find("products", "id", s(o.getAsJsonArray("cartList").get(0).getAsJsonObject(), "product_id")), "photo"))))
                .collect(Collectors.toList()));
    }

    private static JsonObject details(JsonObject o) {
        JsonObject client = find("clients", "id", s(o, "clientId"));
        List<JsonObject> carts = all(o.getAsJsonArray("cartList")).stream().map(c -> {
            JsonObject product = find("products", "id", s(c, "product_id"));
            return obj("product_id", s(c, "product_id"), "product_name", s(product, "name"),
                    "price", s(product, "price"), "quantity", s(c, "quantity"));
        }).collect(Collectors.toList());
        return obj("order_num", s(o, "order_num"), "status", s(o, "status"), "date", date(o),
                "clientId", s(client, "id"), "clientName", s(client, "full_name"), "clientPhone", s(client, "phone"),
                "clientPhoto", url(s(client, "photo")), "lat", s(o, "lat"), "lon", s(o, "lon"),
                "final_total", fmt(finalTotal(o)), "tax_value", fmt(tax(o)), "delivery", s(o, "delivery"),
                "capone", s(o, "capone"), "is_rated", s(o, "is_rated"), "cartList", arr(carts));
    }

    // one entry per client who has messages, the newest conversation first
    private static List<JsonObject> conversations(Predicate<JsonObject> clientFilter) {
        return all("clients").stream().filter(c -> lastMessage(c) != null).filter(clientFilter)
                .sorted(Comparator.comparingLong((JsonObject c) -> lastMessage(c).get("at").getAsLong()).reversed())
                .map(c -> obj("from_id", s(c, "id"), "product_id", s(lastMessage(c), "product_id"), "full_name", s(c, "full_name"),
                        "photo", url(s(c, "photo")), "msg", s(lastMessage(c), "msg"), "date", date(lastMessage(c))))
                .collect(Collectors.toList());
    }

    private static JsonObject lastMessage(JsonObject client) {
        List<JsonObject> talk = messages(s(client, "id"));
        return talk.isEmpty() ? null : talk.get(talk.size() - 1);
    }

    private static List<JsonObject> messages(String clientId) {
        return all("messages").stream().filter(m -> s(m, "client_id").equals(clientId))
                .sorted(Comparator.comparingLong(m -> m.get("at").getAsLong())).collect(Collectors.toList());
    }

    // 0 underway (0-2), 1 complete (3), 2 cancelled (10-13)
    private static int group(JsonObject order) {
        int status = order.get("status").getAsInt();
        return status < 3 ? 0 : status == 3 ? 1 : 2;
    }

    private static double finalTotal(JsonObject order) {
        double sum = all(order.getAsJsonArray("cartList")).stream().mapToDouble(c -> c.get("quantity").getAsDouble()
                * find("products", "id", s(c, "product_id")).get("price").getAsDouble()).sum();
        return sum * (100 - Double.parseDouble(s(order, "capone").replace("%", ""))) / 100;
    }

    private static double tax(JsonObject order) {
        return finalTotal(order) * db.getAsJsonObject("shop").get("tax_percent").getAsDouble() / 100;
    }

    private static double balance() {
        return all("deposits").stream().mapToDouble(d -> d.get("amount").getAsDouble()).sum();
    }

    private static Map<String, String> subCategories() {
        Map<String, String> subs = new HashMap<>();
        for (JsonElement main : db.getAsJsonObject("lookUpData").getAsJsonObject("categories").getAsJsonArray("mainCategoryList"))
            for (JsonElement sub : main.getAsJsonObject().getAsJsonObject("model").getAsJsonArray("subCategoryList"))
                subs.put(s(sub.getAsJsonObject(), "id"), s(sub.getAsJsonObject(), "name"));
        return subs;
    }

    private static String statusName(String id) {
        for (JsonElement st : db.getAsJsonObject("lookUpData").getAsJsonObject("orderStatus").getAsJsonArray("orderStatusLists"))
            if (s(st.getAsJsonObject(), "id").equals(id)) return s(st.getAsJsonObject(), "name_ar");
        return String.valueOf(id);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return obj("status", true, "msg", msg, "data", data, "http_code", 200);
    }

    private static JsonObject refuse(String msg) {
        return obj("status", false, "msg", msg, "http_code", 422);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static List<JsonObject> all(String list) {
        return all(db.getAsJsonArray(list));
    }

    private static List<JsonObject> all(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static JsonObject find(String list, String key, String value) {
        return all(list).stream().filter(o -> Objects.equals(s(o, key), value)).findFirst().orElse(null);
    }

    private static String s(JsonObject o, String key) {
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String url(String path) {
        return path == null ? null : base + path;
    }

    private static String date(JsonObject o) {
        return format(o, "yyyy-MM-dd");
    }

    private static String time(JsonObject o) {
        return format(o, "HH:mm");
    }

    private static String format(JsonObject o, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US).withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochMilli(o.get("at").getAsLong()));
    }

    private static String fmt(double value) {
        double v = Math.round(value * 100) / 100.0;
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    private static String percent(double part, double whole) {
        return (whole == 0 ? 0 : Math.round(part * 100 / whole)) + "%";
    }
}
