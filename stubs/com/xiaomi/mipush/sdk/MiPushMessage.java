// Stand-in for the Xiaomi push SDK's message (not served here): the content a push carries.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
