/*
 * Collects a captcha session's interaction events in order and posts them once as a form request.
 * Callers create a report, set its session id, chain addEvent calls, then call send. send builds
 * the form fields and embeds the JSON from toString, which holds the session id and every event.
 * Each Event turns itself into JSON, and the report parses those strings back into one array.
 * Field names and some values come from decodeBase64 and unscrambleHex.
 */
package cn.zenbedex.captchalib.report;

import android.util.Base64;

import cn.zenbedex.captchalib.crypto.DebugLog;
import cn.zenbedex.captchalib.env.CaptchaEnvironment;
import cn.zenbedex.captchalib.http.HttpRequester;

import java.util.HashMap;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分析报告模型
 * @hide
 */
public class EventReport {
    /**
     * Event type codes stored in Event.type; only TYPE_END is checked in this class, by
     * isLastEventEnd.
     */
    public static int TYPE_BEGIN = 1;
    public static int TYPE_CLICK = 2;
    public static int TYPE_TIME = 3;
    public static int TYPE_TOUCH = 4;
    public static int TYPE_SWIPE = 5;
    public static int TYPE_START = 6;
    public static int TYPE_MOVE = 7;
    public static int TYPE_END = 8;

    // 事件
    public static class Event {
        /**
         * Flag value meaning true; the constructor maps a boolean to 1 or 0.
         */
        public static int VALUE_TRUE = 1;

        public int type;
        public String value;
        public int flag;
        public long timestamp;

        private Event(int type, String value, boolean flag) {
            this.type = type;
            this.value = value;
            this.flag = flag ? 1 : 0;
            // The time is taken when the event is built, so it records when addEvent ran, in
            // milliseconds since the epoch.
            this.timestamp = System.currentTimeMillis();
        }

        public static Event create(int type, String value, boolean flag) {
            return new Event(type, value, flag);
        }

        @Override
        public String toString() {
            JSONObject result = new JSONObject();

            // A JSONException is only printed, so a failed put leaves the JSON with just the
            // fields added before it.
            try {
                result.put(decodeBase64(""), type);
                result.put(decodeBase64(""), flag);
                result.put(decodeBase64(""), value);
                result.put(unscrambleHex("", 20), timestamp);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result.toString();
        }
    }

    private String sessionId;
    private String appId;
    private String deviceId;
    private String version;

    /**
     * Used as a list: addEvent pushes on top, peek returns the newest event, and iteration runs
     * from oldest to newest.
     */
    private Stack<Event> events;
    // 是否已发送
    private volatile boolean sent;

    private EventReport(String appId, String deviceId, String version) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.version = version;
        this.events = new Stack<Event>();
    }

    // 检查最后一条事件是否是标记为真的结束事件
    private boolean isLastEventEnd() {
        Event event = events.isEmpty() ? null : events.peek();

        return (event != null && event.type == TYPE_END && event.flag == Event.VALUE_TRUE);
    }

    public static EventReport create(String appId, String deviceId, String version) {
        return new EventReport(appId, deviceId, version);
    }

    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        JSONArray jsonEvents = new JSONArray();

        try {
            result.put(decodeBase64(""), sessionId);
            // The events array is written only when at least one event exists; otherwise the JSON
            // holds just the session id field.
            if (!events.isEmpty()) {
                for (Event event : events) {
                    // Each event is turned into a string and parsed back, so the array holds JSON
                    // objects rather than quoted strings.
                    JSONObject eventJson = new JSONObject(event.toString());

                    jsonEvents.put(eventJson);
                }
                result.put(unscrambleHex("", 72), jsonEvents);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Base64-decodes the input, then XORs each byte with a repeating key; any exception yields
     * null.
     */
    public static String decodeBase64(String str) {
        String ret;
        try {
            // base64解码，返回的是字节数组
            byte[] stringEncoded = Base64.decode(str, Base64.DEFAULT);
            int stringEncodedLen = stringEncoded.length;
            byte[] xorKey = "".getBytes();
            int xorKeyLen = xorKey.length;
            // 异或解码
            for (int i = 0; i < stringEncodedLen; i++) {
                stringEncoded[i] ^= xorKey[i % xorKeyLen];
            }
            ret = new String(stringEncoded, "");
        } catch (Exception e) {
            ret = null;
        }

        return ret;
    }

    /**
     * The Boolean flag is unboxed, so passing null throws NullPointerException; returning this
     * allows chained calls.
     */
    public EventReport addEvent(int type, String value, Boolean flag) {
        Event event = Event.create(type, value, flag);
        events.add(event);
        return this;
    }

    /**
     * Posts at most once per report. A report whose newest event is a true END is skipped without
     * setting sent, so adding more events and calling send again can still post it.
     */
    public void send() {
        // 若报告已经发送，不再发送重复数据
        if (sent) {
            return;
        }
        // 最后一条事件若是标记为真的结束事件，不发送
        if (isLastEventEnd()) {
            return;
        }
        // sent is set before the request is built, so any later call returns early whatever the
        // post's outcome.
        sent = true;
        DebugLog.info(decodeBase64(""));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put(decodeBase64(""), appId);
        params.put(decodeBase64(""), deviceId);
        params.put(decodeBase64(""), version);
        params.put(decodeBase64(""), unscrambleHex("", 47));
        params.put(decodeBase64(""), unscrambleHex("", 71));
        // The whole report JSON from toString goes in as a single form field.
        params.put(unscrambleHex("", 27), toString());

        // The post goes to the value from CaptchaEnvironment.getSignKey, and send does not check
        // any result.
        HttpRequester.postForm(CaptchaEnvironment.getSignKey(), params, null);
    }

    /**
     * Hex pairs become bytes, the first byte is XORed with 0x4A, and the key is k ^ 0x6F; with k =
     * 20, as Event.toString passes, 0x14 ^ 0x6F gives a key of 0x7B. Any exception is printed and
     * null is returned.
     */
    public static String unscrambleHex(String str, int k) {
        String ret = null;
        try {
            // 转换16进制字符串为字节数组
            int len = str.length()/2;
            char[] hex = str.toCharArray();
            byte bytes[] = new byte[len];
            for(int i = 0; i < len; ++i) {
                byte h = (byte)("".indexOf(hex[2*i]) << 4);
                byte l = (byte)("".indexOf(hex[2*i+1]));
                bytes[i] = (byte)(h|l);
            }

            // 解混淆: 首字节异或固定值, 其余字节与上一字节的原值及由 k 派生的密钥异或
            byte key = (byte)(k ^ 0x6F);
            bytes[0] ^= 0x4A;
            byte priv = bytes[0];
            for(int i = 1; i < len; ++i) {
                byte b = bytes[i];
                // Each later byte is XORed with the key and with the original value of the byte
                // before it, which priv saves before that byte is overwritten.
                bytes[i] = (byte)(priv ^ bytes[i] ^ key);
                priv = b;
            }

            ret = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
