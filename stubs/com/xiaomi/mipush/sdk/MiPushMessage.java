/**
 * Stand-in for the Xiaomi push SDK's MiPushMessage (com.xiaomi.mipush.sdk, a vendor service, not served): a push
 * message's payload and extra key/value pairs.
 */
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {

    private final String content;
    private final Map<String, String> extra;

    public MiPushMessage(String content, Map<String, String> extra) {
        this.content = content;
        this.extra = extra == null ? new HashMap<String, String>() : extra;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
