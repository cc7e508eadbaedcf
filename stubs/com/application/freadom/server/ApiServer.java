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
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            user = token == null ? null : usersByToken.get(token);
        }

        String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? query.get(key) : e.getAsString();
        }

        JsonObject user() {
            if (user == null) throw new Refusal(401, 401, "Please log in again");
            return user;
        }

        /** The child the caller acts for: a child's own token, else the parent's selected (first) child. */
        JsonObject child() {
            JsonObject u = user();
            if ("child".equals(str(u, "userType"))) return u;
            List<JsonObject> kids = children(str(u, "id"));
            if (kids.isEmpty()) throw new Refusal(400, 400, "Add a child first");
            for (JsonObject kid : kids) if (str(kid, "id").equals(str(u, "selectedChild"))) return kid;
            return kids.get(0);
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
    private final Map<String, List<JsonObject>> bookings = new HashMap<>();
    private final Map<String, List<Integer>> wordScores = new HashMap<>();
    private final Map<String, String> speechTargets = new HashMap<>();
    private int nextId = 1;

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
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        route("/user/v1/", this::user);
        route("/misc/v1/", this::misc);
        route("/school/v1/", this::school);
        route("/report/v1/", c -> ok(null));
        route("/rating/v1/", this::rating);
        route("/home/v1/", this::home);
        route("/user/v1/child-selector/", this::childSelector);
        route("/activity/v1/", this::activity);
        route("/reading/v1/", this::reading);
        route("/story/v1/", this::story);
        route("/global-search/v1/", this::search);
        route("/news-fread/v1/", this::news);
        route("/analytics/v1/", this::analytics);
        route("/quiz/v1/", this::quiz);
        route("/cmfluency/", this::cmFluency);
        route("/api/live-classes/v1/", this::liveClasses);
        route("/bookings/", this::bookingSlots);
        route("/payment/v1/", this::payment);
        route("/notification/v1/", this::notification);
        server.createContext("/media/", exchange -> {
            byte[] file = media.get(exchange.getRequestURI().getPath().substring("/media/".length()));
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return url;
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

    /** The OTP last issued for a phone number or e-mail address, as the SMS or mail would carry it. */
    public String issuedOtp(String phoneOrEmail) {
        return otps.containsKey(phoneOrEmail) ? otps.get(phoneOrEmail) : emailOtps.get(phoneOrEmail);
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
            usersByToken.values().remove(c.user());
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
                return ok(code);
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
                child.addProperty("schoolCode", str(school(c.s("school_code")), "code"));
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
                return ok(result);
            }
            case "recording/":
                return recording(c, null);
            case "fluency/":
                return ok(fluencyDetail(c.child()));
            case "collection/": {
                JsonArray result = new JsonArray();
                for (JsonElement e : content.getAsJsonArray("collections")) {
                    JsonObject collection = e.getAsJsonObject().deepCopy();
                    collection.addProperty("count", storiesIn(str(collection, "id")).size());
                    result.add(collection);
                }
                return ok(result);
            }
            case "read-india/collection/": {
                JsonObject collection = find("collections", "read_india", "true");
                JsonObject reply = page(storiesIn(str(collection, "id")), c.body.has("offset") ? c.body.get("offset").getAsInt() : 0);
                reply.addProperty("success", true);
                return reply;
            }
            case "upcoming-flive-classes/":
                return ok(bookings.getOrDefault(str(c.child(), "id"), new ArrayList<>()));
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
                            child.addProperty("wowClassName", str(k.getAsJsonObject(), "name"));
                            child.addProperty("isSchoolClassLinked", true);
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

    private Object rating(Call c) {
        progress(c.child()).put("rating:" + c.s("content_type") + ":" + c.s("content_id"), c.s("rating"));
        return ok(null);
    }

    private Object home(Call c) {
        JsonObject child = c.child();
        String grade = gradeOf(child);
        JsonArray feed = new JsonArray();
        if (c.path.equals("news-activity/")) {
            feed.add(section("Popular activities", 4, ofGrade("activities", grade, null)));
            feed.add(section("News", 5, ofGrade("news", grade, null)));
        } else {
            feed.add(section("Stories for you", 1, withState(child, ofGrade("stories", grade, null))));
            if (!c.path.equals("basic-feed/")) feed.add(section("Activities", 4, withState(child, ofGrade("activities", grade, null))));
            feed.add(section("Collections", 3, content.getAsJsonArray("collections")));
        }
        return ok(feed);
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
        if (c.path.equals("")) return ok(withState(c.child(), ofGrade("activities", grade, null)));
        if (c.path.equals("pack/")) {
            JsonArray packs = new JsonArray();
            int offset = c.s("offset") == null ? 0 : Integer.parseInt(c.s("offset"));
            for (JsonElement e : ofGrade("activity_packs", grade, null)) {
                JsonObject pack = e.getAsJsonObject();
                if (c.s("level") != null && !(str(pack, "level").equals(c.s("level")) && str(pack, "status").equals("locked"))) continue;
                if (offset-- > 0) continue;
                JsonObject item = pack.deepCopy();
                JsonArray activities = new JsonArray();
                for (JsonElement id : pack.getAsJsonArray("activities")) activities.addAll(ofGrade("activities", null, id.getAsString()));
                item.add("activities", activities);
                packs.add(item);
            }
            return ok(packs);
        }
        throw new Refusal(404, 404, "No such call: activity/v1/" + c.path);
    }

    private Object reading(Call c) {
        if (c.path.equals("")) return ok(ofGrade("reading_challenges", c.s("grade"), null));
        throw new Refusal(404, 404, "No such call: reading/v1/" + c.path);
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
            JsonArray stories = withState(child, c.s("collection") != null ? storiesIn(c.s("collection"))
                    : ofGrade("stories", empty(c.s("grade")) ? null : c.s("grade"), null));
            JsonArray out = new JsonArray();
            for (JsonElement e : stories) {
                JsonObject o = e.getAsJsonObject();
                if ("True".equals(c.s("is_top")) && !(o.has("is_top") && o.get("is_top").getAsBoolean())) continue;
                if (c.s("status") != null && !c.s("status").equals(str(o, "status"))) continue;
                if ("True".equals(c.s("is_liked")) && !o.get("is_liked").getAsBoolean()) continue;
                out.add(o);
            }
            int pageNo = empty(c.s("offset")) ? 0 : Integer.parseInt(c.s("offset"));
            JsonArray page = new JsonArray();
            for (int i = pageNo * 10; i < Math.min(out.size(), pageNo * 10 + 10); i++) page.add(out.get(i));
            JsonObject reply = ok(page);
            reply.addProperty("offset", pageNo);
            reply.addProperty("has_next", pageNo * 10 + 10 < out.size());
            reply.addProperty("count", out.size());
            return reply;
        }
        if (c.path.equals("recommendation/")) {
            child.add("recommendation", c.body);
            child.addProperty("isRecommendationSet", true);
            return ok(recommended(child));
        }
        if (c.path.equals("recommended-story/")) return ok(recommended(child));
        if (c.path.equals("similar-story/")) {
            JsonObject story = storyOf(child, c.s("story"));
            JsonArray similar = new JsonArray();
            for (JsonElement e : withState(child, storiesIn(str(story, "collection")))) {
                if (!str(e.getAsJsonObject(), "id").equals(c.s("story"))) similar.add(e);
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

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private Object search(Call c) {
        String query = String.valueOf(c.s("query")).toLowerCase();
        JsonArray hits = new JsonArray();
        for (String kind : new String[]{"stories", "activities", "news"}) {
            if (c.s("index_type") != null && !c.s("index_type").isEmpty() && !c.s("index_type").equals(kind)) continue;
            for (JsonElement e : content.getAsJsonArray(kind)) {
                if (str(e.getAsJsonObject(), "name").toLowerCase().contains(query)) {
                    JsonObject hit = e.getAsJsonObject().deepCopy();
                    hit.addProperty("index_type", kind);
                    hits.add(hit);
                }
            }
        }
        int offset = c.s("offset") == null || c.s("offset").isEmpty() ? 0 : Integer.parseInt(c.s("offset"));
        JsonObject reply = page(hits, offset);
        reply.addProperty("success", true);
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
            int offset = c.s("offset") == null ? 0 : Integer.parseInt(c.s("offset"));
            for (int i = list.size() - 2 - offset; i >= 0; i--) page.add(list.get(i));
            return ok(page);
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
            return ok(stats);
        }
        // leaderboards: every child of the run ranked by points (quiz rewards)
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject u : usersById.values()) if ("child".equals(str(u, "userType"))) kids.add(u);
        kids.sort((a, b) -> points(str(b, "id")) - points(str(a, "id")));
        JsonArray all = new JsonArray();
        JsonArray mine = new JsonArray();
        for (int i = 0; i < kids.size(); i++) {
            JsonObject rank = new JsonObject();
            rank.addProperty("id", str(kids.get(i), "id"));
            rank.addProperty("name", str(kids.get(i), "name"));
            rank.addProperty("rank", i + 1);
            rank.addProperty("points", points(str(kids.get(i), "id")));
            all.add(rank);
            if (str(kids.get(i), "id").equals(str(child, "id"))) mine.add(rank);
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
                result.addProperty("is_completed", quizScores.containsKey(c.s("child") + ":" + c.s("quiz")));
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
                JsonObject passage = c.path.equals("fluencypassages") ? find("passages", "grade", c.s("grade")) : find("passages", "id", c.s("passage_id"));
                if (passage == null) throw new Refusal(404, 404, "No passage");
                reply.add("data", passage);
                return reply;
            }
            case "fluencymetrics": {
                JsonObject data = new JsonObject();
                if (c.method.equals("POST")) {
                    boolean heard = c.s("audio_link") != null && media.containsKey(c.s("audio_link").substring(c.s("audio_link").lastIndexOf('/') + 1));
                    data.addProperty("status", heard ? "Processing" : "Error");
                    if (!heard) data.addProperty("exception_message", "The recording could not be found");
                    data.addProperty("process_id", c.s("process_id"));
                    if (heard) {
                        JsonObject report = new JsonObject();
                        report.addProperty("freadom_id", c.s("freadom_id"));
                        report.addProperty("passage_name", c.s("passage"));
                        report.addProperty("report_link", url + "media/" + c.s("audio_link").substring(c.s("audio_link").lastIndexOf('/') + 1));
                        report.addProperty("order", String.valueOf(fluencyReports.computeIfAbsent(c.s("freadom_id"), k -> new ArrayList<>()).size() + 1));
                        report.addProperty("process_id", c.s("process_id"));
                        fluencyReports.get(c.s("freadom_id")).add(report);
                    }
                } else {
                    boolean known = fluencyReports.values().stream().flatMap(List::stream).anyMatch(r -> str(r, "process_id").equals(c.s("process_id")));
                    data.addProperty("status", known ? "Completed" : "Error");
                }
                reply.add("data", data);
                return reply;
            }
            case "fluencyreports":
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
            case "booking-eligibility/": {
                JsonObject live = content.getAsJsonArray("live_classes").get(0).getAsJsonObject().deepCopy();
                // booking a trial class buys nothing: the account stays on trial
                live.addProperty("classes_subscription_status", "trial");
                live.addProperty("is_upcoming_class", !mine.isEmpty());
                return ok(live);
            }
            default:
                throw new Refusal(404, 404, "No such call: live-classes/" + c.path);
        }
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
        account.addProperty("subscriptionStartDate", java.time.Instant.now().toString());
        account.addProperty("subscriptionAmount", plan.get("plan_amount").getAsDouble());
        child.add("accountDetails", account);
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
     * Pronunciation score 0-10 of a recording of a word: how closely the voiced time matches the
     * time the word takes to say (0.3 s a syllable); silence scores 0.
     */
    static int wordScore(byte[] wav, String word) {
        double voiced = voicedSeconds(wav);
        double expected = 0.3 * syllables(word);
        if (voiced == 0) return 0;
        return (int) Math.round(10 * Math.min(voiced, expected) / Math.max(voiced, expected));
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
        user.addProperty("isCommitmentTaken", false);
        if (parentId != null) {
            user.addProperty("parentId", parentId);
            // a new child has no school and no picture yet
            user.addProperty("school", "");
            user.addProperty("image", "");
        }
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
        for (JsonObject u : usersById.values()) if (parentId.equals(str(u, "parentId"))) kids.add(u);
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
            o.addProperty("status", status != null ? status : progress(child).containsKey("read:" + str(o, "id")) ? "started" : "new");
            o.addProperty("locked", o.has("locked") && o.get("locked").getAsBoolean() && !progress(child).containsKey("purchased:" + str(o, "id")));
            out.add(o);
        }
        return out;
    }

    private JsonArray storiesIn(String collectionId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("stories")) {
            if (str(e.getAsJsonObject(), "collection").equals(collectionId)) out.add(e);
        }
        return out;
    }

    private JsonObject page(JsonArray items, int offset) {
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + 10); i++) page.add(items.get(i));
        JsonObject result = new JsonObject();
        result.add("result", page);
        result.addProperty("offset", offset + page.size());
        result.addProperty("has_next", offset + page.size() < items.size());
        return result;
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
