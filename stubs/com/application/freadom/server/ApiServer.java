/*
 * Stand-in for the app's REST API server and the outside services it calls (CM fluency, word game,
 * booking slots), which cannot be had. It runs in-process on a free loopback port (start()), keeps its
 * state for the run (users by phone, the OTPs it issued, children, points, progress, likes, answers,
 * uploads) and serves the content in content.json beside it; every answer is computed from the
 * request and that state. Replies are {"success": true, "result": ...} (the outside services answer
 * {"data": ...}); a refusal is a 4xx with {"success": false, "message": ..., "error_code": ...}.
 */
package com.application.freadom.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ApiServer {

    /** A refused request: HTTP status, the error code the app compares, and a message. */
    static class Refusal extends RuntimeException {
        final int status;
        final int code;

        Refusal(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    /** One request: method, path below the family's prefix, query, JSON body and the caller. */
    class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final String token;
        final JsonObject user;
        final byte[] raw;
        final String contentType;

        Call(HttpExchange exchange, String prefix) throws IOException {
            method = exchange.getRequestMethod();
            String full = exchange.getRequestURI().getPath();
            path = full.startsWith(prefix) ? full.substring(prefix.length()) : full;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) query.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            raw = read(exchange.getRequestBody());
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject parsed = new JsonObject();
            if (contentType.startsWith("application/json") && raw.length > 0) {
                parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            body = parsed;
            token = exchange.getRequestHeaders().getFirst("Authorization");
            user = token == null ? null : usersByToken.get(token);
        }

        String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? query.get(key) : e.getAsString();
        }

        /** The account the caller acts for: a child's token (given with a WOW code) acts for its family's parent. */
        JsonObject user() {
            if (user == null) throw new Refusal(401, 401, "Please log in again");
            return "child".equals(str(user, "userType")) ? usersById.get(str(user, "parentId")) : user;
        }

        /** The child the caller acts for: the parent's selected child, else a child's own token's, else the first. */
        JsonObject child() {
            JsonObject u = user();
            List<JsonObject> kids = children(str(u, "id"));
            if (kids.isEmpty()) throw new Refusal(400, 400, "Add a child first");
            for (JsonObject kid : kids) if (str(kid, "id").equals(str(u, "selectedChild"))) return kid;
            return "child".equals(str(user, "userType")) ? user : kids.get(0);
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject content;
    private HttpServer server;
    private String url;

    // state of this run
    private final Map<String, JsonObject> usersByPhone = new HashMap<>();
    private final Map<String, JsonObject> usersById = new HashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> signupTokens = new HashMap<>();
    private final Map<String, String> emailOtps = new HashMap<>();
    private final Map<String, Map<String, String>> progress = new HashMap<>();
    private final Map<String, List<String>> likes = new HashMap<>();
    private final Map<String, Integer> quizScores = new HashMap<>();
    private final Map<String, Integer> earnedPoints = new HashMap<>();
    private final Map<String, JsonObject> recordings = new LinkedHashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, List<JsonObject>> fluencyReports = new HashMap<>();
    private final Map<String, JsonObject> pendingFluencyReports = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> bookings = new HashMap<>();
    private final Map<String, List<Integer>> wordScores = new HashMap<>();
    private final Map<String, String> speechTargets = new HashMap<>();
    private int nextId = 1;
    private final Map<String, List<JsonObject>> bookSessions = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> appSessions = new ArrayList<>();

    public ApiServer() {
        try (InputStream in = ApiServer.class.getResourceAsStream("content.json")) {
            content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // the home area's content (activity packs, reading challenges) is kept beside it
        try (InputStream in = ApiServer.class.getResourceAsStream("home.json")) {
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                    .forEach(e -> content.add(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // a grade's news freads come out one a day in their order, its latest today (UTC)
        JsonArray news = content.getAsJsonArray("news");
        for (int i = 0; i < news.size(); i++) {
            JsonObject fread = news.get(i).getAsJsonObject();
            int later = 0;
            for (int j = i + 1; j < news.size(); j++) if (str(news.get(j).getAsJsonObject(), "grade").equals(str(fread, "grade"))) later++;
            fread.addProperty("date", java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(later).toString());
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        route("/user/v1/", this::user);
        route("/misc/v1/", this::misc);
        route("/school/v1/", this::school);
        route("/report/v1/", this::report);
        route("/book-tracking/v1/", this::bookTracking);
        route("/rating/v1/", this::rating);
        route("/home/v1/", this::home);
        route("/user/v1/child-selector/", this::childSelector);
        route("/activity/v1/", this::activity);
        route("/reading/v1/", this::reading);
        route("/story/v1/", this::story);
        route("/global-search/v1/", this::search);
        route("/news-fread/v1/", this::news);
        route("/analytics/v1/", this::analytics);
        route("/assessment/v1/skill-tag/", this::skillTags);
        route("/quiz/v1/", this::quiz);
        route("/cmfluency/", this::cmFluency);
        route("/api/live-classes/v1/", this::liveClasses);
        route("/bookings/", this::bookingSlots);
        route("/payment/v1/", this::payment);
        route("/notification/v1/", this::notification);
        route("/assessment/v1/", this::quizAnswers);
        route("/reading-assessment/v1/", this::quizAnswers);
        route("/story-assessment/v1/", this::quizAnswers);
        route("/news-fread-assessment/v1/", this::quizAnswers);
        route("/commitment-assessment/v1/", this::commitment);
        route("/user/v1/child-level-result/", this::levelResult);
        route("/notification/v1/", this::notification);
        route("/payment/v1/", this::payment);
        route("/activity/v1/like/", this::activityLike);
        route("/activity/v1/pack/purchase/", this::packPurchase);
        route("/experience/v1/", this::experience);
        server.createContext("/media/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/media/".length());
            byte[] file = media.get(name);
            // the placeholder story files shipped beside content.json (media/)
            if (file == null && !name.contains("/")) {
                try (InputStream in = ApiServer.class.getResourceAsStream("media/" + name)) {
                    if (in != null) file = read(in);
                }
            }
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        addressed(content);
        return url;
    }

    /** The content's addresses of files this server holds ("media/...") made whole with its address. */
    private JsonElement addressed(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("media/")) return new JsonPrimitive(url + e.getAsString());
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(entry -> entry.setValue(addressed(entry.getValue())));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, addressed(e.getAsJsonArray().get(i)));
        return e;
    }

    /** Starts a server and points the app's address settings (see NetworkController) at it. */
    public static ApiServer startForApp() throws IOException {
        ApiServer server = new ApiServer();
        String url = server.start();
        System.setProperty("freadom.baseUrl", url);
        System.setProperty("freadom.externalBaseUrl", url);
        return server;
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts a child on the basic feed, as the server does for the accounts it chooses. */
    public void showBasicFeed(String childId) {
        usersById.get(childId).addProperty("showBasicFeed", true);
    }

    /** The OTP last issued for a phone number or e-mail address, as the SMS or mail would carry it. */
    public String issuedOtp(String phoneOrEmail) {
        return otps.containsKey(phoneOrEmail) ? otps.get(phoneOrEmail) : emailOtps.get(phoneOrEmail);
    }

    /** A child account of the grade, as sign-up and add-child make one: its id and auth token. */
    public String[] newChild(String name, String gradeId) {
        JsonObject parent = newUser("parent", name + "'s parent", null);
        JsonObject child = newUser("child", name, str(parent, "id"));
        child.add("grade", find("grades", "gradeId", gradeId));
        return new String[]{str(child, "id"), str(child, "authToken")};
    }
    /** The offline reading sessions a child logged on a book. */
    public List<JsonObject> bookSessions(String childId, String bookId) {
        return bookSessions.getOrDefault(childId + ":" + bookId, new ArrayList<>());
    }

    /** The freados a child holds now (earned minus spent). */
    public int pointsOf(String childId) {
        return points(childId);
    }

    /** What a child has done so far, by key (e.g. "read:<story>" holds the seconds read). */
    public Map<String, String> progressOf(String childId) {
        return progress.getOrDefault(childId, new HashMap<>());
    }

    /** The collections and story types a child last chose for its recommended stories (null before any). */
    public JsonObject recommendationOf(String childId) {
        return usersById.get(childId).getAsJsonObject("recommendation");
    }

    /** The app sessions (started_at, ended_at, child_id) sent so far by signed-in accounts. */
    public List<JsonObject> appSessions() {
        return appSessions;
    }

    /** The content problems reported so far. */
    public List<JsonObject> reports() {
        return reports;
    }

    private void route(String prefix, Handler handler) {
        server.createContext(prefix, exchange -> {
            int status = 200;
            Object reply;
            try {
                reply = handler.handle(new Call(exchange, prefix));
            } catch (Refusal r) {
                status = r.status;
                JsonObject error = new JsonObject();
                error.addProperty("success", false);
                error.addProperty("message", r.getMessage());
                error.addProperty("error_code", r.code);
                reply = error;
            }
            byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    // ---- families ----

    private Object user(Call c) {
        String path = c.path;
        if (path.equals("otp/") || path.equals("resend-otp/") || path.equals("reset-password-otp/")) {
            String phone = c.s("contact_no");
            if (phone == null || phone.length() < 7) throw new Refusal(400, 400, "Enter a valid phone number");
            if (!c.method.equals("POST")) return verifyOtp(phone, c.s("otp"));
            // a sign-up (the default) needs a new number, a login (is_login) a registered one
            boolean login = "true".equals(c.s("is_login"));
            if (!login && usersByPhone.containsKey(phone)) throw new Refusal(400, 40001, "This phone number is already registered");
            if (login && !usersByPhone.containsKey(phone)) throw new Refusal(400, 40002, "This phone number is not registered");
            otps.put(phone, String.format("%04d", random.nextInt(10000)));
            return ok(null);
        }
        if (path.equals("signup/")) {
            String phone = c.s("contact_no");
            if (usersByPhone.containsKey(phone)) throw new Refusal(400, 1091, "This phone number is already registered");
            if (phone == null || !phone.equals(signupTokens.get(c.s("signup_token")))) throw new Refusal(400, 400, "Verify your phone number first");
            JsonObject parent = newUser("parent", c.s("name"), null);
            parent.addProperty("contactNo", phone);
            parent.addProperty("countryCode", c.body.has("country_code") ? c.body.get("country_code").getAsInt() : 91);
            usersByPhone.put(phone, parent);
            return ok(parent);
        }
        if (path.equals("login/")) throw new Refusal(400, 401, "Log in with the OTP sent to your phone");
        if (path.equals("logout/")) {
            c.user();
            usersByToken.remove(c.token);
            return ok(null);
        }
        if (path.equals("device/")) {
            JsonObject result = new JsonObject();
            result.addProperty("auth_token", str(c.user(), "authToken"));
            return ok(result);
        }
        if (path.equals("feedback/")) {
            JsonObject result = new JsonObject();
            result.addProperty("response_type", c.s("response_type"));
            c.user().addProperty("showFeedback", false);
            return ok(result);
        }
        if (path.equals("")) {
            JsonObject parent = c.user();
            if (c.method.equals("PATCH")) copy(c.body, parent, "name", "email");
            return ok(parent);
        }
        if (path.equals("child/")) {
            JsonObject parent = c.user();
            if (c.method.equals("GET")) return ok(children(str(parent, "id")));
            JsonObject child = newUser("child", c.s("name"), str(parent, "id"));
            updateChild(child, c.body);
            return ok(child);
        }
        if (path.startsWith("child/")) {
            JsonObject child = ownChild(c, path.substring("child/".length()).replace("/", ""));
            if (c.method.equals("PATCH")) updateChild(child, c.body);
            return ok(child);
        }
        if (path.equals("child-invite-code/")) {
            JsonObject code = find("invite_codes", "name", c.s("invite_code"));
            if (code == null) throw new Refusal(400, 400, "This code is not valid");
            JsonObject child = c.child();
            child.addProperty("inviteCode", str(code, "name"));
            child.add("grade", find("grades", "gradeId", str(code, "grade")));
            return ok(child);
        }
        throw new Refusal(404, 404, "No such call: user/v1/" + path);
    }

    private Object verifyOtp(String phone, String otp) {
        if (otp == null || !otp.equals(otps.get(phone))) throw new Refusal(400, 1002, "Incorrect OTP");
        otps.remove(phone);
        JsonObject user = usersByPhone.get(phone);
        if (user != null) {
            // a login gives a token of its own (a logout drops the one it was given)
            user.addProperty("authToken", UUID.randomUUID().toString());
            usersByToken.put(str(user, "authToken"), user);
        }
        JsonObject result = user != null ? user.deepCopy() : new JsonObject();
        result.addProperty("accountExists", user != null);
        if (user == null) {
            String token = UUID.randomUUID().toString();
            signupTokens.put(token, phone);
            result.addProperty("contactNo", phone);
            result.addProperty("signupToken", token);
        }
        return ok(result);
    }

    private Object misc(Call c) {
        String path = c.path;
        switch (path) {
            case "grade/":
                return ok(content.get("grades"));
            case "next-grade/": {
                JsonArray next = new JsonArray();
                String grade = c.user == null ? null : gradeOf(c.child());
                boolean after = grade == null;
                for (JsonElement g : content.getAsJsonArray("grades")) {
                    if (after) next.add(g);
                    if (str(g.getAsJsonObject(), "gradeId").equals(grade)) after = true;
                }
                return ok(next);
            }
            case "interest/":
                return ok(content.get("interests"));
            case "testimonial/":
                return ok(content.get("testimonials"));
            case "invite-code/": {
                JsonObject code = find("invite_codes", "name", c.s("invite_code"));
                if (code == null) throw new Refusal(400, 400, "This code is not valid");
                JsonObject result = code.deepCopy();
                boolean used = false;
                for (JsonObject u : usersById.values()) used |= str(code, "name").equals(str(u, "inviteCode"));
                result.addProperty("is_wow_code_used", used);
                return ok(result);
            }
            case "child-interest/": {
                JsonObject child = c.child();
                child.add("interest", c.body.has("interest") ? c.body.get("interest") : new JsonArray());
                child.addProperty("hasAddedInterest", true);
                JsonObject result = new JsonObject();
                result.add("collection", child.get("interest"));
                return ok(result);
            }
            case "validate-school-code/":
                return ok(school(c.s("school_code")));
            case "school-code/": {
                JsonObject child = c.child();
                JsonObject school = school(c.s("school_code"));
                child.addProperty("schoolCode", str(school, "code"));
                child.add("isEligibleForTest", school.get("is_eligible_for_test"));
                return ok(child);
            }
            case "geo-location/":
            case "geo-location-setting/": {
                JsonObject reply = ok(null);
                reply.addProperty("success", true);
                return reply;
            }
            case "clevertap-utm-params/": {
                JsonObject result = new JsonObject();
                result.addProperty("source", c.user == null ? "" : "InApp");
                return ok(result);
            }
            case "email-verify/":
                return verifyEmail(c);
            case "media/":
                return ok(upload(c));
            case "session/": {
                JsonObject result = new JsonObject();
                result.addProperty("started_at", c.s("started_at"));
                result.addProperty("auth_token", str(c.user(), "authToken"));
                appSessions.add(c.body);
                return ok(result);
            }
            case "recording/":
                return recording(c, null);
            case "fluency/":
                return ok(fluencyDetail(c.child()));
            case "collection/":
                return ok(collections());
            case "read-india/collection/": {
                JsonObject collection = find("collections", "read_india", "true");
                // a page of stories as the other story lists answer it: page number, has_next and the count in all
                return storyPage(storiesIn(str(collection, "id")), c.body.has("offset") ? c.body.get("offset").getAsString() : null);
            }
            case "upcoming-flive-classes/": {
                // each booked class with the address it is joined at; it can be joined from ten
                // minutes before its start
                JsonArray upcoming = new JsonArray();
                for (JsonObject booking : bookings.getOrDefault(str(c.child(), "id"), new ArrayList<>())) {
                    JsonObject live = booking.deepCopy();
                    live.addProperty("link", url + "live/" + str(booking, "id"));
                    String start = str(booking, "slot_start");
                    live.addProperty("session_start", start);
                    live.addProperty("is_visible", java.time.Instant.parse(start).minusSeconds(600).isBefore(java.time.Instant.now()));
                    upcoming.add(live);
                }
                return ok(upcoming);
            }
            default:
                if (path.startsWith("recording/")) return recording(c, path.substring("recording/".length()).replace("/", ""));
                if (path.startsWith("fluency/")) {
                    JsonObject child = c.child();
                    progress(child).put("fluency:" + path.substring("fluency/".length()).replace("/", ""),
                            String.valueOf(c.body.has("is_completed") && c.body.get("is_completed").getAsBoolean()));
                    return ok(fluencyDetail(child));
                }
                throw new Refusal(404, 404, "No such call: misc/v1/" + path);
        }
    }

    private Object verifyEmail(Call c) {
        JsonObject parent = c.user();
        String email = c.s("email");
        if (email == null || !email.contains("@")) throw new Refusal(400, 400, "Enter a valid e-mail address");
        if (c.method.equals("POST")) {
            emailOtps.put(email, String.format("%04d", random.nextInt(10000)));
            JsonObject result = new JsonObject();
            result.addProperty("is_email_sent", true);
            return ok(result);
        }
        if (!String.valueOf(c.s("otp")).equals(emailOtps.get(email))) throw new Refusal(400, 1002, "Incorrect OTP");
        emailOtps.remove(email);
        parent.addProperty("email", email);
        parent.addProperty("isVerified", true);
        return ok(parent);
    }

    private JsonObject upload(Call c) {
        // multipart/form-data: each part's file name and bytes are kept and served from /media/
        String boundary = "--" + c.contentType.substring(c.contentType.indexOf("boundary=") + 9);
        String text = new String(c.raw, StandardCharsets.ISO_8859_1);
        JsonObject result = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("filename=\"");
            if (head < 0 || nameAt < 0 || nameAt > head) continue;
            String name = (nextId++) + "-" + part.substring(nameAt + 10, part.indexOf('"', nameAt + 10));
            media.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            result = new JsonObject();
            result.addProperty("url", url + "media/" + name);
        }
        if (result == null) throw new Refusal(400, 400, "No file sent");
        return result;
    }

    private Object recording(Call c, String id) {
        JsonObject child = c.child();
        if (c.method.equals("POST")) {
            JsonObject recording = new JsonObject();
            recording.addProperty("id", String.valueOf(nextId++));
            recording.addProperty("child", str(child, "id"));
            copy(c.body, recording, "url", "media_type", "content_id", "content_type");
            recordings.put(str(recording, "id"), recording);
            return ok(recording);
        }
        if (c.method.equals("DELETE")) {
            if (recordings.remove(id) == null) throw new Refusal(404, 404, "No such recording");
            return ok(null);
        }
        for (JsonObject recording : recordings.values()) {
            if (str(recording, "child").equals(str(child, "id")) && str(recording, "content_id").equals(c.s("content_id"))) return ok(recording);
        }
        return ok(null);
    }

    private Object school(Call c) {
        switch (c.path) {
            case "validate-school-code/":
                return ok(school(c.s("school_code")));
            case "list-school-classes/": {
                JsonObject school = find("schools", "id", c.s("school_id"));
                if (school == null) throw new Refusal(400, 40000, "No such school");
                JsonArray classes = new JsonArray();
                for (JsonElement e : school.getAsJsonArray("classes")) {
                    if (c.s("grade") == null || str(e.getAsJsonObject(), "grade").equals(c.s("grade"))) classes.add(e);
                }
                return ok(classes);
            }
            case "link-school-code/":
            case "update-school-code/": {
                JsonObject child = c.child();
                for (JsonElement s : content.getAsJsonArray("schools")) {
                    for (JsonElement k : s.getAsJsonObject().getAsJsonArray("classes")) {
                        if (str(k.getAsJsonObject(), "id").equals(c.s("school_class"))) {
                            child.addProperty("schoolCode", str(s.getAsJsonObject(), "code"));
                            child.add("isEligibleForTest", s.getAsJsonObject().get("is_eligible_for_test"));
                            child.addProperty("wowClassName", str(k.getAsJsonObject(), "name"));
                            child.addProperty("isSchoolClassLinked", true);
                            child.addProperty("school", str(s.getAsJsonObject(), "name"));
                            return ok(k);
                        }
                    }
                }
                throw new Refusal(400, 400, "No such class");
            }
            default:
                throw new Refusal(404, 404, "No such call: school/v1/" + c.path);
        }
    }

    private Object report(Call c) {
        JsonObject report = new JsonObject();
        report.addProperty("child", str(c.child(), "id"));
        copy(c.body, report, "content", "content_type", "issue_type", "description");
        reports.add(report);
        return ok(null);
    }

    private Object bookTracking(Call c) {
        JsonObject child = c.child();
        if (c.path.equals("session/")) {
            String bookId = c.method.equals("PATCH") ? c.s("book") : c.s("bookId");
            JsonObject book = find("books", "bookId", bookId);
            if (book == null) throw new Refusal(404, 404, "No such book");
            if (Integer.parseInt(c.s("pageNo")) > Integer.parseInt(str(book, "totalPages"))) {
                throw new Refusal(400, 400, "The book has fewer pages");
            }
            List<JsonObject> sessions = bookSessions.computeIfAbsent(str(child, "id") + ":" + bookId, k -> new ArrayList<>());
            JsonObject session = null;
            if (c.method.equals("PATCH")) {
                for (JsonObject s : sessions) if (str(s, "sessionId").equals(c.s("sessionId"))) session = s;
                if (session == null) throw new Refusal(404, 404, "No such session");
            } else {
                session = new JsonObject();
                session.addProperty("sessionId", String.valueOf(nextId++));
                sessions.add(session);
            }
            copy(c.body, session, "pageNo", "readingTime", "endedAt");
            return ok(session);
        }
        if (c.path.startsWith("book/")) {
            String bookId = c.path.substring("book/".length()).replace("/", "");
            JsonObject book = find("books", "bookId", bookId);
            if (book == null) throw new Refusal(404, 404, "No such book");
            JsonObject detail = book.deepCopy();
            List<JsonObject> sessions = bookSessions(str(child, "id"), bookId);
            int seconds = 0;
            for (JsonObject s : sessions) seconds += s.has("readingTime") ? Integer.parseInt(str(s, "readingTime")) : 0;
            detail.add("sessionDataDetailList", gson.toJsonTree(sessions));
            detail.addProperty("totalTime", String.valueOf(seconds));
            detail.addProperty("childId", str(child, "id"));
            return ok(detail);
        }
        throw new Refusal(404, 404, "No such call: book-tracking/v1/" + c.path);
    }

    private Object rating(Call c) {
        progress(c.child()).put("rating:" + c.s("content_type") + ":" + c.s("content_id"), c.s("rating"));
        return ok(null);
    }

    /**
     * The home feed of the caller's child, one section per row type the app shows (section_type,
     * and banner_type for banners): the basic feed has only top stories and today's picks.
     */
    private Object home(Call c) {
        JsonObject child = c.child();
        String grade = gradeOf(child);
        JsonArray feed = new JsonArray();
        JsonArray stories = withState(child, ofGrade("stories", grade, null));
        if (c.path.equals("news-activity/")) {
            feed.add(section("Popular activities", 2, activities(child, grade)));
            feed.add(section("News freads", 7, ofGrade("news", grade, null)));
            return ok(feed);
        }
        JsonArray today = new JsonArray();
        if (stories.size() > 0) today.add(todayCard(1, stories.get(0)));
        for (JsonElement e : activities(child, grade)) { today.add(todayCard(2, e)); break; }
        for (JsonElement e : ofGrade("news", grade, null)) { today.add(todayCard(7, e)); break; }
        if (c.path.equals("basic-feed/")) {
            feed.add(section("Top stories", 1, stories));
            feed.add(section("Featured today", 4, today));
            return ok(feed);
        }
        feed.add(section("Today's picks", 4, today));
        feed.add(section("Stories for you", 1, stories));
        feed.add(section("Activities", 2, activities(child, grade)));
        if (str(child, "inviteCode").isEmpty()) feed.add(banner(2));
        if (!(c.user().has("isVerified") && c.user().get("isVerified").getAsBoolean())) feed.add(banner(5));
        feed.add(banner(6));
        feed.add(section("News freads", 7, ofGrade("news", grade, null)));
        feed.add(section("Collections", 3, collections()));
        JsonObject school = find("schools", "code", str(child, "schoolCode"));
        JsonObject schoolFeed = new JsonObject();
        schoolFeed.addProperty("school_name", school == null ? "" : str(school, "name"));
        schoolFeed.addProperty("is_eligible_for_test", school != null && school.get("is_eligible_for_test").getAsBoolean());
        JsonArray schoolRow = new JsonArray();
        schoolRow.add(schoolFeed);
        feed.add(section("Speaking Olympiad", 12, schoolRow));
        JsonArray readIndia = new JsonArray();
        readIndia.add(find("collections", "read_india", "true"));
        feed.add(section("100 days of reading", 14, readIndia));
        feed.add(section("Ask a teacher", 11, content.getAsJsonArray("video_asks")));
        // the fLive banner with the child's class status, and the level test's until the child has taken it
        JsonObject fLive = banner(4);
        fLive.getAsJsonArray("feed_data").add(liveStatus(child));
        feed.add(fLive);
        if (!"completed".equals(str(child, "levelTestStatus"))) feed.add(banner(1));
        return ok(feed);
    }

    private JsonObject todayCard(int contentType, JsonElement content) {
        JsonObject card = new JsonObject();
        card.addProperty("content_type", contentType);
        card.add("content", content);
        return card;
    }

    private JsonObject banner(int bannerType) {
        JsonObject banner = section("", 8, new JsonArray());
        banner.addProperty("banner_type", bannerType);
        return banner;
    }

    /** The parent picks which child the following calls act for. */
    private Object childSelector(Call c) {
        JsonObject parent = c.user();
        ownChild(c, c.s("child"));
        parent.addProperty("selectedChild", c.s("child"));
        return ok(null);
    }

    private Object activity(Call c) {
        String grade = c.s("grade");
        if (c.path.equals("")) return ok(activities(c.child(), grade));
        if (c.path.equals("pack/")) {
            JsonArray packs = new JsonArray();
            int offset = c.s("offset") == null ? 0 : Integer.parseInt(c.s("offset"));
            for (JsonElement e : ofGrade("activity_packs", grade, null)) {
                JsonObject pack = e.getAsJsonObject();
                JsonObject item = pack.deepCopy();
                // a pack the child unlocked with points is unlocked for that child
                if (progress(c.child()).containsKey("pack:" + str(pack, "id"))) item.addProperty("status", "unlocked");
                if (c.s("level") != null && !(str(item, "level").equals(c.s("level")) && str(item, "status").equals("locked"))) continue;
                if (offset-- > 0) continue;
                JsonArray activities = new JsonArray();
                for (JsonElement id : pack.getAsJsonArray("activities")) activities.add(activityOf(c.child(), id.getAsString()));
                item.add("activities", activities);
                packs.add(item);
            }
            return ok(packs);
        }
        return activityContent(c);
    }

    private Object reading(Call c) {
        if (c.path.equals("")) return ok(ofGrade("reading_challenges", c.s("grade"), null));
        return readingDetail(c);
    }

    private Object story(Call c) {
        JsonObject child = c.child();
        String childId = str(child, "id");
        Map<String, String> p = progress(child);
        if (c.path.equals("track-story/")) {
            String key = "read:" + c.s("story");
            long seconds = Long.parseLong(p.getOrDefault(key, "0")) + Long.parseLong(String.valueOf(c.s("session_time")));
            p.put(key, String.valueOf(seconds));
            JsonObject reply = ok(null);
            reply.addProperty("success", true);
            return reply;
        }
        if (c.path.equals("like/")) {
            List<String> liked = likes.computeIfAbsent(childId, k -> new ArrayList<>());
            if (!liked.remove(c.s("story"))) liked.add(c.s("story"));
            return ok(withState(child, ofGrade("stories", null, c.s("story"))).get(0));
        }
        if (c.path.equals("")) {
            JsonArray stories = withState(child, ofGrade("stories", empty(c.s("grade")) ? null : c.s("grade"), null));
            JsonArray out = new JsonArray();
            for (JsonElement e : stories) {
                JsonObject o = e.getAsJsonObject();
                if (c.s("collection") != null && !c.s("collection").equals(str(o, "collection"))) continue;
                if ("True".equals(c.s("is_top")) && !(o.has("is_top") && o.get("is_top").getAsBoolean())) continue;
                if (c.s("status") != null && !c.s("status").equals(str(o, "status"))) continue;
                if ("True".equals(c.s("is_liked")) && !o.get("is_liked").getAsBoolean()) continue;
                out.add(o);
            }
            return storyPage(out, c.s("offset"));
        }
        if (c.path.equals("recommendation/")) {
            child.add("recommendation", c.body);
            child.addProperty("isRecommendationSet", true);
            return ok(recommended(child));
        }
        if (c.path.equals("recommended-story/")) return storyPage(recommended(child), c.s("offset"));
        if (c.path.equals("similar-story/")) {
            // the stories of the same collection in the child's grade, as the recommended ones
            JsonObject story = storyOf(child, c.s("story"));
            JsonArray similar = new JsonArray();
            for (JsonElement e : withState(child, storiesIn(str(story, "collection")))) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "id").equals(c.s("story")) && str(o, "grade").equals(gradeOf(child))) similar.add(o);
            }
            return ok(similar);
        }
        if (c.path.equals("story-of-day/")) {
            JsonArray stories = withState(child, ofGrade("stories", c.s("grade"), null));
            if (stories.size() == 0) throw new Refusal(404, 404, "No story today");
            return ok(stories.get(0));
        }
        if (c.path.equals("progress/")) {
            JsonObject story = storyOf(child, c.s("story"));
            if (story.get("locked").getAsBoolean()) throw new Refusal(400, 400, "Unlock this story first");
            boolean firstFinish = "completed".equals(c.s("status")) && !"completed".equals(str(story, "status"));
            if (!"completed".equals(str(story, "status"))) p.put("status:" + c.s("story"), c.s("status"));
            if (!"completed".equals(c.s("status"))) return ok(null);
            int earned = firstFinish && story.has("reward_points") ? story.get("reward_points").getAsInt() : 0;
            earnedPoints.merge(childId, earned, Integer::sum);
            JsonObject result = new JsonObject();
            result.addProperty("freadom_point_earned", earned);
            result.addProperty("total_freadom_points", points(childId));
            result.addProperty("finishedHeading", "You finished " + str(story, "name"));
            for (JsonElement e : withState(child, ofGrade("stories", gradeOf(child), null))) {
                JsonObject next = e.getAsJsonObject();
                if (!"completed".equals(str(next, "status")) && !str(next, "id").equals(c.s("story"))) {
                    result.add("recommended_story", next);
                    break;
                }
            }
            return ok(result);
        }
        if (c.path.equals("purchase/")) {
            JsonObject story = storyOf(child, c.s("story"));
            int cost = story.has("freadom_point") ? story.get("freadom_point").getAsInt() : 0;
            if (!story.get("locked").getAsBoolean()) throw new Refusal(400, 400, "This story is already unlocked");
            if (points(childId) < cost) throw new Refusal(400, 400, "You need " + (cost - points(childId)) + " more freados");
            earnedPoints.merge(childId, -cost, Integer::sum);
            p.put("purchased:" + c.s("story"), "true");
            JsonObject result = new JsonObject();
            result.addProperty("is_purchase", true);
            result.addProperty("freadom_point", points(childId));
            return ok(result);
        }
        if (c.path.equals("skip-story/")) {
            p.put("skip:" + c.s("story"), "true");
            JsonObject reply = ok(null);
            reply.addProperty("success", true);
            return reply;
        }
        if (c.path.matches("[^/]+/")) return ok(storyOf(child, c.path.replace("/", "")));
        throw new Refusal(404, 404, "No such call: story/v1/" + c.path);
    }

    /** A story with the child's state on it; 404 when there is none with that id. */
    private JsonObject storyOf(JsonObject child, String id) {
        JsonArray one = withState(child, ofGrade("stories", null, id));
        if (one.size() == 0) throw new Refusal(404, 404, "No such story");
        return one.get(0).getAsJsonObject();
    }

    /** The child's grade's stories in the chosen collections and of the chosen types, not yet skipped. */
    private JsonArray recommended(JsonObject child) {
        JsonObject choice = child.has("recommendation") ? child.getAsJsonObject("recommendation") : new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : withState(child, ofGrade("stories", gradeOf(child), null))) {
            JsonObject o = e.getAsJsonObject();
            if (choice.has("collectionList") && !choice.getAsJsonArray("collectionList").contains(o.get("collection"))) continue;
            if (choice.has("storyTypeList") && !choice.getAsJsonArray("storyTypeList").contains(o.get("story_type"))) continue;
            if (progress(child).containsKey("skip:" + str(o, "id"))) continue;
            out.add(o);
        }
        return out;
    }

    /** Page number offset (ten stories a page) of a story list, with has_next and the count of all. */
    private JsonObject storyPage(JsonArray stories, String offset) {
        int pageNo = empty(offset) ? 0 : Integer.parseInt(offset);
        JsonArray page = new JsonArray();
        for (int i = pageNo * 10; i < Math.min(stories.size(), pageNo * 10 + 10); i++) page.add(stories.get(i));
        JsonObject reply = ok(page);
        reply.addProperty("offset", pageNo);
        reply.addProperty("has_next", pageNo * 10 + 10 < stories.size());
        reply.addProperty("count", stories.size());
        return reply;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Global search over the stories, activities and news whose name holds the query: the hits of
     * the asked category (index_type: story, activity, news), ten a page (offset = page number).
     * A search of no category answers the first category that has hits, with the count of each.
     */
    private Object search(Call c) {
        String query = String.valueOf(c.s("query")).toLowerCase();
        String[][] kinds = {{"stories", "story", "Stories"}, {"activities", "activity", "Activities"}, {"news", "news", "News"}};
        String asked = c.s("index_type") == null ? "" : c.s("index_type");
        JsonArray counts = new JsonArray();
        JsonArray documents = null;
        long total = 0;
        for (String[] kind : kinds) {
            JsonArray hits = new JsonArray();
            for (JsonElement e : content.getAsJsonArray(kind[0])) {
                JsonObject item = e.getAsJsonObject();
                if (!str(item, "name").toLowerCase().contains(query)) continue;
                JsonObject document = new JsonObject();
                document.addProperty("id", str(item, "id"));
                document.addProperty("index", kind[1]);
                document.add("source", item.deepCopy());
                hits.add(document);
            }
            if (hits.size() == 0) continue;
            total += hits.size();
            JsonObject count = new JsonObject();
            count.addProperty("key", kind[1]);
            count.addProperty("name", kind[2]);
            count.addProperty("doc_count", hits.size());
            counts.add(count);
            if (documents == null && (asked.isEmpty() || asked.equals(kind[1]))) documents = hits;
        }
        if (documents == null) documents = new JsonArray();
        int pageNo = c.s("offset") == null || c.s("offset").isEmpty() ? 0 : Integer.parseInt(c.s("offset"));
        JsonArray page = new JsonArray();
        for (int i = pageNo * 10; i < Math.min(documents.size(), pageNo * 10 + 10); i++) page.add(documents.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("total", total);
        if (asked.isEmpty() && pageNo == 0) result.add("counts", counts);
        result.add("documents", page);
        JsonObject reply = ok(result);
        reply.addProperty("count", page.size());
        reply.addProperty("has_next", pageNo * 10 + 10 < documents.size());
        return reply;
    }

    private Object news(Call c) {
        JsonObject child = c.child();
        if (c.path.equals("streak-status/")) return ok(streakStatus(child, "True".equals(c.s("acknowledge"))));
        if (c.path.equals("") || c.path.equals("archive/")) {
            // the grade's latest fread is today's; the ones before it are the archive
            JsonArray list = ofGrade("news", c.s("grade") != null && !c.s("grade").isEmpty() ? c.s("grade") : gradeOf(child), null);
            JsonArray page = new JsonArray();
            if (c.path.equals("")) {
                if (list.size() > 0) page.add(list.get(list.size() - 1));
                return ok(page);
            }
            // newest first, ten a page (offset = page number)
            int offset = c.s("offset") == null ? 0 : Integer.parseInt(c.s("offset"));
            for (int i = list.size() - 2 - offset * 10; i >= 0 && page.size() < 10; i--) page.add(list.get(i));
            JsonObject reply = ok(page);
            reply.addProperty("offset", offset);
            reply.addProperty("has_next", list.size() - 1 > offset * 10 + 10);
            return reply;
        }
        JsonArray one = ofGrade("news", null, c.path.replace("/", ""));
        if (one.size() == 0) throw new Refusal(404, 404, "No such news");
        JsonObject detail = one.get(0).getAsJsonObject().deepCopy();
        for (JsonObject recording : recordings.values()) {
            if (str(recording, "child").equals(str(child, "id")) && str(recording, "content_id").equals(str(detail, "id"))) {
                detail.add("recorded_media", recording);
            }
        }
        return ok(detail);
    }

    private Object analytics(Call c) {
        JsonObject child = c.child();
        if (c.path.equals("child-profile/")) {
            if (c.query.containsKey("child_id")) child = ownChild(c, c.query.get("child_id"));
            JsonObject stats = new JsonObject();
            stats.addProperty("freadom_point", points(str(child, "id")));
            stats.addProperty("story_read", progress(child).keySet().stream().filter(k -> k.startsWith("read:")).count());
            // quizzes: how many the child finished and the share of them that earned points
            int attempted = 0;
            int scored = 0;
            for (Map.Entry<String, Integer> e : quizScores.entrySet()) {
                if (!e.getKey().startsWith(str(child, "id") + ":")) continue;
                attempted++;
                if (e.getValue() > 0) scored++;
            }
            stats.addProperty("total_question_attempted", attempted);
            stats.addProperty("accurate_answer", String.format(java.util.Locale.US, "%.1f", attempted == 0 ? 0f : scored * 100f / attempted));
            stats.add("skill_list", new JsonArray());
            // books: those the child logged offline reading on, and the seconds read in them
            int books = 0;
            int seconds = 0;
            for (Map.Entry<String, List<JsonObject>> e : bookSessions.entrySet()) {
                if (!e.getKey().startsWith(str(child, "id") + ":")) continue;
                books++;
                for (JsonObject session : e.getValue()) seconds += session.has("readingTime") ? Integer.parseInt(str(session, "readingTime")) : 0;
            }
            stats.addProperty("book_read", books);
            stats.addProperty("offline_time_spent", seconds);
            // activities and news freads done: every question of their quiz answered
            JsonObject forChild = child;
            stats.addProperty("activity_done", content.getAsJsonArray("activities").asList().stream().filter(e -> quizDone(forChild, str(e.getAsJsonObject(), "id"))).count());
            stats.addProperty("fread_done", content.getAsJsonArray("news").asList().stream().filter(e -> quizDone(forChild, str(e.getAsJsonObject(), "id"))).count());
            // the streak as the leaderboards count it; rated freads only add up, so the best streak is this one
            stats.addProperty("streak", streak(child));
            stats.addProperty("max_streak", streak(child));
            // the child's places on the leaderboards of all children (leaderboard/, fp-leaderboard/)
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject u : usersById.values()) if ("child".equals(str(u, "userType"))) kids.add(u);
            List<JsonObject> byStreak = new ArrayList<>(kids);
            byStreak.sort((a, b) -> streak(b) - streak(a));
            stats.addProperty("child_rank", byStreak.indexOf(child) + 1);
            kids.sort((a, b) -> points(str(b, "id")) - points(str(a, "id")));
            stats.addProperty("child_freados_rank", kids.indexOf(child) + 1);
            // the three children of the run with the most freadom points
            JsonArray top = new JsonArray();
            for (int i = 0; i < Math.min(3, kids.size()); i++) {
                JsonObject rank = new JsonObject();
                rank.addProperty("id", str(kids.get(i), "id"));
                rank.addProperty("name", str(kids.get(i), "name"));
                rank.addProperty("image", str(kids.get(i), "image"));
                rank.addProperty("rank", i + 1);
                rank.addProperty("freadomPoint", points(str(kids.get(i), "id")));
                top.add(rank);
            }
            stats.add("freadom_point_top_three_leader_board", top);
            return ok(stats);
        }
        // leaderboards: the children of the run ranked by freadom points (fp-leaderboard/, quiz
        // rewards) or by news-fread streak (leaderboard/); "school-section" keeps the asking
        // child's school and grade, "all" everyone
        boolean streakBoard = c.path.equals("leaderboard/");
        if (!streakBoard && !c.path.equals("fp-leaderboard/")) throw new Refusal(404, 404, "No such call: analytics/v1/" + c.path);
        String filter = streakBoard ? c.s("type") : c.s("filter");
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject u : usersById.values()) {
            if (!"child".equals(str(u, "userType"))) continue;
            if ("school-section".equals(filter) && !(str(u, "schoolCode").equals(str(child, "schoolCode"))
                    && String.valueOf(gradeOf(u)).equals(String.valueOf(gradeOf(child))))) continue;
            kids.add(u);
        }
        kids.sort((a, b) -> streakBoard ? streak(b) - streak(a) : points(str(b, "id")) - points(str(a, "id")));
        JsonArray all = new JsonArray();
        JsonArray mine = new JsonArray();
        for (int i = 0; i < kids.size(); i++) {
            JsonObject kid = kids.get(i);
            JsonObject rank = new JsonObject();
            rank.addProperty("id", str(kid, "id"));
            rank.addProperty("name", str(kid, "name"));
            rank.addProperty("image", str(kid, "image"));
            rank.addProperty("rank", i + 1);
            rank.addProperty("freadomPoint", points(str(kid, "id")));
            rank.addProperty("streak", streak(kid));
            rank.addProperty("wowClassName", str(kid, "wowClassName"));
            if (kid.has("grade") && kid.get("grade").isJsonObject()) rank.add("gradeDetail", kid.get("grade"));
            // the board holds the top ten; the asking child below them comes on its own
            if (i < 10) all.add(rank);
            else if (str(kid, "id").equals(str(child, "id"))) mine.add(rank);
        }
        JsonObject result = new JsonObject();
        result.add("all_rank", all);
        result.add("user_rank", mine);
        return ok(result);
    }

    /** Notification settings: every kind in content.json, blocked as the parent last chose. */
    private Object notification(Call c) {
        if (!c.path.equals("notification-preference/")) throw new Refusal(404, 404, "No such call: notification/v1/" + c.path);
        JsonObject parent = c.user();
        if (c.method.equals("POST")) {
            if (!c.body.has("preference") || !c.body.get("preference").isJsonArray()) throw new Refusal(400, 400, "Send the blocked notifications");
            parent.add("blockedNotifications", c.body.get("preference"));
        }
        JsonArray blocked = parent.has("blockedNotifications") ? parent.getAsJsonArray("blockedNotifications") : new JsonArray();
        JsonArray settings = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("notification_settings")) {
            JsonObject setting = e.getAsJsonObject().deepCopy();
            setting.addProperty("is_blocked", blocked.contains(setting.get("code")));
            settings.add(setting);
        }
        return ok(settings);
    }
    /** The child's news-fread streak: the news freads it has rated. */
    private int streak(JsonObject child) {
        return (int) progress(child).keySet().stream().filter(k -> k.startsWith("rating:news")).count();
    }

    /**
     * Skill analytics: for each skill tag, the child's accuracy (per cent) over the quizzes of the
     * tag's theme it has finished; a quiz's reward is ten points per right answer.
     */
    private Object skillTags(Call c) {
        JsonObject child = c.child();
        JsonArray list = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("skill_tags")) {
            JsonObject tag = e.getAsJsonObject();
            int earned = 0;
            int possible = 0;
            for (JsonElement q : content.getAsJsonArray("quizzes")) {
                JsonObject quiz = q.getAsJsonObject();
                String key = str(child, "id") + ":" + str(quiz, "id");
                if (str(quiz, "quiz_theme").equals(str(tag, "quiz_theme")) && quizScores.containsKey(key)) {
                    earned += quizScores.get(key);
                    possible += 10 * quiz.getAsJsonArray("questions").size();
                }
            }
            JsonObject skillTag = tag.deepCopy();
            skillTag.remove("quiz_theme");
            JsonObject detail = new JsonObject();
            detail.add("skill_tag", skillTag);
            detail.addProperty("accuracy", possible == 0 ? 0 : Math.min(100, 100 * earned / possible));
            list.add(detail);
        }
        return ok(list);
    }

    private Object quiz(Call c) {
        JsonObject child = c.child();
        switch (c.path) {
            case "list_by": {
                JsonArray list = new JsonArray();
                for (JsonElement e : content.getAsJsonArray("quizzes")) {
                    JsonObject quiz = e.getAsJsonObject();
                    if ((c.s("grade") == null || str(quiz, "grade").equals(c.s("grade")))
                            && (c.s("quiz_type") == null || c.s("quiz_type").isEmpty() || str(quiz, "quiz_type").equals(c.s("quiz_type")))) {
                        JsonObject item = quiz.deepCopy();
                        item.remove("questions");
                        item.addProperty("is_completed", quizScores.containsKey(str(child, "id") + ":" + str(quiz, "id")));
                        list.add(item);
                    }
                }
                return ok(list);
            }
            case "result/": {
                String key = str(child, "id") + ":" + c.s("quiz");
                quizScores.merge(key, c.body.has("reward_points") ? c.body.get("reward_points").getAsInt() : 0, Math::max);
                JsonObject result = new JsonObject();
                result.addProperty("reward_points", quizScores.get(key));
                result.addProperty("total_points", points(str(child, "id")));
                return ok(result);
            }
            case "completed/": {
                JsonObject result = new JsonObject();
                result.addProperty("quiz_completed_once", quizScores.containsKey(c.s("child") + ":" + c.s("quiz")));
                result.addProperty("reward_points", quizScores.getOrDefault(c.s("child") + ":" + c.s("quiz"), 0));
                return ok(result);
            }
            default: {
                JsonObject quiz = find("quizzes", "id", c.path.replace("/", ""));
                if (quiz == null) throw new Refusal(404, 404, "No such quiz");
                JsonArray questions = new JsonArray();
                int n = 1;
                for (JsonElement e : quiz.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject().deepCopy();
                    q.addProperty("quiz", str(quiz, "id"));
                    q.addProperty("question_number", String.valueOf(n++));
                    questions.add(q);
                }
                return ok(questions);
            }
        }
    }

    /** CM fluency and word game: passages, reading metrics computed from the upload, reports per child. */
    private Object cmFluency(Call c) {
        JsonObject reply = new JsonObject();
        switch (c.path) {
            case "fluencypassages":
            case "fluencypassages_by_id": {
                // a passage is asked for by grade (its id or its name, e.g. "Grade 2") or by its own id
                JsonObject grade = find("grades", "gradeName", c.s("grade"));
                JsonObject passage = c.path.equals("fluencypassages")
                        ? find("passages", "grade", grade == null ? c.s("grade") : str(grade, "gradeId"))
                        : find("passages", "id", c.s("passage_id"));
                if (passage == null) throw new Refusal(404, 404, "No passage");
                reply.add("data", passage);
                return reply;
            }
            case "fluencymetrics": {
                settleFluencyReports();
                JsonObject data = new JsonObject();
                if (c.method.equals("POST")) {
                    JsonObject report = fluencyReport(c, data);
                    if (report != null) {
                        // up to two minutes of reading is analysed within the request; a longer
                        // recording is queued and analysed at its own pace, so it is ready once its
                        // length has passed (process_id polling)
                        boolean now = report.get("seconds").getAsDouble() <= 120;
                        report.addProperty("ready_at", System.currentTimeMillis() + (now ? 0 : (long) (1000 * report.get("seconds").getAsDouble())));
                        pendingFluencyReports.put(c.s("process_id"), report);
                        settleFluencyReports();
                        data.addProperty("status", now ? "Processed" : "Processing");
                        data.addProperty("is_processed", now);
                    }
                    data.addProperty("process_id", c.s("process_id"));
                } else {
                    boolean known = fluencyReports.values().stream().flatMap(List::stream).anyMatch(r -> str(r, "process_id").equals(c.s("process_id")));
                    data.addProperty("status", known ? "Processed" : pendingFluencyReports.containsKey(c.s("process_id")) ? "Processing" : "Error");
                }
                reply.add("data", data);
                return reply;
            }
            case "fluencyreports":
                settleFluencyReports();
                reply.add("data", gson.toJsonTree(fluencyReports.getOrDefault(c.s("freadom_id"), new ArrayList<>())));
                return reply;
            case "wordgame_words": {
                JsonElement levels = content.getAsJsonObject("words").get(c.s("level") == null ? "easy" : c.s("level"));
                if (levels == null) throw new Refusal(404, 404, "No words for level " + c.s("level"));
                JsonArray data = new JsonArray();
                for (JsonElement level : levels.getAsJsonArray()) {
                    JsonArray words = new JsonArray();
                    for (JsonElement w : level.getAsJsonArray()) {
                        String word = w.getAsString();
                        media.computeIfAbsent("cue-" + word + ".wav", k -> tone(0.3 * syllables(word)));
                        JsonObject item = new JsonObject();
                        item.addProperty("word", word);
                        item.addProperty("audio_cue_url", url + "media/cue-" + word + ".wav");
                        words.add(item);
                    }
                    data.add(words);
                }
                reply.add("data", data);
                return reply;
            }
            case "wordgame_link": {
                if (c.s("process_id") == null || c.s("target_phrase") == null) throw new Refusal(400, 400, "process_id and target_phrase are needed");
                speechTargets.put(c.s("process_id"), c.s("target_phrase"));
                JsonObject data = new JsonObject();
                data.addProperty("url", url + "media/speech-" + c.s("process_id"));
                data.addProperty("process_id", c.s("process_id"));
                reply.add("data", data);
                return reply;
            }
            case "wordgame_analytics_metrics": {
                String word = speechTargets.get(c.s("process_id"));
                if (word == null) throw new Refusal(400, 400, "Unknown process id");
                byte[] recording = uploaded(c.s("audio_link"));
                if (recording == null) throw new Refusal(404, 404, "The recording could not be found");
                int score = wordScore(recording, word);
                wordScores.computeIfAbsent(c.s("session_id"), k -> new ArrayList<>()).add(score);
                JsonObject data = new JsonObject();
                data.addProperty("adjusted_word_score", score);
                reply.add("data", data);
                return reply;
            }
            case "wordgame_result": {
                List<Integer> scores = wordScores.getOrDefault(c.s("session_id"), new ArrayList<>());
                reply.addProperty("average_score", scores.isEmpty() ? 0 : Math.round((float) scores.stream().mapToInt(i -> i).sum() / scores.size()));
                return reply;
            }
            default:
                throw new Refusal(404, 404, "No such call: cmfluency/" + c.path);
        }
    }

    private Object liveClasses(Call c) {
        JsonObject child = c.child();
        List<JsonObject> mine = bookings.computeIfAbsent(str(child, "id"), k -> new ArrayList<>());
        switch (c.path) {
            case "booking-slot/": {
                // the class's slot times on the next three days, from the asked date on, less the booked ones
                JsonObject live = content.getAsJsonArray("live_classes").get(0).getAsJsonObject();
                JsonArray free = new JsonArray();
                java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
                for (int day = 1; day <= 3; day++) {
                    String date = today.plusDays(day).toString();
                    if (c.s("date") != null && !c.s("date").isEmpty() && date.compareTo(c.s("date")) < 0) continue;
                    for (JsonElement time : live.getAsJsonArray("slots")) {
                        String start = date + "T" + time.getAsString() + ":00Z";
                        if (bookedBy(start) == null) free.add(start);
                    }
                }
                JsonObject result = new JsonObject();
                result.add("slots", free);
                return ok(result);
            }
            case "booking/":
                if (c.method.equals("POST")) {
                    String start = c.s("slot_start");
                    if (start == null || bookedBy(start) != null) throw new Refusal(400, 400, "This slot is no longer free");
                    JsonObject booking = c.body.deepCopy();
                    booking.addProperty("id", String.valueOf(nextId++));
                    booking.addProperty("owner_event_where", url + "live/" + str(booking, "id"));
                    mine.add(booking);
                    return ok(booking);
                }
                return ok(mine);
            case "booking/cancel_by_customer/":
                for (JsonObject booking : mine) {
                    if (str(booking, "id").equals(c.s("booking_id"))) {
                        mine.remove(booking);
                        return ok(booking);
                    }
                }
                throw new Refusal(400, 400, "Nothing booked");
            case "live-classes-status/":
            case "booking-eligibility/":
                return ok(liveStatus(child));
            default:
                throw new Refusal(404, 404, "No such call: live-classes/" + c.path);
        }
    }

    /** The live class with the child's status: on trial, and whether the child has a class booked. */
    private JsonObject liveStatus(JsonObject child) {
        JsonObject live = content.getAsJsonArray("live_classes").get(0).getAsJsonObject().deepCopy();
        // booking a trial class buys nothing: the account stays on trial
        live.addProperty("classes_subscription_status", "trial");
        live.addProperty("is_upcoming_class", !bookings.getOrDefault(str(child, "id"), new ArrayList<>()).isEmpty());
        return live;
    }

    /** The booking of any child that holds this slot, or null when it is free. */
    private JsonObject bookedBy(String start) {
        for (List<JsonObject> list : bookings.values()) {
            for (JsonObject booking : list) if (str(booking, "slot_start").equals(start)) return booking;
        }
        return null;
    }

    private Object bookingSlots(Call c) {
        JsonObject reply = new JsonObject();
        JsonArray slots = new JsonArray();
        JsonObject live = content.getAsJsonArray("live_classes").get(0).getAsJsonObject();
        for (JsonElement slot : live.getAsJsonArray("slots")) {
            String start = str(live, "date") + "T" + slot.getAsString();
            if ((c.s("start_after") == null || start.compareTo(c.s("start_after")) >= 0)
                    && (c.s("start_before") == null || start.compareTo(c.s("start_before")) <= 0)) {
                JsonObject item = new JsonObject();
                item.addProperty("start", start);
                slots.add(item);
            }
        }
        reply.add("data", slots);
        return reply;
    }

    // ---- news-fread streak ----
    // ---- CM fluency: recordings are 3GP files ----

    /**
     * The report of a reading: the passage's words over the recording's length (a 3GP/MP4 file: the
     * movie header's duration over its time scale), or null with data's status "Error" when either
     * cannot be had.
     */
    private JsonObject fluencyReport(Call c, JsonObject data) {
        byte[] recording = uploaded(c.s("audio_link"));
        JsonObject passage = find("passages", "id", c.s("passage"));
        double seconds = recording == null ? 0 : recordedSeconds(recording);
        String problem = recording == null ? "The recording could not be found"
                : passage == null ? "No such passage" : seconds <= 0 ? "The recording could not be read" : null;
        if (problem != null) {
            data.addProperty("status", "Error");
            data.addProperty("exception_message", problem);
            return null;
        }
        int words = str(passage, "content").trim().split("\\s+").length;
        long perMinute = Math.round(words * 60 / seconds);
        JsonObject report = new JsonObject();
        report.addProperty("freadom_id", c.s("freadom_id"));
        report.addProperty("passage_name", str(passage, "name"));
        report.addProperty("process_id", c.s("process_id"));
        report.addProperty("submitted", java.time.LocalDate.now().toString());
        report.addProperty("seconds", seconds);
        String name = "fluency-report-" + c.s("process_id") + ".pdf";
        media.put(name, pdf(List.of("Reading fluency report: " + str(passage, "name"), "Reader: " + c.s("child_name"),
                "Words read: " + words, String.format(java.util.Locale.ROOT, "Reading time: %.1f s", seconds), "Words per minute: " + perMinute)));
        report.addProperty("report_link", url + "media/" + name);
        return report;
    }

    /** Queued fluency reports whose analysis is over join their reader's reports. */
    private void settleFluencyReports() {
        pendingFluencyReports.values().removeIf(report -> {
            if (report.get("ready_at").getAsLong() > System.currentTimeMillis()) return false;
            List<JsonObject> list = fluencyReports.computeIfAbsent(str(report, "freadom_id"), k -> new ArrayList<>());
            report.remove("ready_at");
            report.remove("seconds");
            report.addProperty("order", String.valueOf(list.size() + 1));
            report.addProperty("received", java.time.LocalDate.now().toString());
            list.add(report);
            return true;
        });
    }

    /** Seconds of an MP4/3GP recording: its movie header's (mvhd) duration over its time scale; 0 without one. */
    static double recordedSeconds(byte[] file) {
        String text = new String(file, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("mvhd");
        if (at < 0 || at + 32 > file.length) return 0;
        java.nio.ByteBuffer box = java.nio.ByteBuffer.wrap(file, at + 4, file.length - at - 4);
        boolean wide = box.get() == 1;
        box.position(box.position() + 3 + (wide ? 16 : 8));
        long scale = box.getInt() & 0xffffffffL;
        long duration = wide ? box.getLong() : box.getInt() & 0xffffffffL;
        return scale == 0 ? 0 : (double) duration / scale;
    }

    /** A one-page PDF showing the lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 750 Td 20 TL");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- speech: recordings are 16-bit PCM WAV files ----

    /** The bytes uploaded under an address this server gave out (…/media/name), or null. */
    private byte[] uploaded(String link) {
        return link == null ? null : media.get(link.substring(link.lastIndexOf('/') + 1));
    }

    /** Seconds of voice in a WAV recording: 20 ms frames whose loudness (RMS) is above a quiet room's. */
    static double voicedSeconds(byte[] wav) {
        if (wav.length < 44) return 0;
        int rate = (wav[24] & 0xff) | (wav[25] & 0xff) << 8 | (wav[26] & 0xff) << 16 | (wav[27] & 0xff) << 24;
        int frame = Math.max(1, rate / 50);
        int voiced = 0;
        for (int start = 44; start + 2 * frame <= wav.length; start += 2 * frame) {
            double sum = 0;
            for (int i = 0; i < frame; i++) {
                short sample = (short) ((wav[start + 2 * i] & 0xff) | wav[start + 2 * i + 1] << 8);
                sum += (double) sample * sample;
            }
            if (Math.sqrt(sum / frame) > 500) voiced++;
        }
        return voiced / 50.0;
    }

    /** Vowel groups of a word: its spoken syllables, near enough (at least one). */
    static int syllables(String word) {
        int count = 0;
        boolean inVowel = false;
        for (char ch : word.toLowerCase().toCharArray()) {
            boolean vowel = "aeiouy".indexOf(ch) >= 0;
            if (vowel && !inVowel) count++;
            inVowel = vowel;
        }
        return Math.max(1, count);
    }

    /**
     * The streak from the child's news-fread quiz answers: the grade's freads in publication order,
     * each answered one right when all its questions were; the streak counts the right ones back
     * from the latest answered. The view shows once per change when the app acknowledges it.
     */
    private JsonObject streakStatus(JsonObject child, boolean acknowledge) {
        Map<String, String> p = progress(child);
        JsonObject banks = content.getAsJsonObject("quiz_questions");
        List<Boolean> results = new ArrayList<>();
        for (JsonElement e : ofGrade("news", gradeOf(child), null)) {
            JsonArray bank = banks == null ? null : banks.getAsJsonArray(str(e.getAsJsonObject(), "id"));
            if (bank == null || bank.size() == 0) continue;
            boolean all = true, right = true;
            for (JsonElement q : bank) {
                String answer = p.get("answer:" + str(q.getAsJsonObject(), "questionId"));
                all &= answer != null;
                right &= answer != null && answer.equals(str(q.getAsJsonObject(), "validOptionId"));
            }
            if (all) results.add(right);
        }
        int streak = 0;
        for (int i = results.size() - 1; i >= 0 && results.get(i); i--) streak++;
        String type = results.isEmpty() ? "missed" : results.get(results.size() - 1) ? "correct" : "incorrect";
        String state = type + ":" + streak;
        if (!state.equals(p.get("streak:state"))) {
            p.put("streak:state", state);
            p.put("streak:updated", java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSSZ")));
        }
        boolean show = acknowledge && !state.equals(p.get("streak:acknowledged"));
        if (acknowledge) p.put("streak:acknowledged", state);
        child.addProperty("streak", streak);
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.addProperty("updated_time", p.get("streak:updated"));
        result.addProperty("should_show_streaks_view", show ? "True" : "False");
        result.addProperty("streak", streak);
        return result;
    }

    /** The rating a child gave a piece of content ("news", "story"...), or null. */
    public String ratingOf(String childId, String contentType, String contentId) {
        return progress.getOrDefault(childId, new HashMap<>()).get("rating:" + contentType + ":" + contentId);
    }

    /** A WAV file of a 440 Hz tone lasting the given seconds (16 kHz mono): a spoken cue's stand-in. */
    static byte[] tone(double seconds) {
        int samples = (int) (16000 * seconds);
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 2 * samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000)));
        return wav.array();
    }

    // ---- payment ----

    private JsonObject plans;
    private final Map<String, JsonObject> subscriptions = new HashMap<>();

    private Object payment(Call c) {
        if (plans == null) {
            try (InputStream in = ApiServer.class.getResourceAsStream("plans.json")) {
                plans = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        JsonObject child = c.child();
        if (c.path.equals("plan/")) return ok(plans.get("plans"));
        if (c.path.equals("subscription/") && c.method.equals("POST")) {
            JsonObject plan = null;
            for (JsonElement e : plans.getAsJsonArray("plans")) {
                if (str(e.getAsJsonObject(), "plan_id").equals(c.s("plan_id"))) plan = e.getAsJsonObject();
            }
            if (plan == null) throw new Refusal(400, 400, "No such plan");
            JsonObject subscription = new JsonObject();
            subscription.addProperty("subscription_id", "sub_" + (nextId++));
            subscription.addProperty("razorpay_key_id", "rzp_test_" + str(child, "id"));
            subscription.addProperty("plan_id", str(plan, "plan_id"));
            subscription.addProperty("child", str(child, "id"));
            subscription.addProperty("status", "created");
            subscriptions.put(str(subscription, "subscription_id"), subscription);
            // unpaid until the payment service reports the payment (completePayment)
            child.addProperty("subscriptionStatus", "pending");
            return ok(subscription);
        }
        throw new Refusal(404, 404, "No such call: payment/v1/" + c.path);
    }

    /** The subscriptions created this run, newest last. */
    public List<String> subscriptionIds() {
        return new ArrayList<>(subscriptions.keySet());
    }

    /**
     * What the payment service reports once the subscription's first payment went through: the
     * subscription turns active and the child's account subscribed, with the plan's amount.
     */
    public void completePayment(String subscriptionId) {
        JsonObject subscription = subscriptions.get(subscriptionId);
        JsonObject child = usersById.get(str(subscription, "child"));
        JsonObject plan = null;
        for (JsonElement e : plans.getAsJsonArray("plans")) {
            if (str(e.getAsJsonObject(), "plan_id").equals(str(subscription, "plan_id"))) plan = e.getAsJsonObject();
        }
        subscription.addProperty("status", "active");
        child.addProperty("subscriptionStatus", "active");
        child.addProperty("isContentAccessible", true);
        JsonObject account = new JsonObject();
        account.addProperty("accountStatus", "subscribed");
        account.addProperty("accountStatusTitle", str(plan, "plan_name"));
        account.addProperty("daysLeft", String.valueOf(30 * plan.get("plan_interval").getAsInt()));
        // UTC to the millisecond, as the payment tab parses it
        account.addProperty("subscriptionStartDate", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
        account.addProperty("subscriptionAmount", plan.get("plan_amount").getAsDouble());
        child.add("accountDetails", account);
        child.addProperty("daysLeft", str(account, "daysLeft"));
    }
    // ---- speech: recordings are 16-bit PCM WAV files ----

    /**
     * Pronunciation score 0-10 of a recording of a word: how closely the voiced time matches the
     * time the word takes to say (0.3 s a syllable); silence scores 0.
     */
    static int wordScore(byte[] wav, String word) {
        double voiced = voicedSeconds(wav);
        double expected = 0.3 * syllables(word);
        if (voiced == 0) return 0;
        return (int) Math.round(10 * Math.min(voiced, expected) / Math.max(voiced, expected));
    }

    // ---- activity, reading-challenge, story and news quizzes; level test; commitment ----

    /**
     * Question lists ("activity/{id}/question", "reading/{id}/question", "story/{id}/question/",
     * "news_fread/{id}/question/") with the child's earlier answers, the level test ("level-test/")
     * and the answers to all of them ("assessment/", "answer/", POST "level-test/"), scored here.
     */
    private Object quizAnswers(Call c) {
        JsonObject child = c.child();
        String[] parts = c.path.split("/");
        if (c.method.equals("GET") && parts.length >= 3 && parts[2].equals("question")) {
            JsonArray bank = content.getAsJsonObject("quiz_questions").getAsJsonArray(parts[1]);
            if (bank == null) throw new Refusal(404, 404, "No questions for " + parts[1]);
            JsonArray questions = new JsonArray();
            for (JsonElement e : bank) {
                JsonObject q = withAnswer(child, e.getAsJsonObject());
                if (parts[0].equals("story")) q.addProperty("storyId", parts[1]);
                if (parts[0].equals("news_fread")) q.addProperty("newsFreadId", parts[1]);
                questions.add(q);
            }
            return ok(questions);
        }
        JsonObject levelTest = content.getAsJsonObject("level_test");
        if (c.path.equals("level-test/") && c.method.equals("GET")) {
            JsonObject result = new JsonObject();
            result.addProperty("level_test_id", str(levelTest, "id"));
            JsonArray questions = new JsonArray();
            for (JsonElement e : levelTest.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.remove("validOptionId");
                questions.add(q);
            }
            result.add("questions", questions);
            return ok(result);
        }
        String questionId = c.s("question");
        JsonObject question = null;
        for (Map.Entry<String, JsonElement> bank : content.getAsJsonObject("quiz_questions").entrySet()) {
            for (JsonElement e : bank.getValue().getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "questionId").equals(questionId)) question = e.getAsJsonObject();
            }
        }
        if (c.path.equals("level-test/")) {
            if (!str(levelTest, "id").equals(c.s("level"))) throw new Refusal(400, 400, "No such level test");
            for (JsonElement e : levelTest.getAsJsonArray("questions")) {
                if (str(e.getAsJsonObject(), "questionId").equals(questionId)) question = e.getAsJsonObject();
            }
        }
        if (question == null) throw new Refusal(400, 400, "No such question");
        String key = "answer:" + questionId;
        boolean answered = progress(child).containsKey(key);
        boolean valid;
        if (c.body.has("order_answered")) {
            // a rearrange answer is right when every option sits at its own place
            StringBuilder order = new StringBuilder();
            valid = true;
            for (JsonElement e : c.body.getAsJsonArray("order_answered")) {
                JsonObject placed = e.getAsJsonObject();
                JsonObject option = optionOf(question, str(placed, "option"));
                if (option == null) throw new Refusal(400, 400, "No such option");
                valid &= option.get("order").getAsInt() == placed.get("order").getAsInt();
                order.append(str(placed, "option")).append(',');
            }
            if (!answered) progress(child).put(key, order.toString());
        } else {
            String optionId = c.s("option");
            if (optionOf(question, optionId) == null) throw new Refusal(400, 400, "No such option");
            valid = optionId.equals(str(question, "validOptionId"));
            if (!answered) progress(child).put(key, optionId);
        }
        if (c.path.equals("level-test/")) {
            if (!answered && valid) progress(child).merge("level-test:correct", "1", (a, b) -> String.valueOf(Integer.parseInt(a) + 1));
            return ok(null);
        }
        // the first answer of a question earns its points; a repeat earns none
        int earned = answered || !valid ? 0 : content.get("points_per_answer").getAsInt();
        if (!answered) quizScores.put(str(child, "id") + ":" + key, earned);
        JsonObject result = new JsonObject();
        result.addProperty("freadom_point_earned", earned);
        result.addProperty("total_freadom_points", points(str(child, "id")));
        result.addProperty("is_valid_answer", valid);
        result.addProperty("message", answered ? "You have already answered this question" : valid ? "Well done!" : "Nice try!");
        JsonObject reply = ok(result);
        reply.addProperty("status", "1");
        reply.addProperty("message", str(result, "message"));
        return reply;
    }

    private JsonObject withAnswer(JsonObject child, JsonObject question) {
        JsonObject q = question.deepCopy();
        String answer = progress(child).get("answer:" + str(q, "questionId"));
        if (answer != null && !answer.contains(",")) q.addProperty("submittedAnsId", answer);
        if (answer != null && answer.contains(",")) {
            JsonArray order = new JsonArray();
            String[] ids = answer.split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject placed = optionOf(q, ids[i]).deepCopy();
                placed.addProperty("selectedOrder", i + 1);
                order.add(placed);
            }
            q.add("orderAnswered", order);
        }
        return q;
    }

    private static JsonObject optionOf(JsonObject question, String optionId) {
        for (JsonElement e : question.getAsJsonArray("optionList")) {
            if (str(e.getAsJsonObject(), "id").equals(optionId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The child's level from the level test's right answers; the child's profile takes it. */
    private Object levelResult(Call c) {
        JsonObject child = c.child();
        int correct = Integer.parseInt(progress(child).getOrDefault("level-test:correct", "0"));
        JsonObject level = null;
        for (JsonElement e : content.getAsJsonObject("level_test").getAsJsonArray("levels")) {
            if (correct >= e.getAsJsonObject().get("min_correct").getAsInt()) level = e.getAsJsonObject();
        }
        child.addProperty("level", str(level, "level"));
        child.addProperty("gradeLevel", str(level, "level"));
        child.addProperty("levelTestStatus", "completed");
        JsonObject result = new JsonObject();
        result.addProperty("title", str(level, "title"));
        result.addProperty("description", str(level, "description"));
        return ok(result);
    }

    /** The commitment questions with the options chosen so far, and the answers to them. */
    private Object commitment(Call c) {
        JsonObject child = c.child();
        if (c.path.equals("question/")) {
            JsonArray questions = new JsonArray();
            for (JsonElement e : content.getAsJsonArray("commitment_questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                String chosen = progress(child).get("commitment:" + str(q, "questionId"));
                if (chosen != null) {
                    JsonArray ids = new JsonArray();
                    for (String id : chosen.split(",")) ids.add(id);
                    q.add("submittedCommitmentAnsId", ids);
                }
                questions.add(q);
            }
            // the fourth question follows from the first option chosen for the first question
            String first = progress(child).get("commitment:" + str(questions.get(0).getAsJsonObject(), "questionId"));
            if (first != null) {
                JsonElement followUp = content.getAsJsonObject("commitment_follow_ups").get(first.split(",")[0]);
                if (followUp != null) questions.add(followUp);
            }
            return ok(questions);
        }
        if (c.path.equals("answer/")) {
            JsonObject question = null;
            for (JsonElement e : content.getAsJsonArray("commitment_questions")) {
                if (str(e.getAsJsonObject(), "questionId").equals(c.s("question"))) question = e.getAsJsonObject();
            }
            for (JsonElement e : content.getAsJsonObject("commitment_follow_ups").asMap().values()) {
                if (str(e.getAsJsonObject(), "questionId").equals(c.s("question"))) question = e.getAsJsonObject();
            }
            if (question == null) throw new Refusal(400, 400, "No such question");
            JsonArray chosen = c.body.has("options") ? c.body.getAsJsonArray("options") : new JsonArray();
            if (chosen.size() == 0) throw new Refusal(400, 400, "Please select an option");
            StringBuilder ids = new StringBuilder();
            for (JsonElement id : chosen) {
                if (optionOf(question, id.getAsString()) == null) throw new Refusal(400, 400, "No such option");
                ids.append(ids.length() == 0 ? "" : ",").append(id.getAsString());
            }
            progress(child).put("commitment:" + str(question, "questionId"), ids.toString());
            return ok(null);
        }
        throw new Refusal(404, 404, "No such call: commitment-assessment/v1/" + c.path);
    }

    // ---- activity detail, likes, completion and pack unlocks ----

    /** An activity ("{id}/") or an activity pack ("pack/{id}/") with this child's status and like. */
    private Object activityContent(Call c) {
        JsonObject child = c.child();
        if (c.path.startsWith("pack/")) {
            JsonObject pack = find("activity_packs", "id", c.path.substring("pack/".length()).replace("/", ""));
            if (pack == null) throw new Refusal(404, 404, "No such activity pack");
            JsonObject detail = pack.deepCopy();
            if (progress(child).containsKey("pack:" + str(pack, "id"))) detail.addProperty("status", "unlocked");
            JsonArray activities = new JsonArray();
            for (JsonElement id : pack.getAsJsonArray("activities")) activities.add(activityOf(child, id.getAsString()));
            detail.add("activities", activities);
            return ok(detail);
        }
        return ok(activityOf(child, c.path.replace("/", "")));
    }

    /**
     * An activity with this child's state: completed once every question of its quiz is answered,
     * else pending; liked when the child liked it.
     */
    private JsonObject activityOf(JsonObject child, String id) {
        JsonObject activity = find("activities", "id", id);
        if (activity == null) throw new Refusal(404, 404, "No such activity");
        JsonObject detail = activity.deepCopy();
        boolean completed = quizDone(child, id);
        boolean shared = progress(child).containsKey("experience:" + id);
        detail.addProperty("status", completed ? (shared ? "shared-completed" : "completed") : (shared ? "shared" : "pending"));
        detail.addProperty("isLiked", likes.getOrDefault(str(child, "id"), new ArrayList<>()).contains(id));
        return detail;
    }

    /** The grade's activities (null: every grade's), each as its detail answers it for the child. */
    private JsonArray activities(JsonObject child, String grade) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ofGrade("activities", grade, null)) out.add(activityOf(child, str(e.getAsJsonObject(), "id")));
        return out;
    }

    /** Whether the child answered every question of the content's quiz (content without one is never done). */
    private boolean quizDone(JsonObject child, String id) {
        JsonArray questions = content.getAsJsonObject("quiz_questions").getAsJsonArray(id);
        boolean done = questions != null && questions.size() > 0;
        if (questions != null) {
            for (JsonElement q : questions) done &= progress(child).containsKey("answer:" + str(q.getAsJsonObject(), "questionId"));
        }
        return done;
    }

    private Object readingDetail(Call c) {
        JsonObject reading = find("reading_challenges", "id", c.path.replace("/", ""));
        if (reading == null) throw new Refusal(404, 404, "No such reading challenge");
        return ok(reading);
    }

    /** Likes an activity, or takes the like back; answers the activity as it now stands. */
    private Object activityLike(Call c) {
        JsonObject child = c.child();
        String id = c.s("activity");
        JsonObject activity = activityOf(child, id);
        List<String> liked = likes.computeIfAbsent(str(child, "id"), k -> new ArrayList<>());
        if (!liked.remove(id)) liked.add(id);
        activity.addProperty("isLiked", liked.contains(id));
        return ok(activity);
    }

    /** Unlocks a locked pack with the child's points, when the child has enough of them. */
    private Object packPurchase(Call c) {
        JsonObject child = c.child();
        String childId = str(child, "id");
        JsonObject pack = find("activity_packs", "id", c.s("activity_pack"));
        if (pack == null) throw new Refusal(404, 404, "No such activity pack");
        if (progress(child).containsKey("pack:" + str(pack, "id"))) throw new Refusal(400, 400, "This pack is already unlocked");
        int cost = pack.has("unlockPoint") ? pack.get("unlockPoint").getAsInt() : 0;
        if (points(childId) < cost) {
            throw new Refusal(400, 400, "You need " + (cost - points(childId)) + " more Freados to unlock this pack");
        }
        quizScores.put(childId + ":unlock:" + str(pack, "id"), -cost);
        progress(child).put("pack:" + str(pack, "id"), "unlocked");
        return ok(null);
    }

    /**
     * An experience shared about an activity (""), a story ("story/") or a reading challenge
     * ("reading/"): it needs media this server holds; the content is marked shared for the child.
     */
    private Object experience(Call c) {
        JsonObject child = c.child();
        String kind = c.path.equals("story/") ? "stories" : c.path.equals("reading/") ? "reading_challenges" : "activities";
        String id = c.s("content_id");
        if (find(kind, "id", id) == null) throw new Refusal(404, 404, "No such content");
        String mediaUrl = c.s("media");
        if (mediaUrl == null || !mediaUrl.startsWith(url + "media/") || !media.containsKey(mediaUrl.substring((url + "media/").length()))) {
            throw new Refusal(400, 400, "Upload the photo first");
        }
        JsonObject experience = new JsonObject();
        experience.addProperty("id", String.valueOf(nextId++));
        experience.addProperty("child", str(child, "id"));
        copy(c.body, experience, "content_id", "media", "media_type", "description");
        progress(child).put("experience:" + id, experience.toString());
        return ok(experience);
    }

    // ---- helpers ----

    private JsonObject ok(Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("result", gson.toJsonTree(result));
        return reply;
    }

    private JsonObject newUser(String type, String name, String parentId) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextId++));
        user.addProperty("authToken", UUID.randomUUID().toString());
        user.addProperty("userType", type);
        user.addProperty("name", name);
        // a new account has paid for nothing: paid content stays locked
        user.addProperty("isContentAccessible", false);
        user.addProperty("subscriptionStatus", "not_subscribed");
        // so no free trial is left either
        user.addProperty("isTrialExpired", true);
        user.addProperty("daysLeft", "0");
        // no picture yet, and a new child no school
        user.addProperty("image", "");
        user.addProperty("isCommitmentTaken", false);
        // the app asks for feedback only when the server says so
        user.addProperty("showFeedback", false);
        if (parentId != null) {
            user.addProperty("parentId", parentId);
            user.addProperty("school", "");
            // a new child's free trial is over, as its locked content says
            JsonObject account = new JsonObject();
            account.addProperty("accountStatus", "trial_expired");
            account.addProperty("accountStatusTitle", "Free trial ended");
            account.addProperty("daysLeft", "0");
            user.add("accountDetails", account);
            // no fLive trial class booked yet
            user.addProperty("fliveTrialBooked", false);
        }
        user.addProperty("isCommitmentTaken", false);
        if (parentId != null) user.addProperty("parentId", parentId);
        usersById.put(str(user, "id"), user);
        usersByToken.put(str(user, "authToken"), user);
        return user;
    }

    private void updateChild(JsonObject child, JsonObject request) {
        copy(request, child, "name", "age", "image", "school");
        if (request.has("interest")) child.add("interest", request.get("interest"));
        if (request.has("grade")) child.add("grade", find("grades", "gradeId", request.get("grade").getAsString()));
    }

    private List<JsonObject> children(String parentId) {
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject u : usersById.values()) {
            if (!parentId.equals(str(u, "parentId"))) continue;
            // the freados the child holds now: earned minus spent
            u.addProperty("freadomPoints", points(str(u, "id")));
            kids.add(u);
        }
        return kids;
    }

    private JsonObject ownChild(Call c, String id) {
        JsonObject child = usersById.get(id);
        if (child == null || !str(c.user(), "id").equals(str(child, "parentId"))) throw new Refusal(404, 404, "No such child");
        return child;
    }

    private JsonObject school(String code) {
        JsonObject school = find("schools", "code", code);
        if (school == null) throw new Refusal(400, 40000, "Invalid Code");
        JsonObject detail = school.deepCopy();
        detail.remove("classes");
        detail.addProperty("is_code_valid", true);
        return detail;
    }

    private String gradeOf(JsonObject child) {
        return child.has("grade") && child.get("grade").isJsonObject() ? str(child.getAsJsonObject("grade"), "gradeId") : null;
    }

    private Map<String, String> progress(JsonObject child) {
        return progress.computeIfAbsent(str(child, "id"), k -> new HashMap<>());
    }

    private int points(String childId) {
        int sum = 0;
        for (Map.Entry<String, Integer> e : quizScores.entrySet()) if (e.getKey().startsWith(childId + ":")) sum += e.getValue();
        return sum + earnedPoints.getOrDefault(childId, 0);
    }

    private JsonObject fluencyDetail(JsonObject child) {
        JsonObject detail = new JsonObject();
        JsonObject passage = find("passages", "grade", gradeOf(child));
        detail.addProperty("passage_id", passage == null ? "" : str(passage, "id"));
        // the child's entry for the passage is known by the passage (misc/v1/fluency/{passageId}/)
        detail.addProperty("id", str(detail, "passage_id"));
        detail.addProperty("is_completed", "true".equals(progress(child).get("fluency:" + str(detail, "passage_id"))));
        return detail;
    }

    /** Items of a content list for a grade (null: any) or with one id (null: any). */
    private JsonArray ofGrade(String kind, String grade, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if ((grade == null || grade.equals(str(o, "grade"))) && (id == null || id.equals(str(o, "id")))) out.add(o);
        }
        return out;
    }

    private JsonArray withState(JsonObject child, JsonArray items) {
        JsonArray out = new JsonArray();
        List<String> liked = likes.getOrDefault(str(child, "id"), new ArrayList<>());
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("is_liked", liked.contains(str(o, "id")));
            String status = progress(child).get("status:" + str(o, "id"));
            o.addProperty("status", status != null ? status : progress(child).containsKey("read:" + str(o, "id")) ? "on_going" : "not_started");
            o.addProperty("locked", o.has("locked") && o.get("locked").getAsBoolean() && !progress(child).containsKey("purchased:" + str(o, "id")));
            out.add(o);
        }
        return out;
    }

    /** The collections, each with the count of its stories and the covers of the first five. */
    private JsonArray collections() {
        JsonArray result = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("collections")) {
            JsonObject collection = e.getAsJsonObject().deepCopy();
            JsonArray stories = storiesIn(str(collection, "id"));
            collection.addProperty("count", stories.size());
            JsonArray covers = new JsonArray();
            for (int i = 0; i < Math.min(5, stories.size()); i++) covers.add(stories.get(i).getAsJsonObject().get("image"));
            collection.add("collection_images", covers);
            result.add(collection);
        }
        return result;
    }

    private JsonArray storiesIn(String collectionId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("stories")) {
            if (str(e.getAsJsonObject(), "collection").equals(collectionId)) out.add(e);
        }
        return out;
    }

    private JsonObject section(String header, int type, JsonArray items) {
        JsonObject section = new JsonObject();
        section.addProperty("header", header);
        section.addProperty("section_type", type);
        section.add("feed_data", items);
        return section;
    }

    private JsonObject find(String kind, String key, String value) {
        for (JsonElement e : content.getAsJsonArray(kind)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) if (from.has(key)) to.add(key, from.get(key));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
