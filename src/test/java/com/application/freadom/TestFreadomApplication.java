package com.application.freadom;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.utils.Utils;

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
 */
public class TestFreadomApplication extends FreadomApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Utils.hideLoader();
        Utils.hideDefaultLoader();
        Utils.dismissAlertDialog();
        RxJavaPlugins.reset();
        AppDatabase.getInstance(this).close();
        try {
            Field instance = AppDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
