/*
 * Runnable that carries a URL, body and callback so that postForm can run a request on a
 * background thread through HttpRequester.request.
 */
package cn.zenbedex.captchalib.http;

import java.net.URL;

public final class RequestTask implements Runnable {
   public final URL url;
   public final byte[] data;
   public final HttpRequester.Callback callback;

   public RequestTask(URL url, byte[] data, HttpRequester.Callback callback) {
      this.url = url;
      this.data = data;
      this.callback = callback;
   }

   @Override
   public void run() {
      HttpRequester.request(this.url, this.data, this.callback);
   }
}
