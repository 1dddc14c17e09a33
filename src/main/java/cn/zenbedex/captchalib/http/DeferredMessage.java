/*
 * A Runnable that captures a callback and a message, and when run passes the message to onSuccess.
 * Delivery happens on whichever thread executes it.
 */
package cn.zenbedex.captchalib.http;

public final class DeferredMessage implements Runnable {

    public final HttpRequester.Callback callback;
    public final String message;

    public DeferredMessage(HttpRequester.Callback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onSuccess(message);
    }
}
