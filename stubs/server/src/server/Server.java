// A stand-in for the app's REST server, which cannot be had: written from the app's calls
// (http/DataService, ApiClient and their callers) and the model classes that fix the JSON keys.
// It keeps everything in memory and serves the uploaded and seeded files itself.
package server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class Server {

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping().create();

    public final int port;
    public final int versionCode;
    public final String versionName;

    public final Map<String, Model.User> users = new LinkedHashMap<>();
    /** Mobile number → the last code sent to it and not used yet. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Model.Hospital> hospitals = new LinkedHashMap<>();
    public final Map<String, Model.Department> departments = new LinkedHashMap<>();
    public final Map<String, Model.School> schools = new LinkedHashMap<>();
    public final List<Model.Banner> banners = new ArrayList<>();
    public final Map<String, Model.Case> cases = new LinkedHashMap<>();
    /** User id → ids of accepted friends (kept on both sides). */
    public final Map<String, Set<String>> friends = new HashMap<>();
    /** User id → ids of the users it sent a pending friend request to. */
    public final Map<String, Set<String>> requests = new HashMap<>();
    /** User id → ids of the cases it collected. */
    public final Map<String, Set<String>> collections = new HashMap<>();
    /** Consultations, offers and call-back requests, each with "kind", "user_id" and its fields. */
    public final List<Map<String, String>> bookings = new ArrayList<>();
    /** Path ("/uploads/3.jpg") → served file. */
    public final Map<String, Blob> files = new HashMap<>();

    final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private int uploads;

    public static Server start(int port, int versionCode, String versionName) {
        Server s = new Server(port, versionCode, versionName);
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int code = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        String name = args.length > 2 ? args[2] : "1.0";
        start(port, code, name);
        System.out.println("Server listening on http://127.0.0.1:" + port + "/");
    }

    Server(int port, int versionCode, String versionName) {
        this.port = port;
        this.versionCode = versionCode;
        this.versionName = versionName;
        seed();

        route("GET", "/get_security_code", false, Users::securityCode);
        route("POST", "/patients\\.json", false, Users::patientsLogin);
        route("POST", "/doctors\\.json", false, Users::doctorsLogin);
        route("PUT", "/patients\\.json", true, Users::update);
        route("GET", "/api/v2/app/version/[^/]+", false, Users::version);
        route("GET", "/(uploads|images|pages)/[^/]+", false, (s, r) -> {
            Blob b = s.files.get(r.path);
            if (b == null) throw new Fail(404, "文件不存在");
            return b;
        });

        route("GET", "/hospitals/cities\\.json", false, (s, r) -> {
            Set<String> cities = new TreeSet<>();
            for (Model.Hospital h : s.hospitals.values()) cities.add(h.address);
            return cities;
        });
        route("GET", "/hospitals\\.json", false, (s, r) -> s.hospitals.values());
        route("GET", "/departments\\.json", false, (s, r) -> {
            List<Model.Department> list = new ArrayList<>();
            for (Model.Department d : s.departments.values()) {
                if (r.queryParam("hospital_id") == null || d.hospitalId.equals(r.queryParam("hospital_id"))) list.add(d);
            }
            return list;
        });
        route("GET", "/schools\\.json", false, (s, r) -> s.schools.values());
        route("GET", "/patients/banners\\.json", false, (s, r) -> {
            List<Model.Banner> list = new ArrayList<>();
            for (Model.Banner b : s.banners) {
                Model.Banner a = new Model.Banner();
                a.imageUrl = r.base() + b.imageUrl;
                a.redirectUrl = r.base() + b.redirectUrl;
                list.add(a);
            }
            return list;
        });

        route("GET", "/doctors\\.json", false, Friends::doctors);
        route("GET", "/patients/friends/recommend\\.json", true, Friends::recommendDoctors);
        route("POST", "/friends\\.json", true, Friends::add);
        route("GET", "/patients/friends/patients\\.json", true, Friends::mine);
        route("GET", "/doctors/friends/patients\\.json", true, Friends::myPatients);
        route("GET", "/(patients|doctors)/friends/received_patients_requests\\.json", true, Friends::received);
        route("GET", "/patients/friends/recommend_patients\\.json", true, Friends::recommendPatients);

        route("GET", "/(patients|doctors)/cases\\.json", true, Cases::list);
        route("POST", "/(patients|doctors)/cases\\.json", true, Cases::create);
        route("POST", "/(patients|doctors)/cases/([^/]+)/items\\.json", true, Cases::addItem);
        route("DELETE", "/(patients|doctors)/cases/([^/]+)\\.json", true, Cases::delete);
        route("DELETE", "/doctors/cases/([^/]+)/items\\.json", true, Cases::deleteItem);
        route("PUT", "/patients/cases/([^/]+)\\.json", true, Cases::update);
        route("POST", "/doctors/cases/([^/]+)/transfer\\.json", true, Cases::transfer);
        route("POST", "/collections\\.json", true, Cases::collect);
        route("DELETE", "/collections\\.json", true, Cases::uncollect);

        route("POST", "/(consultations|counselor_offers|registration_offers|bed_offers)\\.json", true, Bookings::book);
        route("POST", "/talk\\.json", true, Bookings::talk);

        // After /patients/banners.json, /patients/cases.json: any other /patients/<id>.json.
        route("GET", "/patients/([^/]+)\\.json", true, Users::get);
    }

    // ---- seed data ----

    private void seed() {
        hospital("h1", "北京市第一医院", "北京", "39.91", "116.40");
        hospital("h2", "北京市中医医院", "北京", "39.93", "116.42");
        hospital("h3", "上海市第一医院", "上海", "31.23", "121.47");
        department("d1", "内科", "h1");
        department("d2", "外科", "h1");
        department("d3", "内科", "h2");
        department("d4", "儿科", "h2");
        department("d5", "内科", "h3");
        department("d6", "外科", "h3");
        for (String[] s : new String[][]{{"s1", "北京医科大学"}, {"s2", "上海医学院"}}) {
            Model.School school = new Model.School();
            school.id = s[0];
            school.name = s[1];
            schools.put(school.id, school);
        }
        doctor("doc1", "张明", 0, "1968-03-12", "h1", "d1", "主任医师", "从事心血管内科临床工作三十年。", true, new Color(0x4a90d9));
        doctor("doc2", "李华", 1, "1975-07-02", "h1", "d2", "副主任医师", "擅长普外科微创手术。", true, new Color(0x50b86c));
        doctor("doc3", "王芳", 1, "1982-11-20", "h2", "d4", "主治医师", "", false, new Color(0xe0a030));
        doctor("doc4", "赵强", 0, "1970-01-25", "h3", "d5", "主任医师", "长期从事消化内科诊疗。", true, new Color(0x9b59b6));
        banner(1, new Color(0xd9534f));
        banner(2, new Color(0x337ab7));
    }

    private void hospital(String id, String name, String city, String lat, String lon) {
        Model.Hospital h = new Model.Hospital();
        h.id = id;
        h.name = name;
        h.address = city;
        h.lat = lat;
        h.lon = lon;
        hospitals.put(id, h);
    }

    private void department(String id, String name, String hospitalId) {
        Model.Department d = new Model.Department();
        d.id = id;
        d.name = name;
        d.hospitalId = hospitalId;
        departments.put(id, d);
    }

    private void doctor(String id, String name, int gender, String birthday, String hospitalId,
                        String departmentId, String title, String introduce, boolean checked, Color color) {
        Model.User u = newUser("doctor", "1390000000" + id.substring(3));
        u.id = id;
        u.name = name;
        u.gender = gender;
        u.birthday = seconds(birthday);
        u.hospitalId = hospitalId;
        u.departmentId = departmentId;
        u.title = title;
        u.introduce = introduce;
        u.checked = checked;
        u.avatar = "/images/" + id + ".png";
        files.put(u.avatar, new Blob("image/png", png(color, 96, 96)));
        users.put(id, u);
    }

    private void banner(int n, Color color) {
        Model.Banner b = new Model.Banner();
        b.imageUrl = "/images/banner" + n + ".png";
        b.redirectUrl = "/pages/banner" + n + ".html";
        files.put(b.imageUrl, new Blob("image/png", png(color, 640, 240)));
        files.put(b.redirectUrl, new Blob("text/html; charset=UTF-8",
                ("<html><body><h1>活动 " + n + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        banners.add(b);
    }

    static byte[] png(Color color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- store helpers ----

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    Model.User newUser(String kind, String mobile) {
        Model.User u = new Model.User();
        u.id = uuid();
        u.kind = kind;
        u.mobileNumber = mobile;
        u.inviteCode = String.format("%06d", random.nextInt(1000000));
        u.chatToken = uuid().replace("-", "");
        return u;
    }

    Model.User byMobile(String kind, String mobile) {
        for (Model.User u : users.values()) {
            if (u.kind.equals(kind) && u.mobileNumber.equals(mobile)) return u;
        }
        return null;
    }

    Model.User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Model.User u : users.values()) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    /** Gives the user a fresh session token; the old one stops working. */
    void newToken(Model.User u) {
        u.token = uuid();
    }

    static Set<String> set(Map<String, Set<String>> map, String id) {
        Set<String> s = map.get(id);
        if (s == null) map.put(id, s = new LinkedHashSet<>());
        return s;
    }

    /** Stores an uploaded part and answers its absolute URL. */
    String store(Req r, Part p) {
        String ext = p.filename != null && p.filename.contains(".")
                ? p.filename.substring(p.filename.lastIndexOf('.') + 1) : "jpg";
        String path = "/uploads/" + (++uploads) + "." + ext;
        files.put(path, new Blob(p.type != null ? p.type : "application/octet-stream", p.data));
        return r.base() + path;
    }

    /** A user as the app reads it; only the session's own user carries its tokens. */
    JsonObject view(Model.User u, Req r) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        if (u != r.user) {
            o.remove("token");
            o.remove("chat_token");
            o.remove("getui_id");
        }
        if (u.avatar.startsWith("/")) o.addProperty("avatar", r.base() + u.avatar);
        return o;
    }

    List<JsonObject> view(Collection<Model.User> list, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Model.User u : list) out.add(view(u, r));
        return out;
    }

    /** "yyyy-MM-dd", an ISO date-time, or epoch seconds (or milliseconds) → epoch seconds. */
    static long seconds(String s) {
        if (s == null || s.isEmpty()) return 0;
        if (s.matches("-?\\d+")) {
            long n = Long.parseLong(s);
            return Math.abs(n) > 100000000000L ? n / 1000 : n;
        }
        ZoneId zone = ZoneId.systemDefault();
        if (s.length() == 10) return LocalDate.parse(s).atStartOfDay(zone).toEpochSecond();
        try {
            return OffsetDateTime.parse(s).toEpochSecond();
        } catch (DateTimeException e) {
            return LocalDateTime.parse(s.replace(' ', 'T')).atZone(zone).toEpochSecond();
        }
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    // ---- HTTP ----

    interface Handler {
        Object handle(Server s, Req r);
    }

    static class Route {
        String method;
        Pattern path;
        boolean session;
        Handler handler;
    }

    /** A refusal: answered with this status and {"error": message}. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A stored file. */
    public static class Blob {
        public final String type;
        public final byte[] data;

        Blob(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** One multipart part. */
    static class Part {
        String name, filename, type;
        byte[] data;
    }

    static class Req {
        String method, path, host, body = "";
        final Map<String, String> query = new HashMap<>();
        /** Text fields of a form or multipart body. */
        final Map<String, String> form = new LinkedHashMap<>();
        /** All multipart parts in order, files included. */
        final List<Part> parts = new ArrayList<>();
        Matcher match;
        /** The session's user, from pt; null without a valid one. */
        Model.User user;

        String queryParam(String key) {
            return query.get(key);
        }

        String formField(String key) {
            return form.get(key);
        }

        String pathGroup(int group) {
            return match.group(group);
        }

        Part file(String name) {
            for (Part p : parts) if (p.name.equals(name) && p.filename != null) return p;
            return null;
        }

        String base() {
            return "http://" + host;
        }
    }

    private void route(String method, String regex, boolean session, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.path = Pattern.compile(regex);
        r.session = session;
        r.handler = handler;
        routes.add(r);
    }

    private Object dispatch(Req r) {
        r.user = byToken(r.queryParam("pt"));
        for (Route route : routes) {
            if (!route.method.equals(r.method)) continue;
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            // 403 rather than 401: the JVM's HTTP client drops the body of a 401 to an upload.
            if (route.session && r.user == null) throw new Fail(403, "请先登录");
            r.match = m;
            return route.handler.handle(this, r);
        }
        throw new Fail(404, "接口不存在");
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = parse(ex);
            synchronized (this) {
                out = dispatch(r);
            }
        } catch (Fail e) {
            status = e.status;
            out = error(e.getMessage());
        } catch (IllegalArgumentException | DateTimeException e) {
            status = 422;
            out = error("参数格式错误");
        } catch (RuntimeException e) {
            status = 500;
            out = error("服务器错误");
        }
        Blob blob = out instanceof Blob ? (Blob) out
                : new Blob("application/json; charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", blob.type);
        ex.sendResponseHeaders(status, blob.data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(blob.data);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        // From the raw target: java.net.URI would read "//doctors/…" as a host name.
        String target = ex.getRequestURI().toString();
        int question = target.indexOf('?');
        String path = question < 0 ? target : target.substring(0, question);
        r.path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8").replaceAll("/{2,}", "/");
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) r.host = "127.0.0.1:" + port;
        form(question < 0 ? null : target.substring(question + 1), r.query);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            multipart(body, boundary.group(1), r);
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.form);
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)(?:^|[;\\s])filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(.+?)\\s*$");

    /** Splits a multipart/form-data body at its boundary; binary-safe. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter may come without the leading CRLF.
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        int after = at < 0 ? -1 : at + delimiter.length - 2;
        while (after >= 0 && after + 2 <= body.length && !(body[after] == '-' && body[after + 1] == '-')) {
            int start = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), after) + 2;
            int end = indexOf(body, headEnd, start);
            int next = end < 0 ? -1 : indexOf(body, delimiter, end + 4);
            if (next < 0) break;
            String head = new String(body, start, end - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher m = NAME.matcher(head);
            p.name = m.find() ? m.group(1) : "";
            m = FILENAME.matcher(head);
            p.filename = m.find() ? m.group(1) : null;
            m = TYPE.matcher(head);
            p.type = m.find() ? m.group(1) : null;
            p.data = Arrays.copyOfRange(body, end + 4, next);
            r.parts.add(p);
            if (p.filename == null) r.form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            after = next + delimiter.length;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
