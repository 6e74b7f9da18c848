/*
 * Sets up an HTTPS MockWebServer with a certificate the client trusts and a pin that certificate
 * doesn't satisfy. It checks that the call throws SSLPeerUnverifiedException with
 * SSLPinningErrorInterceptor in the chain.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import static org.junit.Assert.assertThrows;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;

/** A loopback TLS server whose certificate does not match the pin: the failure reaches the caller. */
public class SSLPinningErrorInterceptorTest {

    @Test
    public void pinningFailurePassesThrough() throws Exception {
        // try-with-resources closes the server and its listening socket when the test ends.
        try (MockWebServer server = new MockWebServer()) {
            // The certificate names the server's host, so the hostname check passes and only the
            // pin can fail.
            HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName(server.getHostName()).build();
            // The false argument means the server does not tunnel through a proxy.
            server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
            server.enqueue(new MockResponse().setBody("ok"));
            // The client trusts exactly this certificate, so the chain validates and the failure
            // comes from the pinner alone.
            HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate()).build();
            // The host is pinned to a fixed hash that the newly generated key doesn't have.
            // addInterceptor makes this an application interceptor, so the exception the pinner
            // throws while connecting passes through it.
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager())
                    .certificatePinner(new CertificatePinner.Builder()
                            .add(server.getHostName(), "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=").build())
                    .addInterceptor(new SSLPinningErrorInterceptor())
                    .build();
            Request request = new Request.Builder().url(server.url("/")).build();
            // The exception type reaching the caller is the one the pinner throws.
            assertThrows(SSLPeerUnverifiedException.class, () -> client.newCall(request).execute());
        }
    }
}
