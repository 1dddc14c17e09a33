/*
 * Accepts a session without further checks when both the requested hostname and the session's peer
 * host equal CaptchaEnvironment's token. Every other hostname is decided by the platform's default
 * HostnameVerifier.
 */
package cn.zenbedex.captchalib.http;

import cn.zenbedex.captchalib.env.CaptchaEnvironment;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class LenientHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // getToken() is dereferenced directly, so it must be non-null here.
        if (CaptchaEnvironment.getToken().equals(hostname)) {
            String peer = session.getPeerHost();
            if (CaptchaEnvironment.getToken().equals(peer)) {
                return true;
            }
        }
        // Any other host goes through the platform's hostname check.
        return session != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
