/*
 * Indexes certificates by subject so that, given a certificate, those whose subject equals its
 * issuer can be tried as its signer. The constructor fills the map once, lookups only read it, and
 * equality and hash depend on the map alone.
 */
package unnamed

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

/**
 * Certificates grouped by subject, used to find the certificate that signed another one.
 */
class CertificateIndex(vararg certificates: X509Certificate) : TrustRootIndex {
    /**
     * Keyed by each certificate's subject; the per-key LinkedHashSet drops duplicate certificates
     * and keeps insertion order.
     */
    private val certificatesByIssuer = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

    init {
        for (cert in certificates) {
            val subject = cert.subjectX500Principal
            certificatesByIssuer
                .getOrPut(subject) { LinkedHashSet() }
                .add(cert)
        }
    }

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        val searchIssuer = certificate.issuerX500Principal
        val issuerCandidates = certificatesByIssuer[searchIssuer] ?: return null

        // Returns the first candidate, in insertion order, whose public key verifies the
        // signature; any exception from verify counts as a mismatch, giving null if none verifies.
        return issuerCandidates.firstOrNull { candidate ->
            try {
                certificate.verify(candidate.publicKey)
                return@firstOrNull true
            } catch (_: Exception) {
                return@firstOrNull false
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is CertificateIndex && other.certificatesByIssuer == certificatesByIssuer

    override fun hashCode(): Int {
        return certificatesByIssuer.hashCode()
    }
}
