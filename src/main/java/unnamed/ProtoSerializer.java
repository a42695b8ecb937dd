/*
 * Converts between Tink key or parameter objects and their proto serializations, with mode
 * choosing the direction of e. Mode 1 turns an ECDSA public key into a serialization carrying the
 * EcdsaPublicKey type URL. Every other mode turns an RSA private key into one carrying the
 * RsaSsaPssPrivateKey type URL. Whatever the mode, t parses AES-CMAC parameters back from a
 * serialization. The three static instances carry modes 0, 1 and 2, and the Config constructor
 * sets mode 3 without reading its argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzec;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhfl;
import com.google.android.gms.internal.ads.zzhfm;
import com.google.android.gms.internal.ads.zzhma;
import com.google.android.gms.internal.ads.zzhmz;
import com.google.android.gms.internal.ads.zzhnz;
import com.google.android.gms.internal.ads.zzhos;
import com.google.android.gms.internal.ads.zzhot;
import com.google.android.gms.internal.ads.zzhpk;
import com.google.android.gms.internal.ads.zzhqp;
import com.google.android.gms.internal.ads.zzhrq;
import com.google.android.gms.internal.ads.zzhtw;
import com.google.android.gms.internal.ads.zzhvf;
import com.google.android.gms.internal.ads.zzhvh;
import com.google.android.gms.internal.ads.zzhwb;
import com.google.android.gms.internal.ads.zzhye;
import com.google.android.gms.internal.ads.zzhyg;
import com.google.android.gms.internal.ads.zzhyz;
import com.google.android.gms.internal.ads.zziac;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.ads.zzs;

import java.security.GeneralSecurityException;

public final class ProtoSerializer implements zzhnz, zzhmz, zzec, zzeb {

    public static final ProtoSerializer RSA_PRIVATE_KEY_SERIALIZER;
    public static final ProtoSerializer ECDSA_PUBLIC_KEY_SERIALIZER;
    public static final ProtoSerializer AES_CMAC_SERIALIZER;
    /**
     * Selects the branch taken in e; t and b do not read it.
     */
    public final int mode;

    static {
        RSA_PRIVATE_KEY_SERIALIZER = new ProtoSerializer(0);
        ECDSA_PUBLIC_KEY_SERIALIZER = new ProtoSerializer(1);
        AES_CMAC_SERIALIZER = new ProtoSerializer(2);
    }

    public ProtoSerializer(int mode) {
        this.mode = mode;
    }

    public ProtoSerializer(Config config) {
        mode = 3;
    }

    /**
     * Casts the first argument to zzaz and calls its zza method.
     */
    @Override
    public final void b(Object ad, zzs ruler) {
        ((zzaz) ad).zza();
    }

    @Override
    public final zzhos e(zzhes parameters) throws GeneralSecurityException {
        return switch (mode) {
            case 1 -> {
                // The serialized value and the output prefix are both derived from the key through
                // zzhyz, and ecdsaPublicKey.d is passed as the last argument.
                zzhwb ecdsaPublicKey = (zzhwb) parameters;
                zziei serializedKey = zzhyz.f(ecdsaPublicKey).e();
                zzhfm outputPrefix = zzhyz.a(ecdsaPublicKey.a.d);
                yield zzhos.a(
                        "type.googleapis.com/google.crypto.tink.EcdsaPublicKey",
                        serializedKey,
                        zzhfl.e,
                        outputPrefix,
                        ecdsaPublicKey.d);
            }
            default -> {
                // Builds a zzhvf proto step by step: P() first, then the public key proto from
                // zziac.d. After that come the six fields b through g of the private key, each
                // turned into a byte array by zzhma.a and set through R to W in that order.
                zzhye privateKey = (zzhye) parameters;
                zzhyg publicKey = privateKey.a;
                LegacyKeyManagerWrapper privateKeySerializer = zziac.a;
                zzifg builder = zzhvf.N();
                builder.l();
                ((zzhvf) builder.c).P();
                zzhvh publicKeyProto = zziac.d(publicKey);
                builder.l();
                ((zzhvf) builder.c).Q(publicKeyProto);
                byte[] modulusIntBytes = zzhma.a(privateKey.b.a);
                builder.l();
                ((zzhvf) builder.c).R(
                        zziei.J(
                                0,
                                modulusIntBytes.length,
                                modulusIntBytes));
                byte[] primeIntBytes = zzhma.a(privateKey.c.a);
                builder.l();
                ((zzhvf) builder.c).S(
                        zziei.J(
                                0,
                                primeIntBytes.length,
                                primeIntBytes));
                byte[] primeIntBytes2 = zzhma.a(privateKey.d.a);
                builder.l();
                ((zzhvf) builder.c).T(
                        zziei.J(
                                0,
                                primeIntBytes2.length,
                                primeIntBytes2));
                byte[] primeExponentIntBytes = zzhma.a(privateKey.e.a);
                builder.l();
                ((zzhvf) builder.c).U(
                        zziei.J(
                                0,
                                primeExponentIntBytes.length,
                                primeExponentIntBytes));
                byte[] primeExponentIntBytes2 = zzhma.a(privateKey.f.a);
                builder.l();
                ((zzhvf) builder.c).V(
                        zziei.J(
                                0,
                                primeExponentIntBytes2.length,
                                primeExponentIntBytes2));
                byte[] crtCoefficientIntBytes = zzhma.a(privateKey.g.a);
                builder.l();
                ((zzhvf) builder.c).W(
                        zziei.J(
                                0,
                                crtCoefficientIntBytes.length,
                                crtCoefficientIntBytes));
                // The result of builder.m() is cast to zzhvf, and its e() value becomes the
                // serialized key.
                zziei serializedKey = ((zzhvf) builder.m()).e();
                // The output prefix comes from the public key's parameters through zziac.a, and
                // publicKey.d is passed last, as in the ECDSA branch.
                zzhfm outputPrefix2 =
                        zziac.a(publicKey.a.c);
                yield zzhos.a(
                        "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",
                        serializedKey,
                        zzhfl.d,
                        outputPrefix2,
                        publicKey.d);
            }
        };
    }

    @Override
    public final zzhfj t(zzhot serialization) throws GeneralSecurityException {
        // The template's type URL must equal the AesCmacKey URL exactly before any bytes are
        // parsed.
        zzhtw keyTemplate = serialization.b;
        LegacyKeyManagerWrapper keySerializer = zzhqp.a;
        zzhrq aesCmacFormat;
        if (!keyTemplate.D().equals(
                "type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            // A mismatched URL goes to Preconditions2.j with the offending URL in the message, and
            // null is returned if that call comes back.
            Preconditions2.j(
                    "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " +
                              keyTemplate.D());
            return null;
        } else {
            try {
                // The template value from E() is parsed as zzhrq using zziew.c; a zzige failure
                // surfaces as a GeneralSecurityException that keeps the cause.
                aesCmacFormat =
                        zzhrq.F(
                                keyTemplate.E(), zziew.c);
            } catch (zzige e) {
                throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
            }
            // The parameters are built from the format's D() value, the D() of its E() part, and a
            // value mapped from serialization.c by zzhqp.b.
            zzhpk builder = new zzhpk();
            builder.a(aesCmacFormat.D());
            builder.b(aesCmacFormat.E().D());
            builder.c = zzhqp.b(serialization.c);
            return builder.c();
        }
    }

    @Override
    public final void zza_7(Object pinholeObject) {
        zznt pinholeSpec = (zznt) pinholeObject;
    }
}
