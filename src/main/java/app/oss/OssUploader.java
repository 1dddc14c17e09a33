/*
 * Uploads one local file per call with a signed HTTP PUT over OkHttp. The constructor fixes the
 * credentials, endpoint and bucket, and init makes the client, which upload creates itself if
 * needed. Each upload starts its own thread, which dates and signs the request, sends it, and on a
 * 2xx reply posts 100 to progressListener on the main thread. HTTP errors and exceptions are only
 * logged, so the listener hears nothing on failure.
 */
package app.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.util.Base64;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.util.Logger;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Object storage upload helper: puts a local file under endpoint/bucket/objectKey with the STS
 * credentials of an OssToken and reports 100 to the progress listener once it is stored.
 */
public class OssUploader {
    public final Context context;
    public final String accessKeyId;
    public final String accessKeySecret;
    public final String securityToken;
    public final String endpoint;
    public final String bucket;
    /**
     * Read on the main thread when an upload succeeds, not when it starts. It may be set after
     * upload is called, and if it is null no report is made.
     */
    public ProgressListener progressListener;
    public OkHttpClient client;

    public interface ProgressListener {
        void onProgress(double progress);
    }

    public OssUploader(Context context, String accessKeyId, String accessKeySecret, String securityToken, String endpoint, String bucket) {
        this.context = context;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.endpoint = endpoint;
        this.bucket = bucket;
    }

    public void init() {
        client = new OkHttpClient();
    }

    /** Uploads on a worker thread; the listener, which callers set after this call, hears on the main thread. */
    public void upload(final String objectKey, final String localPath) {
        // Callers that never call init still get a client here.
        if (client == null) init();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String date = gmtDate();
                    // The signed text must match what is sent: the PUT verb, the octet-stream type
                    // used for the body, the exact Date header value, the security-token header
                    // and the /bucket/objectKey path, with the line after the verb left empty.
                    String stringToSign = "PUT\n\napplication/octet-stream\n" + date + "\nx-oss-security-token:"
                            + String.valueOf(securityToken) + "\n/" + bucket + "/" + objectKey;
                    Request request = new Request.Builder()
                            .url(endpoint + "/" + bucket + "/" + objectKey)
                            .header("x-oss-security-token", String.valueOf(securityToken))
                            .header("Date", date)
                            .header("Authorization", "OSS " + accessKeyId + ":" + sign(stringToSign))
                            .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(localPath)))
                            .build();
                    // try-with-resources closes the response on both paths. Only a non-2xx code
                    // returns early, and that skips the progress post.
                    try (Response response = client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            Logger.log("upload failed: " + response.code());
                            return;
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressListener != null) progressListener.onProgress(100.0);
                        }
                    });
                } catch (Exception e) {
                    Logger.log("upload failed: " + e);
                }
            }
        }).start();
    }

    private static String gmtDate() {
        // Locale.US keeps day and month names in English on any device, and the GMT zone matches
        // the literal GMT suffix in the pattern.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
        // HMAC-SHA1 keyed with the secret's UTF-8 bytes. NO_WRAP leaves out Base64 line breaks,
        // which would otherwise split the Authorization header.
        return Base64.encodeToString(mac.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
