/*
 * Passes a profile name to its base class and accepts byte buffers without keeping them.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzind;

import java.nio.ByteBuffer;

public final class ByteBufferSink extends zzind {

    public ByteBufferSink(final String profileName) {
        super(profileName);
    }

    // Ignores the content.
    @Override
    public final void c(final ByteBuffer buffer) {}
}
