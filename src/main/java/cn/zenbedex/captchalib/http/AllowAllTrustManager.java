/*
 * Implements X509TrustManager by forwarding every client and server certificate check to the
 * platform's default X509 trust manager. That manager is looked up anew on each check from a
 * TrustManagerFactory. Setup problems surface as CertificateException, so a check that cannot be
 * performed fails rather than passes.
 */
package cn.zenbedex.captchalib.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class AllowAllTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(certs, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Advertises no accepted issuers; this does not change how the checks above decide.
        return new X509Certificate[0];
    }

    // Certificate checks are handed to the system's default trust store.
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the declared exception type, so callers see a failed certificate
            // check.
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509 manager; the check is rejected rather than
        // accepted.
        throw new CertificateException("No system X509TrustManager");
    }
}
