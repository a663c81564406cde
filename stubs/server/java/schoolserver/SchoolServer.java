// Stand-in for the school server: a small in-memory HTTP server answering the app's REST calls.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * One port serves every path; a leading "/api/v2" and then "/api" are stripped before routing, so
 * base URLs http://127.0.0.1:PORT/api/v2/ and http://127.0.0.1:PORT/ both reach the same endpoints.
 * Calls other than login, sign-up, Google, password, scanqr and file downloads need "Authorization: Bearer TOKEN".
 */
public class SchoolServer {

    public static final int DEFAULT_PORT = 8089;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    // ---- state (field names = seed.json keys) ----
    static class User { String id, username, password, email, firstName, lastName, type, token, apiKey, homepage;
        boolean home, broadcast; List<String> recentBooks = new ArrayList<>(); Set<String> fcmTokens = new HashSet<>();
        String resetCode; }
    static class Klass { String id, name, code, teacherId; List<String> students = new ArrayList<>(); }
    static class Bcast { String id, teacherId, classId, message, date; boolean require, archive;
        List<String> links = new ArrayList<>(), images = new ArrayList<>(); }
    static class Msg { String id, broadcastId, studentId; boolean read, done; List<Reply> replies = new ArrayList<>(); }
    static class Reply { String id, userId, message, image, date; Set<String> readBy = new HashSet<>(); }
    static class Book { @com.google.gson.annotations.SerializedName(value = "_id", alternate = "id") String id; String name, thumbnail, webUrl; boolean online; Boolean isBookPublished; }
    static class Library { String id, name; List<Book> books = new ArrayList<>(); }
    static class Upload { byte[] bytes; String type; }
    static class State { List<User> users = new ArrayList<>(); List<Klass> classes = new ArrayList<>();
        List<Bcast> broadcasts = new ArrayList<>(); List<Msg> messages = new ArrayList<>();
        List<Library> libraries = new ArrayList<>(); }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final State st;
    final Map<String, Upload> uploads = new HashMap<>();
    final HttpServer http;
    private int seq = 1000;

    SchoolServer(HttpServer http, State st) { this.http = http; this.st = st; }

    // ---- public API for tests and the README command ----

    /** Starts on loopback; port 0 picks a free one. Seed: system property schoolserver.seed (file) or seed.json on the classpath. */
    public static SchoolServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SchoolServer s = new SchoolServer(http, loadSeed());
        http.createContext("/", ex -> { try { s.handle(ex); } finally { ex.close(); } });
        optional("attach", s); // the real-time socket (RealTimeEndpoint.java), if present
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/v2/"; }
    public String rootUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { optional("detach", this); http.stop(0); }
    /** The user a token belongs to, as {id, username, type}, or null. */
    public synchronized Map<String, String> userForToken(String token) {
        User u = byToken(token);
        return u == null ? null : Map.of("id", u.id, "username", u.username, "type", u.type);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("schoolserver.port", DEFAULT_PORT);
        SchoolServer s = start(port);
        System.out.println("School server stand-in on " + s.baseUrl() + " (QR calls also under " + s.rootUrl() + ")");
    }

    /** Calls RealTimeEndpoint.attach/detach(SchoolServer) when that class and method exist. */
    static void optional(String method, SchoolServer s) {
        try { Class.forName("schoolserver.RealTimeEndpoint").getMethod(method, SchoolServer.class).invoke(null, s); }
        catch (ClassNotFoundException | NoSuchMethodException e) { /* not present */ }
        catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    static State loadSeed() throws IOException {
        String file = System.getProperty("schoolserver.seed");
        InputStream in = file != null ? Files.newInputStream(Paths.get(file)) : SchoolServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            Path p = Paths.get("stubs/server/resources/seed.json");
            if (!Files.exists(p)) throw new IOException("seed.json not found (classpath, -Dschoolserver.seed or " + p + ")");
            in = Files.newInputStream(p);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return new Gson().fromJson(r, State.class); }
    }

