/*
 * Records the SHA-256 fingerprint of the server's leaf certificate for each TLS response and
 * returns the response untouched; on plain HTTP the last value stays.
 */
package ir.elrira.ayannetworking.networking

import java.security.MessageDigest
import java.security.cert.X509Certificate
import okhttp3.Interceptor
import okhttp3.Response

class SHA256FingerprintInterceptor : Interceptor {
    @Volatile
    var sha256Fingerprint: String? = null

    private fun getSha256Fingerprint(x509Certificate: X509Certificate): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(x509Certificate.encoded)
        // Each digest byte becomes two uppercase hex digits, so byte -1 gives FF and the 32 bytes
        // give 32 colon-joined pairs.
        return md.digest().joinToString(":") {
            "%02X".format(it)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val connection = chain.connection()

        val x509Certificate = connection?.handshake()?.peerCertificates?.firstOrNull() ?: return response

        if (x509Certificate !is X509Certificate)
            return response

        sha256Fingerprint = getSha256Fingerprint(x509Certificate)

        return response
    }
}
