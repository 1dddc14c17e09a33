package app.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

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
        if (client == null) init();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder()
                            .url(endpoint + "/" + bucket + "/" + objectKey)
                            .header("x-oss-security-token", String.valueOf(securityToken))
                            .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(localPath)))
                            .build();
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
}