    // ---- request plumbing ----

    static class Req {
        String method, path, host; Map<String, String> q = new HashMap<>(), form = new HashMap<>();
        HttpExchange ex; byte[] body; User user;
        String q(String k) { return q.get(k); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        JsonObject json() { return body.length == 0 ? new JsonObject() : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }
    }
    static class Fail extends RuntimeException { final int code; Fail(int code, String m) { super(m); this.code = code; } }

    static Map<String, String> parseQuery(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex; r.method = ex.getRequestMethod();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) r.host = "127.0.0.1:" + port();
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/api/v2/")) path = path.substring(7);
        if (path.startsWith("/api/")) path = path.substring(4);
        r.path = path.replaceAll("^/+|/+$", "");
        r.q = parseQuery(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) r.form = parseQuery(new String(r.body, StandardCharsets.UTF_8));
        int code = 200; Object out;
        try {
            synchronized (this) { out = route(r); }
            if (out instanceof Upload) { Upload u = (Upload) out; send(ex, 200, u.type, u.bytes); return; }
            if (out instanceof String) { send(ex, 200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8)); return; }
        } catch (Fail f) {
            code = f.code; out = error(f.getMessage());
        } catch (RuntimeException e) {
            code = 400; out = error("Bad request: " + e);
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    static Map<String, Object> error(String m) { return obj("message", m, "status", "error"); }
    static Map<String, Object> ok(String m) { return obj("message", m, "status", "success"); }
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String newId(String prefix) { return prefix + (++seq); }
    static String now() { return ISO.format(Instant.now()); }
    String abs(Req r, String url) { return url == null || url.startsWith("http") ? url : "http://" + r.host + (url.startsWith("/") ? "" : "/") + url; }

    // ---- routing ----

    Object route(Req r) {
        String m = r.method, p = r.path;
        // calls that need no token
        if (p.equals("login") && m.equals("GET")) return login(r);
        if (p.equals("signup") && m.equals("POST")) return signUp(r);
        if (p.equals("google/signin") && m.equals("GET")) return googleSignIn(r);
        if (p.equals("google/signup") && m.equals("POST")) return googleSignUp(r);
        if (p.startsWith("uploads/") && m.equals("GET")) return download(p);
        if (p.equals("password/check") && m.equals("POST")) return checkUser(r);
        if (p.equals("password/sendcode") && m.equals("POST")) return sendResetCode(r);
        if (p.equals("scanqr") && m.equals("GET")) return scanQr(r); // the claim-code sheet checks it before sign-up
        if (p.equals("home") && m.equals("GET")) return "<html><body><h1>School home page</h1></body></html>";

        r.user = byToken(bearer(r));
        if (r.user == null) throw new Fail(401, "Unauthorized");
        switch (m + " " + p) {
            case "GET users/profile": return profile(r.user);
            case "PUT users/profile": return updateProfile(r);
            case "GET broadcast": return broadcasts(r, false);
            case "GET broadcast/details": return broadcastJson(r, ownBroadcast(r, r.q("id")));
            case "POST broadcast": return saveBroadcast(r, null);
            case "PUT broadcast": return saveBroadcast(r, ownBroadcast(r, r.q("id")));
            case "DELETE broadcast": return deleteBroadcast(r);
            case "GET messages": return studentsOfBroadcast(r);
            case "PUT messages": return markMessage(r);
            case "GET messages/details": return messageDetail(r);
            case "GET messages/replies": return replies(r);
            case "PUT messages/replies": return addReply(r);
            case "DELETE messages/replies": return deleteReply(r);
            case "PUT messages/read-all-replies": return readAll(r);
            case "GET students/messages": return studentMessages(r);
            case "GET classroom/classes": return classes(r);
            case "GET classroom/students": return classStudents(r);
            case "GET readingroom": return readingRoom(r.q("keyword"));
            case "GET books/recent": return recentBooks(r.user);
            case "GET broadcast/archive": return broadcasts(r, true);
            case "PUT broadcast/archive": return archive(r);
            case "POST upload": return storeUpload(r);
            case "GET notifications/broadcast/count": return obj("unreadCount", broadcastUnreadCount(r.user));
            case "GET notifications/messages/count": return obj("unreadCount", messageUnreadCount(r.user));
            case "POST notifications/token": r.user.fcmTokens.add(str(r.json(), "token")); return ok("Token registered");
            case "DELETE notifications/token": r.user.fcmTokens.remove(r.q("token")); return ok("Token removed");
            case "POST app/redeem": return redeem(r);
            default:
        }
        throw new Fail(404, "No endpoint " + m + " " + p);
    }

    static String bearer(Req r) {
        String a = r.header("Authorization");
        if (a == null) return null;
        return a.startsWith("Bearer ") ? a.substring(7).trim() : a.trim();
    }

    // ---- lookups ----

    User byToken(String t) { return t == null ? null : find(st.users, u -> t.equals(u.token)); }
    User user(String id) { return find(st.users, u -> u.id.equals(id)); }
    User byName(String name) { return name == null ? null : find(st.users, u -> u.username.equalsIgnoreCase(name.trim())); }
    Klass klass(String id) { return find(st.classes, c -> c.id.equals(id)); }
    Bcast bcast(String id) { return find(st.broadcasts, b -> b.id.equals(id)); }
    static <T> T find(List<T> l, Predicate<T> p) { return l.stream().filter(p).findFirst().orElse(null); }
    static boolean isTeacher(User u) { return !"3".equals(u.type); }
    static String display(User u) { return (u.firstName + " " + u.lastName).trim(); }

    Bcast ownBroadcast(Req r, String id) {
        Bcast b = bcast(id);
        if (b == null || !b.teacherId.equals(r.user.id)) throw new Fail(404, "Broadcast not found");
        return b;
    }

    /** A message the caller may see: the student it was sent to, or the teacher who sent its broadcast. */
    Msg visibleMsg(Req r, String id) {
        Msg msg = find(st.messages, x -> x.id.equals(id));
        if (msg == null || !(msg.studentId.equals(r.user.id) || bcast(msg.broadcastId).teacherId.equals(r.user.id)))
            throw new Fail(404, "Message not found");
        return msg;
    }

    static int unread(Msg m, String userId) {
        return (int) m.replies.stream().filter(x -> !x.userId.equals(userId) && !x.readBy.contains(userId)).count();
    }

    // ---- auth ----

    Map<String, Object> authJson(User u) {
        return obj("Token", u.token, "idUser", u.id, "ApiKey", u.apiKey, "Homepage", u.homepage,
                "Settings", obj("home", u.home, "broadcast", u.broadcast),
                "UserType", u.type, "Username", u.username, "Displayname", display(u));
    }

    Object login(Req r) {
        User u = byName(r.header("username"));
        if (u == null || u.password == null || !u.password.equals(r.header("password")))
            throw new Fail(401, "Username or password does not match");
        return authJson(withToken(r, u));
    }

    User withToken(Req r, User u) {
        if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
        if (u.homepage != null) u.homepage = abs(r, u.homepage);
        return u;
    }

    User createUser(String username, String password, String email, String first, String last, String type, String code) {
        if (username == null || username.isBlank()) throw new Fail(400, "Username is required");
        if (byName(username) != null) throw new Fail(409, "Username already taken");
        if (email != null && !email.isBlank() && find(st.users, x -> email.equalsIgnoreCase(x.email)) != null)
            throw new Fail(409, "Email already registered");
        Klass k = null;
        if ("3".equals(type)) {
            k = code == null ? null : find(st.classes, c -> c.code.equalsIgnoreCase(code.trim()));
            if (k == null) throw new Fail(404, "Class code not found");
        }
        User u = new User();
        u.id = newId("u"); u.username = username.trim(); u.password = password; u.email = email == null ? "" : email;
        u.firstName = first == null ? "" : first; u.lastName = last == null ? "" : last; u.type = type;
        u.apiKey = "key-" + u.id; u.home = true; u.broadcast = true; u.homepage = "/home";
        st.users.add(u);
        if (k != null) k.students.add(u.id);
        return u;
    }

    Object signUp(Req r) {
        Map<String, String> f = r.form;
        String pw = f.get("password") == null ? null : new String(Base64.getDecoder().decode(f.get("password").trim()), StandardCharsets.UTF_8);
        if (pw == null || pw.length() < 8) throw new Fail(400, "Password must have at least 8 characters");
        User u = createUser(f.get("username"), pw, f.get("email"), f.get("firstName"), f.get("lastName"), f.get("usertype"), f.get("code"));
        return authJson(withToken(r, u));
    }

    /** The Google sign-in stand-in issues ID tokens of the form "google:EMAIL". */
    static String googleEmail(String token) {
        // Any string that starts with "google:" and contains "@" is accepted here, with no
        // signature, audience or expiry check, whereas a real Google ID token is a signed JWT
        // whose signature, audience and expiry are checked when it is verified.
        if (token == null || !token.startsWith("google:") || !token.contains("@")) throw new Fail(401, "Invalid Google token");
        return token.substring(7).trim();
    }

    Object googleSignIn(Req r) {
        String email = googleEmail(r.q("d_token"));
        User u = find(st.users, x -> email.equalsIgnoreCase(x.email));
        if (u == null) throw new Fail(404, "No account for " + email);
        return authJson(withToken(r, u));
    }

    Object googleSignUp(Req r) {
        String email = googleEmail(r.q("d_token"));
        User u = find(st.users, x -> email.equalsIgnoreCase(x.email));
        if (u == null) {
            String name = email.substring(0, email.indexOf('@'));
            u = createUser(byName(name) == null ? name : name + (seq + 1), null, email, name, "", r.q("type"), r.q("code"));
        }
        return authJson(withToken(r, u));
    }

    // ---- forgotten password ----

    User accountFor(JsonObject b) {
        User u = byName(str(b, "username"));
        if (u == null) throw new Fail(404, "No account with this user name");
        if (u.email == null || u.email.isEmpty()) throw new Fail(400, "This account has no e-mail address");
        return u;
    }

    Object checkUser(Req r) { User u = accountFor(r.json()); return obj("username", u.username, "email", u.email); }

    Object sendResetCode(Req r) {
        JsonObject b = r.json();
        User u = accountFor(b);
        if (!u.email.equalsIgnoreCase(str(b, "email"))) throw new Fail(400, "The e-mail address does not match");
        u.resetCode = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        System.out.println("Reset code for " + u.username + " (" + u.email + "): " + u.resetCode);
        return ok("A reset code was sent to " + u.email);
    }

    /** The last reset code recorded for a user name, or null. */
    public synchronized String resetCode(String username) { User u = byName(username); return u == null ? null : u.resetCode; }

    /** The push tokens registered for a user name. */
    public synchronized Set<String> fcmTokens(String username) { return new HashSet<>(byName(username).fcmTokens); }

    /** A user's first name, last name, e-mail and password as held now. */
    public synchronized Map<String, String> account(String username) {
        User u = byName(username);
        return Map.of("firstName", u.firstName, "lastName", u.lastName, "email", u.email, "password", u.password);
    }

    /** The user names of the students of the class with this code. */
    public synchronized List<String> classMembers(String code) {
        List<String> out = new ArrayList<>();
        for (String id : byCode(code).students) out.add(find(st.users, u -> u.id.equals(id)).username);
        return out;
    }

    // ---- user profile ----

    Map<String, Object> profile(User u) {
        return obj("username", u.username, "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "displayname", display(u));
    }

    Object updateProfile(Req r) {
        JsonObject b = r.json();
        User u = r.user;
        String first = str(b, "firstName"), last = str(b, "lastName"), email = str(b, "email"), pw = str(b, "password");
        if (!first.isEmpty()) u.firstName = first;
        if (!last.isEmpty()) u.lastName = last;
        if (!email.isEmpty() || !first.isEmpty() || !last.isEmpty()) u.email = email; // profile form sends the whole set
        if (!pw.isEmpty()) {
            if (pw.length() < 8) throw new Fail(400, "Password must have at least 8 characters");
            u.password = pw;
            return ok("Password changed");
        }
        return ok("Profile updated");
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- broadcasts (teacher side) ----

    Object broadcasts(Req r, boolean archived) {
        if (!isTeacher(r.user)) throw new Fail(403, "Only teachers have broadcasts");
        return st.broadcasts.stream().filter(b -> b.teacherId.equals(r.user.id) && b.archive == archived)
                .sorted((a, b) -> b.date.compareTo(a.date)).map(b -> broadcastJson(r, b)).collect(Collectors.toList());
    }

    List<Msg> msgsOf(Bcast b) { return st.messages.stream().filter(x -> x.broadcastId.equals(b.id)).collect(Collectors.toList()); }

    Map<String, Object> broadcastJson(Req r, Bcast b) {
        List<Msg> ms = msgsOf(b);
        int done = (int) ms.stream().filter(x -> x.done).count();
        Klass k = klass(b.classId);
        return obj("_id", b.id, "message", b.message, "date", b.date, "idClass", b.classId,
                "classname", k == null ? "" : k.name, "links", b.links, "images", absAll(r, b.images),
                "imagesWithThumbnails", thumbs(r, b.images), "require", b.require, "archive", b.archive,
                "status", obj("total", ms.size(),
                        "unread", (int) ms.stream().filter(x -> unread(x, b.teacherId) > 0).count(),
                        "undone", b.require ? ms.size() - done : 0, "done", done,
                        "unseen", (int) ms.stream().filter(x -> !x.read).count()));
    }

    List<String> absAll(Req r, List<String> urls) { return urls.stream().map(u -> abs(r, u)).collect(Collectors.toList()); }
    List<Object> thumbs(Req r, List<String> urls) {
        return urls.stream().map(u -> (Object) obj("mediaURL", abs(r, u), "thumbnails", obj("resolution3", abs(r, u)))).collect(Collectors.toList());
    }
    List<Object> linkModels(List<String> links) {
        return links.stream().map(l -> (Object) obj("url", l)).collect(Collectors.toList());
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.isJsonObject() ? str(x.getAsJsonObject(), "url") : x.getAsString()));
        return l;
    }

    Object saveBroadcast(Req r, Bcast existing) {
        if (!isTeacher(r.user)) throw new Fail(403, "Only teachers send broadcasts");
        JsonObject m = r.json();
        String message = str(m, "message");
        if (message.isBlank() && strings(m, "images").isEmpty()) throw new Fail(400, "A broadcast needs a message");
        Bcast b = existing;
        if (b == null) {
            Klass k = klass(str(m, "idClass"));
            if (k == null || !k.teacherId.equals(r.user.id)) throw new Fail(404, "Class not found");
            List<String> ids = strings(m, "students").stream().map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            if (ids.isEmpty()) ids = k.students;
            for (String id : ids) if (!k.students.contains(id)) throw new Fail(400, "Student " + id + " is not in " + k.name);
            b = new Bcast();
            b.id = newId("b"); b.teacherId = r.user.id; b.classId = k.id; b.date = now();
            st.broadcasts.add(b);
            for (String id : ids) {
                Msg msg = new Msg();
                msg.id = newId("m"); msg.broadcastId = b.id; msg.studentId = id;
                st.messages.add(msg);
            }
        }
        b.message = message; b.require = m.has("require") && m.get("require").getAsBoolean();
        b.links = strings(m, "links"); b.images = strings(m, "images");
        Map<String, Object> res = ok(existing == null ? "Broadcast sent" : "Broadcast updated");
        res.put("id", b.id);
        return res;
    }

    /** A teacher's broadcasts as {id, message, archive, links, images, students (user names)}, oldest first. */
    public synchronized List<Map<String, Object>> broadcastsOf(String username) {
        User t = byName(username);
        return st.broadcasts.stream().filter(b -> b.teacherId.equals(t.id)).map(b -> obj("id", b.id, "message", b.message,
                "archive", b.archive, "links", b.links, "images", b.images, "students", msgsOf(b).stream()
                        .map(x -> user(x.studentId).username).collect(Collectors.toList()))).collect(Collectors.toList());
    }

    Object archive(Req r) {
        Bcast b = ownBroadcast(r, r.q("id"));
        b.archive = Boolean.parseBoolean(r.q("archive"));
        return ok(b.archive ? "Broadcast archived" : "Broadcast unarchived");
    }

    Object deleteBroadcast(Req r) {
        Bcast b = ownBroadcast(r, r.q("id"));
        st.broadcasts.remove(b);
        st.messages.removeIf(x -> x.broadcastId.equals(b.id));
        return ok("Broadcast deleted");
    }

    Object studentsOfBroadcast(Req r) {
        Bcast b = ownBroadcast(r, r.q("broadcast"));
        String status = r.q("status") == null ? "all" : r.q("status");
        List<Object> out = new ArrayList<>();
        for (Msg x : msgsOf(b)) {
            int unread = unread(x, b.teacherId);
            String s = x.done ? "done" : unread > 0 ? "unread" : b.require ? "undone" : "read";
            if (status.equals("done") && !x.done || status.equals("undone") && (!b.require || x.done)
                    || status.equals("unread") && unread == 0 || status.equals("read") && unread > 0) continue;
            User su = user(x.studentId);
            Reply last = x.replies.isEmpty() ? null : x.replies.get(x.replies.size() - 1);
            out.add(obj("_id", x.id, "idStudent", su.id, "reply", last == null || last.message == null ? "" : last.message,
                    "status", s, "displayname", display(su), "time", last == null ? null : last.date,
                    "done", x.done, "messageUnreadCount", unread));
        }
        return out;
    }

    Object markMessage(Req r) {
        Msg x = visibleMsg(r, r.q("id"));
        boolean teacher = !x.studentId.equals(r.user.id);
        if (r.q("done") != null) {
            x.done = Boolean.parseBoolean(r.q("done"));
        } else if (r.q("read") != null) {
            boolean read = Boolean.parseBoolean(r.q("read"));
            if (teacher) { if (read) x.replies.forEach(y -> y.readBy.add(r.user.id)); }
            else x.read = read;
        } else throw new Fail(400, "Send done or read");
        return messageResponse(r, x);
    }

    Map<String, Object> messageResponse(Req r, Msg x) {
        Map<String, Object> res = ok("Message updated");
        res.put("id", x.id); res.put("read", x.read); res.put("done", x.done);
        res.put("messageUnreadCount", unread(x, r.user.id));
        return res;
    }

    // ---- replies ----

    Map<String, Object> replyJson(Req r, Reply y) {
        User au = user(y.userId);
        boolean me = y.userId.equals(r.user.id);
        return obj("_id", y.id, "message", y.message, "image", abs(r, y.image), "date", y.date,
                "displayname", au == null ? "" : display(au), "me", me, "self", me,
                "thumbnails", y.image == null ? null : obj("resolution3", abs(r, y.image)));
    }

    Object replies(Req r) {
        Msg x = visibleMsg(r, r.q("id"));
        return x.replies.stream().map(y -> replyJson(r, y)).collect(Collectors.toList());
    }

    Object addReply(Req r) {
        Msg x = visibleMsg(r, r.q("id"));
        JsonObject b = r.json();
        String text = str(b, "message"), image = str(b, "image");
        if (text.isBlank() && image.isBlank()) throw new Fail(400, "A reply needs text or a photo");
        Reply y = new Reply();
        y.id = newId("r"); y.userId = r.user.id; y.date = now();
        y.message = text.isEmpty() ? null : text; y.image = image.isEmpty() ? null : image;
        y.readBy.add(r.user.id);
        x.replies.add(y);
        if (x.studentId.equals(r.user.id)) x.read = true;
        Map<String, Object> res = messageResponse(r, x);
        res.put("message", "Reply sent"); res.put("rid", y.id);
        return res;
    }

    Object deleteReply(Req r) {
        Msg x = visibleMsg(r, r.q("id"));
        Reply y = find(x.replies, z -> z.id.equals(r.q("rid")));
        if (y == null) throw new Fail(404, "Reply not found");
        if (!y.userId.equals(r.user.id)) throw new Fail(403, "Only your own replies can be deleted");
        x.replies.remove(y);
        Map<String, Object> res = messageResponse(r, x);
        res.put("message", "Reply deleted");
        return res;
    }

    Object readAll(Req r) {
        Msg x = visibleMsg(r, str(r.json(), "id"));
        x.replies.forEach(y -> y.readBy.add(r.user.id));
        return messageResponse(r, x);
    }

    /** A message as {read, done, replies: [{id, userId, message, image, readBy}]}, or null. */
    public synchronized Map<String, Object> message(String id) {
        Msg x = find(st.messages, m -> m.id.equals(id));
        return x == null ? null : obj("read", x.read, "done", x.done, "replies", x.replies.stream().map(y -> (Object) obj(
                "id", y.id, "userId", y.userId, "message", y.message, "image", y.image, "readBy", new HashSet<>(y.readBy)))
                .collect(Collectors.toList()));
    }

    // ---- messages (student side) ----

    Map<String, Object> detailModel(Req r, Msg x, Bcast b) {
        return obj("_id", x.id, "message", b.message, "idClass", b.classId, "date", b.date, "images", absAll(r, b.images),
                "links", linkModels(b.links), "require", b.require, "imagesWithThumbnails", thumbs(r, b.images));
    }

    Map<String, Object> messageJson(Req r, Msg x) {
        Bcast b = bcast(x.broadcastId);
        Klass k = klass(b.classId);
        Map<String, Object> m = detailModel(r, x, b);
        Reply last = x.replies.isEmpty() ? null : x.replies.get(x.replies.size() - 1);
        m.put("idBroadcast", b.id);
        m.put("lastReply", last == null ? null : obj("_id", last.id, "message", last.message == null ? "" : last.message,
                "date", last.date, "displayname", display(user(last.userId)), "image", abs(r, last.image)));
        m.put("displayname", display(user(b.teacherId)));
        m.put("read", x.read); m.put("classname", k == null ? "" : k.name); m.put("done", x.done);
        m.put("messageUnreadCount", unread(x, r.user.id));
        m.put("archive", b.archive);
        return m;
    }

    Object studentMessages(Req r) {
        boolean archived = Boolean.parseBoolean(r.q("archive"));
        return st.messages.stream().filter(x -> x.studentId.equals(r.user.id) && bcast(x.broadcastId).archive == archived)
                .sorted((a, b) -> bcast(b.broadcastId).date.compareTo(bcast(a.broadcastId).date))
                .map(x -> messageJson(r, x)).collect(Collectors.toList());
    }

    Object messageDetail(Req r) {
        Msg x = visibleMsg(r, r.q("id"));
        return obj("message", detailModel(r, x, bcast(x.broadcastId)), "done", x.done, "read", x.read);
    }

    // ---- classes ----

    Object classes(Req r) {
        return st.classes.stream().filter(c -> c.teacherId.equals(r.user.id)).map(c -> (Object) obj(
                "_id", c.id, "name", c.name, "studentCount", c.students.size())).collect(Collectors.toList());
    }

    Object classStudents(Req r) {
        Klass k = klass(r.q("class"));
        if (k == null || !k.teacherId.equals(r.user.id)) throw new Fail(404, "Class not found");
        return k.students.stream().map(this::user).map(u -> (Object) obj("_id", u.id, "username", u.username, "email", u.email,
                "displayname", display(u), "firstName", u.firstName, "lastName", u.lastName)).collect(Collectors.toList());
    }

    // ---- books ----

    /** The keywords of the book searches received, oldest first. */
    public synchronized List<String> bookSearches() { return new ArrayList<>(searches); }
    final List<String> searches = new ArrayList<>();

    Object readingRoom(String keyword) {
        if (keyword != null) searches.add(keyword);
        String kw = keyword == null ? "" : keyword.trim().toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Library l : st.libraries) {
            List<Book> books = l.books.stream().filter(b -> kw.isEmpty() || b.name.toLowerCase().contains(kw)).collect(Collectors.toList());
            if (!books.isEmpty() || kw.isEmpty()) out.add(obj("_id", l.id, "name", l.name, "books", books));
        }
        return out;
    }

