/*
 * One class serves several interfaces, and the kind field picks the behaviour inside each switch.
 * The static instances use kinds 0, 1, 2 and 6, and the int constructor gives kind 3. e_4 turns a
 * key into an object, m builds serialized key data from RSA parameters, zza_7 acts on its argument
 * only for kind 3, and zza ranks codecs by name. m and zza ignore kind.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhfm;
import com.google.android.gms.internal.ads.zzhma;
import com.google.android.gms.internal.ads.zzhoc;
import com.google.android.gms.internal.ads.zzhoj;
import com.google.android.gms.internal.ads.zzhot;
import com.google.android.gms.internal.ads.zzhpf;
import com.google.android.gms.internal.ads.zzhpj;
import com.google.android.gms.internal.ads.zzhtl;
import com.google.android.gms.internal.ads.zzhut;
import com.google.android.gms.internal.ads.zzhuv;
import com.google.android.gms.internal.ads.zzhxq;
import com.google.android.gms.internal.ads.zzhxu;
import com.google.android.gms.internal.ads.zzhzt;
import com.google.android.gms.internal.ads.zzibx;
import com.google.android.gms.internal.ads.zzibz;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwl;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class MultiTypeFactory implements zzhoj, zzhoc, zzeb, KeyFactory2 {
    public static final MultiTypeFactory AES_CMAC = new MultiTypeFactory((byte) 0, 0);
    public static final MultiTypeFactory AES_CTR = new MultiTypeFactory((byte) 0, 1);
    public static final MultiTypeFactory AES_EAX = new MultiTypeFactory((byte) 0, 2);
    public static final MultiTypeFactory FALLBACK = new MultiTypeFactory((byte) 0, 6);
    public final int kind;

    // Always uses kind 3, whatever the argument.
    public MultiTypeFactory(int i) {
        this.kind = 3;
    }

    public MultiTypeFactory(byte unused, int kind) {
        this.kind = kind;
    }

    @Override
    public void zza_7(Object obj) {
        // Only kind 3 makes a call; the other kinds just cast to zznt, so an argument of the wrong
        // type throws ClassCastException and nothing else happens.
        switch (this.kind) {
            case 3: {
                zzaz target = (zzaz) obj;
                int value = Config.VALUE;
                target.zzq();
                return;
            }
            case 4: {
                zznt event = (zznt) obj;
                return;
            }
            default: {
                zznt event = (zznt) obj;
                return;
            }
        }
    }

    @Override
    public Object e_4(zzhes key) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                zzhpf aesCmacKey = (zzhpf) key;
                KeyTemplates templates = zzhpj.a;
                // Only a size of exactly 32 is accepted; any other size goes to fail, and null is
                // returned if fail comes back.
                if (aesCmacKey.a.a == 32) {
                    return new zzibx(aesCmacKey);
                }
                AbstractLoginActivity.fail("AesCmacKey size wrong, must be 32 bytes");
                return null;
            default:
                // Kinds 1, 2, 3 and 6 all arrive here, and the key must be a zzhxu.
                return zzibz.b((zzhxu) key);
        }
    }

    @Override
    public zzhot m(zzhfj parameters) throws GeneralSecurityException {
        zzhxq rsaParameters = (zzhxq) parameters;
        LegacyKeyManagerWrapper wrapper = zzhzt.a;
        zzhfm prefix = zzhzt.a(rsaParameters.c);
        zzifg keyBuilder = zzhut.H();
        zzifg paramsBuilder = zzhuv.E();
        zzhtl hashType = (zzhtl) zzhzt.g.a(rsaParameters.d);
        // Each field write on a builder's c follows a call to l() on that builder, and m()
        // produces the result; keep that pairing when adding fields.
        paramsBuilder.l();
        ((zzhuv) paramsBuilder.c).G(hashType);
        zzhuv keyParams = (zzhuv) paramsBuilder.m();
        keyBuilder.l();
        ((zzhut) keyBuilder.c).I(keyParams);
        int version = rsaParameters.a;
        keyBuilder.l();
        ((zzhut) keyBuilder.c).J(version);
        byte[] keyBytes = zzhma.a(rsaParameters.b);
        ByteStringImpl empty = zziei.c;
        // The key value spans the whole array, from offset 0 to its full length.
        ByteStringImpl keyValue = zziei.J(0, keyBytes.length, keyBytes);
        keyBuilder.l();
        ((zzhut) keyBuilder.c).L(keyValue);
        String str = "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey";
        // e() turns the built key into bytes, which are passed on with the type URL and the prefix
        // from rsaParameters.c.
        return zzhot.a(str, prefix, (ByteStringImpl) ((zzhut) keyBuilder.m()).e());
    }

    @Override
    public int zza(Object obj) {
        zzvs codecInfo = (zzvs) obj;
        HashMap hashMap = zzwl.a;
        String str = codecInfo.a;
        // Names starting with OMX.google or c2.android rank 1, and any other name ranks 0. The one
        // exception is OMX.MTK.AUDIO.DECODER.RAW below SDK 26, which ranks -1; for example, that
        // name gives -1 on API 25 and 0 on API 26.
        if (str.startsWith("OMX.google")) {
            return 1;
        }
        if (str.startsWith("c2.android")) {
            return 1;
        }
        return (Build.VERSION.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }
}
