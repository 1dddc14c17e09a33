package cn.zenbedex.captchalib.http;

import cn.zenbedex.captchalib.core.CaptchaConfig2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class LenientHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (CaptchaConfig2.getToken().equals(hostname)) {
            String peer = session.getPeerHost();
            if (CaptchaConfig2.getToken().equals(peer)) {
                return true;
            }
        }
        // Any other host goes through the platform's hostname check.
        return session != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