    Object recentBooks(User u) {
        List<Book> out = new ArrayList<>();
        for (String id : u.recentBooks)
            for (Library l : st.libraries) { Book b = find(l.books, x -> x.id.equals(id)); if (b != null) out.add(b); }
        return out;
    }

    // ---- claim codes / QR ----

    Klass byCode(String code) {
        Klass k = code == null ? null : find(st.classes, c -> c.code.equalsIgnoreCase(code.trim()));
        if (k == null) throw new Fail(404, "Code not found");
        return k;
    }

    Map<String, Object> qrJson(Klass k, String message) {
        return obj("code", k.code, "classname", k.name, "message", message);
    }

    Object scanQr(Req r) { Klass k = byCode(r.q("code")); return qrJson(k, k.name); }

    Object redeem(Req r) {
        Klass k = byCode(r.q("code"));
        if (!k.students.contains(r.user.id)) {
            if (isTeacher(r.user)) throw new Fail(403, "Only students can join a class");
            k.students.add(r.user.id);
        }
        return qrJson(k, "Joined " + k.name);
    }

    // ---- uploads ----

    /** Stores the multipart part named "file" and returns its URL, which this server then serves. */
    Map<String, Object> storeUpload(Req r) {
        String ct = r.header("Content-Type");
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) throw new Fail(400, "Expected multipart/form-data");
        byte[] boundary = ("--" + ct.substring(bi + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = r.body;
        int pos = indexOf(b, boundary, 0);
        while (pos >= 0) {
            int hs = pos + boundary.length + 2, he = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
            if (he < 0) break;
            String headers = new String(b, hs, he - hs, StandardCharsets.UTF_8);
            int next = indexOf(b, boundary, he + 4);
            if (next < 0) break;
            if (headers.matches("(?is).*name=\"file\".*")) {
                Upload u = new Upload();
                u.bytes = java.util.Arrays.copyOfRange(b, he + 4, next - 2);
                java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                u.type = t.find() ? t.group(1) : "application/octet-stream";
                java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String name = f.find() && !f.group(1).isEmpty() ? f.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "file";
                String key = newId("f") + "/" + name;
                uploads.put(key, u);
                return obj("url", "http://" + r.host + "/uploads/" + key, "message", "Uploaded", "status", "success");
            }
            pos = next;
        }
        throw new Fail(400, "No part named file");
    }

    static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    Object download(String p) {
        Upload u = uploads.get(p.substring("uploads/".length()));
        if (u == null) throw new Fail(404, "No such file");
        return u;
    }

    // ---- counts used by the notification endpoints ----

    int broadcastUnreadCount(User u) {
        return (int) st.messages.stream().filter(x -> bcast(x.broadcastId).teacherId.equals(u.id) && !bcast(x.broadcastId).archive
                && unread(x, u.id) > 0).count();
    }

    int messageUnreadCount(User u) {
        return (int) st.messages.stream().filter(x -> x.studentId.equals(u.id) && !bcast(x.broadcastId).archive
                && (!x.read || unread(x, u.id) > 0)).count();
    }
}
