package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The encoding of the backup agent's stored values: Base64 of the UTF-8 text.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
