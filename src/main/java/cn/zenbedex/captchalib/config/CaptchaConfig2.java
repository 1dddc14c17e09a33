/*
 * Holds the mutable state of one captcha session: load and verification flags, a result code and
 * progress value, identifiers such as session id, token and channel, a JSON payload and an attempt
 * count. Callers fill it through the setters and read it back through the getters. reset() clears
 * only the per-run flags, result code, progress and payload. Identifiers, message, version,
 * attempts, enabled and passed stay as they were. describe() joins these values into one string
 * with separators from the two static decoders, and returns an empty string until a payload has
 * been set.
 */
package cn.zenbedex.captchalib.config;

import android.util.Base64;

import org.json.JSONObject;

public class CaptchaConfig2 {

    public static final int STATE_IDLE = 0;
    
    public static final int STATE_RUNNING = 1;
    

    /**
     * loaded, success and required are the flags reset() clears, while enabled and passed survive
     * a reset.
     */
    private boolean loaded;

    private boolean success;

    private boolean required;

    private boolean enabled;

    private boolean passed;


    private int resultCode;

    private int progress;

    /**
     * version starts at 1 and attempts at 0, and reset() restores neither, so both carry over
     * between runs.
     */
    private int version = 1;
    private String channel;
    private String token;
    private String sessionId;
    /**
     * payload also gates describe(): while it is null, describe() returns an empty string.
     */
    private JSONObject payload;
    private int attempts = 0;
    private String message;

    
    /**
     * Clears the outcome of the last run so the object can be reused for another one. A new
     * per-run field has to be cleared here as well.
     */
    public void reset() {
        this.success=false;
        this.loaded=false;
        this.required=false;
        this.payload=null;
        this.resultCode=0;
        this.progress=0;
    }

    public String describe() {
	    
        // Values come out in a fixed order with a separator between each: sessionId, token,
        // message, channel, payload JSON, the shared CaptchaConstants.TEXT_3, attempts, enabled,
        // version and passed. Booleans print as 1 or 0, so enabled = true gives "1". A null string
        // field prints as the text null through string concatenation.
        return this.payload == null  ? "" : this.sessionId + decodeBase64Xor("") + this.token + decodeBase64Xor("") + this.message + decodeBase64Xor("") + this.channel + decodeBase64Xor("") + this.payload.toString() + decryptHex("", 63) + CaptchaConstants.TEXT_3 + decodeBase64Xor("") + this.attempts + decodeBase64Xor("") + (this.enabled?1:0) + decryptHex("", 77) + this.version + decodeBase64Xor("") + (this.passed?1:0);

    }
    public boolean isRequired() {
        return this.required;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getToken() {
        return this.token;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean isPassed() {
        return this.passed;
    }

    public int getProgress(){
        return this.progress;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public String getMessage() {
        return this.message;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public void setLoaded( boolean value ) {
        this.loaded = value;
    }
    public void setRequired( boolean value ) {
        this.required = value;
    }

    public void setProgress( int value ) {
        this.progress = value;
    }

    public void setSuccess( boolean value ) {
        this.success = value;
    }

    public void setResultCode( int value ) {
        this.resultCode = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled =enabled;
    }

    public void setMessage( String value ) {
        this.message = value;
    }

    public void setSessionId( String value ) {
        this.sessionId = value;
    }

    public void setChannel( String value ) {
        this.channel = value;
    }

    public void setToken( String value ) {
        this.token = value;
    }

    public void setVersion( int value ) {
        this.version = value;
    }

    public void setPassed( boolean value ) {
        this.passed = value;
    }

    public void setPayload( JSONObject value ) {
        this.payload = value;
    }

    public void setAttempts( int value ) {
        this.attempts = value;
    }

    // 解碼 Base64 後以金鑰 XOR 還原
    public static String decodeBase64Xor(String encoded) {
        // Decodes the Base64 text with default flags, then XORs each byte with a key byte, cycling
        // through the key, and builds a String with the given charset name. Any exception, from
        // bad Base64 or an unknown charset, gives null instead of a throw.
        int index = 0;
        try {
            byte[] data = Base64.decode(encoded, 0);
            int length = data.length;
            byte[] key = "".getBytes();
            int keyLength = key.length;
            for (; index < length; index++) {
                // The key wraps by index modulo key length: with a 3-byte key, byte 4 uses key[1]
                // because 4 % 3 = 1.
                data[index] ^= key[index % keyLength];
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }

    // 解碼十六進位字串並以鏈式 XOR 還原
    public static String decryptHex(String hex, int key) {
        try {
            // Two hex characters make one byte, so the length rounds down and an odd trailing
            // character is ignored: 5 characters give 2 bytes.
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                // The first character of each pair supplies the high nibble, taken from its
                // position in the lookup alphabet.
                int high = "".indexOf(chars[position]) << 4;
                data[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // The mask mixes the caller's key with a fixed constant, so each call site's key
            // selects a different mask.
            byte mask = (byte) (key ^ 0x12);
            // Only the first byte is unmasked with a fixed constant. Each later byte is XORed with
            // the previous still-encoded byte and the mask, so decoding must run left to right
            // over the original bytes.
            data[0] ^= 0xd;
            byte previous = data[0];
            int index = 1;
            while (index < length) {
                byte current = data[index];
                data[index] = (byte) (previous ^ data[index] ^ mask);
                index++;
                // previous keeps the encoded byte, not the decoded one, because the chain was
                // built over encoded values.
                previous = current;
            }
            return new String(data, "");
        } catch (Exception e) {
            // Input shorter than two characters leaves data empty, so data[0] throws and the call
            // prints the trace and returns null.
            e.printStackTrace();
            return null;
        }
    }
}
