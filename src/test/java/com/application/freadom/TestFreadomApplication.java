/*
 * Fits the app to Robolectric's per-test lifecycle. onCreate prepares the process before
 * FreadomApplication's own start runs in super.onCreate, and afterTest undoes every static the app
 * and its libraries keep. beforeTest and prepareTest are empty, and all reset work runs after each
 * test.
 */
package com.application.freadom;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.AppInitializer;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.utils.Utils;

import io.branch.referral.Branch;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app as the tests run it (robolectric.properties names it). Utils keeps its loaders and alert in statics,
 * which outlive a test, while the main looper is reset between tests: what a test leaves open is closed
 * after it, so the next test's first loader or alert does not fail on closing the old one. AppDatabase keeps
 * its instance in a static too; it is closed and dropped, so each test starts with an empty database and
 * reads no rows (such as media addresses on an earlier test's server) that another test saved. A test that
 * runs the app's io work in turn gets RxJava's own schedulers back.
 * As on a device (Robolectric does neither), the app's process is named after its package and the manifest's
 * content providers are created before the app starts: androidx.startup's starts WorkManager. After the test its
 * work is cancelled and WorkManager and the startup record, statics too, are dropped, so each test's app starts its own.
 * Branch, with its request queue, is shut down (its own reset) for the same reason: an earlier test's queued events
 * would wait for a Branch session that never starts here and hold back the next test's links.
 */
public class TestFreadomApplication extends FreadomApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate, so any start-up code that reads the process name sees it.
        getApplicationInfo().processName = getPackageName();
        try {
            // Without GET_PROVIDERS the providers array is not filled. Acquiring a client for each
            // authority creates that provider, and the client is closed at once because only the
            // creation is wanted.
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Branch's service is out of reach here, whatever network the machine has: a closed port of this host
        Branch.setAPIUrl("https://127.0.0.1:1/");
        // Called last, so the providers and the Branch address above are in place when the app
        // starts.
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Utils.hideLoader();
        Utils.dismissAlertDialog();
        // Drops any scheduler hooks a test installed through RxJavaPlugins.
        RxJavaPlugins.reset();
        AppDatabase.getInstance(this).close();
        try {
            // get() blocks until cancellation is done, so no work is still queued when
            // WorkManager's instance is dropped below.
            WorkManager.getInstance(this).cancelAllWork().getResult().get();
            WorkManagerImpl.setDelegate(null);
            clear(WorkManagerImpl.class, "sDefaultInstance");
            clear(AppInitializer.class, "sInstance");
            clear(AppDatabase.class, "instance");
            // shutDown is reached through reflection and called with null, as a static method.
            Method branchShutDown = Branch.class.getDeclaredMethod("shutDown");
            branchShutDown.setAccessible(true);
            branchShutDown.invoke(null);
        } catch (Exception e) {
            // Any reflection or cancellation failure fails the test rather than leaving state half
            // reset.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nulls a static field by its exact name; a renamed field throws NoSuchFieldException, which
     * afterTest turns into a failure.
     */
    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
