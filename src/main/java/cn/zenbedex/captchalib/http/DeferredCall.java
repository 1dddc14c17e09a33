/*
 * A Runnable that captures a callback, endpoint and request id, and when run reports failure for
 * them through onFailure. This lets the report be queued and delivered on whichever thread runs
 * it.
 */
package cn.zenbedex.captchalib.http;

public final class DeferredCall implements Runnable {

    public final HttpRequester.Callback callback;
    public final int endpoint;
    public final String requestId;

    public DeferredCall(HttpRequester.Callback callback, int endpoint, String requestId) {
        this.callback = callback;
        this.endpoint = endpoint;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        callback.onFailure(endpoint, requestId);
    }
}
