/*
 * Sets up a signed-in family for the home tests and provides their polling helpers. The
 * constructor goes through OTP request, OTP check, signup and two child creations over HTTP. It
 * then saves all three users in the local database and writes the login prefs, so the app starts
 * as after login. call sends a JSON request with an optional token and returns the reply's
 * "result". await and feed advance the main looper until a view condition holds, and feed presses
 * retry once if the home rows do not appear.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A parent signed up on the stand-in server with two children (grade 2, then grade 1), kept on the device as after login with the first selected. */
public class Family {
    /**
     * Users as returned by the signup and child calls; tests read their ids and tokens from them.
     */
    final User parent;
    final User asha;
    final User kiran;
    /**
     * The same number is used for the OTP request, its check and signup, which must all agree.
     */
    final String phone = "9876500002";
    private final OkHttpClient http = new OkHttpClient();

    Family(ApiServer server) throws IOException {
        // Prefs must be initialised before the setPrefs calls below.
        Prefs.init(RuntimeEnvironment.getApplication());
        call("POST", "user/v1/otp/", "{\"contact_no\":\"" + phone + "\"}", null);
        // The server reports the OTP it issued, so the check passes without reading a message; the
        // reply's signupToken feeds the signup call.
        JsonObject verified = (JsonObject) call("GET", "user/v1/otp/?contact_no=" + phone + "&otp=" + server.issuedOtp(phone), null, null);
        parent = new Gson().fromJson(call("POST", "user/v1/signup/", "{\"contact_no\":\"" + phone
                + "\",\"name\":\"Ravi\",\"signup_token\":\"" + verified.get("signupToken").getAsString() + "\"}", null), User.class);
        // Children are created with the parent's token; this order makes asha g2 and kiran g1.
        asha = new Gson().fromJson(call("POST", "user/v1/child/", "{\"name\":\"Asha\",\"grade\":\"g2\"}", parent.getAuthToken()), User.class);
        kiran = new Gson().fromJson(call("POST", "user/v1/child/", "{\"name\":\"Kiran\",\"grade\":\"g1\"}", parent.getAuthToken()), User.class);
        // All three users are stored before the prefs mark the user as logged in.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(parent, asha, kiran);
        Prefs.setPrefs(Constants.PrefConstants.AUTH_TOKEN, parent.getAuthToken());
        Prefs.setPrefs("userId", parent.getId());
        // The first child created is made the selected one.
        Prefs.setPrefs("selectedChildId", asha.getId());
        Prefs.setPrefs("isUserLoggedIn", true);
    }

    JsonElement call(String method, String path, String json, String token) throws IOException {
        // The base URL comes from the freadom.baseUrl system property, with path appended as is.
        // If the property is unset, the URL starts with "null".
        Request.Builder request = new Request.Builder().url(System.getProperty("freadom.baseUrl") + path);
        if (token != null) request.header("Authorization", token);
        // A null json sends no body, as the GET for the OTP check needs; any other json goes as an
        // application/json body.
        request.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        String body = http.newCall(request.build()).execute().body().string();
        // Only the "result" member is returned; a reply without it yields null.
        return JsonParser.parseString(body).getAsJsonObject().get("result");
    }

    /**
     * The home feed once it shows its rows. The Buzz page fetches its feed at the same time into the one-row
     * feed table and can take it first, leaving the home blank; the home's retry then asks again.
     */
    public static RecyclerView feed(NewMainActivity home, int rows) throws InterruptedException {
        await(() -> home.findViewById(R.id.rvAllFeed) != null);
        RecyclerView feed = home.findViewById(R.id.rvAllFeed);
        // Up to 300 rounds, about 6 s of looper time, for the rows to appear on their own before
        // falling back to retry.
        for (int i = 0; i < 300 && feed.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Retry is pressed at most once, and the await below has its own, longer limit.
        if (feed.getAdapter().getItemCount() != rows) home.findViewById(R.id.btnRetry).performClick();
        await(() -> feed.getAdapter().getItemCount() == rows);
        return feed;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 2000 rounds of 10 ms real sleep and 20 ms looper time, about 40 s of simulated
        // time, before the assertion fails.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("not reached", done.getAsBoolean());
    }
}
