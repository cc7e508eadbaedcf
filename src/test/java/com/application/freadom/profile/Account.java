/*
 * Creates a signed-in parent and child for the profile tests by calling the server's REST
 * endpoints directly with OkHttp rather than through the app. It then seeds the app database and
 * Prefs as the app has them after login. Tests also use call to read server state back after the
 * UI acts, and use await to pump the main looper until a condition holds. A new Account is built
 * for every test, against the server that test started.
 */
package com.application.freadom.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A parent signed up on the stand-in server with one child, kept on the device as after login. */
class Account {
    final ApiServer server;
    final User parent;
    final User child;
    /**
     * A single client shared by every call from this account.
     */
    private final OkHttpClient http = new OkHttpClient();

    Account(ApiServer server) throws IOException {
        this.server = server;
        Prefs.init(RuntimeEnvironment.getApplication());
        String phone = "9876500001";
        call("POST", "user/v1/otp/", "{\"contact_no\":\"" + phone + "\"}", null);
        // The OTP is read back from the server. The verify reply's result object carries the
        // signupToken that the sign-up needs.
        JsonObject verified = (JsonObject) call("GET", "user/v1/otp/?contact_no=" + phone + "&otp=" + server.issuedOtp(phone), null, null);
        parent = new Gson().fromJson(call("POST", "user/v1/signup/", "{\"contact_no\":\"" + phone
                + "\",\"name\":\"Ravi\",\"signup_token\":\"" + verified.get("signupToken").getAsString() + "\"}", null), User.class);
        // Adding the child is the first call that sends the parent's token, and it goes in the
        // Authorization header.
        child = new Gson().fromJson(call("POST", "user/v1/child/", "{\"name\":\"Asha\",\"grade\":\"g2\"}", parent.getAuthToken()), User.class);
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(parent, child);
        Prefs.setPrefs(Constants.PrefConstants.AUTH_TOKEN, parent.getAuthToken());
        Prefs.setPrefs("userId", parent.getId());
        Prefs.setPrefs("selectedChildId", child.getId());
        Prefs.setPrefs("isUserLoggedIn", true);
    }

    /**
     * Builds the URL from the freadom.baseUrl system property plus path, adds Authorization only
     * when a token is given, and sends no body when json is null. The call runs synchronously on
     * the test thread. It returns the reply's "result" member, or null when there is none; a reply
     * that is not a JSON object throws.
     */
    JsonElement call(String method, String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(System.getProperty("freadom.baseUrl") + path);
        if (token != null) request.header("Authorization", token);
        request.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        String body = http.newCall(request.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().get("result");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 2000 rounds of a 10 ms sleep plus 20 ms of looper time: about 20 s of real time
        // before "not reached" fails the test.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("not reached", done.getAsBoolean());
    }
}
