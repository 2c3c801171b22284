// Stand-in for com.umeng.message.entity.UMessage (Umeng push). com.umeng.sdk:push:4.2.0 is served but fails under
// the JVM here (VerifyError; with verification off its register never answers), so Umeng push is replaced as a
// whole. A pushed message as its JSON arrives ({"msg_id", "display_type", "body": {"ticker", "title", "text",
// "after_open", ...}}), kept as it is.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject mRaw;

    public UMessage(JSONObject json) {
        mRaw = json;
    }

    public JSONObject getRaw() {
        return mRaw;
    }
}
