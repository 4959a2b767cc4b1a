// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: one push
// message read from its JSON form, {"msg_id", "display_type", "body": {"title", "text", "ticker",
// "custom", "after_open", "url", "activity"}, "extra": {string values}} (body fields may also sit
// at the top level).
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public String msg_id;
    /** "notification" or "custom". */
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String custom;
    /** What a tap does: "go_app", "go_url" or "go_activity". */
    public String after_open;
    public String url;
    public String activity;
    public Map<String, String> extra = new HashMap<>();
    private final transient JSONObject raw;

    public UMessage(JSONObject json) {
        raw = json;
        msg_id = json.optString("msg_id", null);
        display_type = json.optString("display_type", null);
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = json;
        title = body.optString("title", null);
        text = body.optString("text", null);
        ticker = body.optString("ticker", null);
        custom = body.optString("custom", null);
        after_open = body.optString("after_open", null);
        url = body.optString("url", null);
        activity = body.optString("activity", null);
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            for (Iterator<String> keys = ex.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ex.optString(key));
            }
        }
    }

    /** The JSON the message was read from. */
    public JSONObject getRaw() {
        return raw;
    }
}
