// Stand-in for the YMBotPlugin chat-bot SDK (not served here): it keeps the payload the app hands
// it; no chat service is reached, so starting the chat opens nothing.
package com.example.ymwebview;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class YMBotPlugin {
    private static YMBotPlugin instance;
    private final Map<String, Object> payload = new HashMap<>();

    private YMBotPlugin() {
    }

    public static synchronized YMBotPlugin getInstance() {
        if (instance == null) {
            instance = new YMBotPlugin();
        }
        return instance;
    }

    public void setPayload(HashMap<String, Object> payload) {
        this.payload.clear();
        this.payload.putAll(payload);
    }

    public void startChatBot(Context context) {
    }
}
