/*
 * Stand-in for the excise server (the app's https://excise.example/ base URL in NetworkModule).
 * A small HTTP server (JDK com.sun.net.httpserver + Gson) on 127.0.0.1 that answers every path of
 * ConnectionApi from state held in memory, seeded from excise/seed.json on the class path. Used by
 * the Robolectric tests and the README's start command; it replaces no class of the app.
 */
package excise;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ExciseServer {

    // Status ids of the status list (statusDetails): holograms, shipments, indents and tickets share them
    public static final String SOLD = "15", COMPLETED = "33", PENDING = "40", IN_TRANSIT = "41", NEW = "42",
            REOPENED = "43", RECEIVED = "44", APPROVED = "45", BREAKAGE = "46", SHORTAGE = "62";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private interface Handler { JsonObject handle(Req q); }
    private static final class Route { boolean open; Handler h; }
    private static final class Req { JsonObject body = new JsonObject(); JsonObject user; String token; Map<String, byte[]> files = new HashMap<>(); }
    private static final class Session { String userId; long expires; boolean revoked; String next; }
    private static final class Refused extends RuntimeException { final int code; Refused(int code, String m) { super(m); this.code = code; } }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> ticketFiles = new HashMap<>();

    private ExciseServer(int port) throws IOException {
        try (InputStream in = ExciseServer.class.getResourceAsStream("/excise/seed.json")) {
            if (in == null) throw new IOException("excise/seed.json not on the class path");
            db = resolveDates(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    // ---------------------------------------------------------------- public API for tests and the start command

    public static ExciseServer start(int port) {
        try { return new ExciseServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws InterruptedException {
        ExciseServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Excise stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** Deep copy of one state table (users, holograms, shipments, barInvoices, wineryStock, pegSales, indents, cart, counters, tables, tickets, routes, ...). */
    public synchronized JsonArray table(String name) { return rows(name).deepCopy(); }

    public synchronized String hologramStatus(String shCode) { JsonObject h = hologram(shCode); return h == null ? null : s(h, "status"); }

    public synchronized String hologramLocation(String shCode) { JsonObject h = hologram(shCode); return h == null ? null : s(h, "locId"); }

    public synchronized String passwordHash(String userId) { JsonObject u = user(userId); return u == null ? null : s(u, "passwordHash"); }

    public synchronized JsonArray tickets() { return table("tickets"); }

    public synchronized String shipmentStatus(String icdcCode) { JsonObject sh = first("shipments", "icdcCode", icdcCode); return sh == null ? null : s(sh, "status"); }

    /** Bottles of a product a winery holds, from its stock records. */
    public synchronized int wineryStock(String locId, String productCode) { return wineryQty(locId, productCode); }

    public synchronized boolean tokenValid(String token) { Session ss = sessions.get(token); return ss != null && !ss.revoked && ss.expires > System.currentTimeMillis(); }

    /** Makes every issued token expire now, so the next call gets a 401 and the app refreshes its token. */
    public synchronized void expireTokens() { for (Session ss : sessions.values()) ss.expires = 0; }

    public synchronized void setAppVersion(String version) { db.addProperty("appVersion", version); }

    public static String sha256(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (method.equals("GET") && (path.startsWith("downloads/") || path.startsWith("files/"))) { download(ex, path); return; }
            Route r = routes.get(method + " " + path);
            if (r == null) { send(ex, 404, fail(404, "No such endpoint: " + method + " " + path)); return; }
            Req q = new Req();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            q.token = auth == null ? "" : auth.replaceFirst("^Bearer ", "").trim();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) multipart(raw, type, q);
            else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) q.body = e.getAsJsonObject();
            }
            JsonObject out;
            synchronized (this) {
                if (!r.open) {
                    Session ss = sessions.get(q.token);
                    if (ss == null || ss.revoked || ss.expires <= System.currentTimeMillis()) { send(ex, 401, fail(401, "Session Expired")); return; }
                    q.user = user(ss.userId);
                }
                try { out = r.h.handle(q); } catch (Refused no) { out = fail(no.code, no.getMessage()); out.addProperty("status", false); }
            }
            send(ex, 200, out);
        } catch (Exception e) {
            send(ex, 500, fail(500, String.valueOf(e)));
        }
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private void download(HttpExchange ex, String path) throws IOException {
        byte[] b;
        synchronized (this) {
            JsonObject apk = db.getAsJsonObject("apk");
            b = path.equals("downloads/" + s(apk, "file")) ? s(apk, "text").getBytes(StandardCharsets.UTF_8) : ticketFiles.get(path);
        }
        if (b == null) { send(ex, 404, fail(404, "No such file: " + path)); return; }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /** Text parts become body fields, file parts go to q.files (name "FileUpload" and its filename). */
    private static void multipart(byte[] raw, String type, Req q) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return;
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + bm.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (chunk.startsWith("--") || split < 0) continue;
            String head = chunk.substring(0, split), content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) { q.files.put(name.group(1), bytes); q.body.addProperty(name.group(1), file.group(1)); }
            else q.body.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private void on(String key, boolean open, Handler h) { Route r = new Route(); r.open = open; r.h = h; routes.put(key, r); }

    // ---------------------------------------------------------------- routes (every path of ConnectionApi)

    private void routes() {
        // login, password, session
        on("POST vendor/v1/login", true, this::login);
        on("POST vendor/v2/login/verifyuser", true, this::verifyUser);
        on("POST vendor/v2/login/resetPassword", true, this::resetPassword);
        on("POST vendor/v2/refreshToken", true, this::refreshToken);
        on("POST vendor/v2/logout", false, q -> { sessions.get(q.token).revoked = true; return ok("Logged out successfully", null); });
        on("POST vendor/v2/userDetails", false, this::userDetails);
        on("POST vendor/v2/fcm", false, q -> { q.user.addProperty("fcmKey", s(q.body, "fcmKey")); return ok("FCM key saved", o("result", "FCM key saved")); });
        // reference data
        on("POST vendor/v2/versionDetails", false, q -> ok("Version details", o("appVersion", s(db, "appVersion"), "apkPath", baseUrl() + "downloads/" + s(db.getAsJsonObject("apk"), "file"))));
        on("POST vendor/v2/statusDetails", false, q -> ok("Status details", o("statusDetail", rows("statuses"))));
        on("POST vendor/v2/productSize", false, q -> ok("Product sizes", o("productSizeDetail", rows("sizes"))));
        on("GET vendor/v2/brandDetails", false, this::brandDetails);
        on("GET vendor/v2/depotDetails", false, q -> ok("Depot details", o("depotDetails", map(rows("wholesalers"), w -> o("depotId", s(w, "wholesalerLocId"), "depotName", s(w, "wholesalerName"), "licenseCode", s(w, "licenseCode"))))));
        on("POST bars/v2/barPriceDetail", false, this::barPriceDetail);
        // indents and wholesalers
        on("POST vendor/v2/indentDetails", false, q -> indentRows(q, "locationId"));
        on("POST vendor/v2/indentDetail", false, q -> indentRows(q, "vendorlocationId"));
        on("POST bars/v2/indentDetail", false, q -> indentRows(q, "barlocationId"));
        on("POST vendor/v2/indentInvoiceDetail", false, this::indentInvoiceDetail);
        on("GET vendor/v2/getWholeSalerTypes", false, q -> { JsonArray t = rows("wholesalerTypes"); return ok("Wholesaler types", o("WholeSalerTypes", t, "wholeSalerTypes", t)); });
        on("POST vendor/v2/getLicensedWholeSalers", false, this::licensedWholesalers);
        on("POST vendor/v2/wholesalerBrands", false, this::wholesalerBrands);
        on("POST vendor/v1/get_products", false, this::getProducts);
        on("POST vendor/v1/add_products", false, this::addProducts);
        on("POST vendor/v1/remove_products", false, this::removeProducts);
        on("POST vendor/v1/saveIndent", false, this::saveIndent);
        // shipments
        on("POST vendor/v2/shipmentDetails", false, this::shipmentDetails);
        on("POST vendor/v2/icdcDetails", false, q -> ok("ICDC details", o("icdcDetails", map(where("shipments", sh -> eq(sh, "indentNumber", s(q.body, "indentId"))), this::shipmentRow))));
        on("POST vendor/v2/shipmentPassDetails", false, q -> passDetails(q, false));
        on("POST vendor/v2/wineryShipmentPassDetails", false, q -> passDetails(q, true));
        on("POST vendor/v2/receiveShipment", false, this::receiveShipment);
        on("POST vendor/v2/scanDetails", false, q -> ok("Scan details", o("barIndentDetail", barLines(barInvoice("performaId", s(q.body, "barInvoiceid"))))));
        on("POST vendor/v2/caseBarIncrement", false, q -> barScan(barInvoice("performaId", s(q.body, "barInvoiceid")), "caseBarcode", s(q.body, "caseBarCode"), "case"));
        on("POST vendor/v2/shCodeIncrement", false, q -> barScan(barInvoice("performaId", s(q.body, "vendorLocationId")), "shCode", s(q.body, "shCode"), "bottle"));
        on("POST vendor/v2/barShipmentComplete", false, this::barShipmentComplete);
        // sales and stock
        on("POST vendor/v2/healDetails", false, this::healDetails);
        on("POST bars/v2/healDetails", false, this::barHealDetails);
        on("POST vendor/v2/sale", false, this::sale);
        on("POST vendor/v2/brandBarcodesale", false, this::brandBarcodeSale);
        on("POST vendor/v2/winerySale", false, this::winerySale);
        on("POST bars/v2/barSale", false, this::barSale);
        on("POST vendor/v2/stockDetails", false, q -> ok("Stock details", o("stockDetail", stockSummary(loc(q, "locationId"), day(s(q.body, "fromDate")), day(s(q.body, "toDate")), false))));
        on("POST bars/v2/barStockDetails", false, q -> ok("Stock details", o("stockDetail", stockSummary(loc(q, "locationId"), day(s(q.body, "fromDate")), day(s(q.body, "toDate")), true))));
        on("POST vendor/v2/saleDetails", false, this::saleDetails);
        on("POST vendor/v2/imlStockNSale", false, q -> ok("IML stock and sale", o("imlStockNSaleDetail", stockNSale(loc(q, "locationId"), false))));
        on("POST vendor/v2/beerStockNSale", false, q -> ok("Beer stock and sale", o("beerStockNSaleDetail", stockNSale(loc(q, "locationId"), true))));
        on("POST vendor/v2/availiableholograms", false, this::availableHolograms);
        on("POST vendor/v2/ManualImlStockDetails", false, q -> manualStock(q, false));
        on("POST vendor/v2/ManualBeerStockDetails", false, q -> manualStock(q, true));
        on("POST vendor/v2/ImlManualSale", false, this::manualSale);
        on("POST vendor/v2/BeerManualSale", false, this::manualSale);
        // verify, breakage, shortage
        on("POST vendor/v2/healData", false, this::healData);
        on("POST vendor/v2/winaryhealData", false, this::wineryHealData);
        on("POST vendor/v2/damage", false, this::damage);
        on("POST vendor/v2/caseBarCodeHeals", false, this::caseBarCodeHeals);
        on("POST vendor/v2/shortage", false, this::shortage);
        on("POST vendor/v2/winaryDamage", false, q -> wineryLoss(q, "breakage", 1));
        on("POST vendor/v2/winaryshortage", false, q -> wineryLoss(q, "shortage", num(s(q.body, "shortageQnty"))));
        // bar setup
        on("POST bars/v2/barCounter", false, this::barCounter);
        on("POST bars/v2/barCounterDetail", false, this::barCounterDetail);
        on("POST bars/v2/barTableDetails", false, this::barTableDetails);
        on("POST bars/v2/tablecreation", false, this::tableCreation);
        // master data
        on("POST vendor/v2/licenseDetails", false, this::licenseDetails);
        on("POST vendor/v2/challanDetails", false, q -> ok("Challan details", o("challanDetails", map(where("challans", c -> eq(c, "locId", loc(q, "locationId"))), c -> copy(c, "challanNumber", "bankName", "date", "amount")))));
        on("POST vendor/v2/wholesaleDetails", false, q -> ok("Wholesale details", o("wholeSaleDetails", map(rows("wholesalers"), w -> o("name", s(w, "wholesalerName"), "phoneNumber", s(w, "mobileNo"), "address1", s(w, "address1"), "address2", s(w, "address2"), "licenseCode", s(w, "licenseCode"), "locId", s(w, "wholesalerLocId"))))));
        on("POST vendor/v2/routeDetails", false, this::routeDetails);
        on("POST vendor/v2/route", false, this::createRoute);
        // support
        on("POST vendor/v1/tickets", false, this::tickets);
        on("POST vendor/v1/reopen", false, this::reopen);
        on("POST vendor/v1/createTicket", false, this::createTicket);
    }

    // ---------------------------------------------------------------- login, password, session

    private JsonObject login(Req q) {
        JsonObject u = user(s(q.body, "retailerCode"));
        String pw = s(q.body, "password");
        if (u == null || pw == null || !pw.equalsIgnoreCase(s(u, "passwordHash"))) return fail(400, "Invalid username or password");
        String token = issue(s(u, "userId"));
        u.addProperty("serialNo", s(q.body, "serialNo"));
        return ok("Login successful", o("userDetails", userDetailsOf(u, token)));
    }

    private String issue(String userId) {
        Session ss = new Session();
        ss.userId = userId;
        ss.expires = System.currentTimeMillis() + db.get("tokenMinutes").getAsLong() * 60_000;
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, ss);
        return token;
    }

    private JsonObject userDetailsOf(JsonObject u, String token) {
        JsonObject d = copy(u, "userId", "locId", "locationName", "firstName", "middleName", "lastName", "vendorName", "vendorTypeCode",
                "mobileNo", "emailId", "address1", "address2", "districtCode", "licenseName", "photoDocId");
        d.addProperty("mobileNumber", s(u, "mobileNo"));
        d.addProperty("jwtToken", token);
        return d;
    }

    private JsonObject verifyUser(Req q) {
        JsonObject u = user(s(q.body, "userName"));
        if (u == null || !String.valueOf(s(q.body, "panNumber")).equalsIgnoreCase(s(u, "panNumber"))) return fail(404, "User name and PAN do not match");
        u.addProperty("resetAllowed", true);
        return ok(s(u, "userId"), null);
    }

    private JsonObject resetPassword(Req q) {
        JsonObject u = user(s(q.body, "username"));
        String pw = s(q.body, "password");
        if (u == null || !u.has("resetAllowed")) return fail(403, "Verify the user name and PAN first");
        if (pw == null || pw.isEmpty() || !pw.equalsIgnoreCase(s(q.body, "confirmPassword"))) return fail(400, "Password and confirm password do not match");
        u.addProperty("passwordHash", pw.toLowerCase());
        u.remove("resetAllowed");
        for (Session ss : sessions.values()) if (ss.userId.equals(s(u, "userId"))) ss.revoked = true;
        return ok("Password changed successfully", null);
    }

    /** Called with the old (possibly expired) token in the header; answers the new token as the message. */
    private JsonObject refreshToken(Req q) {
        Session ss = sessions.get(q.token);
        if (ss == null || ss.revoked || !ss.userId.equals(s(q.body, "userId"))) return fail(401, "Session Expired");
        // The old token stops working; calls that failed together may each refresh with it and get the same successor
        if (ss.next == null || !tokenValid(ss.next)) ss.next = issue(ss.userId);
        ss.expires = 0;
        return ok(ss.next, null);
    }

    private JsonObject userDetails(Req q) {
        JsonObject u = s(q.body, "id") == null ? q.user : user(s(q.body, "id"));
        if (u == null) return fail(404, "No such user");
        for (String k : new String[]{"firstName", "middleName", "lastName", "emailId", "mobileNo"}) if (s(q.body, k) != null) u.addProperty(k, s(q.body, k));
        return ok("Profile Updated Successfully", o("userUpdatedDetails", userDetailsOf(u, q.token)));
    }

    // ---------------------------------------------------------------- reference data

    private JsonObject brandDetails(Req q) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonObject p : objs(rows("products")))
            list.add(o("sno", ++n, "brandName", s(p, "productName"), "brandNumber", s(p, "brandNumber"), "productCode", s(p, "productCode"),
                    "productName", s(p, "productName"), "sizeCode", s(p, "sizeCode"), "sizeInMl", capacity(s(p, "sizeCode")), "unitsPerCase", p.get("unitsPerCase"), "mrp", p.get("mrp")));
        return ok("Brand details", o("BrandDetails", list, "brandDetails", list));
    }

    private JsonObject barPriceDetail(Req q) {
        return ok("Bar price details", o("barPriceDetail", map(rows("products"), p -> {
            int cap = capacity(s(p, "sizeCode"));
            double mrp = p.get("mrp").getAsDouble();
            return o("productCode", s(p, "productCode"), "productName", s(p, "productName"), "sizeCode", s(p, "sizeCode"), "bottleSize", cap,
                    "mrp", money(mrp), "peg30Price", money(mrp * 30 / cap), "peg60Price", money(mrp * 60 / cap));
        })));
    }

    // ---------------------------------------------------------------- indents and wholesalers

    private JsonObject indentRows(Req q, String locKey) {
        String loc = loc(q, locKey);
        LocalDate from = day(s(q.body, "fromDate")), to = day(s(q.body, "toDate"));
        List<JsonObject> list = where("indents", i -> eq(i, "locId", loc) && within(s(i, "createdOn"), from, to));
        list.sort(Comparator.comparing((JsonObject i) -> s(i, "createdOn")).reversed());
        return ok("Indent details", o("indentDetail", map(list, this::indentRow)));
    }

    private JsonObject indentRow(JsonObject i) {
        JsonObject r = copy(i, "indentNumber", "permitNo", "permitValidUpTo", "permitApprovedON", "createdOn", "indenttype", "status", "route", "vehicleNumber");
        r.addProperty("wholeSaleName", s(first("wholesalers", "wholesalerLocId", s(i, "depotId")), "wholesalerName"));
        double value = 0, spl = 0;
        for (JsonObject l : objs(i.getAsJsonArray("lines"))) {
            JsonObject p = product(s(l, "productCode"));
            double cases = cases(p, l);
            value += cases * d(p, "issuePrice");
            spl += cases * d(p, "splMargin");
        }
        r.addProperty("indentvalue", String.format("%.2f", value));
        r.addProperty("splMargin", money(spl));
        return r;
    }

    private JsonObject indentInvoiceDetail(Req q) {
        JsonObject i = first("indents", "indentNumber", s(q.body, "indentNumber"));
        if (i == null) return fail(404, "No such indent");
        return ok("Indent invoice details", o("indentInvoiceDetail", map(i.getAsJsonArray("lines"), l -> {
            JsonObject p = product(s(l, "productCode"));
            double cases = cases(p, l);
            int bottles = num(s(l, "productQuantity")) * p.get("unitsPerCase").getAsInt() + num(s(l, "productQuantityPart"));
            return o("productCode", s(p, "productCode"), "brandNumber", s(p, "brandNumber"), "productName", s(p, "productName"), "name", s(p, "product"),
                    "unitsPerCase", p.get("unitsPerCase"), "sizeInMl", capacity(s(p, "sizeCode")), "productQty", num(s(l, "productQuantity")),
                    "productQtyPrt", num(s(l, "productQuantityPart")), "basicPrice", money(cases * d(p, "basicPrice")), "advaloremLevy", money(cases * d(p, "advaloremLevy")),
                    "vat", money(cases * d(p, "vat")), "tpf", money(cases * d(p, "tpf")), "mrp", p.get("mrp"), "qtyPrtTotal", bottles);
        })));
    }

    private JsonObject licensedWholesalers(Req q) {
        String code = s(q.body, "licenceCode");
        List<JsonObject> list = map(where("wholesalers", w -> code == null || eq(w, "licenseCode", code)),
                w -> copy(w, "wholesalerName", "wholesalerLocId", "firstName", "emailId", "mobileNo", "licenseCode"));
        return ok("Licensed wholesalers", o("WholeSalers_List", list, "wholeSalers_List", list));
    }

    private JsonObject wholesalerBrands(Req q) {
        JsonObject w = first("wholesalers", "wholesalerLocId", s(q.body, "DepoLocId"));
        if (w == null) return fail(404, "No such wholesaler");
        List<JsonObject> list = map(w.getAsJsonArray("stock"), st -> {
            JsonObject p = product(s(st, "productCode"));
            JsonObject b = copy(p, "productCode", "productName", "brandNumber", "sizeCode", "segment", "packType", "priceGroup", "unitsPerCase",
                    "strength", "basicPrice", "issuePrice", "vat", "tpf", "retLicenseFee", "splMargin", "mrp", "product");
            b.addProperty("upc", s(p, "brandBarCode"));
            b.add("availableCases", st.get("availableCases"));
            b.add("availableBottles", st.get("availableBottles"));
            b.addProperty("exciseDuty", money(d(p, "issuePrice") - d(p, "basicPrice") - d(p, "vat") - d(p, "tpf")));
            b.addProperty("landingCost", money(d(p, "issuePrice")));
            b.addProperty("apVat", money(d(p, "vat")));
            double retail = d(p, "mrp") * p.get("unitsPerCase").getAsInt();
            b.addProperty("retailerMargin", money(retail - d(p, "issuePrice")));
            b.addProperty("retMarginPercent", money((retail - d(p, "issuePrice")) * 100 / retail));
            return b;
        });
        JsonObject r = ok("Wholesaler brands", o("WholeSalers Brands", list));
        r.addProperty("status", true);
        return r;
    }

    private JsonObject getProducts(Req q) {
        String retailer = s(q.body, "RetailerCode"), depot = s(q.body, "DepoLocId");
        List<JsonObject> list = map(where("cart", c -> eq(c, "retailerCode", retailer) && eq(c, "depotId", depot)), c -> {
            JsonObject p = product(s(c, "productCode"));
            double cases = cases(p, c);
            JsonObject r = copy(p, "productCode", "productName", "unitsPerCase", "brandNumber", "sizeCode", "packType", "priceGroup", "segment", "product");
            r.addProperty("id", s(c, "id"));
            r.add("productQuantity", c.get("productQuantity"));
            r.add("productQuantityPart", c.get("productQuantityPart"));
            r.addProperty("createdBy", depot);
            r.addProperty("updatedBy", retailer);
            for (String k : new String[]{"issuePrice", "vat", "tpf", "retLicenseFee", "basicPrice", "advaloremLevy", "splMargin"}) r.addProperty(k, money(cases * d(p, k)));
            r.addProperty("mrp", money(d(p, "mrp") * (num(s(c, "productQuantity")) * p.get("unitsPerCase").getAsInt() + num(s(c, "productQuantityPart")))));
            for (String k : new String[]{"productQtyNh", "productQtyPrtNh", "approvedQtyNh", "actualIssuedFullNH", "actualIssuedPrtNH", "receivedQty"}) r.addProperty(k, 0);
            r.addProperty("productTypeDpDf", "DP");
            return r;
        });
        return o("status", true, "statusCode", 200, "message", list.isEmpty() ? "No products found" : "Products", "data", o("ProductsDetails", list));
    }

    private JsonObject addProducts(Req q) {
        JsonObject b = q.body, p = product(s(b, "productCode"));
        int cases = num(s(b, "ProductQuantity")), bottles = num(s(b, "ProductQuantityPart"));
        if (p == null) throw new Refused(404, "No such product");
        if (s(b, "id") == null || cases < 0 || bottles < 0 || cases + bottles == 0) throw new Refused(400, "Enter the cases or bottles");
        rows("cart").remove(first("cart", "id", s(b, "id")));
        rows("cart").add(o("id", s(b, "id"), "retailerCode", s(b, "UpdatedBy"), "depotId", s(b, "CreatedBy"), "productCode", s(p, "productCode"),
                "productQuantity", cases, "productQuantityPart", bottles));
        return done(s(p, "productName") + " added");
    }

    private JsonObject removeProducts(Req q) {
        JsonObject c = first("cart", "id", s(q.body, "ID"));
        if (c == null || !eq(c, "retailerCode", s(q.body, "RetailerCode"))) throw new Refused(404, "No such product in the indent");
        rows("cart").remove(c);
        return done("Product removed");
    }

    private JsonObject saveIndent(Req q) {
        JsonObject in = obj(q.body, "indentDetails");
        if (in == null || in.getAsJsonArray("invoiceDetails") == null || in.getAsJsonArray("invoiceDetails").size() == 0) throw new Refused(400, "The indent has no products");
        String depot = s(in, "depotLocationId");
        if (first("wholesalers", "wholesalerLocId", depot) == null) throw new Refused(404, "No such wholesaler");
        JsonArray lines = new JsonArray();
        for (JsonObject l : objs(in.getAsJsonArray("invoiceDetails"))) {
            if (product(s(l, "productCode")) == null) throw new Refused(404, "No such product " + s(l, "productCode"));
            lines.add(o("productCode", s(l, "productCode"), "productQuantity", num(s(l, "productQuantity")), "productQuantityPart", num(s(l, "productQuantityPart")),
                    "advaloremLevy", l.get("advaloremLevy")));
        }
        String number = String.format("IND-%s-%04d", s(in, "indenttype"), rows("indents").size() + 1);
        JsonObject indent = o("indentNumber", number, "locId", s(in, "vendorLocationId"), "depotId", depot, "createdOn", now(), "indenttype", s(in, "indenttype"),
                "status", PENDING, "route", s(in, "route"), "vehicleNumber", s(in, "vehicleNumber"), "createdBy", s(in, "createdBy"), "lines", lines);
        rows("indents").add(indent);
        rows("cart").asList().removeIf(c -> eq(c.getAsJsonObject(), "retailerCode", s(in, "createdBy")) && eq(c.getAsJsonObject(), "depotId", depot));
        return done("Indent " + number + " saved");
    }

    // ---------------------------------------------------------------- shipments

    private JsonObject shipmentDetails(Req q) {
        String loc = loc(q, "locationId");
        LocalDate from = day(s(q.body, "fromDate")), to = day(s(q.body, "toDate"));
        List<JsonObject> ships = map(where("shipments", sh -> eq(sh, "locId", loc) && within(s(sh, "createdOn"), from, to)), this::shipmentRow);
        List<JsonObject> bars = map(where("barInvoices", b -> eq(b, "locId", loc) && within(s(b, "createdOn"), from, to)), b -> {
            JsonObject r = copy(b, "performaId", "indentNumber", "permitNo", "passNo", "createdOn", "status", "passApprovedOn", "passApprovedBy");
            r.addProperty("wholeSaleName", s(first("wholesalers", "wholesalerLocId", s(b, "depotId")), "wholesalerName"));
            double value = 0;
            for (JsonObject l : objs(b.getAsJsonArray("lines"))) {
                JsonObject p = product(s(l, "productCode"));
                value += (num(s(l, "productQty")) + num(s(l, "productQtyPrt")) / p.get("unitsPerCase").getAsDouble()) * d(p, "issuePrice");
            }
            r.addProperty("indentvalue", String.format("%.2f", value));
            r.addProperty("indenttype", "2B");
            r.addProperty("splMargin", 0);
            return r;
        });
        JsonObject data = new JsonObject();
        if (!ships.isEmpty() || bars.isEmpty()) data.add("shipmentDetail", GSON.toJsonTree(ships));
        if (!bars.isEmpty()) data.add("barInvoiceProforma", GSON.toJsonTree(bars));
        return ok("Shipment details", data);
    }

    private JsonObject shipmentRow(JsonObject sh) {
        JsonObject r = copy(sh, "icdcNumber", "icdcCode", "tpBarcode", "tpNumber", "status", "updatedOn", "createdOn");
        if (sh.has("winery")) r.add("wineryInvoiceProforma", o("indentNumber", s(sh, "indentNumber"), "passNo", s(sh, "passNo")));
        else r.add("invoiceProforma", o("indentNumber", s(sh, "indentNumber"), "permitNo", s(sh, "permitNo")));
        return r;
    }

    private JsonObject passDetails(Req q, boolean winery) {
        JsonObject sh = first("shipments", winery ? "tpNumber" : "tpBarcode", s(q.body, "tpBarcode"));
        if (sh == null || sh.has("winery") != winery) return fail(404, "No pass found for " + s(q.body, "tpBarcode"));
        JsonObject vendor = where("users", u -> eq(u, "locId", s(sh, "locId"))).stream().findFirst().orElse(new JsonObject());
        JsonObject r = copy(sh, "permitNo", "passNo", "indentNumber", "permitValidUpto", "licenseefee", "additionalLicensefee", "edtFund");
        r.addProperty("vendorName", s(vendor, "vendorName"));
        r.addProperty("address2", s(vendor, "address2"));
        r.addProperty("wholeSalerName", s(first("wholesalers", "wholesalerLocId", s(sh, "depotId")), "wholesalerName"));
        Map<String, Integer> bottles = shipmentBottles(sh);
        double value = 0;
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, Integer> e : bottles.entrySet()) {
            JsonObject p = product(e.getKey());
            int per = p.get("unitsPerCase").getAsInt(), n = e.getValue();
            double bls = n * capacity(s(p, "sizeCode")) / 1000.0;
            value += n / (double) per * d(p, "issuePrice");
            lines.add(o("segmentGroup", s(p, "segment"), "name", s(p, "product"), "brandNumber", s(p, "brandNumber"), "productName", s(p, "productName"),
                    "productCode", s(p, "productCode"), "sizeInMl", capacity(s(p, "sizeCode")), "productQty", n / per, "productQtyPrt", n % per, "qtyPrtTotal", n,
                    "mrp", p.get("mrp"), "bls", money(bls), "pls", money(bls * d(p, "strength") / 57.1)));
        }
        r.add("invoiceLiquorDetails", lines);
        if (winery) {
            r.addProperty("passApprovedOn", s(sh, "passApprovedOn"));
            r.addProperty("indentvalue", String.format("%.2f", value));
            return ok("Pass details", o("wineryShipmentPassDetail", r));
        }
        r.addProperty("permitApprovedOn", s(sh, "permitApprovedOn"));
        r.addProperty("indentValue", String.format("%.2f", value));
        return ok("Pass details", o("shipmentPassDetail", r));
    }

    /** Bottles per product in a shipment: its holograms, or the listed items of a winery pass. */
    private Map<String, Integer> shipmentBottles(JsonObject sh) {
        Map<String, Integer> m = new LinkedHashMap<>();
        if (sh.has("winery")) for (JsonObject it : objs(sh.getAsJsonArray("items"))) m.merge(s(it, "productCode"), num(s(it, "qty")), Integer::sum);
        else for (JsonObject h : where("holograms", h -> eq(h, "icdcCode", s(sh, "icdcCode")))) m.merge(s(h, "productCode"), 1, Integer::sum);
        return m;
    }

    private JsonObject receiveShipment(Req q) {
        String loc = loc(q, "locationId");
        JsonObject sh = first("shipments", "icdcCode", s(q.body, "icdcCode"));
        if (sh == null || !eq(sh, "locId", loc)) return fail(404, "No such shipment for this location");
        if (!eq(sh, "status", NEW)) return fail(409, "Shipment " + s(sh, "icdcNumber") + " already received");
        String when = now();
        int n = 0;
        if (sh.has("winery")) for (JsonObject it : objs(sh.getAsJsonArray("items"))) {
            rows("wineryStock").add(o("locId", loc, "productCode", s(it, "productCode"), "qty", num(s(it, "qty")), "kind", "receipt", "date", when));
            n += num(s(it, "qty"));
        }
        else for (JsonObject h : where("holograms", h -> eq(h, "icdcCode", s(sh, "icdcCode")) && eq(h, "status", IN_TRANSIT))) {
            receive(h, loc, when);
            n++;
        }
        sh.addProperty("status", RECEIVED);
        sh.addProperty("updatedOn", when);
        return ok("Shipment " + s(sh, "icdcNumber") + " received: " + n + " bottles added to stock", null);
    }

    private static void receive(JsonObject h, String loc, String when) {
        h.addProperty("status", NEW);
        h.addProperty("locId", loc);
        h.addProperty("receivedOn", when);
        h.addProperty("statusOn", when);
        h.addProperty("usedQnty", 0);
        h.addProperty("remainingQnty", 0);
    }

    private JsonObject barInvoice(String key, String value) {
        JsonObject b = first("barInvoices", key, value);
        if (b == null) throw new Refused(404, "No such invoice " + value);
        return b;
    }

    /** Lines of a bar invoice with the cases and bottles scanned so far, counted from its holograms. */
    private List<JsonObject> barLines(JsonObject inv) {
        return map(inv.getAsJsonArray("lines"), l -> {
            JsonObject p = product(s(l, "productCode"));
            List<JsonObject> hs = where("holograms", h -> eq(h, "icdcCode", s(inv, "icdcCode")) && eq(h, "productCode", s(p, "productCode")));
            long cases = hs.stream().filter(h -> eq(h, "scan", "case")).map(h -> s(h, "caseBarcode")).distinct().count();
            long bottles = hs.stream().filter(h -> eq(h, "scan", "bottle")).count();
            int qty = num(s(l, "productQty")), prt = num(s(l, "productQtyPrt"));
            return o("productCode", s(p, "productCode"), "productName", s(p, "productName"), "sizeCode", s(p, "sizeCode"), "productQty", qty, "productQtyPrt", prt,
                    "scannedQtyFull", cases, "scannedQtyPrt", bottles, "mrp", p.get("mrp"), "totalAmount", money(d(p, "mrp") * (qty * p.get("unitsPerCase").getAsInt() + prt)));
        });
    }

    private JsonObject barScan(JsonObject inv, String key, String code, String how) {
        if (!eq(inv, "status", NEW)) return fail(409, "Invoice " + s(inv, "performaId") + " is already complete");
        List<JsonObject> hs = where("holograms", h -> eq(h, "icdcCode", s(inv, "icdcCode")) && eq(h, key, code));
        if (hs.isEmpty()) return fail(404, code + " is not part of this invoice");
        if (hs.stream().anyMatch(h -> h.has("scan"))) return fail(409, code + " already scanned");
        for (JsonObject h : hs) h.addProperty("scan", how);
        return ok(code + " scanned", o("barIndentDetail", barLines(inv)));
    }

    private JsonObject barShipmentComplete(Req q) {
        JsonObject inv = barInvoice("passNo", s(q.body, "passNo"));
        if (!eq(inv, "status", NEW)) return fail(409, "Pass " + s(inv, "passNo") + " is already complete");
        String when = now();
        List<JsonObject> scanned = where("holograms", h -> eq(h, "icdcCode", s(inv, "icdcCode")) && h.has("scan"));
        for (JsonObject h : scanned) receive(h, s(inv, "locId"), when);
        for (String k : new String[]{"route", "vehicleNo", "validityPeriod", "transporter"}) inv.addProperty(k, s(q.body, k));
        inv.addProperty("status", RECEIVED);
        return ok("Pass " + s(inv, "passNo") + " completed: " + scanned.size() + " bottles received", null);
    }

    // ---------------------------------------------------------------- sales

    private JsonObject healDetails(Req q) {
        String loc = loc(q, "locationId");
        JsonObject data = o("healDetails", map(inStock(loc), h -> {
            JsonObject p = product(s(h, "productCode"));
            return o("shCode", s(h, "shCode"), "shcode", s(h, "shCode"), "sizeCode", s(p, "sizeCode"), "sizecode", s(p, "sizeCode"), "productName", s(p, "productName"),
                    "productname", s(p, "productName"), "productCode", s(p, "productCode"), "productcode", s(p, "productCode"), "mrp", p.get("mrp"));
        }));
        if ("W4".equals(s(locUser(loc), "vendorTypeCode"))) data.add("wineryHealDetails", GSON.toJsonTree(wineryItems(loc)));
        data.add("statusDetail", new JsonArray()); // the tab home's sync reads these two lists before healDetails
        data.add("productSizeDetail", new JsonArray());
        return ok("Stock details", data);
    }

    private List<JsonObject> wineryItems(String loc) {
        List<JsonObject> list = new ArrayList<>();
        for (String code : where("wineryStock", w -> eq(w, "locId", loc)).stream().map(w -> s(w, "productCode")).distinct().collect(Collectors.toList())) {
            JsonObject p = product(code);
            // the sales screens take off the bottles they sold by scanning (their local rows), so those count here
            int scanned = where("wineryStock", w -> eq(w, "locId", loc) && eq(w, "productCode", code) && w.has("scanned")).size();
            list.add(o("brandBarCode", s(p, "brandBarCode"), "availableQty", wineryQty(loc, code) + scanned, "sizeCode", s(p, "sizeCode"), "productName", s(p, "productName"),
                    "productCode", code, "mrp", p.get("mrp")));
        }
        return list;
    }

    private JsonObject barHealDetails(Req q) {
        return ok("Stock details", o("healDetails", map(inStock(loc(q, "locationId")), h -> {
            JsonObject p = product(s(h, "productCode"));
            return o("shCode", s(h, "shCode"), "productCode", s(p, "productCode"), "productName", s(p, "productName"), "sizeCode", s(p, "sizeCode"),
                    "bottleSize", capacity(s(p, "sizeCode")), "usedQnty", num(s(h, "usedQnty")), "remainingQnty", num(s(h, "remainingQnty")), "mrp", p.get("mrp"));
        })));
    }

    private JsonObject sale(Req q) {
        JsonArray labels = obj(q.body, "shLabels") == null ? null : obj(q.body, "shLabels").getAsJsonArray("shLabel");
        if (labels == null || labels.size() == 0) return fail(400, "No bottles to sell");
        List<String> errors = new ArrayList<>();
        for (JsonObject l : objs(labels)) {
            String err = sellOne(s(l, "shCode"), or(s(l, "vendorLocId"), s(q.user, "locId")), or(s(l, "soldOn"), now()), s(l, "statusText"), s(l, "saleType"));
            if (err != null) errors.add(err);
        }
        String result = (labels.size() - errors.size()) + " of " + labels.size() + " bottle(s) sold" + (errors.isEmpty() ? "" : ": " + String.join(", ", errors));
        return ok(result, o("result", result));
    }

    /** Sells one hologram (or, for a winery, one bottle of the brand barcode); answers an error text or null. */
    private String sellOne(String code, String loc, String when, String receipt, String saleType) {
        JsonObject h = hologram(code);
        if (h != null) {
            if (!eq(h, "locId", loc)) return code + " is not in your stock";
            if (!eq(h, "status", NEW)) return code + " already " + statusName(s(h, "status"));
            h.addProperty("status", SOLD);
            h.addProperty("statusOn", when);
            h.addProperty("receipt", receipt);
            h.addProperty("saleType", saleType);
            return null;
        }
        JsonObject p = first("products", "brandBarCode", code);
        if (p == null) return code + " is not a valid barcode";
        if (wineryQty(loc, s(p, "productCode")) < 1) return "no stock of " + s(p, "productName");
        rows("wineryStock").add(o("locId", loc, "productCode", s(p, "productCode"), "qty", -1, "kind", "sale", "date", when, "receipt", receipt, "scanned", true));
        return null;
    }

    private JsonObject brandBarcodeSale(Req q) {
        String loc = loc(q, "locId");
        JsonObject p = first("products", "brandBarCode", s(q.body, "brandBarCode"));
        if (p == null) return fail(404, "Please scan valid barcode");
        JsonObject h = inStock(loc).stream().filter(x -> eq(x, "productCode", s(p, "productCode"))).findFirst().orElse(null);
        String err = sellOne(h != null ? s(h, "shCode") : s(p, "brandBarCode"), loc, now(), null, "1");
        if (err != null) return fail(409, err);
        String result = "Sold " + (h != null ? s(h, "shCode") + " " : "") + s(p, "productName");
        return ok(result, o("result", result));
    }

    private JsonObject winerySale(Req q) {
        JsonArray labels = obj(q.body, "wnLabels") == null ? null : obj(q.body, "wnLabels").getAsJsonArray("wnLabel");
        if (labels == null || labels.size() == 0) return fail(400, "No bottles to sell");
        List<String> errors = new ArrayList<>();
        for (JsonObject l : objs(labels)) {
            String err = sellOne(s(l, "brandBarCode"), or(s(l, "vendorLocId"), s(q.user, "locId")), now(), null, "1");
            if (err != null) errors.add(err);
        }
        String result = (labels.size() - errors.size()) + " of " + labels.size() + " bottle(s) sold" + (errors.isEmpty() ? "" : ": " + String.join(", ", errors));
        return ok(result, o("result", result));
    }

    /** Peg sales: each label carries the bottle's used and remaining ml after the sale. */
    private JsonObject barSale(Req q) {
        JsonArray labels = obj(q.body, "shLabels") == null ? null : obj(q.body, "shLabels").getAsJsonArray("shLabel");
        if (labels == null || labels.size() == 0) return fail(400, "No pegs to sell");
        List<String> errors = new ArrayList<>();
        for (JsonObject l : objs(labels)) {
            String code = s(l, "shCode"), loc = or(s(l, "vendorLocId"), s(q.user, "locId"));
            JsonObject h = hologram(code);
            int used = num(s(l, "usedQnty")), before = h == null ? 0 : num(s(h, "usedQnty"));
            if (h == null || !eq(h, "locId", loc)) { errors.add(code + " is not in your stock"); continue; }
            if (!eq(h, "status", NEW)) { errors.add(code + " already " + statusName(s(h, "status"))); continue; }
            int size = capacity(s(product(s(h, "productCode")), "sizeCode"));
            if (used <= before || used > size) { errors.add(code + ": invalid quantity"); continue; }
            h.addProperty("usedQnty", used);
            h.addProperty("remainingQnty", size - used);
            String when = or(s(l, "soldOn"), now());
            if (used == size) { h.addProperty("status", SOLD); h.addProperty("statusOn", when); }
            rows("pegSales").add(o("shCode", code, "locId", loc, "ml", used - before, "pegType", num(s(l, "pegType")), "counterId", s(l, "counterId"),
                    "tableId", num(s(l, "tableId")), "receipt", s(l, "statusText"), "date", when));
        }
        String result = (labels.size() - errors.size()) + " of " + labels.size() + " peg sale(s) recorded" + (errors.isEmpty() ? "" : ": " + String.join(", ", errors));
        return ok(result, o("result", result));
    }

    private JsonObject manualSale(Req q) {
        String loc = loc(q, "locId");
        JsonObject p = product(s(q.body, "productCode"));
        int n = num(s(q.body, "sale"));
        if (p == null) return fail(404, "No such product");
        if (n <= 0) return fail(400, "Invalid quantity");
        List<JsonObject> stock = inStock(loc).stream().filter(h -> eq(h, "productCode", s(p, "productCode"))).collect(Collectors.toList());
        int available = stock.isEmpty() ? wineryQty(loc, s(p, "productCode")) : stock.size();
        if (n > available) return fail(409, "Insufficient stock: " + available + " available");
        String when = now();
        if (stock.isEmpty()) rows("wineryStock").add(o("locId", loc, "productCode", s(p, "productCode"), "qty", -n, "kind", "sale", "date", when));
        else for (JsonObject h : stock.subList(0, n)) sellOne(s(h, "shCode"), loc, when, null, "manual");
        return o("statusCode", 200, "message", "Sold " + n + " bottle(s) of " + s(p, "productName"));
    }

    // ---------------------------------------------------------------- stock figures, all computed from the records

    /** Stock movements of a location: +1 per hologram received, -1 when sold/broken/short, plus the winery records. */
    private List<JsonObject> moves(String loc) {
        List<JsonObject> m = new ArrayList<>();
        for (JsonObject h : where("holograms", h -> eq(h, "locId", loc) && h.has("receivedOn"))) {
            m.add(o("productCode", s(h, "productCode"), "qty", 1, "kind", "receipt", "date", s(h, "receivedOn")));
            String st = s(h, "status");
            if (SOLD.equals(st) || BREAKAGE.equals(st) || SHORTAGE.equals(st))
                m.add(o("productCode", s(h, "productCode"), "qty", -1, "kind", SOLD.equals(st) ? "sale" : st, "date", s(h, "statusOn")));
        }
        m.addAll(where("wineryStock", w -> eq(w, "locId", loc)));
        return m;
    }

    private JsonObject stockSummary(String loc, LocalDate from, LocalDate to, boolean bar) {
        LocalDate f = from == null ? LocalDate.now() : from, t = to == null ? LocalDate.now() : to;
        double[] rec = new double[4], open = new double[4], sale = new double[4], close = new double[4];
        for (JsonObject mv : moves(loc)) {
            JsonObject p = product(s(mv, "productCode"));
            LocalDate dt = day(s(mv, "date"));
            int q = num(s(mv, "qty")), k = "BEER".equalsIgnoreCase(s(p, "segment")) ? 2 : 0;
            double v = d(p, "mrp");
            if (dt == null) continue;
            if (dt.isBefore(f)) add(open, k, q, v);
            if (!dt.isAfter(t)) add(close, k, q, v);
            if (!dt.isBefore(f) && !dt.isAfter(t) && eq(mv, "kind", "receipt")) add(rec, k, q, v);
            if (!dt.isBefore(f) && !dt.isAfter(t) && eq(mv, "kind", "sale")) add(sale, k, -q, v);
        }
        JsonObject r = o("recipts", block(rec, "imlStockrecipts", "imlStockreciptsValue", "beerStockrecipts", "beerStockreciptsValue", "totalStockrecipts", "totalStockreciptsValue"),
                "yesterdayClosingStock", block(open, "imlStock", "imlStockValue", "beerStock", "beerStockValue", "totalStock", "totalStockValue"),
                "sales", block(sale, "imlSale", "imlSaleValue", "beerSale", "beerSaleValue", "totalSale", "totalSaleValue"),
                "currentStock", block(close, "imlStock", "imlStockValue", "beerStock", "beerStockValue", "totalStock", "totalStockValue"));
        if (bar) {
            List<JsonObject> partial = inStock(loc).stream().filter(h -> num(s(h, "usedQnty")) > 0).collect(Collectors.toList());
            r.getAsJsonObject("yesterdayClosingStock").addProperty("partiallyClosingStock", partial.size());
            r.getAsJsonObject("sales").addProperty("partiallyUsedQnty",
                    where("pegSales", x -> eq(x, "locId", loc) && within(s(x, "date"), f, t)).stream().mapToInt(x -> num(s(x, "ml"))).sum());
            r.getAsJsonObject("currentStock").addProperty("remainingQnty", partial.stream().mapToInt(h -> num(s(h, "remainingQnty"))).sum());
        }
        return r;
    }

    private static void add(double[] a, int k, int q, double mrp) { a[k] += q; a[k + 1] += q * mrp; }

    private static JsonObject block(double[] a, String... keys) {
        return o(keys[0], money(a[0]), keys[1], money(a[1]), keys[2], money(a[2]), keys[3], money(a[3]), keys[4], money(a[0] + a[2]), keys[5], money(a[1] + a[3]));
    }

    private JsonObject saleDetails(Req q) {
        JsonObject st = stockSummary(loc(q, "locationId"), day(s(q.body, "fromDate")), day(s(q.body, "toDate")), false);
        JsonObject sales = st.getAsJsonObject("sales"), cur = st.getAsJsonObject("currentStock");
        return ok("Sale details", o("saleDetail", o("imlSale", sales.get("imlSale"), "beerSale", sales.get("beerSale"), "imlSaleValue", sales.get("imlSaleValue"),
                "beerSaleValue", sales.get("beerSaleValue"), "imlStock", cur.get("imlStock"), "beerStock", cur.get("beerStock"))));
    }

    /** Per product of one segment: today's sales and the stock held now. */
    private List<JsonObject> stockNSale(String loc, boolean beer) {
        Map<String, int[]> m = new LinkedHashMap<>();
        for (JsonObject mv : moves(loc)) {
            JsonObject p = product(s(mv, "productCode"));
            if ("BEER".equalsIgnoreCase(s(p, "segment")) != beer) continue;
            int[] c = m.computeIfAbsent(s(p, "productCode"), k -> new int[2]);
            c[1] += num(s(mv, "qty"));
            if (eq(mv, "kind", "sale") && LocalDate.now().equals(day(s(mv, "date")))) c[0] -= num(s(mv, "qty"));
        }
        List<JsonObject> list = new ArrayList<>();
        m.forEach((code, c) -> {
            JsonObject p = product(code);
            if (c[0] > 0 || c[1] > 0) list.add(o("productname", s(p, "productName"), "productName", s(p, "productName"), "productcode", code, "productCode", code,
                    "sizecode", s(p, "sizeCode"), "sizeCode", s(p, "sizeCode"), "salecount", c[0], "stkcount", c[1], "mrp", p.get("mrp")));
        });
        return list;
    }

    private JsonObject manualStock(Req q, boolean beer) {
        String loc = loc(q, "locId");
        LocalDate from = day(s(q.body, "fromDate")), to = day(s(q.body, "toDate"));
        Map<String, int[]> m = new LinkedHashMap<>();
        for (JsonObject mv : moves(loc)) {
            JsonObject p = product(s(mv, "productCode"));
            if ("BEER".equalsIgnoreCase(s(p, "segment")) != beer) continue;
            LocalDate dt = day(s(mv, "date"));
            int[] c = m.computeIfAbsent(s(p, "productCode"), k -> new int[2]);
            if (dt == null) continue;
            if (from != null && dt.isBefore(from)) c[0] += num(s(mv, "qty"));
            if (to == null || !dt.isAfter(to)) c[1] += num(s(mv, "qty"));
        }
        List<JsonObject> list = new ArrayList<>();
        m.forEach((code, c) -> {
            JsonObject p = product(code);
            list.add(o("brandNumber", s(p, "brandNumber"), "productName", s(p, "productName"), "productCode", code, "sizeCode", s(p, "sizeCode"),
                    "sizeInMl", String.valueOf(capacity(s(p, "sizeCode"))), "mrp", String.valueOf(p.get("mrp")), "openingStock", String.valueOf(from == null ? c[1] : c[0]), "closingStock", String.valueOf(c[1])));
        });
        return o("statusCode", 200, "message", "Stock details", "data", o(beer ? "beerStock" : "imlstock", list));
    }

    private JsonObject availableHolograms(Req q) {
        String loc = loc(q, "locationId"), status = s(q.body, "status");
        LocalDate from = day(s(q.body, "fromDate")), to = day(s(q.body, "toDate"));
        List<JsonObject> list = where("holograms", h -> eq(h, "locId", loc) && eq(h, "status", status)
                && (NEW.equals(status) ? within(s(h, "receivedOn"), null, to) : within(s(h, "statusOn"), from, to)));
        return ok("Holograms", o("holograms", map(list, h -> {
            JsonObject p = product(s(h, "productCode"));
            return o("shCode", s(h, "shCode"), "brandName", s(p, "productName"), "brandNumber", s(p, "brandNumber"), "productName", s(p, "productName"),
                    "productCode", s(p, "productCode"), "sizeCode", s(p, "sizeCode"), "bottleCapacity", capacity(s(p, "sizeCode")), "mrp", p.get("mrp"), "status", s(h, "status"));
        })));
    }

    // ---------------------------------------------------------------- verify, breakage, shortage

    private JsonObject healData(Req q) {
        JsonObject h = hologram(s(q.body, "shCode"));
        if (h == null) return fail(404, "Invalid hologram " + s(q.body, "shCode"));
        JsonObject p = product(s(h, "productCode")), sh = first("shipments", "icdcCode", s(h, "icdcCode"));
        if (sh == null) sh = first("barInvoices", "icdcCode", s(h, "icdcCode"));
        JsonObject r = o("shCode", s(h, "shCode"), "caseBarcode", s(h, "caseBarcode"), "productName", s(p, "productName"), "productCode", s(p, "productCode"),
                "sizeCode", s(p, "sizeCode"), "status", s(h, "status"), "vendorLocId", s(h, "locId"), "mrp", p.get("mrp"), "mfgName", s(p, "mfgName"),
                "depotName", sh == null ? null : s(first("wholesalers", "wholesalerLocId", s(sh, "depotId")), "wholesalerName"));
        return ok("Hologram details", o("healData", r));
    }

    private JsonObject wineryHealData(Req q) {
        JsonObject p = first("products", "brandBarCode", s(q.body, "brandBarCode"));
        if (p == null) return fail(404, "Please scan valid barcode");
        return ok("Brand details", o("healData", o("productName", s(p, "productName"), "productCode", s(p, "productCode"), "sizeCode", s(p, "sizeCode"),
                "brandBarCode", s(p, "brandBarCode"), "mrp", p.get("mrp"), "availableQty", wineryQty(s(q.user, "locId"), s(p, "productCode")))));
    }

    /** Moves one in-stock hologram of the location to breakage or shortage; answers an error text or null. */
    private String lose(String code, String loc, String status, String when) {
        JsonObject h = hologram(code);
        if (h == null || !eq(h, "locId", loc)) return code + " is not in your stock";
        if (!eq(h, "status", NEW)) return code + " already " + statusName(s(h, "status"));
        h.addProperty("status", status);
        h.addProperty("statusOn", when);
        return null;
    }

    private JsonObject damage(Req q) {
        JsonObject l = obj(q.body, "DamageShLabel");
        if (l == null) return fail(400, "No bottle given");
        String err = lose(s(l, "shCode"), or(s(l, "vendorLocId"), s(q.user, "locId")), BREAKAGE, or(s(l, "createdOn"), now()));
        if (err != null) return fail(409, err);
        String result = "Breakage recorded for " + s(l, "shCode");
        return ok(result, o("result", result));
    }

    private JsonObject caseBarCodeHeals(Req q) {
        String loc = loc(q, "locationId"), cb = s(q.body, "caseBarCode");
        List<JsonObject> list = inStock(loc).stream().filter(h -> eq(h, "caseBarcode", cb)).collect(Collectors.toList());
        if (list.isEmpty()) return fail(404, "No bottles in stock for case " + cb);
        return ok("Case details", o("caseBarcodeHealDetails", map(list, h -> {
            JsonObject p = product(s(h, "productCode"));
            return o("shCode", s(h, "shCode"), "productName", s(p, "productName"), "productCode", s(p, "productCode"), "sizeCode", s(p, "sizeCode"),
                    "mrp", p.get("mrp"), "vendorLocId", loc, "caseBarcode", cb);
        })));
    }

    private JsonObject shortage(Req q) {
        JsonArray labels = q.body.getAsJsonArray(key(q.body, "shortageSHLabel"));
        if (labels == null || labels.size() == 0) return fail(400, "No bottles reported");
        List<String> errors = new ArrayList<>();
        for (JsonObject l : objs(labels)) {
            String err = lose(s(l, "shCode"), or(s(l, "vendorLocId"), s(q.user, "locId")), SHORTAGE, or(s(l, "createdOn"), now()));
            if (err != null) errors.add(err);
        }
        String result = (labels.size() - errors.size()) + " bottle(s) recorded as shortage" + (errors.isEmpty() ? "" : ": " + String.join(", ", errors));
        return ok(result, o("result", result));
    }

    private JsonObject wineryLoss(Req q, String kind, int n) {
        String loc = or(s(q.body, "vendorLocId"), s(q.user, "locId"));
        JsonObject p = first("products", "brandBarCode", s(q.body, "brandBarCode"));
        if (p == null) return fail(404, "Please scan valid barcode");
        if (n <= 0) return fail(400, "Please Enter the Quantity");
        int have = wineryQty(loc, s(p, "productCode"));
        if (n > have) return fail(409, "Only " + have + " bottle(s) in stock");
        rows("wineryStock").add(o("locId", loc, "productCode", s(p, "productCode"), "qty", -n, "kind", kind, "date", or(s(q.body, "createdOn"), now())));
        String result = n + " bottle(s) of " + s(p, "productName") + " recorded as " + kind;
        return ok(result, o("result", result));
    }

    // ---------------------------------------------------------------- bar setup

    private JsonObject barCounter(Req q) {
        String loc = loc(q, "locationId"), id = or(s(q.body, "counterId"), "0");
        if (s(q.body, "counterName") == null || s(q.body, "counterName").isEmpty()) return fail(400, "fill the details");
        JsonObject c;
        if (id.equals("0")) {
            int next = objs(rows("counters")).stream().mapToInt(x -> num(s(x, "counterId"))).max().orElse(0) + 1;
            c = o("counterId", next, "locId", loc, "createdBy", s(q.body, "createdBy"), "createdOn", or(s(q.body, "createdOn"), now()));
            rows("counters").add(c);
        } else if ((c = first("counters", "counterId", id)) == null || !eq(c, "locId", loc)) return fail(404, "No such counter");
        for (String k : new String[]{"counterName", "counterHolderName", "counterArea"}) c.addProperty(k, s(q.body, k));
        String result = "Counter " + s(c, "counterName") + (id.equals("0") ? " created" : " updated");
        return ok(result, o("result", result));
    }

    private JsonObject barCounterDetail(Req q) {
        String loc = loc(q, "locationId");
        List<JsonObject> list = map(where("counters", c -> eq(c, "locId", loc)), c -> {
            JsonObject r = copy(c, "counterId", "counterName", "counterHolderName", "counterArea");
            r.addProperty("tablesCount", where("tables", t -> eq(t, "counterId", s(c, "counterId"))).size());
            return r;
        });
        return ok("Counters", o("mCounters", o("barCounterdetails", list), "barCounterDetails", list));
    }

    private JsonObject barTableDetails(Req q) {
        String loc = loc(q, "locationId"), counter = s(q.body, "counterId");
        List<JsonObject> list = map(where("tables", t -> eq(t, "locId", loc) && eq(t, "counterId", counter)),
                t -> copy(t, "tableId", "counterId", "tableName", "seatingCapacity", "tableBearerName"));
        return ok("Tables", o("mBarTablesCount", o("barTables", list), "barCounterTables", o("barTables", list)));
    }

    private JsonObject tableCreation(Req q) {
        String loc = loc(q, "locationId");
        JsonObject c = first("counters", "counterId", s(q.body, "counterId"));
        if (c == null || !eq(c, "locId", loc)) return fail(404, "No such counter");
        if (s(q.body, "tableName") == null || s(q.body, "tableName").isEmpty()) return fail(400, "fill the details");
        int next = objs(rows("tables")).stream().mapToInt(x -> num(s(x, "tableId"))).max().orElse(0) + 1;
        rows("tables").add(o("tableId", next, "counterId", c.get("counterId"), "locId", loc, "tableName", s(q.body, "tableName"),
                "seatingCapacity", num(s(q.body, "seatingCapacity")), "tableBearerName", s(q.body, "tableBearerName"), "updatedBy", s(q.body, "updatedBy")));
        String result = "Table " + s(q.body, "tableName") + " created";
        return ok(result, o("result", result));
    }

    // ---------------------------------------------------------------- master data

    private JsonObject licenseDetails(Req q) {
        String loc = loc(q, "locationId");
        return ok("Licence details", o("licenseDetails", map(where("users", u -> eq(u, "locId", loc)), u -> {
            JsonObject r = copy(u, "userId", "vendorName", "licenseName", "vendorTypeCode", "emailId");
            r.addProperty("phoneNumber", s(u, "mobileNo"));
            r.add("location", o("address1", s(u, "address1"), "address2", s(u, "address2")));
            return r;
        })));
    }

    private JsonObject routeDetails(Req q) {
        String loc = loc(q, "locationId");
        LocalDate from = day(s(q.body, "fromDate")), to = day(s(q.body, "toDate"));
        return ok("Route details", o("routesDetails", map(where("routes", r -> eq(r, "destId", loc) && within(s(r, "createdOn"), from, to)), r -> {
            JsonObject x = copy(r, "name", "checkpost", "route", "remakes", "routeLength", "estimatedTravelTime", "status", "createdOn");
            JsonObject src = first("wholesalers", "wholesalerLocId", s(r, "sourceId")), dst = locUser(s(r, "destId"));
            x.addProperty("sourceName", s(src, "wholesalerName"));
            x.addProperty("sourceLicenseType", s(src, "licenseCode"));
            x.addProperty("destName", s(dst, "locationName"));
            x.addProperty("destinationLicenseType", s(dst, "vendorTypeCode"));
            return x;
        })));
    }

    private JsonObject createRoute(Req q) {
        if (first("wholesalers", "wholesalerLocId", s(q.body, "sourceId")) == null) return fail(404, "No such depot");
        if (s(q.body, "name") == null || s(q.body, "name").isEmpty()) return fail(400, "Fill the details");
        JsonObject r = copy(q.body, "name", "route", "routeLength", "checkpost", "estimatedTravelTime", "sourceId", "destId", "createdBy");
        r.addProperty("status", PENDING);
        r.addProperty("createdOn", now());
        rows("routes").add(r);
        String result = "Route " + s(r, "name") + " created";
        return ok(result, o("result", result));
    }

    // ---------------------------------------------------------------- support tickets

    private JsonObject tickets(Req q) {
        String loc = loc(q, "locId"), status = s(q.body, "status");
        LocalDate from = day(s(q.body, "fromDate")), to = day(s(q.body, "toDate"));
        List<JsonObject> list = map(where("tickets", t -> eq(t, "locId", loc) && (status == null || status.isEmpty() || eq(t, "status", status))
                && within(s(t, "createdOn"), from, to)), ExciseServer::ticketOut);
        return o("statusCode", 200, "status", true, "message", list.isEmpty() ? "No tickets" : "Tickets", "data", o("Tickets", list));
    }

    /** Ticket dates go out as yyyy-MM-dd'T'HH:mm:ss.SSSSSS, the format the ticket screen parses. */
    private static JsonObject ticketOut(JsonObject t) {
        JsonObject r = t.deepCopy();
        for (JsonObject x : objs(r.getAsJsonArray("ticketDetails"))) fixMicros(x);
        fixMicros(r);
        return r;
    }

    private static void fixMicros(JsonObject t) {
        for (String k : new String[]{"createdOn", "issueClosedOn", "assignedTime"}) if (s(t, k) != null && s(t, k).length() == 19) t.addProperty(k, s(t, k) + ".000000");
    }

    private JsonObject reopen(Req q) {
        JsonObject t = first("tickets", "id", s(q.body, "ticketId"));
        if (t == null || !eq(t, "locId", loc(q, "locId"))) throw new Refused(404, "No such ticket");
        if (!eq(t, "status", COMPLETED)) throw new Refused(409, "Only completed tickets can be re-opened");
        t.addProperty("status", or(s(q.body, "status"), REOPENED));
        t.remove("issueClosedOn");
        t.getAsJsonArray("ticketDetails").add(o("status", s(t, "status"), "issueDescription", s(q.body, "issueDescription"), "createdOn", now()));
        return done("Ticket " + s(t, "ticketNo") + " re-opened");
    }

    private JsonObject createTicket(Req q) {
        JsonObject b = q.body;
        if (s(b, "IssueDescription") == null || s(b, "IssueDescription").isEmpty()) throw new Refused(400, "Please fill the details");
        String id = String.valueOf(objs(rows("tickets")).stream().mapToInt(t -> num(s(t, "id"))).max().orElse(0) + 1), when = now();
        JsonObject t = o("id", id, "ticketNo", String.format("TKT%04d", Integer.parseInt(id)), "locId", s(b, "LocId"), "username", s(b, "UserName"), "emailId", s(b, "EmailId"),
                "mobileNo", s(b, "MobileNo"), "ticketType", s(b, "TicketType"), "issuedType", s(b, "IssuedType"), "issuePriority", s(b, "IssuePriority"),
                "licenseCode", s(b, "LicenseCode"), "createdBy", s(b, "CreatedBy"), "status", or(s(b, "Status"), NEW), "issueDescription", s(b, "IssueDescription"), "createdOn", when);
        byte[] file = q.files.get("FileUpload");
        if (file != null) {
            String path = "files/tickets/" + id + "/" + s(b, "FileUpload").replaceAll("[^A-Za-z0-9._-]", "_");
            ticketFiles.put(path, file);
            t.addProperty("ticketFile", baseUrl() + path);
        }
        JsonArray history = new JsonArray();
        history.add(o("status", s(t, "status"), "issueDescription", s(t, "issueDescription"), "createdOn", when));
        t.add("ticketDetails", history);
        rows("tickets").add(t);
        return done("Ticket " + s(t, "ticketNo") + " created");
    }

    // ---------------------------------------------------------------- state helpers

    private JsonArray rows(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> p) { return objs(rows(table)).stream().filter(p).collect(Collectors.toList()); }

    private JsonObject first(String table, String k, String v) { return v == null ? null : where(table, x -> eq(x, k, v)).stream().findFirst().orElse(null); }

    private static <T> List<JsonObject> map(Collection<T> in, java.util.function.Function<T, JsonObject> f) { return in.stream().map(f).collect(Collectors.toList()); }

    private static List<JsonObject> map(JsonArray in, java.util.function.Function<JsonObject, JsonObject> f) { return map(objs(in), f); }

    private JsonObject user(String id) { return first("users", "userId", id); }

    private JsonObject locUser(String loc) { return first("users", "locId", loc); }

    private JsonObject hologram(String code) { return first("holograms", "shCode", code); }

    private JsonObject product(String code) { return first("products", "productCode", code); }

    private int capacity(String sizeCode) { JsonObject z = first("sizes", "sizeCode", sizeCode); return z == null ? 0 : num(s(z, "bottleCapacity")); }

    private String statusName(String id) { JsonObject st = first("statuses", "id", id); return st == null ? id : s(st, "displayName"); }

    private List<JsonObject> inStock(String loc) { return where("holograms", h -> eq(h, "locId", loc) && eq(h, "status", NEW)); }

    private int wineryQty(String loc, String code) { return where("wineryStock", w -> eq(w, "locId", loc) && eq(w, "productCode", code)).stream().mapToInt(w -> num(s(w, "qty"))).sum(); }

    /** Cases (with part cases as a fraction) of a cart or indent line. */
    private static double cases(JsonObject p, JsonObject line) { return num(s(line, "productQuantity")) + num(s(line, "productQuantityPart")) / p.get("unitsPerCase").getAsDouble(); }

    /** The location of the request: the named field, else the caller's own location. */
    private static String loc(Req q, String key) { return or(s(q.body, key), s(q.user, "locId")); }

    // ---------------------------------------------------------------- JSON and value helpers

    /** The key as sent, or one differing only in case (the app's models spell some keys both ways). */
    private static String key(JsonObject o, String k) {
        if (o == null || o.has(k)) return k;
        for (String x : o.keySet()) if (x.equalsIgnoreCase(k)) return x;
        return k;
    }

    private static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(key(o, k));
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String k) { JsonElement e = o.get(key(o, k)); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    private static boolean eq(JsonObject o, String k, String v) { return v != null && v.equals(s(o, k)); }

    private static double d(JsonObject o, String k) { String v = s(o, k); return v == null ? 0 : Double.parseDouble(v); }

    private static int num(String v) {
        try { return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String or(String a, String b) { return a == null || a.isEmpty() ? b : a; }

    private static Number money(double v) { double r = Math.round(v * 100) / 100.0; return r == Math.rint(r) ? (Number) (long) r : (Number) r; }

    /** Builds an object from key/value pairs, leaving out null values. */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        if (from != null) for (String k : keys) if (from.has(key(from, k)) && !from.get(key(from, k)).isJsonNull()) o.add(k, from.get(key(from, k)).deepCopy());
        return o;
    }

    private static JsonObject ok(String message, JsonObject data) { return o("statusCode", 200, "message", message, "data", data); }

    private static JsonObject fail(int code, String message) { return o("statusCode", code, "message", message); }

    /** The InsertData answer: status, statusCode, message. */
    private static JsonObject done(String message) { return o("status", true, "statusCode", 200, "message", message); }

    // ---------------------------------------------------------------- dates

    private static String now() { return LocalDateTime.now().withNano(0).format(TS); }

    /** The day of a date text: yyyy-MM-dd... (as the app sends most dates) or dd-MM-yyyy. */
    private static LocalDate day(String v) {
        if (v == null) return null;
        Matcher m = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})").matcher(v);
        if (m.find()) return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        m = Pattern.compile("(\\d{2})-(\\d{2})-(\\d{4})").matcher(v);
        return m.find() ? LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1))) : null;
    }

    private static boolean within(String date, LocalDate from, LocalDate to) {
        LocalDate d = day(date);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** Seed values "@today", "@today-N", "@today+N" become that day at 10:00:00. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) for (String k : e.getAsJsonObject().keySet()) e.getAsJsonObject().add(k, resolveDates(e.getAsJsonObject().get(k)));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolveDates(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsString().matches("@today([+-]\\d+)?")) {
            String n = e.getAsString().substring(6);
            return GSON.toJsonTree(LocalDate.now().plusDays(n.isEmpty() ? 0 : Integer.parseInt(n.replace("+", ""))).atTime(10, 0).format(TS));
        }
        return e;
    }
}
