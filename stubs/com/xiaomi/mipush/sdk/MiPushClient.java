// Stand-in for the Xiaomi push SDK's client (not served here): registering gives this app a
// registration id of its own; no push service is reached.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.UUID;

public final class MiPushClient {
    private static String regId;

    private MiPushClient() {
    }

    /**
     * Unlike the SDK, this stub never delivers a register result to onReceiveRegisterResult.
     */
    public static synchronized void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
    }

    public static synchronized String getRegId(Context context) {
        return regId;
    }

    /** The push region this device registers in; the stand-in serves one. */
    public static String getAppRegion(Context context) {
        return "Global";
    }
}
