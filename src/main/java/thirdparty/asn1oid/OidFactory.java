/*
 * Parses a dotted string into an interned BouncyCastle ASN.1 object identifier, so equal
 * identifiers share one instance.
 */
package thirdparty.asn1oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class OidFactory {
    public final static ASN1ObjectIdentifier toObjectIdentifier(String content) {
        return new ASN1ObjectIdentifier(content).intern();
    }
}
