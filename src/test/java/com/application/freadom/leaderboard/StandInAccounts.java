/*
 * Creates accounts on the server over HTTP in the same steps the app uses, then prepares the app
 * to act for one of them. call sends JSON to the base URL held in the freadom.baseUrl system
 * property and parses the reply. child signs up the single parent through the OTP endpoints on
 * first use and keeps its token for every later child. signIn writes the child's token, id and
 * login flag to Prefs and saves a User row. await pumps the main looper until a condition holds.
 */
package com.application.freadom.leaderboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;

/** Accounts made on the stand-in server the way the app makes them (OTP, sign-up, add child). */
public class StandInAccounts {
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Paths are appended directly to this value, so the property must end with a slash for paths
     * such as user/v1/otp/.
     */
    private final String url = System.getProperty("freadom.baseUrl");
    private final ApiServer server;
    private String parentToken;

    public StandInAccounts(ApiServer server) {
        this.server = server;
    }

    /**
     * Runs the request synchronously. A null json sends no body, and the token goes into
     * Authorization exactly as given. Every reply must be a JSON object or parsing throws.
     * try-with-resources closes the response after its body is read.
     */
    public JsonObject call(String method, String path, String token, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(url + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", token);
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A new child of the one parent (signed up on first use); returns the child's account. */
    public JsonObject child(String name, String grade) throws IOException {
        // The parent is made once per instance, in three steps: OTP request, verification with the
        // issued code, then sign-up. Later children reuse parentToken.
        if (parentToken == null) {
            String phone = "{\"contact_no\": \"9876500000\"}";
            call("POST", "user/v1/otp/", null, phone);
            // The OTP is read straight from the server object, which records the code it issued
            // for this number.
            String otp = server.issuedOtp("9876500000");
            String signupToken = call("PUT", "user/v1/otp/", null,
                    "{\"contact_no\": \"9876500000\", \"otp\": \"" + otp + "\"}").getAsJsonObject("result").get("signupToken").getAsString();
            parentToken = call("POST", "user/v1/signup/", null, "{\"contact_no\": \"9876500000\", \"name\": \"Parent\", \"signup_token\": \""
                    + signupToken + "\"}").getAsJsonObject("result").get("authToken").getAsString();
        }
        // Each child is added under the one parent, and the reply's result object is returned;
        // callers read its authToken, id and name.
        return call("POST", "user/v1/child/", parentToken, "{\"name\": \"" + name + "\", \"grade\": \"" + grade + "\"}").getAsJsonObject("result");
    }

    public static String token(JsonObject account) {
        return account.get("authToken").getAsString();
    }

    /** The app acts for this child: its token and id stored, and its details in the database. */
    public static User signIn(JsonObject child, String inviteCode, boolean contentAccessible) {
        // Prefs is initialised with the application before the writes, so signIn works before any
        // activity exists.
        Prefs.init(RuntimeEnvironment.getApplication());
        Prefs.setPrefs("auth_token", token(child));
        Prefs.setPrefs("selectedChildId", child.get("id").getAsString());
        Prefs.setPrefs("isUserLoggedIn", true);
        User user = new User();
        user.setId(child.get("id").getAsString());
        user.setName(child.get("name").getAsString());
        user.setUserType("child");
        user.setInviteCode(inviteCode);
        user.setContentAccessible(contentAccessible);
        // The User row goes only into the local database, so the invite code and content-access
        // flag exist on the device and not on the server.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(user);
        return user;
    }

    /** Runs the main looper, frames included (other threads answer meanwhile), until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 seconds. Each round sleeps 10 ms so other threads can answer, then
        // advances the main looper's clock by 20 ms so that delayed messages and frames run.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop, so a timeout fails with "did not
        // happen" instead of returning quietly.
        assertTrue("did not happen", done.getAsBoolean());
    }
}
