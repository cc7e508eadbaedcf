package com.application.freadom;

import com.application.freadom.utils.Utils;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as the tests run it (robolectric.properties names it). Utils keeps its loaders and alert in statics,
 * which outlive a test, while the main looper is reset between tests: what a test leaves open is closed
 * after it, so the next test's first loader or alert does not fail on closing the old one.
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
    }
}
